/*
 * Refund response that adds the refund number to the code and message carried by BaseResult.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("退款结果")
@NoArgsConstructor
@Builder
public class RefundRsp extends BaseResult{

    private static final long serialVersionUID = 4772738618155067530L;

    @ApiModelProperty("退款单号")
    private String refundNo;

    /**
     * Only this constructor sets refundNo, and it fixes the return code to ReturnCodeEnum.R000;
     * the other two leave refundNo null.
     */
    public RefundRsp(String refundNo) {
        super(ReturnCodeEnum.R000);
        this.refundNo = refundNo;
    }

    public RefundRsp(String code, String message) {
        super(code, message);
    }

    public RefundRsp(ReturnCodeEnum errorCode) {
        super(errorCode);
    }

}
