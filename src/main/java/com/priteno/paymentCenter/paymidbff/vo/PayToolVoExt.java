/*
 * Describes one payment tool offered for checkout: its payment method, channel provider, fee rate,
 * ranking, enabled state and display icon. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.priteno.paymentCenter.paymidbff.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@ApiModel("支付工具")
@Data
public class PayToolVoExt implements Serializable {

    private static final long serialVersionUID = -3789204327280853800L;

    @ApiModelProperty("支付配置(支付方式)ID")
    private Long payChannelId;

    @ApiModelProperty("支付方式编号")
    private String payChannelCode;

    @ApiModelProperty("支付方式名称")
    private String payChannelName;

    @ApiModelProperty("支付通道服务商代码")
    private String channelServiceProviderCode;

    @ApiModelProperty("支付通道服务商名称")
    private String channelServiceProviderName;

    /**
     * Boxed Double, so an absent rate stays null rather than reading as 0.0.
     */
    @ApiModelProperty("费率")
    private Double rate;

    @ApiModelProperty("优先级(越小越高)")
    private Integer priority;

    @ApiModelProperty("支付工具类型")
    private String payToolType;

    @ApiModelProperty("状态：1 启用，0 禁用")
    private Integer status;

    @ApiModelProperty("图标url")
    private String logo;

    /**
     * Java serialization of this object succeeds only if every value put into this map is itself
     * serializable.
     */
    @ApiModelProperty("扩展信息")
    private Map<String, Object> extraInfo;
}
