/*
 * Checks PayMidBffConfig inside full contexts built from ExampleApp, with settings given as
 * command-line arguments. It covers defaults filled in at startup, a missing setting refused only
 * once an operation is used, and settings reloaded when the refresh scope is refreshed.
 */
package com.priteno.paymentCenter.paymidbff.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.priteno.paymentCenter.paymidbff.api.TradeOrderClient;
import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;
import com.priteno.paymentCenter.paymidbff.exception.PayMidBffException;
import com.priteno.paymentCenter.paymidbff.request.QueryOrderReq;
import com.priteno.paymentCenter.paymidbff.util.HttpClientUtil;

import example.ExampleApp;

import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.util.TestPropertyValues;
import org.springframework.cloud.context.scope.refresh.RefreshScope;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.util.ReflectionTestUtils;

class PayMidBffConfigTest {

    private static ConfigurableApplicationContext context(String... args) {
        return new SpringApplicationBuilder(ExampleApp.class).run(args);
    }

    @Test
    void initAppliesDefaultsAndNormalises() {
        try (ConfigurableApplicationContext context = context("--spring.application.name=shop",
                "--payment-center.payMidBffUrl=http://gateway/", "--payment-center.requestTimeout=500")) {
            PayMidBffConfig config = context.getBean(PayMidBffConfig.class);
            // No enabledEncrypt is given, so it comes out true. requestSource falls back to
            // spring.application.name, and the trailing slash is removed from the URL.
            assertEquals(true, config.getEnabledEncrypt());
            assertEquals("shop", config.getRequestSource());
            assertEquals("http://gateway", config.getPayMidBffUrl());
            // Read by reflection, since HttpClientUtil has no getter for its timeout.
            assertEquals(20000, ReflectionTestUtils.getField(HttpClientUtil.class, "maxTimeout"));
        }
    }

    @Test
    void missingSettingIsRefused() {
        try (ConfigurableApplicationContext context = context("--payment-center.payMidBffUrl=http://gateway",
                "--payment-center.enabledEncrypt=false")) {
            // Startup succeeds even though the keys are missing. The refusal comes when the client
            // is fetched or called, as a PayMidBffException carrying ILLEGAL_CONFIG.
            PayMidBffException e = assertThrows(PayMidBffException.class,
                    () -> context.getBean(TradeOrderClient.class).queryOrder(new QueryOrderReq()));
            assertEquals(ReturnCodeEnum.ILLEGAL_CONFIG, e.getErrorCode());
        }
    }

    @Test
    void refreshReloadsSettings() {
        try (ConfigurableApplicationContext context = context("--payment-center.payMidBffUrl=http://gateway")) {
            PayMidBffConfig config = context.getBean(PayMidBffConfig.class);
            assertEquals("http://gateway", config.getPayMidBffUrl());
            // The new value goes into the environment first, and only then does refreshAll rebuild
            // the refresh-scoped beans. The config reference fetched before the refresh then reads
            // the new, trimmed URL, so callers may hold that bean across refreshes.
            TestPropertyValues.of("payment-center.payMidBffUrl=http://other/").applyTo(context);
            context.getBean(RefreshScope.class).refreshAll();
            assertEquals("http://other", config.getPayMidBffUrl());
        }
    }
}
