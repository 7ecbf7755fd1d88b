/*
 * Shared string constants: the order endpoint paths, each built by adding a suffix to one common
 * prefix, plus names for the merchant-code field, the signature field, the request header and a
 * null marker.
 */
package com.priteno.paymentCenter.paymidbff.emuns;

public interface PcConstants {

    /**
     * 接口
     */
    interface Url {
        /**
         * Every path below is this prefix plus a suffix, so changing it moves all order endpoints
         * together; being compile-time constants, they remain usable in annotation values.
         */
        String ORDER_PRE = "/order";
        String PLACE_AN_ORDER = ORDER_PRE + "/placeAnOrder";
        String CANCEL_ORDER = ORDER_PRE + "/cancel";
        String MODIFY_ORDER_USER_INFO = ORDER_PRE + "/modifyUserInfo";
        String QUERY_ORDER = ORDER_PRE + "/query";
        String QUERY_SEPARATE_RECORD = ORDER_PRE + "/querySeparateRecord";
        String GET_H5_PAY_URL = ORDER_PRE + "/getH5PayUrl";
        String GEN_CHECKOUT_COUNTER = ORDER_PRE + "/genCheckoutCounter";
        String H5_PAY = ORDER_PRE + "/h5pay";
        String REFUND = ORDER_PRE + "/refund";
        String QUERY_REFUND_RECORD = ORDER_PRE + "/queryRefundRecord";
    }

    /** 商户号 */
    String MERCHANT_CODE = "PMP_MERCHANT_CODE";

    /** 签名字段 */
    String SIGNATURE = "PMP_SIGNATURE";

    String H5_PC_REQUEST_AUTH_HEADER = "Authorization-pc";

    String NULL_VALUE = "NULL";
}
