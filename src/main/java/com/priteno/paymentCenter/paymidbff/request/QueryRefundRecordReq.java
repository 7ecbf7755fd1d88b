package com.priteno.paymentCenter.paymidbff.request;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description: 查询退款记录请求参数
*/
@ApiModel(value = "查询退款记录请求参数")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class QueryRefundRecordReq extends BaseRequest{

	/**
	 * Equality and hash code include the fields inherited from BaseRequest as well as these query
	 * fields. The paging defaults of 1 and 20 apply through the no-arg constructor and the builder.
	 */
	private static final long serialVersionUID = -5015862988599317155L;
	@ApiModelProperty(value = "退款单号")
	private  String refundNo;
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
	 * 用户证件号
	 */
	@ApiModelProperty(value = "用户证件号")
	private  String userFlag;

	/**
	 * 退款时间-开始
	 */
	@ApiModelProperty(value = "退款时间-开始")
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private String refundTimeStart;
	/**
	 * 退款时间-结束
	 */
	@ApiModelProperty(value = "退款时间-结束")
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private String refundTimEnd;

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
