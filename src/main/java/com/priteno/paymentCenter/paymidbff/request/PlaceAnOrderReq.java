/*
 * Request body for placing a payment order: it carries the payee merchant, the payer's identity,
 * the amount and the callback addresses, plus an optional list of SubOrder entries. Lombok
 * generates the accessors, a builder and both constructors, and equals and hashCode also call
 * BaseRequest's versions. fastjson reads and writes the order creation time as text in the pattern
 * "yyyy-MM-dd HH:mm:ss".
 */
package com.priteno.paymentCenter.paymidbff.request;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel("下单请求参数")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class PlaceAnOrderReq extends BaseRequest {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after the class's
     * fields change.
     */
    private static final long serialVersionUID = -5614627670224802984L;
    @ApiModelProperty("业务平台编号")
    private String businessPlatformId;
    @ApiModelProperty("所属学校/园所(收款商户)编号")
    private String payeeMerchantId;
    @ApiModelProperty("一级商户编号")
    private String merchantId;
    @ApiModelProperty("外部订单编号")
    private String outOrderId;
    @ApiModelProperty("外部订单唯一标识(去重用，传空默认为外部订单编号)")
    private String outOrderUniqId;
    @ApiModelProperty(value = "外部订单创建时间", notes = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date outOrderCreateTime;
    @ApiModelProperty("用户身份证件号")
    private String userIdCard;
    @ApiModelProperty("用户手机号")
    private String phone;
    /**
     * The amount stays a decimal string in yuan, such as "12.50", and is not parsed or checked in
     * this class.
     */
    @ApiModelProperty("支付金额(单位：元，精确到小数点后两位)")
    private String payAmount;
    @ApiModelProperty("支付结果接收地址")
    private String notifyUrl;
    @ApiModelProperty("商品名称")
    private String goodsName;
    @ApiModelProperty("支付完成跳转地址")
    private String paidJumpUrl;
    @ApiModelProperty("T日账单接收地址")
    private String acCheckUrl;
    /**
     * Each entry is a separate serializable object, so the list can be built with SubOrder's own
     * builder.
     */
    @ApiModelProperty("二级商户信息")
    private List<SubOrder> subOrders;
    @ApiModelProperty("学生学号")
    private String sno;
    @ApiModelProperty("报名学年")
    private String signYearType;
    @ApiModelProperty("学生姓名/用户姓名")
    private String studentName;
    @ApiModelProperty("订单标签")
    private String tags;
    @ApiModelProperty("客户端IP")
    private String reqIp;

    /**
      * 二级商户列表
      */
    @ApiModel("二级商户列表")
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class SubOrder implements Serializable {
        /**
         * This nested class keeps its own fixed version ID apart from the outer request's.
         */
        private static final long serialVersionUID = -9113596519532610068L;
        @ApiModelProperty("二级商户编号")
        private String oi;
        @ApiModelProperty("外部分账编号")
        private String ov;
        @ApiModelProperty("分账金额(单位：元，精确到小数点后两位)")
        private String pa;
    }

}
