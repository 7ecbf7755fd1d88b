/*
 * Sends order, refund, query and H5/checkout payment calls to a remote payment gateway whose base
 * URL and credentials come from PayMidBffConfig. Each public method appends its own path constant
 * to the configured base URL and hands the request to httpPost, together with the result class it
 * should be parsed into. httpPost checks the configuration and stamps the request source onto the
 * request. It then serialises the request to JSON and, when encryption is enabled, signs it with
 * the private key and encrypts it with the public key before posting it with merchant-code and
 * signature headers. An incomplete configuration throws, but a failure during the HTTP call comes
 * back as a result object carrying the OTHER return code.
 */
package com.priteno.paymentCenter.paymidbff.api;

import com.alibaba.fastjson.JSONObject;
import com.priteno.paymentCenter.paymidbff.config.PayMidBffConfig;
import com.priteno.paymentCenter.paymidbff.emuns.PcConstants;
import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;
import com.priteno.paymentCenter.paymidbff.exception.PayMidBffException;
import com.priteno.paymentCenter.paymidbff.request.BaseRequest;
import com.priteno.paymentCenter.paymidbff.request.CancelOrderReq;
import com.priteno.paymentCenter.paymidbff.request.CheckoutCounterReq;
import com.priteno.paymentCenter.paymidbff.request.GetH5PayUrlReq;
import com.priteno.paymentCenter.paymidbff.request.H5PayReq;
import com.priteno.paymentCenter.paymidbff.request.ModifyOrderUserReq;
import com.priteno.paymentCenter.paymidbff.request.PlaceAnOrderReq;
import com.priteno.paymentCenter.paymidbff.request.QueryOrderReq;
import com.priteno.paymentCenter.paymidbff.request.QueryRefundRecordReq;
import com.priteno.paymentCenter.paymidbff.request.QuerySeparateRecordReq;
import com.priteno.paymentCenter.paymidbff.request.RefundReq;
import com.priteno.paymentCenter.paymidbff.response.BaseResult;
import com.priteno.paymentCenter.paymidbff.response.CheckoutCounterRsp;
import com.priteno.paymentCenter.paymidbff.response.GetH5PayUrlRsp;
import com.priteno.paymentCenter.paymidbff.response.H5PayRsp;
import com.priteno.paymentCenter.paymidbff.response.PlaceAnOrderResp;
import com.priteno.paymentCenter.paymidbff.response.QueryOrderRsp;
import com.priteno.paymentCenter.paymidbff.response.QueryRefundRecordRsp;
import com.priteno.paymentCenter.paymidbff.response.QuerySeparateRecordRsp;
import com.priteno.paymentCenter.paymidbff.response.RefundRsp;
import com.priteno.paymentCenter.paymidbff.util.HttpClientUtil;
import com.priteno.paymentCenter.paymidbff.util.RsaUtil;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class TradeOrderClient {

    /**
     * Values are read from this bean on every call rather than copied into fields, so whatever the
     * bean holds at call time is what gets sent.
     */
    @Resource
    private PayMidBffConfig payMidBffConfig;

    /**
     * 下单
     *
     * @param req 请求参数
     * @return 下单结果
     * @throws Exception 可能的异常
     */
    public PlaceAnOrderResp placeAnOrder(PlaceAnOrderReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.PLACE_AN_ORDER, PlaceAnOrderResp.class);
    }

    /**
     * 取消订单
     *
     * @param req 请求参数
     * @return 取消结果
     * @throws Exception 可能的异常
     */
    public BaseResult cancelOrder(CancelOrderReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.CANCEL_ORDER, BaseResult.class);
    }

    /**
     * 修改订单的用户信息
     *
     * @param req 请求参数
     * @return 修改结果
     * @throws Exception 可能的异常
     */
    public BaseResult modifyOrderUserInfo(ModifyOrderUserReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.MODIFY_ORDER_USER_INFO, BaseResult.class);
    }

    /**
     * 查询订单
     *
     * @param req 请求参数
     * @return 查询结果
     * @throws Exception 可能的异常
     */
    public QueryOrderRsp queryOrder(QueryOrderReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.QUERY_ORDER, QueryOrderRsp.class);
    }

    /**
     * 查询分账记录
     *
     * @param req 请求参数
     * @return 查询结果
     */
    public QuerySeparateRecordRsp querySeparateRecord(QuerySeparateRecordReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.QUERY_SEPARATE_RECORD, QuerySeparateRecordRsp.class);
    }

    /**
     * 退款
     *
     * @param req 请求参数
     * @return 退款结果
     */
    public RefundRsp refund(RefundReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.REFUND, RefundRsp.class);
    }

    /**
     * 查询退款记录
     *
     * @param req 请求参数
     * @return 查询结果
     */
    public QueryRefundRecordRsp queryRefundRecord(QueryRefundRecordReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.QUERY_REFUND_RECORD, QueryRefundRecordRsp.class);
    }

    /**
     * 获取H5支付链接
     *
     * @param req 请求参数
     * @return 生成结果
     */
    public GetH5PayUrlRsp getH5PayUrl(GetH5PayUrlReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.GET_H5_PAY_URL, GetH5PayUrlRsp.class);
    }

    /**
     * 生成收银台页面
     *
     * @param req 请求参数
     * @return 生成结果
     */
    public CheckoutCounterRsp genCheckoutCounter(CheckoutCounterReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.GEN_CHECKOUT_COUNTER, CheckoutCounterRsp.class);
    }

    /**
     * H5支付
     *
     * @param req 请求参数
     * @return 支付结果
     */
    public H5PayRsp h5Pay(H5PayReq req) throws Exception {
        return httpPost(req, payMidBffConfig.getPayMidBffUrl() + PcConstants.Url.H5_PAY, H5PayRsp.class);
    }

    /**
     * 签名、加密请求体后发送请求；请求失败时返回包含异常信息的结果
     */
    private <T extends BaseResult, V extends BaseRequest> T httpPost(final V reqObj, final String reqUrl,
            final Class<T> tClass) throws Exception {
        // Read before the configuration check, so the signing and encryption branches below use
        // this captured value.
        Boolean enabledEncrypt = payMidBffConfig.getEnabledEncrypt();
        // Throws when the merchant code or URL is blank, or when encryption is on and either key
        // is blank; in those cases nothing is sent.
        if (payMidBffConfig.notHasConfig()) {
            throw new PayMidBffException(ReturnCodeEnum.ILLEGAL_CONFIG);
        }
        // Overwrites any request source the caller set on the request object, but only when the
        // configuration has one; init already falls back to the application name.
        if (StringUtils.hasText(payMidBffConfig.getRequestSource())) {
            reqObj.setRequestSource(payMidBffConfig.getRequestSource());
        }
        // The same plaintext JSON is both signed and encrypted, so the signature covers the
        // unencrypted body.
        String data = JSONObject.toJSONString(reqObj);
        // With encryption disabled the signature header is still sent, holding an empty string,
        // and the body goes out as plain JSON.
        String signature = "";
        if (enabledEncrypt) {
            signature = RsaUtil.signByPrivateKey(payMidBffConfig.getPrivateKey(), data);
        }
        String encryptRequestBody = data;
        if (enabledEncrypt) {
            encryptRequestBody = RsaUtil.publicEncrypt(data, payMidBffConfig.getPublicKey());
        }
        // Sized for the two headers put below.
        Map<String, String> headers = new HashMap<String, String>(2);
        headers.put(PcConstants.MERCHANT_CODE, payMidBffConfig.getMerchantCode());
        headers.put(PcConstants.SIGNATURE, signature);
        String responseStr;
        try {
            // The timeout used here is the static value that PayMidBffConfig.init passed to
            // HttpClientUtil.setMaxTimeout.
            responseStr = HttpClientUtil.doPostByString(reqUrl, headers, encryptRequestBody);
        } catch (Exception e) {
            // Any exception is turned into JSON for a plain BaseResult with the OTHER code and the
            // exception message, so parsing it into a subclass leaves that subclass's own fields
            // at their defaults.
            responseStr = JSONObject
                    .toJSONString(new BaseResult(ReturnCodeEnum.OTHER.getCode(), e.getMessage()));
        }
        // Fields that are absent from the response JSON keep their Java defaults in the returned
        // object.
        return JSONObject.parseObject(responseStr, tClass);
    }

}
