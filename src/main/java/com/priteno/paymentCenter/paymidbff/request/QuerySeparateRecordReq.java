/*
 * Holds the merchant, order, time-range and paging filters for a clearing-record query, on top of
 * the inherited BaseRequest fields; Lombok generates the accessors, builder and constructors.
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
 * As with the refund query, the no-arg constructor and the builder both yield page 1 of size 20.
 */
@ApiModel(value = "清分记录查询条件")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class QuerySeparateRecordReq extends BaseRequest{
	/**
	 * Fixed value keeps serialized instances compatible without relying on a computed default.
	 */
	private static final long serialVersionUID = -6471899091160775219L;
	/**
	 * 一级商户 编号
	 */
	@ApiModelProperty(value = "一级商户编号")
	private  String merchantId;
	/**
	 * 订单编号
	 */
	@ApiModelProperty(value = "外部订单编号")
	private  String outOrderId;

	/**
	 * Kept as a plain string and accepts either documented format; this class neither parses nor
	 * checks it.
	 */
	@ApiModelProperty(value = "分账时间开始",notes = "yyyy-MM-dd或yyyy-MM-dd HH:mm:ss")
	private String separateTimeStart;

	/**
	 * Same format rules as the start bound.
	 */
	@ApiModelProperty(value = "分账时间结束",notes = "yyyy-MM-dd或yyyy-MM-dd HH:mm:ss")
	private String separateTimeEnd;

	/**
	 * 当前页
	 */
	@ApiModelProperty(value = "当前页")
	@Builder.Default
	private int pageNum = 1;

	/**
	 * 页大小
	 */
	@ApiModelProperty(value = "页大小")
	@Builder.Default
	private int pageSize = 20;
}
