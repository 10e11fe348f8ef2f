// Stand-in back-end server: the canteens. The smart canteens of the gateway (2010301 list,
// 2010302 account, 2010303 trades, 2010305 crediting a paid recharge, 2010306 types), the older
// government-office canteens (legacy /sisp/iface/thirdParty/dining/*: agencies, account, trades,
// recharge order, loss report) and the canteen staff data collection (/thirdParty/canteen/*,
// /comm/getAllDictionary). Seed: data/canteen.json; trade times are seeded as seconds before the
// server starts, so the screens' default date ranges (this month, this year) hold them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CanteenPart implements StubServer.Part {

    private StubServer server;
    private JsonObject seed;
    private JsonArray canteens, accounts, trades, diningAccounts, diningTrades, persons;

    @Override
    public void register(StubServer server) {
        this.server = server;
        seed = server.data("canteen");
        canteens = seed.getAsJsonArray("canteens");
        accounts = seed.getAsJsonArray("accounts");
        trades = seed.getAsJsonArray("trades");
        diningAccounts = seed.getAsJsonArray("diningAccounts");
        diningTrades = seed.getAsJsonArray("diningTrades");
        persons = seed.getAsJsonArray("persons");
        long now = System.currentTimeMillis();
        for (JsonElement e : trades) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("tradeTime", time(now - t.remove("secondsAgo").getAsLong() * 1000));
        }
        for (JsonElement e : diningTrades) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("trade_time", time(now - t.remove("secondsAgo").getAsLong() * 1000).replaceAll("\\D", ""));
        }
        server.gateway("2010306", call -> seed.getAsJsonArray("types"));
        server.gateway("2010301", this::canteenList);
        server.gateway("2010302", this::account);
        server.gateway("2010303", this::trades);
        server.gateway("2010305", this::credit);
        server.legacy("/sisp/iface/thirdParty/dining/getEpList", call -> seed.getAsJsonArray("agencies"));
        server.legacy("/sisp/iface/thirdParty/dining/getaccount", this::diningAccount);
        server.legacy("/sisp/iface/thirdParty/dining/gettradeacc", this::diningTrades);
        server.legacy("/sisp/iface/thirdParty/dining/recharge", this::diningRecharge);
        server.legacy("/sisp/iface/thirdParty/dining/uploss", this::reportLoss);
        server.legacy("/sisp/iface/comm/getAllDictionary", this::dictionary);
        server.legacy("/sisp/iface/thirdParty/canteen/queryPersonInfo", this::queryPerson);
        server.legacy("/sisp/iface/thirdParty/canteen/collectPersonInfo", this::collectPerson);
    }

    // ------------------------------------------------------------------------------ gateway calls

    private Object canteenList(GatewayCall call) {
        call.session();
        String type = AccountPart.s(call.payload, "canteenType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : canteens) {
            JsonObject c = e.getAsJsonObject();
            if (type.isEmpty() || type.equals(AccountPart.s(c, "canteenType"))) out.add(c);
        }
        return out;
    }

    private synchronized Object account(GatewayCall call) {
        JsonObject account = ownAccount(call);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("name", AccountPart.s(account, "name"));
        out.put("wallet", AccountPart.s(account, "wallet"));
        out.put("status", AccountPart.s(account, "status"));
        return out;
    }

    /** 2010303: one page of the account's trades of a type (1 recharge, 2 consumption) in a time range. */
    private synchronized Object trades(GatewayCall call) {
        JsonObject account = ownAccount(call);
        String type = call.str("tradeType");
        String start = AccountPart.s(call.payload, "startTime"), end = AccountPart.s(call.payload, "endTime");
        int page = Math.max(1, PayPart.amount(call.str("pageNum"))), size = Math.max(1, PayPart.amount(call.str("pageSize")));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : trades) {
            JsonObject t = e.getAsJsonObject();
            String at = AccountPart.s(t, "tradeTime").replaceAll("\\D", "");
            if (AccountPart.s(t, "workNo").equals(AccountPart.s(account, "workNo"))
                    && AccountPart.s(t, "canteenNo").equals(AccountPart.s(account, "canteenNo"))
                    && AccountPart.s(t, "tradeType").equals(type)
                    && (start.isEmpty() || at.compareTo(start) >= 0) && (end.isEmpty() || at.compareTo(end) <= 0)) {
                hits.add(t);
            }
        }
        hits.sort((a, b) -> AccountPart.s(b, "tradeTime").compareTo(AccountPart.s(a, "tradeTime")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < hits.size() && i < page * size; i++) out.add(hits.get(i));
        return out;
    }

    /** 2010305: credits a paid recharge order of this canteen to the wallet (the pay stand-in pays none). */
    private synchronized Object credit(GatewayCall call) {
        String workNo = call.session().accountId;
        if (!workNo.equals(call.str("workNo"))) throw call.fail("只能为本人账户充值");
        String canteenNo = AccountPart.s(call.payload, "cateenNo");
        JsonObject account = find(workNo, canteenNo);
        if (account == null) throw call.fail("未查询到食堂账户");
        int amount = PayPart.amount(call.str("amount"));
        PayPart.Order order = server.part(PayPart.class).paidCanteenOrder(workNo, canteenNo, amount);
        if (order == null) throw call.fail("未查询到已支付的充值订单");
        order.settled = true;
        account.addProperty("wallet", String.valueOf(PayPart.amount(AccountPart.s(account, "wallet")) + amount));
        JsonObject t = new JsonObject();
        t.addProperty("workNo", workNo);
        t.addProperty("canteenNo", canteenNo);
        t.addProperty("tradeType", 1);
        t.addProperty("tradeNo", order.orderNo);
        t.addProperty("accName", AccountPart.s(account, "name"));
        t.addProperty("tradeAmount", String.valueOf(amount));
        t.addProperty("deptName", AccountPart.s(account, "deptName"));
        t.addProperty("tradeTime", AccountPart.now());
        trades.add(t);
        call.message = "充值成功";
        return null;
    }

    private JsonObject ownAccount(GatewayCall call) {
        String workNo = call.session().accountId;
        if (!workNo.equals(call.str("workNo"))) throw call.fail("只能查询本人账户");
        JsonObject account = find(workNo, call.str("canteenNo"));
        if (account == null) throw call.fail("未查询到食堂账户");
        return account;
    }

    private JsonObject find(String workNo, String canteenNo) {
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (AccountPart.s(a, "workNo").equals(workNo) && AccountPart.s(a, "canteenNo").equals(canteenNo)) return a;
        }
        return null;
    }

    // ------------------------------------------------------------------------------ legacy calls

    /** A person's account at a government-office canteen, or null. */
    public synchronized JsonObject diningAccount(String epId, String idCard) {
        for (JsonElement e : diningAccounts) {
            JsonObject a = e.getAsJsonObject();
            if (AccountPart.s(a, "epId").equals(epId) && AccountPart.s(a, "id_card_no").equals(idCard)) return a;
        }
        return null;
    }

    /** A collected staff record, or null. */
    public synchronized JsonObject person(String sfzh) {
        return AccountPart.find(persons, "sfzh", sfzh);
    }

    /** The caller's account at a government-office canteen (epId), or the failure that it has none. */
    private JsonObject diningOwn(LegacyCall call) {
        JsonObject account = diningAccount(AccountPart.s(call.body, "epId"), call.session().accountId);
        if (account == null) throw call.fail("500", "未查询到您在该食堂的账户");
        return account;
    }

    private synchronized Object diningAccount(LegacyCall call) {
        JsonObject out = diningOwn(call).deepCopy();
        out.remove("password");
        return out;
    }

    private synchronized Object diningTrades(LegacyCall call) {
        JsonObject account = diningOwn(call);
        if (!AccountPart.s(account, "work_no").equals(call.str("work_no"))) throw call.fail("500", "工号有误");
        String start = AccountPart.s(call.body, "start_time"), end = AccountPart.s(call.body, "end_time");
        int page = Math.max(1, PayPart.amount(call.str("page_num"))), size = Math.max(1, PayPart.amount(call.str("page_size")));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : diningTrades) {
            JsonObject t = e.getAsJsonObject();
            String at = AccountPart.s(t, "trade_time");
            if (AccountPart.s(t, "epId").equals(AccountPart.s(account, "epId"))
                    && AccountPart.s(t, "work_no").equals(AccountPart.s(account, "work_no"))
                    && (start.isEmpty() || at.compareTo(start) >= 0) && (end.isEmpty() || at.compareTo(end) <= 0)) {
                hits.add(t);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < hits.size() && i < page * size; i++) out.add(hits.get(i));
        return out;
    }

    private synchronized Object diningRecharge(LegacyCall call) {
        JsonObject account = diningOwn(call);
        if (AccountPart.s(account, "card_status").equals("1")) throw call.fail("500", "卡片已挂失，不能充值");
        int amt = PayPart.amount(call.str("amt"));
        if (amt <= 0) throw call.fail("500", "充值金额有误");
        return server.part(PayPart.class).open("dining", call.session().accountId, AccountPart.s(account, "work_no"), "",
                AccountPart.s(account, "epId"), amt);
    }

    /** /dining/uploss: reports the card lost, with the card password. */
    private synchronized Object reportLoss(LegacyCall call) {
        JsonObject account = diningOwn(call);
        if (!AccountPart.s(account, "work_no").equals(call.str("work_no"))) throw call.fail("500", "工号有误");
        if (!AccountPart.s(account, "password").equals(call.str("passworld"))) throw call.fail("500", "密码错误");
        if (AccountPart.s(account, "card_status").equals("1")) throw call.fail("500", "该卡已挂失");
        account.addProperty("card_status", 1);
        call.message = "挂失成功";
        return null;
    }

    private Object dictionary(LegacyCall call) {
        JsonObject dict = seed.getAsJsonObject("dictionary");
        String group = AccountPart.s(call.body, "groupId");
        if (!dict.has(group)) throw call.fail("500", "字典不存在");
        return dict.getAsJsonArray(group);
    }

    private synchronized Object queryPerson(LegacyCall call) {
        String idCard = call.session().accountId;
        if (!idCard.equals(call.str("sfzh"))) throw call.fail("500", "只能查询本人信息");
        JsonObject p = AccountPart.find(persons, "sfzh", idCard);
        call.message = p == null ? "未采集" : "查询成功";
        return p;
    }

    /** /canteen/collectPersonInfo: saves (or updates, by id) the staff record with its photo. */
    private synchronized Object collectPerson(LegacyCall call) {
        String idCard = call.session().accountId;
        if (!idCard.equals(call.str("sfzh"))) throw call.fail("500", "只能采集本人信息");
        String phone = AccountPart.s(call.body, "phone");
        if (!phone.matches("1\\d{10}")) throw call.fail("500", "手机号格式有误");
        if (AccountPart.find(seed.getAsJsonObject("dictionary").getAsJsonArray("DEPT"), "name", call.str("dept")) == null) {
            throw call.fail("500", "单位不存在");
        }
        if (AccountPart.s(call.body, "picBase64").isEmpty()) throw call.fail("500", "请上传照片");
        JsonObject p = AccountPart.find(persons, "sfzh", idCard);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", "C" + (persons.size() + 1));
            persons.add(p);
        } else if (!AccountPart.s(p, "id").equals(call.str("id"))) {
            throw call.fail("500", "采集记录不符");
        }
        for (String k : new String[]{"name", "sfzh", "sex", "phone", "position", "dept", "department", "remark", "picBase64"}) {
            p.addProperty(k, AccountPart.s(call.body, k));
        }
        call.message = "采集成功";
        return AccountPart.s(p, "id");
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }
}
