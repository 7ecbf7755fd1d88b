/*
 * Carries the list of payment tools produced when a checkout counter is generated, alongside the
 * return code and message held by BaseResult. Instances come from the code/message or
 * ReturnCodeEnum constructors, from the one-argument list constructor, or from builder(), which
 * collects only the list. Equality and hashing combine the superclass comparison with payToolList,
 * so both must match for two responses to count as equal.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;
import com.priteno.paymentCenter.paymidbff.vo.PayToolVoExt;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.beans.ConstructorProperties;
import java.util.List;

@ApiModel("生成收银台返回结果")
public class CheckoutCounterRsp extends BaseResult {
    private static final long serialVersionUID = -6892728426245276809L;

    @ApiModelProperty(value = "支付工具列表")
    private List<PayToolVoExt> payToolList;

    public CheckoutCounterRsp(String returnCode, String returnMsg) {
        super(returnCode, returnMsg);
    }

    public CheckoutCounterRsp(ReturnCodeEnum returnCodeEnum) {
        super(returnCodeEnum);
    }

    public static CheckoutCounterRspBuilder builder() {
        return new CheckoutCounterRspBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckoutCounterRsp)) return false;
        final CheckoutCounterRsp other = (CheckoutCounterRsp) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$payToolList = this.getPayToolList();
        final Object other$payToolList = other.getPayToolList();
        if (this$payToolList == null ? other$payToolList != null : !this$payToolList.equals(other$payToolList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CheckoutCounterRsp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $payToolList = this.getPayToolList();
        // A null list contributes 43; for example, with a null list the hash is (1*59 +
        // super.hashCode())*59 + 43 = 3524 + 59*super.hashCode(), wrapping on int overflow.
        result = result * PRIME + ($payToolList == null ? 43 : $payToolList.hashCode());
        return result;
    }

    public List<PayToolVoExt> getPayToolList() {
        return this.payToolList;
    }

    public void setPayToolList(List<PayToolVoExt> payToolList) {
        this.payToolList = payToolList;
    }

    @Override
    public String toString() {
        // Prints only payToolList; the inherited code and message are not shown.
        return "CheckoutCounterRsp(payToolList=" + this.getPayToolList() + ")";
    }

    @ConstructorProperties({"payToolList"})
    public CheckoutCounterRsp(List<PayToolVoExt> payToolList) {
        this.payToolList = payToolList;
    }

    public CheckoutCounterRsp() {
    }

    public static class CheckoutCounterRspBuilder {
        private List<PayToolVoExt> payToolList;

        CheckoutCounterRspBuilder() {
        }

        public CheckoutCounterRspBuilder payToolList(List<PayToolVoExt> payToolList) {
            this.payToolList = payToolList;
            return this;
        }

        public CheckoutCounterRsp build() {
            return new CheckoutCounterRsp(payToolList);
        }

        public String toString() {
            return "CheckoutCounterRsp.CheckoutCounterRspBuilder(payToolList=" + this.payToolList + ")";
        }
    }
}
