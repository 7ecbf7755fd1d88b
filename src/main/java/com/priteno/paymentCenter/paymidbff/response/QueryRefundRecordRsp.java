/*
 * Response body for a paged refund-record query: it carries the result code and message inherited
 * from BaseResult, plus the total record count, one page of refund records, and a flag saying
 * whether another page follows. Lombok generates accessors, a builder, empty and all-field
 * constructors, and equality that also compares the parent's fields.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "查询退款记录返回结果")
public class QueryRefundRecordRsp extends BaseResult {
    private static final long serialVersionUID = -3276502071227756235L;
    
    /**
     * Sets only the inherited result from the enum, so total stays 0, the list stays null and
     * hasNextPage stays false.
     */
    public QueryRefundRecordRsp(ReturnCodeEnum returnCodeEnum) {
        super(returnCodeEnum);
    }

    public QueryRefundRecordRsp(String code, String message) {
        super(code, message);
    }

    @ApiModelProperty("总记录数")
    private long total;

    @ApiModelProperty("退款记录列表")
    private List<RefundRecord> refundRecordList;

    @ApiModelProperty("是否有下一页")
    private boolean hasNextPage;

    /**
     * One refund row. Lombok gives it only a no-argument constructor and accessors, so unlike the
     * outer class it has no builder.
     */
    @NoArgsConstructor
    @Data
    public static class RefundRecord{

        @ApiModelProperty("退款单号")
        private String refundNo;

        @ApiModelProperty("外部退款单号")
        private String outRefundNo;

        @ApiModelProperty("退款模式：1 原路退回，2 单笔实时代付")
        private Integer refundMode;

        @ApiModelProperty("退款方式：1 全额退款，2 部分退款")
        private Integer refundMethod;

        @ApiModelProperty("交易订单编号")
        private String trdOrderNo;

        @ApiModelProperty("外部订单编号")
        private String outOrderNo;

        /**
         * Held as text in yuan with two decimals, for example "12.50", rather than as a number.
         */
        @ApiModelProperty("退款金额(元，精确到小数点两位)")
        private String refundAmount;

        @ApiModelProperty("退款状态：-2 退款取消，-1 退款失败，0 退款中，1 退款成功，2 退款申请中")
        private Integer refundStatus;

        @ApiModelProperty("退款申请时间")
        private Date refundTime;

        @ApiModelProperty("退款成功时间")
        private Date refundSuccTime;

        @ApiModelProperty("退款确认状态：0 未确认，1 已确认")
        private Integer refundConfirmStatus;

        @ApiModelProperty("用户证件号")
        private String userFlag;

        @ApiModelProperty("退款原因(交易附言)")
        private String refundReason;

        @ApiModelProperty("退款异常信息")
        private String refundExpMsg;
    }
}
