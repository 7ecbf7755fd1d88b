/*
 * Response body for a query of split records: it carries one page of SeparateRecord entries and a
 * flag telling the caller whether another page follows, while the return code and message live in
 * the BaseResult parent. Lombok generates accessors, a builder, and equals/hashCode that include
 * the parent's fields.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("查询清分记录返回结果")
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class QuerySeparateRecordRsp extends BaseResult{
    private static final long serialVersionUID = 4261181043278898473L;
    @ApiModelProperty("清分记录列表")
    private List<SeparateRecord> separateRecordList;
    @ApiModelProperty("是否有下一页")
    private boolean hasNextPage;


    /**
     * Both explicit constructors fill only the parent's code and message, so the list stays null
     * and hasNextPage stays false.
     */
    public QuerySeparateRecordRsp(String returnCode, String returnMsg) {
        super(returnCode, returnMsg);
    }

    public QuerySeparateRecordRsp(ReturnCodeEnum returnCodeEnum) {
        super(returnCodeEnum);
    }

    @Data
    public static class SeparateRecord implements Serializable {

        private static final long serialVersionUID = -1794294401990419952L;
        @ApiModelProperty("交易订单编号")
        private String trdOrderNo;
        @ApiModelProperty("交易子订单编号")
        private String trdSubOrderNo;
        @ApiModelProperty("入账单位(二级商户)编号")
        private String subMerchantCode;
        @ApiModelProperty("分账金额(元)")
        private BigDecimal separateAmount;
        @ApiModelProperty("分账编号")
        private String separateNo;
        @ApiModelProperty("分账状态：0 未分账，1 分账中，2 已分账")
        private Integer separateStatus;
        @ApiModelProperty("分账时间")
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm",timezone = "GMT+8")
        private Date separateTime;
        @ApiModelProperty("支付时间")
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm",timezone = "GMT+8")
        private Date payTime;
        @ApiModelProperty("支付流水号")
        private String payFlowNo;
        @ApiModelProperty("支付方式编号")
        private String payChannelCode;
        @ApiModelProperty("支付方式名称")
        private String payChannelName;
        @ApiModelProperty("支付通道服务商代码")
        private String channelServiceProviderCode;
        @ApiModelProperty("支付通道服务商名称")
        private String channelServiceProviderName;
        @ApiModelProperty("转账状态：是/否")
        private Boolean transferStatus;
    }
}
