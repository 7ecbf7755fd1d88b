/*
 * Carries login credentials, a first-level merchant number and an authentication secret, for the
 * login endpoint. Lombok supplies accessors, a builder and constructors, and equals/hashCode also
 * include the inherited BaseRequest fields.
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
 * 用于登录接口
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("登录接口请求参数")
public class LoginReq extends BaseRequest {

    private static final long serialVersionUID = 5917355674659493111L;


    /**
     * 一级商户编号
     */
    @ApiModelProperty(value = "一级商户编号")
    private String merchantId;

    /**
     * 认证密钥
     */
    @ApiModelProperty(value = "认证密钥")
    private String keySecret;

}
