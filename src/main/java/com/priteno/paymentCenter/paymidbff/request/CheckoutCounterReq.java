/*
 * Request body for generating a checkout counter, identifying the order by the first-level
 * merchant number and the external order number.
 */
package com.priteno.paymentCenter.paymidbff.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The builder and the all-args constructor set only merchantId and outOrderId; equality also
 * includes the BaseRequest fields.
 */
@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ApiModel("生成收银台请求参数")
public class CheckoutCounterReq extends BaseRequest {

    private static final long serialVersionUID = 2430580918712227399L;

    /**
     * 一级商户编号
     */
    @ApiModelProperty("一级商户编号")
    private String merchantId;

    /**
     * 外部订单编号
     */
    @ApiModelProperty("外部订单编号")
    private String outOrderId;
}
