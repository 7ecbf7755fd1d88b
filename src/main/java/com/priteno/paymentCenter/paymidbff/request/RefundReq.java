/*
 * Carries the parameters of a refund request, adding merchant, original order, amount and payee
 * fields to those inherited from BaseRequest. Lombok generates accessors, a builder, and
 * no-argument and all-argument constructors, and equals and hashCode also compare the inherited
 * fields because callSuper is true. The Swagger annotations label each field in the API docs. The
 * amount is held as a string in yuan with two decimals, and refund mode 1 means return by the
 * original route while 2 means a single real-time payout.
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
 *   退款请求参数
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ApiModel("退款请求参数")
public class RefundReq  extends BaseRequest {

    /**
     * Pins the Java serialization version, so changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4149346154658551514L;

    /**
     * 一级商户
     */
    @ApiModelProperty("一级商户编号")
    private String merchantId;

    /**
     * 业务平台ID
     */
    @ApiModelProperty("业务平台编号")
    private String businessPlatformId;

    /**
     * 收款商户ID
     */
    @ApiModelProperty("收款商户(学校/园所)编号")
    private String payeeMerchantId;

    /**
     * 外部退款流水号
     */
    @ApiModelProperty("外部退款编号")
    private String outRefundNo;
    
    /**
     * 退款模式[1：原路退回；2：单笔实时代付]
     */
    @ApiModelProperty("退款模式：1 原路退回，2 单笔实时代付")
    private Integer refundMode;

    /**
     * 原支付订单号
     */
    @ApiModelProperty("原支付订单号")
    private String trdOrderNo;


    /**
     *  退款金额(元，精确到小数点后两位)
     */
    @ApiModelProperty("退款金额(元，精确到小数点后两位)")
    private String refundAmount;

    /**
     *  退款原因
     */
    @ApiModelProperty("退款原因(交易附言)")
    private String refundReason;

    /**
     *  用户证件类型
     */
    @ApiModelProperty("用户证件类型：0 身份证，1 户口薄，2 护照，3 军官证，4 士兵证，5 港澳居民来往内地通行证，6 台湾同胞来往内地通行证，7 临时身份证，8 外国人居留证，9 警官证")
    private Integer userFlagType;

    /**
     * 用户标识（如证件号 ）
     */
    @ApiModelProperty("用户标识（如证件号）")
    private String userFlag;

    /**
     *  收款人
     */
    @ApiModelProperty("收款人(账号姓名)")
    private String payee;

    /**
     * 收款账号
     */
    @ApiModelProperty("收款账号")
    private String accountNumber;
}
