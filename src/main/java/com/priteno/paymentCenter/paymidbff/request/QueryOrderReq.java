/*
 * Carries an order lookup by first-level merchant number and external order number, with labels
 * for the Swagger API docs. Lombok generates accessors, a builder and constructors, and
 * equals/hashCode also compare the inherited BaseRequest fields.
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
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("订单查询请求参数")
public class QueryOrderReq extends BaseRequest {

    private static final long serialVersionUID = 312604920634313331L;


    /**
     * 一级商户编号
     */
    @ApiModelProperty(value = "一级商户编号")
    private String merchantId;

    /**
     * 外部订单编号
     */
    @ApiModelProperty(value = "外部订单编号")
    private String outOrderId;

}
