/*
 * Carries the parameters of an H5 order query: merchant group and code, the user's ID card or
 * phone number, an order status filter, a yyyy-MM month range and paging. Lombok generates
 * accessors, a builder and constructors, and equals/hashCode also compare the inherited
 * BaseRequest fields.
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
@ApiModel("H5订单查询请求参数")
public class H5QueryOrderReq extends BaseRequest {

    private static final long serialVersionUID = 312604920634313331L;
    @ApiModelProperty(value = "商户分组ID")
    private Long groupId ;

    @ApiModelProperty(value = "商户编号")
    private String merchantCode;

    @ApiModelProperty(value = "身份证号或手机号")
    private String userIdCard;

    /**
     * Documented codes are 1 paid, 2 awaiting payment and 3 expired; the boxed type lets it stay
     * null, unlike the int paging fields.
     */
    @ApiModelProperty(value = "订单状态：1 已支付，2 待支付，3 已失效")
    private Integer orderStatus;

    @ApiModelProperty(value = "开始时间(格式：yyyy-MM)")
    private String startTime;
    @ApiModelProperty(value = "结束时间(格式：yyyy-MM)")
    private String endTime;

    /**
     * Builder.Default keeps page 1 when a builder leaves this unset; without it the builder would
     * set 0.
     */
    @ApiModelProperty(value = "当前页")
    @Builder.Default
    private int current = 1;

    @ApiModelProperty(value = "页大小")
    @Builder.Default
    private int size = 20;



}
