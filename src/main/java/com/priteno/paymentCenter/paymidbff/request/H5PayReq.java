/*
 * Carries the parameters of an H5 payment request. Lombok generates accessors, a builder and both
 * constructors. Equality and hash code also cover the fields inherited from BaseRequest. The
 * merchant, order and channel fields identify what is paid and how.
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
 * H5支付请求参数
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("H5支付请求参数")
@EqualsAndHashCode(callSuper = true)
public class H5PayReq extends BaseRequest {

    /**
     * A fixed serial version keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 4660779057879774229L;
    
    @ApiModelProperty("一级商户编号")
    private String merchantId;
    
    @ApiModelProperty("外部订单编号")
    private String outOrderId;
    
    @ApiModelProperty("内部订单编号")
    private String trdOrderNo;

    @ApiModelProperty("支付方式编号")
    private String payChannelCode;
    
    @ApiModelProperty("支付配置(支付方式)ID")
    private Long payChannelId;
    
    @ApiModelProperty("支付场景：01-微信小程序，02-微信/支付宝内置H5")
    private String payScenario;
    
    @ApiModelProperty("微信小程序/微信公众号/APP的appid(只对微信支付有效)")
    private String subAppId;
    
    @ApiModelProperty("微信openId或支付宝user_id")
    private String openId;
    
    /**
     * Instances made through the builder get false here instead of null when the flag is not set.
     */
    @ApiModelProperty("是否为H5教育缴费中心")
    @Builder.Default
    private Boolean isH5Epc = false;
    
    @ApiModelProperty("业务平台编码")
    private String bpCode;

}
