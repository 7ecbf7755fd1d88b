/*
 * Holds the return code and message that every reply shares. Lombok supplies the accessors and the
 * empty and two-string constructors, and the enum constructor takes both values from one
 * ReturnCodeEnum constant.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 返回结果的公共部分：返回码与返回信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseResult implements Serializable {

    private static final long serialVersionUID = -2950135527437582130L;

    @ApiModelProperty("返回码")
    private String returnCode;

    @ApiModelProperty("返回信息")
    private String returnMsg;

    /**
     * A null constant throws NullPointerException here.
     */
    public BaseResult(ReturnCodeEnum returnCodeEnum) {
        this(returnCodeEnum.getCode(), returnCodeEnum.getMessage());
    }
}
