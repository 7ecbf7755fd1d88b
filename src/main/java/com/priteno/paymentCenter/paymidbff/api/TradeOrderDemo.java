/*
 * A standalone main method that performs by hand the same wire exchange as
 * TradeOrderClient.httpPost, without Spring or PayMidBffConfig. It signs and encrypts a serialised
 * place-order request, posts it to a local server with the merchant-code and signature headers,
 * and prints the raw response text.
 */
package com.priteno.paymentCenter.paymidbff.api;

import com.alibaba.fastjson.JSONObject;
import com.priteno.paymentCenter.paymidbff.emuns.PcConstants;
import com.priteno.paymentCenter.paymidbff.request.PlaceAnOrderReq;
import com.priteno.paymentCenter.paymidbff.util.RsaUtil;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class TradeOrderDemo {

    public static void main(String[] args) throws Exception {

        //分配的商户号
        String merchantCode = "YOUR_MERCHANT_CODE";
        //支付网关用到的公钥，请在配置属性里面配置
        String publicKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALi0ZcJqooTNnK3U0YLrQd5Dn88Rs7rJmK0zv7nXmSZOpRWexOsEnPGEe6N0+tunRQYXbLh3KrA4NTlRUiOTZNsCAwEAAQ==";
        //请求时用到的私钥
        String privateKey = "YOUR_PRIVATE_KEY";
        // An empty request is serialised once, and that single JSON string is both signed and
        // public-key encrypted, matching httpPost with encryption enabled.
        PlaceAnOrderReq req = new PlaceAnOrderReq();
        String data = JSONObject.toJSONString(req);
        String signature = RsaUtil.signByPrivateKey(privateKey, data);
        String encryptRequestBody = RsaUtil.publicEncrypt(data, publicKey);
        // A fixed local host is used instead of the configured base URL.
        String reqUrl = "http://localhost:8080" + PcConstants.Url.PLACE_AN_ORDER;
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpPost httpPost = new HttpPost(reqUrl);
        httpPost.addHeader(PcConstants.MERCHANT_CODE, merchantCode);
        httpPost.addHeader(PcConstants.SIGNATURE, signature);
        // The encrypted string is sent as a UTF-8 text/plain body, not as JSON.
        StringEntity reqEntity = new StringEntity(encryptRequestBody, "UTF-8");
        reqEntity.setContentEncoding("UTF-8");
        reqEntity.setContentType("text/plain");
        httpPost.setEntity(reqEntity);
        CloseableHttpResponse response = httpClient.execute(httpPost);
        HttpEntity resEntity = response.getEntity();
        // The response is printed as received; it is not decrypted or parsed into a result class.
        String responseStr = EntityUtils.toString(resEntity, "UTF-8");
        System.out.println(responseStr);
    }

}
