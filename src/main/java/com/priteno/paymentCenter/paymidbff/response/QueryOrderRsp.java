/*
 * Order-query response: BaseResult's return code and message plus the order's status, amounts,
 * payment channel and student details.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The builder sets only the fields declared here, not the inherited code and message; equals and
 * hashCode also compare the BaseResult part, so equal order data with different return codes is
 * unequal.
 */
@AllArgsConstructor
@NoArgsConstructor   // 无参构造
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@ApiModel(value = "订单查询返回结果")
public class QueryOrderRsp extends BaseResult {

    private static final long serialVersionUID = -6987974278511855414L;

    /**
     * Sets only the code and message; every order field stays null.
     */
    public QueryOrderRsp(String returnCode, String returnMsg) {
        super(returnCode, returnMsg);
    }

    /**
     * The code and message come from the enum constant through the parent constructor; the order
     * fields stay null.
     */
    public QueryOrderRsp(ReturnCodeEnum returnCodeEnum) {
        super(returnCodeEnum);
    }

    /**
     * Integer rather than int, so a reply without order data leaves the status null instead of
     * zero.
     */
    @ApiModelProperty(value = "订单状态：1 已支付，2 待支付，3 已失效")
    private Integer orderStatus;

    @ApiModelProperty(value = "清分状态：1 已清分，0 未清分")
    private Integer clearingStatus;

    @ApiModelProperty(value = "总金额(单位：元，精确到小数点后两位)")
    private String totalAmount;

    @ApiModelProperty(value = "已支付金额(单位：元，精确到小数点后两位)")
    private String payAmount;

    @ApiModelProperty(value = "未支付金额(单位：元，精确到小数点后两位)")
    private String unPayAmount;

    @ApiModelProperty(value = "退款金额(单位：元，精确到小数点后两位)")
    private String refundAmount;

    @ApiModelProperty(value = "支付方式编码")
    private String payChannelCode;

    @ApiModelProperty(value = "支付方式")
    private String payChannelName;

    @ApiModelProperty(value = "支付时间(yyy-MM-dd HH:mm:ss)")
    private String payTime;

    @ApiModelProperty(value = "支付通道服务商代码")
    private String channelServiceProviderCode;

    @ApiModelProperty(value = "支付通道服务商名称")
    private String channelServiceProviderName;

    @ApiModelProperty(value = "学号")
    private String sno;

    @ApiModelProperty(value = "姓名")
    private String studentName;

    @ApiModelProperty(value = "学年")
    private String signYearType;

    @ApiModelProperty(value = "交易订单编号")
    private String trdOrderNo;

}
