/*
 * Request body for cancelling an order, identifying it by the first-level merchant number and the
 * external order number.
 */
package com.priteno.paymentCenter.paymidbff.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ApiModel("撤销请求参数")
public class CancelOrderReq extends BaseRequest {

    private static final long serialVersionUID = -7208594940888697984L;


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
