/*
 * Carries the parameters of an H5 order query, keyed by trade order number. Lombok generates
 * accessors, a builder and constructors, and equality includes the BaseRequest fields.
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
 * H5查询请求参数
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("H5查询请求参数")
@EqualsAndHashCode(callSuper = true)
public class H5QueryBo extends BaseRequest {

    private static final long serialVersionUID = 8046859719313229241L;
    
    /**
     * The required flag only marks the field in the Swagger API docs; this class does not enforce
     * it.
     */
    @ApiModelProperty(value = "交易订单号", required = true)
    private String trdOrderNo;
    
    /**
     * Unlike H5PayReq, this flag has no builder default, so it stays null unless set.
     */
    @ApiModelProperty("是否为H5教育缴费中心")
    private Boolean isH5Epc;
    
    @ApiModelProperty("业务平台编码")
    private String bpCode;

}
