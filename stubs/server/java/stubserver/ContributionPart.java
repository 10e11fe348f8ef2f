// Stand-in back-end server: social-insurance contribution payment (legacy /sisp/iface/sbjf/*: bills
// to pay by ID or payment number, the payment flow with the chosen grades, the app's payment
// feedback, recorded: no payment service confirms one, so no bill is ever paid here) and the
// order data handed to the payment SDKs (/sisp/adapter/alipay/openAlipay: it only describes the
// order; no payment service is reached, and Alipay's stand-in answers unpaid).
// Seed: data/contribution.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContributionPart implements StubServer.Part {

    /** status of a bill or flow: 0 unpaid / created, 1 paid, 2 payment failed. */
    public static final String UNPAID = "0";
    public static final String PAID = "1";
    public static final String FAILED = "2";

    private JsonObject seed;
    private int serial;

    @Override
    public void register(StubServer server) {
        seed = server.data("contribution");
        server.legacy("/sisp/iface/sbjf/getToPayList", this::toPay);
        server.legacy("/sisp/iface/sbjf/createFlowNum", this::createFlow);
        server.legacy("/sisp/iface/sbjf/feedback", this::feedback);
        server.legacy("/sisp/adapter/alipay/openAlipay", this::order);
    }

    public JsonObject bill(String payId) {
        return AccountPart.find(seed.getAsJsonArray("bills"), "payId", payId);
    }

    public JsonObject flow(String flowNum) {
        return AccountPart.find(seed.getAsJsonArray("flows"), "flowNum", flowNum);
    }

    /** Unpaid bills of this insurance: the signed-in person's own, or those of a payment number. */
    private Object toPay(LegacyCall call) {
        String id = call.session().accountId;
        String payNum = call.str("payNum");
        String insureCode = call.str("insureCode");
        if (insureCode == null) throw call.fail("500", "请选择缴费险种");
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            boolean whose = payNum == null ? AccountPart.s(b, "sfzh").equals(id) : AccountPart.s(b, "payNum").equals(payNum);
            if (whose && insureCode.equals(AccountPart.s(b, "insureCode")) && UNPAID.equals(AccountPart.s(b, "status"))) {
                bills.add(b);
            }
        }
        Map<String, Object> page = HisPart.page(bills, 1, bills.size());
        page.put("payNum", bills.isEmpty() ? payNum : AccountPart.s(bills.get(0), "payNum"));
        call.message = bills.isEmpty() ? "未查询到待缴费信息" : "查询成功";
        return page;
    }

    /** A payment flow for the chosen grades; allAmount must be their sum. Answers the flow number. */
    private Object createFlow(LegacyCall call) {
        String id = call.session().accountId;
        JsonArray records = call.body.has("records") ? call.body.getAsJsonArray("records") : new JsonArray();
        if (records.size() == 0) throw call.fail("500", "请选择缴费年度");
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            JsonObject bill = bill(AccountPart.s(r, "payId"));
            if (bill == null || !UNPAID.equals(AccountPart.s(bill, "status"))) throw call.fail("500", "缴费信息已变更，请重新查询");
            JsonObject grade = AccountPart.find(bill.getAsJsonArray("grades"), "gradeCode", AccountPart.s(r, "gradeCode"));
            if (grade == null) throw call.fail("500", "请选择缴费档次");
            sum = sum.add(new BigDecimal(AccountPart.s(grade, "gradeAmount")));
        }
        BigDecimal all;
        try {
            all = new BigDecimal(call.str("allAmount"));
        } catch (RuntimeException e) {
            throw call.fail("500", "缴费金额有误");
        }
        if (all.compareTo(sum) != 0) throw call.fail("500", "缴费金额有误");
        JsonObject flow = new JsonObject();
        flow.addProperty("flowNum", "LS" + System.currentTimeMillis() + (++serial));
        flow.addProperty("payer", id);
        flow.addProperty("payNum", call.str("payNum"));
        flow.addProperty("insureCode", call.str("insureCode"));
        flow.addProperty("amount", sum.toPlainString());
        flow.add("records", records.deepCopy());
        flow.addProperty("status", UNPAID);
        seed.getAsJsonArray("flows").add(flow);
        call.message = "流水号生成成功";
        return AccountPart.s(flow, "flowNum");
    }

    private JsonObject ownFlow(LegacyCall call, String flowNum) {
        JsonObject flow = flow(flowNum);
        if (flow == null || !AccountPart.s(flow, "payer").equals(call.session().accountId)) throw call.fail("500", "未查询到缴费流水");
        return flow;
    }

    /** The order the payment SDK is handed (Alipay: an order string; WeChat: the prepay fields). */
    private Object order(LegacyCall call) {
        Map<String, Object> out = new LinkedHashMap<>();
        if ("wechat".equals(call.str("type"))) {
            JsonObject flow = ownFlow(call, call.str("orderNum"));
            out.put("appid", "");
            out.put("mch_id", "");
            out.put("prepay_id", "wx" + AccountPart.s(flow, "flowNum"));
            out.put("nonce_str", Long.toHexString(System.nanoTime()));
            out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.put("sign", "");
        } else {
            JsonObject flow = ownFlow(call, call.str("outTradeNo"));
            out.put("body", "out_trade_no=" + AccountPart.s(flow, "flowNum") + "&total_amount=" + AccountPart.s(flow, "amount")
                    + "&subject=" + call.str("subject") + "&product_code=" + call.str("productCode"));
        }
        return out;
    }

    /**
     * The app's report of a payment, recorded on the flow (report: 1 paid, 2 failed). No payment
     * service stands behind this stand-in, so no payment is ever confirmed: a report of 1 leaves
     * the flow and its bills unpaid and answers so; 2 marks the flow failed.
     */
    private Object feedback(LegacyCall call) {
        JsonObject flow = ownFlow(call, call.str("flowNum"));
        if (!UNPAID.equals(AccountPart.s(flow, "status"))) throw call.fail("500", "该笔缴费已处理");
        String status = call.str("status");
        flow.addProperty("report", status);
        flow.addProperty("payType", call.str("payType"));
        flow.addProperty("tranNum", call.str("tranNum"));
        flow.addProperty("message", call.str("message"));
        if (PAID.equals(status)) throw call.fail("500", "未查询到支付结果，缴费未完成");
        flow.addProperty("status", FAILED);
        call.message = "缴费失败已记录";
        return null;
    }
}
