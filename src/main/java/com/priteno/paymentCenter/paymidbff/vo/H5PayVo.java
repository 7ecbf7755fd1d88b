/*
 * Carries the result of creating an H5 payment transaction back to the client. Lombok generates
 * accessors, constructors and a builder, and the class holds no logic of its own.
 */
package com.priteno.paymentCenter.paymidbff.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@ApiModel("H5支付创建交易返回结果")
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
public class H5PayVo implements Serializable {

    private static final long serialVersionUID = 6576795319430290848L;

    @ApiModelProperty("支付方式编号")
    private String payChannelCode;

    @ApiModelProperty("支付方式名称")
    private String payChannelName;

    @ApiModelProperty("支付跳转链接类型：1 支付外跳链接，2 唤起小程序支付的信息，3 后台生成的支付HTML")
    private int resType;

    /**
     * Typed Object, so its shape depends on resType: for example, a redirect link when resType is
     * 1, or mini-program invocation data when it is 2.
     */
    @ApiModelProperty("支付跳转链接")
    private Object payUrl;
}
