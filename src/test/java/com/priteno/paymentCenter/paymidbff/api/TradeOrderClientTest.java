/*
 * Runs every TradeOrderClient operation through the Spring context that ExampleApp builds with the
 * example settings. The gateway is a GatewayStub started on a free loopback port before the
 * context exists and stopped after all tests. All tests share that gateway and its in-memory
 * orders, so each test places orders under a fresh UUID and never meets another test's data. The
 * last two tests build their own contexts with changed settings.
 */
package com.priteno.paymentCenter.paymidbff.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import com.priteno.paymentCenter.paymidbff.response.PlaceAnOrderResp;
import com.priteno.paymentCenter.paymidbff.response.QueryOrderRsp;
import com.priteno.paymentCenter.paymidbff.response.QueryRefundRecordRsp;
import com.priteno.paymentCenter.paymidbff.response.QuerySeparateRecordRsp;
import com.priteno.paymentCenter.paymidbff.response.RefundRsp;
import com.priteno.paymentCenter.paymidbff.vo.PayToolVoExt;

import example.ExampleApp;
import gateway.GatewayStub;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Each operation through the Spring context, as the example application joins it, against the
 * gateway stand-in on a free port.
 */
@SpringBootTest(classes = ExampleApp.class, properties = "spring.config.location=file:example/application.properties")
class TradeOrderClientTest {

    private static GatewayStub gateway;

    @Autowired
    private TradeOrderClient client;

    /**
     * Runs before the context is built. The gateway is already up, and its URL, with a trailing
     * slash, overrides payMidBffUrl from the settings file.
     */
    @DynamicPropertySource
    static void gatewayUrl(DynamicPropertyRegistry registry) throws IOException {
        gateway = new GatewayStub(0);
        registry.add("payment-center.payMidBffUrl", () -> gateway.url() + "/");
    }

    @AfterAll
    static void stopGateway() {
        gateway.stop();
    }

    /**
     * The sub-order amounts 10.00 and 20.00 add up to the 30.00 pay amount, which GatewayStub
     * checks. The ID card is built from the order id, so modifyOrderUserInfo matches this order
     * alone.
     */
    static PlaceAnOrderReq order(String outOrderId) {
        return PlaceAnOrderReq.builder().merchantId("M10001").outOrderId(outOrderId).payAmount("30.00")
                .userIdCard("ID-" + outOrderId).sno("S1").studentName("张三")
                .subOrders(Arrays.asList(new PlaceAnOrderReq.SubOrder("SUB1", "SEP1", "10.00"),
                        new PlaceAnOrderReq.SubOrder("SUB2", "SEP2", "20.00")))
                .build();
    }

    private PlaceAnOrderResp place(String outOrderId) throws Exception {
        return client.placeAnOrder(order(outOrderId));
    }

    /**
     * Pays by trade order number with an enabled channel, which marks the order as paid. Refunds
     * and split records need a paid order.
     */
    private PlaceAnOrderResp placeAndPay(String outOrderId) throws Exception {
        PlaceAnOrderResp placed = place(outOrderId);
        client.h5Pay(H5PayReq.builder().trdOrderNo(placed.getTrdOrderNo()).payChannelCode("WXPAY_H5").build());
        return placed;
    }

    private QueryOrderRsp query(String outOrderId) throws Exception {
        return client.queryOrder(QueryOrderReq.builder().merchantId("M10001").outOrderId(outOrderId).build());
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }

    @Test
    void placeAnOrder() throws Exception {
        String id = newId();
        PlaceAnOrderReq req = order(id);
        PlaceAnOrderResp resp = client.placeAnOrder(req);
        assertEquals("101", resp.getReturnCode());
        assertEquals(id, resp.getOutOrderNo());
        assertNotNull(resp.getTrdOrderNo());
        // The client writes the configured requestSource into the caller's own request object, so
        // the value can be read from req after the call.
        assertEquals("paymidbff-example", req.getRequestSource());
    }

    @Test
    void cancelOrder() throws Exception {
        String id = newId();
        place(id);
        // The order is still unpaid, so the cancel succeeds and sets status 3; GatewayStub refuses
        // to cancel a paid order.
        assertEquals("201", client.cancelOrder(CancelOrderReq.builder().outOrderId(id).build()).getReturnCode());
        assertEquals(3, query(id).getOrderStatus());
    }

    @Test
    void modifyOrderUserInfo() throws Exception {
        String id = newId();
        place(id);
        // The old ID card is the one that order() gave this order, so only this order changes, and
        // the next query shows the new student name.
        BaseResult result = client.modifyOrderUserInfo(ModifyOrderUserReq.builder().oldUserIdCard("ID-" + id)
                .newUserIdCard("NEW-" + id).studentName("李四").phone("13900000000").build());
        assertEquals("000", result.getReturnCode());
        assertEquals("李四", query(id).getStudentName());
    }

    @Test
    void queryOrder() throws Exception {
        String id = newId();
        String trdOrderNo = place(id).getTrdOrderNo();
        QueryOrderRsp resp = query(id);
        assertEquals("301", resp.getReturnCode());
        // The order is placed but not paid, so it has status 2 and the full 30.00 is still unpaid.
        assertEquals(2, resp.getOrderStatus());
        assertEquals("30.00", resp.getUnPayAmount());
        assertEquals(trdOrderNo, resp.getTrdOrderNo());
        assertEquals("张三", resp.getStudentName());
    }

