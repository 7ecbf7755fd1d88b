/*
 * Sends POST requests through one shared Apache HttpClient and returns the reply body as a string.
 * The timeout is a static volatile setting, so a value given to setMaxTimeout applies to every
 * request built after it, on any thread.
 */
package com.priteno.paymentCenter.paymidbff.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.HttpStatus;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 发送HTTP请求
 */
public class HttpClientUtil {

    /**
     * Built once when the class loads and shared by every call; it is never closed here.
     */
    private static final CloseableHttpClient HTTP_CLIENT = HttpClients.createDefault();

    /**
     * Connect, connection-request and read timeout in milliseconds, set by PayMidBffConfig.init().
     */
    private static volatile int maxTimeout = 20000;

    private HttpClientUtil() {
    }

    public static void setMaxTimeout(int maxTimeout) {
        HttpClientUtil.maxTimeout = maxTimeout;
    }

    /**
     * 以UTF-8的text/plain发送POST请求，返回UTF-8的响应体。连接失败、超时或状态码不是200时抛出异常。
     */
    public static String doPostByString(String url, Map<String, String> headers, String body) throws IOException {
        HttpPost httpPost = new HttpPost(url);
        // The same value bounds connecting, waiting for a pooled connection and each socket read.
        // The socket timeout limits the gap between reads, not the whole transfer, so a slow body
        // can take longer in total.
        httpPost.setConfig(RequestConfig.custom().setConnectTimeout(maxTimeout)
                .setConnectionRequestTimeout(maxTimeout).setSocketTimeout(maxTimeout).build());
        // A null headers map throws NullPointerException before anything is sent.
        headers.forEach(httpPost::addHeader);
        httpPost.setEntity(new StringEntity(body, ContentType.create("text/plain", StandardCharsets.UTF_8)));
        try (CloseableHttpResponse response = HTTP_CLIENT.execute(httpPost)) {
            // The body is read before the status check so that the error message can include it.
            // Try-with-resources releases the connection on both paths.
            String responseStr = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                throw new IOException("HTTP " + response.getStatusLine() + ": " + responseStr);
            }
            return responseStr;
        }
    }
}
