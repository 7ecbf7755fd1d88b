/*
 * Holds the payment result that is passed back to a business system: the flow record number, the
 * external order number, a status, the channel code and name, and a free-form map of extra data.
 * It is a plain serializable bean with one getter and setter per field and no superclass state.
 * For that reason, equals, hashCode and toString are built from these six fields alone.
 */
package com.priteno.paymentCenter.paymidbff.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * @Description 支付成功回调内容
 */
@ApiModel("支付成功回调业务系统的内容")
public class ConfirmPaymentCallbackVo implements Serializable {
    /**
     * Fixed serial version for Java serialization; if the value differs from the one in a stored
     * stream, deserializing that stream is rejected.
     */
    private static final long serialVersionUID = 8819577041966800901L;
    /**
     * 支付平台的收支记录流水号(收支明细编号)
     */
    @ApiModelProperty(value = "收支记录流水号")
    private String flowNo;
    /**
     * 外部业务订单流水号
     */
    @ApiModelProperty(value = "外部订单编号")
    private String outOrderNo;
    /**
     * 支付状态：-2 支付取消，-1 支付失败，0 待支付，1 支付中，2 支付成功
     */
    @ApiModelProperty(value = "支付状态：-2 支付取消，-1 支付失败，0 待支付，1 支付中，2 支付成功")
    private Integer payStatus;
    /**
     * 支付方式编码
     */
    @ApiModelProperty(value = "支付方式编码")
    private String payChannelCode;
    /**
     * 支付方式名称
     */
    @ApiModelProperty(value = "支付方式名称")
    private String payChannelName;
    /**
     * 扩展信息
     */
    @ApiModelProperty(value = "扩展信息")
    private Map<String, Object> extraInfo;

    public String getFlowNo() {
        return flowNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfirmPaymentCallbackVo)) return false;
        final ConfirmPaymentCallbackVo other = (ConfirmPaymentCallbackVo) o;
        // Asking the other side's canEqual keeps the comparison symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$flowNo = this.getFlowNo();
        final Object other$flowNo = other.getFlowNo();
        // Each field is compared null-safely: two nulls match, a null never matches a non-null,
        // and otherwise the field's own equals decides.
        if (this$flowNo == null ? other$flowNo != null : !this$flowNo.equals(other$flowNo)) return false;
        final Object this$outOrderNo = this.getOutOrderNo();
        final Object other$outOrderNo = other.getOutOrderNo();
        if (this$outOrderNo == null ? other$outOrderNo != null : !this$outOrderNo.equals(other$outOrderNo))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$payChannelCode = this.getPayChannelCode();
        final Object other$payChannelCode = other.getPayChannelCode();
        if (this$payChannelCode == null ? other$payChannelCode != null : !this$payChannelCode.equals(other$payChannelCode))
            return false;
        final Object this$payChannelName = this.getPayChannelName();
        final Object other$payChannelName = other.getPayChannelName();
        if (this$payChannelName == null ? other$payChannelName != null : !this$payChannelName.equals(other$payChannelName))
            return false;
        final Object this$extraInfo = this.getExtraInfo();
        final Object other$extraInfo = other.getExtraInfo();
        // Map.equals compares entries, so two maps of different implementation classes with the
        // same entries count as equal.
        if (this$extraInfo == null ? other$extraInfo != null : !this$extraInfo.equals(other$extraInfo)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ConfirmPaymentCallbackVo;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field in declaration order it is multiplied by 59 and
        // the field's hash is added, or 43 for null. An all-null instance goes 102, 6061, 357642,
        // 21100921, 1244954382, then wraps past int range to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $flowNo = this.getFlowNo();
        result = result * PRIME + ($flowNo == null ? 43 : $flowNo.hashCode());
        final Object $outOrderNo = this.getOutOrderNo();
        result = result * PRIME + ($outOrderNo == null ? 43 : $outOrderNo.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $payChannelCode = this.getPayChannelCode();
        result = result * PRIME + ($payChannelCode == null ? 43 : $payChannelCode.hashCode());
        final Object $payChannelName = this.getPayChannelName();
        result = result * PRIME + ($payChannelName == null ? 43 : $payChannelName.hashCode());
        final Object $extraInfo = this.getExtraInfo();
        result = result * PRIME + ($extraInfo == null ? 43 : $extraInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes every field; extraInfo is printed through the map's own toString.
        return "ConfirmPaymentCallbackVo(flowNo=" + this.getFlowNo() + ", outOrderNo=" + this.getOutOrderNo() + ", payStatus=" + this.getPayStatus() + ", payChannelCode=" + this.getPayChannelCode() + ", payChannelName=" + this.getPayChannelName() + ", extraInfo=" + this.getExtraInfo() + ")";
    }
}
