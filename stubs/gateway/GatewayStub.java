package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priteno.paymentCenter.paymidbff.emuns.PcConstants;
import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;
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
import com.priteno.paymentCenter.paymidbff.vo.PayToolVoExt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

/**
 * Stand-in for the payment gateway, which can't be had here: a small server on this machine that
 * receives the SDK's protocol. It decrypts each body with the gateway's private key, verifies the
 * signature with the merchant's public key, keeps orders and refunds in memory and answers every
 * {@code /order/...} path from them. Its settings are in stubs/gateway.json.
 */
public class GatewayStub {

    static final JSONObject SETTINGS = loadSettings();

    private final HttpServer server;
    private final AtomicLong sequence = new AtomicLong();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<QueryRefundRecordRsp.RefundRecord> refunds = new ArrayList<>();

    /** An order as the stand-in keeps it. */
    static class Order {
        PlaceAnOrderReq req;
        String trdOrderNo;
        int orderStatus = 2;
        PayToolVoExt payTool;
        Date payTime;
        BigDecimal refunded = BigDecimal.ZERO;
    }

    /** Starts the stand-in on the given port of the loopback address; 0 takes a free port. */
    public GatewayStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        GatewayStub stub = new GatewayStub(SETTINGS.getIntValue("port"));
        System.out.println("Gateway stand-in listening on " + stub.url());
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static JSONObject loadSettings() {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/gateway.json")),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String merchantKey = SETTINGS.getJSONObject("merchants")
                .getString(String.valueOf(exchange.getRequestHeaders().getFirst(PcConstants.MERCHANT_CODE)));
        String signature = exchange.getRequestHeaders().getFirst(PcConstants.SIGNATURE);
        Object reply;
        try {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (merchantKey == null) {
                reply = new BaseResult(ReturnCodeEnum.R102);
            } else if (signature != null && !signature.isEmpty()) {
                reply = decryptAndVerify(body, signature, merchantKey, exchange.getRequestURI().getPath());
            } else {
                reply = answer(exchange.getRequestURI().getPath(), body);
            }
        } catch (Exception e) {
            reply = new BaseResult(ReturnCodeEnum.OTHER.getCode(), e.toString());
        }
        byte[] bytes = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object decryptAndVerify(String body, String signature, String merchantKey, String path)
            throws Exception {
        String data;
        try {
            data = decrypt(body, SETTINGS.getString("privateKey"));
        } catch (Exception e) {
            return new BaseResult(ReturnCodeEnum.OTHER.getCode(), "decryption failed: " + e);
        }
        if (!verify(data, signature, merchantKey)) {
            return new BaseResult(ReturnCodeEnum.OTHER.getCode(), "signature verification failed");
        }
        return answer(path, data);
    }

    /** Decrypts the Base64 body block by block with the Base64 PKCS#8 private key. */
    public static String decrypt(String body, String privateKey) throws Exception {
        RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        int blockSize = (key.getModulus().bitLength() + 7) / 8;
        byte[] bytes = Base64.getDecoder().decode(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < bytes.length; offset += blockSize) {
            out.write(cipher.doFinal(bytes, offset, Math.min(blockSize, bytes.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Checks a Base64 SHA256withRSA signature of the UTF-8 data with the Base64 X.509 public key. */
    public static boolean verify(String data, String signature, String publicKey) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
        verifier.update(data.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(Base64.getDecoder().decode(signature));
    }

    private Object answer(String path, String data) {
        switch (path) {
            case PcConstants.Url.PLACE_AN_ORDER:
                return placeAnOrder(JSON.parseObject(data, PlaceAnOrderReq.class));
            case PcConstants.Url.CANCEL_ORDER:
                return cancel(JSON.parseObject(data, CancelOrderReq.class));
            case PcConstants.Url.MODIFY_ORDER_USER_INFO:
                return modifyUserInfo(JSON.parseObject(data, ModifyOrderUserReq.class));
            case PcConstants.Url.QUERY_ORDER:
                return query(orders.get(JSON.parseObject(data, QueryOrderReq.class).getOutOrderId()));
            case PcConstants.Url.GET_H5_PAY_URL:
                Order order = orders.get(JSON.parseObject(data, GetH5PayUrlReq.class).getOutOrderId());
                return order == null ? new GetH5PayUrlRsp(ReturnCodeEnum.R304)
                        : withCode(new GetH5PayUrlRsp(url() + "/h5?trdOrderNo=" + order.trdOrderNo), ReturnCodeEnum.R000);
            case PcConstants.Url.GEN_CHECKOUT_COUNTER:
                return orders.get(JSON.parseObject(data, CheckoutCounterReq.class).getOutOrderId()) == null
                        ? new CheckoutCounterRsp(ReturnCodeEnum.R304)
                        : withCode(new CheckoutCounterRsp(enabledPayTools()), ReturnCodeEnum.R000);
            case PcConstants.Url.H5_PAY:
                return h5Pay(JSON.parseObject(data, H5PayReq.class));
            case PcConstants.Url.REFUND:
                return refund(JSON.parseObject(data, RefundReq.class));
            case PcConstants.Url.QUERY_REFUND_RECORD:
                return queryRefundRecord(JSON.parseObject(data, QueryRefundRecordReq.class));
            case PcConstants.Url.QUERY_SEPARATE_RECORD:
                return querySeparateRecord(JSON.parseObject(data, QuerySeparateRecordReq.class));
            default:
                return new BaseResult(ReturnCodeEnum.URL_ERROR);
        }
    }

    private PlaceAnOrderResp placeAnOrder(PlaceAnOrderReq req) {
        if (orders.containsKey(req.getOutOrderId())) {
            return new PlaceAnOrderResp(ReturnCodeEnum.R104);
        }
        BigDecimal payAmount = yuan(req.getPayAmount());
        if (payAmount == null) {
            return new PlaceAnOrderResp(ReturnCodeEnum.R106);
        }
        if (req.getSubOrders() != null && !req.getSubOrders().isEmpty()) {
            BigDecimal sum = BigDecimal.ZERO;
            for (PlaceAnOrderReq.SubOrder subOrder : req.getSubOrders()) {
                BigDecimal amount = yuan(subOrder.getPa());
                if (amount == null) {
                    return new PlaceAnOrderResp(ReturnCodeEnum.R111);
                }
                sum = sum.add(amount);
            }
            if (sum.compareTo(payAmount) != 0) {
                return new PlaceAnOrderResp(ReturnCodeEnum.R113);
            }
        }
        Order order = new Order();
        order.req = req;
        order.trdOrderNo = "TRD" + sequence.incrementAndGet();
        orders.put(req.getOutOrderId(), order);
        return new PlaceAnOrderResp(ReturnCodeEnum.R101, order.trdOrderNo, req.getOutOrderId());
    }

    private BaseResult cancel(CancelOrderReq req) {
        Order order = orders.get(req.getOutOrderId());
        if (order == null) {
            return new BaseResult(ReturnCodeEnum.R204);
        }
        if (order.orderStatus == 1) {
            return new BaseResult(ReturnCodeEnum.R205);
        }
        order.orderStatus = 3;
        return new BaseResult(ReturnCodeEnum.R201);
    }

    private BaseResult modifyUserInfo(ModifyOrderUserReq req) {
        List<Order> matched = orders.values().stream()
                .filter(o -> Objects.equals(o.req.getUserIdCard(), req.getOldUserIdCard()))
                .collect(Collectors.toList());
        if (matched.isEmpty()) {
            return new BaseResult(ReturnCodeEnum.R401);
        }
        for (Order order : matched) {
            order.req.setUserIdCard(req.getNewUserIdCard());
            order.req.setStudentName(req.getStudentName());
            order.req.setPhone(req.getPhone());
        }
        return new BaseResult(ReturnCodeEnum.R000);
    }

    private QueryOrderRsp query(Order order) {
        if (order == null) {
            return new QueryOrderRsp(ReturnCodeEnum.R304);
        }
        boolean paid = order.orderStatus == 1;
        String total = order.req.getPayAmount();
        return withCode(QueryOrderRsp.builder().orderStatus(order.orderStatus).totalAmount(total)
                .payAmount(paid ? total : "0.00").unPayAmount(paid ? "0.00" : total)
                .refundAmount(order.refunded.setScale(2).toPlainString())
                .payChannelCode(paid ? order.payTool.getPayChannelCode() : null)
                .payChannelName(paid ? order.payTool.getPayChannelName() : null)
                .payTime(paid ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(order.payTime) : null)
                .sno(order.req.getSno()).studentName(order.req.getStudentName())
                .signYearType(order.req.getSignYearType()).trdOrderNo(order.trdOrderNo).build(), ReturnCodeEnum.R301);
    }

    private H5PayRsp h5Pay(H5PayReq req) {
        Order order = req.getTrdOrderNo() != null ? byTrdOrderNo(req.getTrdOrderNo()) : orders.get(req.getOutOrderId());
        if (order == null) {
            return new H5PayRsp(ReturnCodeEnum.R304);
        }
        PayToolVoExt payTool = enabledPayTools().stream()
                .filter(t -> t.getPayChannelCode().equals(req.getPayChannelCode())).findFirst().orElse(null);
        if (payTool == null) {
            return new H5PayRsp(ReturnCodeEnum.R115);
        }
        order.orderStatus = 1;
        order.payTool = payTool;
        order.payTime = new Date();
        return withCode(new H5PayRsp(url() + "/pay?trdOrderNo=" + order.trdOrderNo + "&payChannelCode="
                + payTool.getPayChannelCode()), ReturnCodeEnum.R000);
    }

    private RefundRsp refund(RefundReq req) {
        Order order = byTrdOrderNo(req.getTrdOrderNo());
        if (order == null) {
            return new RefundRsp(ReturnCodeEnum.R511);
        }
        if (order.orderStatus != 1) {
            return new RefundRsp(ReturnCodeEnum.R505);
        }
        BigDecimal amount = yuan(req.getRefundAmount());
        if (amount == null) {
            return new RefundRsp(ReturnCodeEnum.R506);
        }
        if (amount.compareTo(new BigDecimal(order.req.getPayAmount()).subtract(order.refunded)) > 0) {
            return new RefundRsp(ReturnCodeEnum.R507);
        }
        order.refunded = order.refunded.add(amount);
        QueryRefundRecordRsp.RefundRecord record = new QueryRefundRecordRsp.RefundRecord();
        record.setRefundNo("RF" + sequence.incrementAndGet());
        record.setOutRefundNo(req.getOutRefundNo());
        record.setRefundMode(req.getRefundMode());
        record.setTrdOrderNo(order.trdOrderNo);
        record.setOutOrderNo(order.req.getOutOrderId());
        record.setRefundAmount(req.getRefundAmount());
        record.setRefundStatus(1);
        record.setRefundTime(new Date());
        record.setRefundSuccTime(record.getRefundTime());
        record.setUserFlag(req.getUserFlag());
        record.setRefundReason(req.getRefundReason());
        refunds.add(record);
        return new RefundRsp(record.getRefundNo());
    }

    private QueryRefundRecordRsp queryRefundRecord(QueryRefundRecordReq req) {
        List<QueryRefundRecordRsp.RefundRecord> matched = refunds.stream()
                .filter(r -> matches(req.getRefundNo(), r.getRefundNo())
                        && matches(req.getMerchantId(), byTrdOrderNo(r.getTrdOrderNo()).req.getMerchantId())
                        && matches(req.getOutOrderId(), r.getOutOrderNo())
                        && matches(req.getUserFlag(), r.getUserFlag()))
                .collect(Collectors.toList());
        return withCode(new QueryRefundRecordRsp(matched.size(), page(matched, req.getPageNum(), req.getPageSize()),
                req.getPageNum() * req.getPageSize() < matched.size()), ReturnCodeEnum.R000);
    }

    private QuerySeparateRecordRsp querySeparateRecord(QuerySeparateRecordReq req) {
        List<QuerySeparateRecordRsp.SeparateRecord> records = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.orderStatus != 1 || order.req.getSubOrders() == null
                    || !matches(req.getMerchantId(), order.req.getMerchantId())
                    || !matches(req.getOutOrderId(), order.req.getOutOrderId())) {
                continue;
            }
            for (PlaceAnOrderReq.SubOrder subOrder : order.req.getSubOrders()) {
                QuerySeparateRecordRsp.SeparateRecord record = new QuerySeparateRecordRsp.SeparateRecord();
                record.setTrdOrderNo(order.trdOrderNo);
                record.setSubMerchantCode(subOrder.getOi());
                record.setSeparateNo(subOrder.getOv());
                record.setSeparateAmount(new BigDecimal(subOrder.getPa()));
                record.setPayTime(order.payTime);
                record.setPayChannelCode(order.payTool.getPayChannelCode());
                record.setPayChannelName(order.payTool.getPayChannelName());
                records.add(record);
            }
        }
        return withCode(new QuerySeparateRecordRsp(page(records, req.getPageNum(), req.getPageSize()),
                req.getPageNum() * req.getPageSize() < records.size()), ReturnCodeEnum.R000);
    }

    private List<PayToolVoExt> enabledPayTools() {
        return SETTINGS.getJSONArray("payTools").toJavaList(PayToolVoExt.class).stream()
                .filter(t -> Integer.valueOf(1).equals(t.getStatus()))
                .sorted(Comparator.comparing(PayToolVoExt::getPriority)).collect(Collectors.toList());
    }

    private Order byTrdOrderNo(String trdOrderNo) {
        return orders.values().stream().filter(o -> o.trdOrderNo.equals(trdOrderNo)).findFirst().orElse(null);
    }

    /** A field that the request leaves out matches every value. */
    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }

    /** An amount in yuan with at most two decimals, or null. */
    private static BigDecimal yuan(String amount) {
        return amount != null && amount.matches("\\d+(\\.\\d{1,2})?") ? new BigDecimal(amount) : null;
    }

    private static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(0, pageSize))));
    }

    private static <T extends BaseResult> T withCode(T result, ReturnCodeEnum code) {
        result.setReturnCode(code.getCode());
        result.setReturnMsg(code.getMessage());
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
