package com.priteno.paymentCenter.paymidbff.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 请求参数的公共部分
 */
@Data
public class BaseRequest implements Serializable {

    /**
     * Changing this value stops earlier serialized forms from being deserialized.
     */
    private static final long serialVersionUID = 6215043720181259763L;

    /**
     * Set by TradeOrderClient from the configured requestSource before the request is signed.
     */
    @ApiModelProperty("请求来源")
    private String requestSource;
}
