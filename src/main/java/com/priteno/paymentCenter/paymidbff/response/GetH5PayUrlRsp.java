/*
 * Returns the jump URL for an H5 payment page together with the return code and message inherited
 * from BaseResult. Results that carry a code are made with the ReturnCodeEnum or code/message
 * constructors, while builder() and the single-String constructor set only jumpUrl. Equality and
 * hashing join the superclass comparison with jumpUrl.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.beans.ConstructorProperties;

@ApiModel("获取H5支付链接返回结果")
public class GetH5PayUrlRsp extends BaseResult {
    private static final long serialVersionUID = -5607965533331007377L;

    @ApiModelProperty(value = "H5支付跳转链接")
    private String jumpUrl;

    public static GetH5PayUrlRspBuilder builder() {
        return new GetH5PayUrlRspBuilder();
    }

    public GetH5PayUrlRsp(ReturnCodeEnum returnCodeEnum) {
        super(returnCodeEnum);
    }

    /**
     * Two Strings mean code and message, while a single String means jumpUrl, so the argument
     * count alone picks the meaning.
     */
    public GetH5PayUrlRsp(String code, String message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetH5PayUrlRsp)) return false;
        final GetH5PayUrlRsp other = (GetH5PayUrlRsp) o;
        if (!other.canEqual(this)) return false;
        // Both the superclass comparison and the jumpUrl comparison must pass for the result to be
        // true.
        if (!super.equals(o)) return false;
        final Object this$jumpUrl = this.getJumpUrl();
        final Object other$jumpUrl = other.getJumpUrl();
        if (this$jumpUrl == null ? other$jumpUrl != null : !this$jumpUrl.equals(other$jumpUrl)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetH5PayUrlRsp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The superclass hash is folded in first, then jumpUrl, or 43 when it is null, with each
        // step multiplied by 59.
        result = result * PRIME + super.hashCode();
        final Object $jumpUrl = this.getJumpUrl();
        result = result * PRIME + ($jumpUrl == null ? 43 : $jumpUrl.hashCode());
        return result;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public String toString() {
        return "GetH5PayUrlRsp(jumpUrl=" + this.getJumpUrl() + ")";
    }

    @ConstructorProperties({"jumpUrl"})
    public GetH5PayUrlRsp(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public GetH5PayUrlRsp() {
    }

    public static class GetH5PayUrlRspBuilder {
        private String jumpUrl;

        GetH5PayUrlRspBuilder() {
        }

        public GetH5PayUrlRspBuilder jumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
            return this;
        }

        public GetH5PayUrlRsp build() {
            return new GetH5PayUrlRsp(jumpUrl);
        }

        public String toString() {
            return "GetH5PayUrlRsp.GetH5PayUrlRspBuilder(jumpUrl=" + this.jumpUrl + ")";
        }
    }
}
