// Stand-in back-end server: the UnionPay cloud-pay orders (gateway 2010702, legacy
// /sisp/iface/ysfInterface/pay) and a plain stand-in of the outside pay page (/unionpay/gateway),
// which is no payment service: it shows the order and answers unpaid. No order is ever paid here;
// only a test's own code may set an order's paid.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PayPart implements StubServer.Part {

    /** One order: who pays, for what (busiType "0" bus, a canteen type otherwise), how much (fen). */
    public static class Order {
        public final String orderNo = "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        public final String randomNmKey = UUID.randomUUID().toString().replace("-", "");
        public final String randomNmValue = UUID.randomUUID().toString().replace("-", "");
        public String busiType, idNo, cardNo, ctype, canteenNo;
        public int amt;
        public boolean paid;
        public boolean settled;
    }

    public final List<Order> orders = new ArrayList<>();
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.gateway("2010702", this::createOrder);
        server.legacy("/sisp/iface/ysfInterface/pay", this::ysfPay);
        server.legacy("/unionpay/gateway", this::payPage);
    }

    /** Opens an unpaid order and answers where the app sends the payer (the pay page stand-in). */
    public synchronized Map<String, Object> open(String busiType, String idNo, String cardNo, String ctype,
                                                 String canteenNo, int amt) {
        Order o = new Order();
        o.busiType = busiType;
        o.idNo = idNo;
        o.cardNo = cardNo;
        o.ctype = ctype;
        o.canteenNo = canteenNo;
        o.amt = amt;
        orders.add(o);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", o.orderNo);
        data.put("cloudPayGatewayUrl", server.url() + "/unionpay/gateway");
        data.put("randomNmKey", o.randomNmKey);
        data.put("randomNmValue", o.randomNmValue);
        return data;
    }

    /** A paid order of this payer and canteen for this amount not yet credited, or null. */
    public synchronized Order paidCanteenOrder(String idNo, String canteenNo, int amt) {
        for (Order o : orders) {
            if (o.paid && !o.settled && !"0".equals(o.busiType) && o.amt == amt
                    && idNo.equals(o.idNo) && canteenNo.equals(o.canteenNo)) {
                return o;
            }
        }
        return null;
    }

    private Object createOrder(GatewayCall call) {
        String accountId = call.session().accountId;
        String busiType = call.str("busiType");
        int amt = amount(call.str("amt"));
        if (amt <= 0) throw call.fail("充值金额有误");
        if (busiType == null || busiType.isEmpty()) throw call.fail("业务类型不能为空");
        if (!accountId.equals(call.str("idNo"))) throw call.fail("只能为本人账户充值");
        if ("0".equals(busiType)) {
            server.part(BusPart.class).requireRechargeable(call.str("idNo"), call.str("ctype"), call.str("cardNo"));
        }
        return open(busiType, call.str("idNo"), call.str("cardNo"), call.str("ctype"), call.str("canteenNo"), amt);
    }

    private Object ysfPay(LegacyCall call) {
        call.session();
        int amt = amount(call.str("amt"));
        if (amt <= 0) throw call.fail("500", "充值金额有误");
        String sfzh = call.str("sfzh");
        // params: {"cType":"1","cardno":"..."}
        com.google.gson.JsonObject params = StubServer.parseObject(call.str("params"));
        String ctype = StubServer.str(params, "cType");
        String cardNo = StubServer.str(params, "cardno");
        if (!server.part(BusPart.class).hasRideCode(sfzh)) throw call.fail("0002", "未开通乘车码，请先开通");
        server.part(BusPart.class).requireRechargeable(sfzh, ctype, cardNo);
        return open("0", sfzh, cardNo, ctype, null, amt);
    }

    /** The pay page stand-in: the order of the random key/value, always unpaid here. */
    private synchronized Object payPage(LegacyCall call) {
        String key = call.query.get("randomNmKey");
        String value = call.query.get("randomNmValue");
        for (Order o : orders) {
            if (o.randomNmKey.equals(key) && o.randomNmValue.equals(value)) {
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("orderNo", o.orderNo);
                page.put("amt", o.amt);
                page.put("paid", o.paid);
                call.message = o.paid ? "订单已支付" : "订单未支付";
                return page;
            }
        }
        throw call.fail("404", "订单不存在");
    }

    static int amount(String amt) {
        try {
            return amt == null ? 0 : (int) Double.parseDouble(amt);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
