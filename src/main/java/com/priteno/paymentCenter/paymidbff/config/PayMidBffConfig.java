/*
 * Binds the payment gateway properties from the Spring environment, applying defaults, and
 * normalises them once after injection in init. init picks a request source, strips one trailing
 * slash from the URL and pushes the request timeout into HttpClientUtil as a static setting. A
 * missing configuration only logs a warning here; the check is repeated through notHasConfig
 * before every TradeOrderClient request, which throws if it fails.
 */
package com.priteno.paymentCenter.paymidbff.config;

import com.priteno.paymentCenter.paymidbff.util.HttpClientUtil;

import javax.annotation.PostConstruct;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 支付网关的配置。如果`enabledEncrypt`属性没有配置，则默认为true。必要属性没有配置时，记录一条警告日志
 */
@Component
@RefreshScope
@Data
public class PayMidBffConfig {

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(PayMidBffConfig.class);

    @Value("${payment-center.enabledEncrypt:true}")
    private Boolean enabledEncrypt;

    @Value("${payment-center.merchantCode:}")
    private String merchantCode;

    @Value("${payment-center.publicKey:}")
    private String publicKey;

    @Value("${payment-center.privateKey:}")
    private String privateKey;

    @Value("${payment-center.payMidBffUrl:}")
    private String payMidBffUrl;

    /**
     * In milliseconds; init replaces null or anything under 1000 with 20000 rather than this
     * default, so 500 becomes 20000 while 15000 is kept.
     */
    @Value("${payment-center.requestTimeout:10000}")
    private Integer requestTimeout;

    @Value("${payment-center.requestSource:}")
    private String requestSource;

    @Value("${spring.application.name:}")
    private String appName;

    @PostConstruct
    public void init() {
        if (enabledEncrypt == null) {
            enabledEncrypt = true;
        }
        // Falls back to spring.application.name, which itself defaults to empty, and in that case
        // the client sends no request source.
        if (!StringUtils.hasText(requestSource)) {
            requestSource = appName;
        }
        if (StringUtils.endsWithIgnoreCase(payMidBffUrl, "/")) {
            payMidBffUrl = payMidBffUrl.substring(0, payMidBffUrl.length() - 1);
        }
        HttpClientUtil.setMaxTimeout(requestTimeout == null || requestTimeout < 1000 ? 20000 : requestTimeout);
        if (notHasConfig()) {
            log.warn(
                    "------------------------未正确配置支付网关的参数！------------------------");
        }
    }

    /**
     * The merchant code and URL are always required, while the keys are required only when
     * encryption is enabled. For example, with encryption false, blank keys and both the merchant
     * code and URL set, this returns false. The null default is repeated so the check still works
     * if a setter clears enabledEncrypt after init.
     */
    public boolean notHasConfig() {
        if (enabledEncrypt == null) {
            enabledEncrypt = true;
        }
        return !StringUtils.hasText(merchantCode)
                || (enabledEncrypt && !StringUtils.hasText(publicKey))
                || (enabledEncrypt && !StringUtils.hasText(privateKey))
                || !StringUtils.hasText(payMidBffUrl);
    }

}