    @Test
    void querySeparateRecord() throws Exception {
        String id = newId();
        placeAndPay(id);
        QuerySeparateRecordReq req = new QuerySeparateRecordReq();
        req.setOutOrderId(id);
        QuerySeparateRecordRsp resp = client.querySeparateRecord(req);
        assertEquals("000", resp.getReturnCode());
        // There is one record per sub-order, in the order the sub-orders were placed, each with
        // its own sub-merchant code and amount.
        assertEquals(Arrays.asList("SUB1:10.00", "SUB2:20.00"), resp.getSeparateRecordList().stream()
                .map(r -> r.getSubMerchantCode() + ":" + r.getSeparateAmount()).collect(Collectors.toList()));
        // Paging comes from the request's pageNum and pageSize. A builder-made request that lost
        // their defaults would return a different page from the request filled by setters.
        assertEquals(resp.getSeparateRecordList(), client.querySeparateRecord(
                QuerySeparateRecordReq.builder().outOrderId(id).build()).getSeparateRecordList());
    }

    @Test
    void refund() throws Exception {
        String id = newId();
        String trdOrderNo = placeAndPay(id).getTrdOrderNo();
        // 12.50 of the 30.00 paid is refunded, and the order query then reports that refunded
        // total.
        RefundRsp resp = client.refund(RefundReq.builder().trdOrderNo(trdOrderNo).refundAmount("12.50").build());
        assertEquals("000", resp.getReturnCode());
        assertNotNull(resp.getRefundNo());
        assertEquals("12.50", query(id).getRefundAmount());
    }

    @Test
    void queryRefundRecord() throws Exception {
        String trdOrderNo = placeAndPay(newId()).getTrdOrderNo();
        String refundNo = client.refund(RefundReq.builder().trdOrderNo(trdOrderNo).refundAmount("7.00").build())
                .getRefundNo();
        QueryRefundRecordReq req = new QueryRefundRecordReq();
        req.setRefundNo(refundNo);
        QueryRefundRecordRsp resp = client.queryRefundRecord(req);
        assertEquals("000", resp.getReturnCode());
        // Each refund gets a new refund number, so filtering by that number finds exactly one
        // record.
        assertEquals(1, resp.getTotal());
        // BigDecimal equals also compares scale, so the amount must come back as 7.00, not as 7 or
        // 7.0.
        assertEquals(new BigDecimal("7.00"), new BigDecimal(resp.getRefundRecordList().get(0).getRefundAmount()));
        assertEquals(trdOrderNo, resp.getRefundRecordList().get(0).getTrdOrderNo());
        assertEquals(resp.getRefundRecordList(), client.queryRefundRecord(
                QueryRefundRecordReq.builder().refundNo(refundNo).build()).getRefundRecordList());
    }

    @Test
    void getH5PayUrl() throws Exception {
        String id = newId();
        String trdOrderNo = place(id).getTrdOrderNo();
        String jumpUrl = client.getH5PayUrl(GetH5PayUrlReq.builder().outOrderId(id).build()).getJumpUrl();
        // The jump URL is built from the gateway's own address plus the trade order number.
        assertEquals(gateway.url() + "/h5?trdOrderNo=" + trdOrderNo, jumpUrl);
    }

    @Test
    void genCheckoutCounter() throws Exception {
        String id = newId();
        place(id);
        // Only the pay tools enabled in the gateway's settings appear, sorted by their priority.
        assertEquals(Arrays.asList("ALIPAY_H5", "WXPAY_H5"),
                client.genCheckoutCounter(CheckoutCounterReq.builder().outOrderId(id).build()).getPayToolList()
                        .stream().map(PayToolVoExt::getPayChannelCode).collect(Collectors.toList()));
    }

    @Test
    void h5Pay() throws Exception {
        String id = newId();
        place(id);
        // Names the order by outOrderId instead of trade order number, the other form that h5Pay
        // accepts.
        BaseResult resp = client.h5Pay(H5PayReq.builder().outOrderId(id).payChannelCode("ALIPAY_H5").build());
        assertEquals("000", resp.getReturnCode());
        QueryOrderRsp paid = query(id);
        assertEquals(1, paid.getOrderStatus());
        assertEquals("ALIPAY_H5", paid.getPayChannelCode());
    }

    /** Starts the example application with other settings, given as command-line arguments. */
    static ConfigurableApplicationContext context(String... args) {
        // Each call builds a context separate from the test's shared one, and the caller must
        // close it.
        return new SpringApplicationBuilder(ExampleApp.class).run(args);
    }

    @Test
    void encryptionOffSendsPlainJson() throws Exception {
        String id = newId();
        // Encryption is off and both keys are empty, so this passes only if the client sends a
        // body the gateway reads as plain JSON without a signature. This URL has no trailing
        // slash.
        try (ConfigurableApplicationContext context = context("--spring.config.location=file:example/application.properties",
                "--payment-center.enabledEncrypt=false", "--payment-center.publicKey=", "--payment-center.privateKey=",
                "--payment-center.payMidBffUrl=" + gateway.url())) {
            PlaceAnOrderResp resp = context.getBean(TradeOrderClient.class).placeAnOrder(order(id));
            assertEquals("101", resp.getReturnCode());
            assertEquals(id, resp.getOutOrderNo());
        }
    }

    @Test
    void transportFailureGivesCode999() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once leaves a port that was free a moment ago,
        // so the connection will most likely be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (ConfigurableApplicationContext context = context("--spring.config.location=file:example/application.properties",
                "--payment-center.payMidBffUrl=http://localhost:" + port)) {
            // A connection failure comes back as a result with code 999, not as an exception. Its
            // message begins with the text of the connection exception.
            QueryOrderRsp resp = context.getBean(TradeOrderClient.class).queryOrder(new QueryOrderReq("M10001", "X"));
            assertEquals("999", resp.getReturnCode());
            assertTrue(resp.getReturnMsg().startsWith("Connect to localhost:" + port));
        }
    }
}
