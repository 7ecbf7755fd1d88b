/*
 * Returns the result of a login: a client token and its expiry, given both as a Date and as a Long
 * millisecond timestamp. With no superclass state, equals, hashCode and toString cover exactly
 * these three fields. The constructor, the setters and the builder each set the two expiry fields
 * independently, and nothing here keeps them in step, so a caller that wants them to agree must
 * fill both from the same instant.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.Date;

@ApiModel("登录接口返回结果")
public class LoginRsp implements Serializable {
    private static final long serialVersionUID = 7843312153387435674L;
    @ApiModelProperty(value = "客户端认证令牌")
    private String token;
    /**
     * Jackson writes and reads this Date as text in the given pattern, using the fixed GMT+8 zone
     * rather than the server zone; Date.toString inside toString() still uses the JVM default
     * zone.
     */
    @ApiModelProperty(value = "令牌过期时间(yyyy-MM-dd HH:mm:ss)")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date expireTime;
    /**
     * Boxed Long, so it can be null regardless of whether expireTime is set.
     */
    @ApiModelProperty(value = "令牌过期时间戳")
    private Long expireTimeMills;

    public static LoginRspBuilder builder() {
        return new LoginRspBuilder();
    }

    public String getToken() {
        return this.token;
    }

    public Date getExpireTime() {
        return this.expireTime;
    }

    public Long getExpireTimeMills() {
        return this.expireTimeMills;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpireTimeMills(Long expireTimeMills) {
        this.expireTimeMills = expireTimeMills;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LoginRsp)) {
            return false;
        } else {
            LoginRsp other = (LoginRsp)o;
            // Asking the other object's canEqual lets a subclass that overrides it refuse
            // equality, keeping the check symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$token = this.getToken();
                Object other$token = other.getToken();
                // The same null-safe comparison is repeated for each field: two nulls match, a
                // single null fails, and otherwise equals decides. For the Date, that means equal
                // millisecond values.
                if (this$token == null) {
                    if (other$token != null) {
                        return false;
                    }
                } else if (!this$token.equals(other$token)) {
                    return false;
                }

                Object this$expireTime = this.getExpireTime();
                Object other$expireTime = other.getExpireTime();
                if (this$expireTime == null) {
                    if (other$expireTime != null) {
                        return false;
                    }
                } else if (!this$expireTime.equals(other$expireTime)) {
                    return false;
                }

                Object this$expireTimeMills = this.getExpireTimeMills();
                Object other$expireTimeMills = other.getExpireTimeMills();
                if (this$expireTimeMills == null) {
                    if (other$expireTimeMills != null) {
                        return false;
                    }
                } else if (!this$expireTimeMills.equals(other$expireTimeMills)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LoginRsp;
    }

    public int hashCode() {
        // For all-null fields the hash runs 1, 102, 6061, 357642, each step being result*59 plus
        // the field hash, or 43 for null.
        int PRIME = 59;
        int result = 1;
        Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        Object $expireTime = this.getExpireTime();
        result = result * PRIME + ($expireTime == null ? 43 : $expireTime.hashCode());
        Object $expireTimeMills = this.getExpireTimeMills();
        result = result * PRIME + ($expireTimeMills == null ? 43 : $expireTimeMills.hashCode());
        return result;
    }

    public String toString() {
        return "LoginRsp(token=" + this.getToken() + ", expireTime=" + this.getExpireTime() + ", expireTimeMills=" + this.getExpireTimeMills() + ")";
    }

    public LoginRsp() {
    }

    /**
     * The annotation names the parameters in order, so tools that read it can map properties onto
     * the arguments by name.
     */
    @ConstructorProperties({"token", "expireTime", "expireTimeMills"})
    public LoginRsp(String token, Date expireTime, Long expireTimeMills) {
        this.token = token;
        this.expireTime = expireTime;
        this.expireTimeMills = expireTimeMills;
    }

    public static class LoginRspBuilder {
        private String token;
        private Date expireTime;
        private Long expireTimeMills;

        /**
         * Package-private, so outside this package a builder is obtained only from
         * LoginRsp.builder().
         */
        LoginRspBuilder() {
        }

        public LoginRspBuilder token(String token) {
            this.token = token;
            return this;
        }

        public LoginRspBuilder expireTime(Date expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public LoginRspBuilder expireTimeMills(Long expireTimeMills) {
            this.expireTimeMills = expireTimeMills;
            return this;
        }

        public LoginRsp build() {
            // Passes the values in token, expireTime, expireTimeMills order; builder fields that
            // were never set stay null.
            return new LoginRsp(this.token, this.expireTime, this.expireTimeMills);
        }

        public String toString() {
            return "LoginRsp.LoginRspBuilder(token=" + this.token + ", expireTime=" + this.expireTime + ", expireTimeMills=" + this.expireTimeMills + ")";
        }
    }
}
