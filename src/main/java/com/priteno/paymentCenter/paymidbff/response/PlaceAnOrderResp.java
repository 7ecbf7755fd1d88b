/*
 * Reports the outcome of placing an order: a return code and message from BaseResult, plus the
 * trade-center order number and the external order number. The three-argument constructor sets a
 * ReturnCodeEnum and both numbers at once, while the shorter constructors set only the result.
 * builder() sets only the two numbers, on an instance made by the no-argument constructor.
 * Equality and hashing join the superclass comparison with both order numbers.
 */
package com.priteno.paymentCenter.paymidbff.response;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("下单返回结果")
public class PlaceAnOrderResp extends BaseResult {
    private static final long serialVersionUID = 8898931631556440881L;

    @ApiModelProperty(value = "交易中心的订单编号")
    private String trdOrderNo;
    @ApiModelProperty(value = "外部订单号")
    private String outOrderNo;

    public PlaceAnOrderResp(ReturnCodeEnum returnCodeEnum, String trdOrderNo, String outOrderNo) {
        // Java requires the super call first; the order numbers are stored afterwards exactly as
        // given, including null.
        super(returnCodeEnum);
        this.trdOrderNo = trdOrderNo;
        this.outOrderNo = outOrderNo;
    }

    public PlaceAnOrderResp(ReturnCodeEnum returnCodeEnum) {
        super(returnCodeEnum);
    }

    public PlaceAnOrderResp(String returnCode, String returnMsg) {
        super(returnCode, returnMsg);
    }

    public static PlaceAnOrderRespBuilder builder() {
        return new PlaceAnOrderRespBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PlaceAnOrderResp)) return false;
        final PlaceAnOrderResp other = (PlaceAnOrderResp) o;
        if (!other.canEqual(this)) return false;
        // The order numbers are compared only once the superclass check has passed.
        if (!super.equals(o)) return false;
        final Object this$trdOrderNo = this.getTrdOrderNo();
        final Object other$trdOrderNo = other.getTrdOrderNo();
        // trdOrderNo and outOrderNo are checked separately and null-safely, so swapping the two
        // values makes instances unequal.
        if (this$trdOrderNo == null ? other$trdOrderNo != null : !this$trdOrderNo.equals(other$trdOrderNo))
            return false;
        final Object this$outOrderNo = this.getOutOrderNo();
        final Object other$outOrderNo = other.getOutOrderNo();
        if (this$outOrderNo == null ? other$outOrderNo != null : !this$outOrderNo.equals(other$outOrderNo))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PlaceAnOrderResp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Folds in the superclass hash, then trdOrderNo, then outOrderNo, multiplying by 59 each
        // time and using 43 for a null number. With both numbers null and a super hash of 0, the
        // result is (59*59 + 43)*59 + 43 = 3524*59 + 43 = 207959.
        result = result * PRIME + super.hashCode();
        final Object $trdOrderNo = this.getTrdOrderNo();
        result = result * PRIME + ($trdOrderNo == null ? 43 : $trdOrderNo.hashCode());
        final Object $outOrderNo = this.getOutOrderNo();
        result = result * PRIME + ($outOrderNo == null ? 43 : $outOrderNo.hashCode());
        return result;
    }

    public String getTrdOrderNo() {
        return this.trdOrderNo;
    }

    public String getOutOrderNo() {
        return this.outOrderNo;
    }

    public void setTrdOrderNo(String trdOrderNo) {
        this.trdOrderNo = trdOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    @Override
    public String toString() {
        // Shows only the two order numbers, not the inherited code and message.
        return "PlaceAnOrderResp(trdOrderNo=" + this.getTrdOrderNo() + ", outOrderNo=" + this.getOutOrderNo() + ")";
    }

    public PlaceAnOrderResp() {
    }

    public static class PlaceAnOrderRespBuilder {
        private String trdOrderNo;
        private String outOrderNo;

        /**
         * Builder fields start as null, and build() copies them even when they were never set.
         */
        PlaceAnOrderRespBuilder() {
        }

        public PlaceAnOrderRespBuilder trdOrderNo(String trdOrderNo) {
            this.trdOrderNo = trdOrderNo;
            return this;
        }

        public PlaceAnOrderRespBuilder outOrderNo(String outOrderNo) {
            this.outOrderNo = outOrderNo;
            return this;
        }

        public PlaceAnOrderResp build() {
            // the (String, String) constructor takes return code and message, so set the fields directly
            PlaceAnOrderResp resp = new PlaceAnOrderResp();
            // The builder has no way to supply a return code, so the result carries whatever
            // BaseResult's no-argument constructor sets.
            resp.setTrdOrderNo(this.trdOrderNo);
            resp.setOutOrderNo(this.outOrderNo);
            return resp;
        }

        public String toString() {
            return "PlaceAnOrderResp.PlaceAnOrderRespBuilder(trdOrderNo=" + this.trdOrderNo + ", outOrderNo=" + this.outOrderNo + ")";
        }
    }
}
