/*
 * Carries the redirect URL for an H5 payment along with the return code and message inherited from
 * BaseResult. Results that carry a code come from the enum or code/message constructors. The URL
 * is set through the one-field constructor or builder(). Equality and hashing combine the
 * superclass result with payUrl.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.beans.ConstructorProperties;

@ApiModel("H5支付返回结果")
public class H5PayRsp extends BaseResult {
    private static final long serialVersionUID = 732886730315141255L;

    @ApiModelProperty(value = "支付跳转链接")
    private String payUrl;

    public static H5PayRspBuilder builder() {
        return new H5PayRspBuilder();
    }

    public H5PayRsp(ReturnCodeEnum returnCodeEnum) {
        super(returnCodeEnum);
    }

    /**
     * Not to be confused with H5PayRsp(String): one String is payUrl, two Strings are code and
     * message.
     */
    public H5PayRsp(String code, String message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof H5PayRsp)) return false;
        final H5PayRsp other = (H5PayRsp) o;
        if (!other.canEqual(this)) return false;
        // Returns false at the first mismatch, checking in order: type, canEqual, superclass
        // state, then payUrl.
        if (!super.equals(o)) return false;
        final Object this$payUrl = this.getPayUrl();
        final Object other$payUrl = other.getPayUrl();
        if (this$payUrl == null ? other$payUrl != null : !this$payUrl.equals(other$payUrl)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof H5PayRsp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $payUrl = this.getPayUrl();
        // A null payUrl adds 43; for example, a super hash of 0 gives (1*59 + 0)*59 + 43 = 3524.
        result = result * PRIME + ($payUrl == null ? 43 : $payUrl.hashCode());
        return result;
    }

    public String getPayUrl() {
        return this.payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    @Override
    public String toString() {
        return "H5PayRsp(payUrl=" + this.getPayUrl() + ")";
    }

    @ConstructorProperties({"payUrl"})
    public H5PayRsp(String payUrl) {
        this.payUrl = payUrl;
    }

    public H5PayRsp() {
    }

    public static class H5PayRspBuilder {
        private String payUrl;

        H5PayRspBuilder() {
        }

        public H5PayRspBuilder payUrl(String payUrl) {
            this.payUrl = payUrl;
            return this;
        }

        public H5PayRsp build() {
            // Uses the one-argument constructor, so only payUrl is set and the inherited fields
            // come from BaseResult's no-argument constructor.
            return new H5PayRsp(payUrl);
        }

        public String toString() {
            return "H5PayRsp.H5PayRspBuilder(payUrl=" + this.payUrl + ")";
        }
    }
}
