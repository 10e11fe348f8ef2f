// Stand-in back-end server: housing provident fund (gateway 2010201 account, 2010202 loans, 2010203
// deposits, 2010204 loan repayments; legacy /sisp/iface/fund/queryFundAccount,
// queryFundAccountInfo, queryFundAccountDetail). Seed: data/fund.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class FundPart implements StubServer.Part {

    private static final int PAGE_SIZE = 10;

    private JsonArray accounts;
    private JsonArray deposits;
    private JsonArray loans;
    private JsonArray repayments;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.data("fund");
        accounts = seed.getAsJsonArray("accounts");
        deposits = seed.getAsJsonArray("deposits");
        loans = seed.getAsJsonArray("loans");
        repayments = seed.getAsJsonArray("repayments");
        server.gateway("2010201", this::account);
        server.gateway("2010202", this::loans);
        server.gateway("2010203", this::deposits);
        server.gateway("2010204", this::repayments);
        server.legacy("/sisp/iface/fund/queryFundAccount", this::legacyAccounts);
        server.legacy("/sisp/iface/fund/queryFundAccountInfo", this::legacyAccountInfo);
        server.legacy("/sisp/iface/fund/queryFundAccountDetail", this::legacyDetail);
    }

    // ------------------------------------------------------------------------------------ gateway

    /** The person's current account: the first in status "01" (正常), else the first. */
    private Object account(GatewayCall call) {
        List<JsonObject> own = rows(accounts, a -> a.get("zjhm").getAsString().equals(person(call)));
        if (own.isEmpty()) throw call.fail("未查询到公积金账户信息");
        return own.stream().filter(a -> "01".equals(StubServer.str(a, "grzhzt"))).findFirst().orElse(own.get(0));
    }

    private Object loans(GatewayCall call) {
        String zjhm = person(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject loan : rows(loans, l -> zjhm.equals(StubServer.str(l, "jkrzjhm")))) out.add(loanView(loan));
        return out;
    }

    private Object deposits(GatewayCall call) {
        List<String> own = grzhs(person(call));
        String start = day(call, call.str("ksrq")), end = day(call, call.str("jsrq"));
        return newestFirst(rows(deposits, d -> own.contains(StubServer.str(d, "grzh"))
                && AccountPart.inRange(StubServer.str(d, "ywfsrq"), start, end)), "ywfsrq");
    }

    /** Each repayment in the range, with its loan's figures and the periods left after it. */
    private Object repayments(GatewayCall call) {
        String zjhm = person(call);
        String start = day(call, call.str("ksrq")), end = day(call, call.str("jsrq"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject loan : rows(loans, l -> zjhm.equals(StubServer.str(l, "jkrzjhm")))) {
            List<JsonObject> all = repaymentsOf(loan);
            int periods = Integer.parseInt(AccountPart.s(loan, "dkqs"));
            for (int i = 0; i < all.size(); i++) {
                JsonObject r = all.get(i);
                if (!AccountPart.inRange(StubServer.str(r, "hkrq"), start, end)) continue;
                JsonObject v = r.deepCopy();
                v.addProperty("bxhj", money(num(r, "bj").add(num(r, "lx")).add(num(r, "fx"))));
                v.addProperty("jkrxm", AccountPart.s(loan, "jkrxm"));
                v.addProperty("jkrzjhm", zjhm);
                v.addProperty("dkje", AccountPart.s(loan, "htdkje"));
                v.addProperty("dkll", AccountPart.s(loan, "jkhtll"));
                v.addProperty("dkqx", String.valueOf(periods));
                v.addProperty("dkqs", String.valueOf(i + 1));
                v.addProperty("count", String.valueOf(periods - i - 1));
                v.addProperty("dkffrq", AccountPart.s(loan, "dkffrq"));
                v.addProperty("yjqrq", AccountPart.s(loan, "yjqrq"));
                out.add(v);
            }
        }
        return newestFirst(out, "hkrq");
    }

    // ------------------------------------------------------------------------------------- legacy

    /** The person's accounts (gjjxx) and loans (dkxx), as one record. */
    private Object legacyAccounts(LegacyCall call) {
        String zjhm = me(call);
        if (!zjhm.equals(call.str("zjhm"))) throw call.fail("500", "无权查询他人的公积金信息");
        List<JsonObject> own = rows(accounts, a -> zjhm.equals(StubServer.str(a, "zjhm")));
        if (own.isEmpty()) throw call.fail("500", "未查询到公积金账户信息");
        String name = call.str("name");
        if (name != null && !name.isEmpty() && !name.equals(AccountPart.s(own.get(0), "xingming"))) {
            throw call.fail("500", "姓名与证件号码不匹配");
        }
        JsonArray gjjxx = new JsonArray();
        for (JsonObject a : own) gjjxx.add(legacyAccount(a));
        JsonArray dkxx = new JsonArray();
        for (JsonObject loan : rows(loans, l -> zjhm.equals(StubServer.str(l, "jkrzjhm")))) {
            JsonObject v = loanView(loan);
            JsonObject d = new JsonObject();
            d.addProperty("jkhtbh", AccountPart.s(v, "jkhtbh"));
            d.addProperty("jkrgjjzh", AccountPart.s(v, "grckzhhm"));
            d.addProperty("dkffe", AccountPart.s(v, "htdkje"));
            d.addProperty("dkye", AccountPart.s(v, "dkye"));
            d.addProperty("dkzt", AccountPart.s(v, "dkzt"));
            dkxx.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("gjjxx", gjjxx);
        data.add("dkxx", dkxx);
        JsonArray out = new JsonArray();
        out.add(data);
        call.message = "查询成功";
        return out;
    }

    private Object legacyAccountInfo(LegacyCall call) {
        return legacyAccount(ownAccount(call));
    }

    /** One page (10 a page, from 1) of an account's entries between startDate and endDate (yyyyMMdd). */
    private Object legacyDetail(LegacyCall call) {
        String grzh = AccountPart.s(ownAccount(call), "grzh");
        String start = call.str("startDate"), end = call.str("endDate");
        if (start != null && end != null && !start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) {
            throw call.fail("500", "开始日期不能晚于结束日期");
        }
        List<JsonObject> rows = newestFirst(rows(deposits, d -> grzh.equals(StubServer.str(d, "grzh"))
                && AccountPart.inRange(StubServer.str(d, "ywfsrq"), start, end)), "ywfsrq");
        int page = Math.max(1, Integer.parseInt(call.str("page") == null ? "1" : call.str("page")));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        call.fields.put("total", rows.size());
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    // ------------------------------------------------------------------------------------ helpers

    /** The ID number that a gateway query names: it must be the signed-in person's. */
    private static String person(GatewayCall call) {
        String zjhm = call.session().accountId;
        if (!zjhm.equals(call.str("zjhm"))) throw call.fail("无权查询他人的公积金信息");
        return zjhm;
    }

    /** The signed-in person of a legacy query (an app's own session is none). */
    private static String me(LegacyCall call) {
        String accountId = call.session().accountId;
        if (accountId == null) throw StubServer.Fail.expired();
        return accountId;
    }

    /** The account (grzh) of a legacy query, which must be the signed-in person's. */
    private JsonObject ownAccount(LegacyCall call) {
        String accountId = me(call);
        JsonObject account = AccountPart.find(accounts, "grzh", call.str("grzh"));
        if (account == null || !AccountPart.s(account, "zjhm").equals(accountId)) {
            throw call.fail("500", "未查询到该公积金账户");
        }
        return account;
    }

    /** An account as the legacy screens read it: the status by name. */
    private static JsonObject legacyAccount(JsonObject account) {
        JsonObject v = account.deepCopy();
        v.addProperty("grzhzt", AccountPart.s(account, "grzhztmc"));
        return v;
    }

    /** A loan with what its repayments make of it: balance, periods left, status, overdue count. */
    private JsonObject loanView(JsonObject loan) {
        List<JsonObject> all = repaymentsOf(loan);
        BigDecimal paid = BigDecimal.ZERO;
        int overdue = 0;
        for (JsonObject r : all) {
            if ("逾期".equals(StubServer.str(r, "hkzt"))) overdue++;
            else paid = paid.add(num(r, "bj"));
        }
        JsonObject v = loan.deepCopy();
        v.addProperty("dkye", money(num(loan, "htdkje").subtract(paid)));
        v.addProperty("yhbj", money(paid));
        v.addProperty("shqs", String.valueOf(Integer.parseInt(AccountPart.s(loan, "dkqs")) - all.size()));
        v.addProperty("dkzt", overdue > 0 ? "逾期" : "正常");
        v.addProperty("dqyqcs", String.valueOf(overdue));
        if (!all.isEmpty()) {
            JsonObject last = all.get(all.size() - 1);
            v.addProperty("yhje", money(num(last, "bj").add(num(last, "lx"))));
        }
        return v;
    }

    private List<JsonObject> repaymentsOf(JsonObject loan) {
        String contract = AccountPart.s(loan, "jkhtbh");
        List<JsonObject> all = rows(repayments, r -> contract.equals(StubServer.str(r, "jkhtbh")));
        all.sort(Comparator.comparing(r -> AccountPart.s(r, "hkrq")));
        return all;
    }

    private List<String> grzhs(String zjhm) {
        List<String> out = new ArrayList<>();
        for (JsonObject a : rows(accounts, a -> zjhm.equals(StubServer.str(a, "zjhm")))) out.add(AccountPart.s(a, "grzh"));
        return out;
    }

    /** A yyyy-MM-dd bound of a gateway query as yyyyMMdd; a range that ends before it starts fails. */
    private static String day(GatewayCall call, String date) {
        String start = call.str("ksrq"), end = call.str("jsrq");
        if (start != null && end != null && !start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) {
            throw call.fail("开始日期不能晚于结束日期");
        }
        return date == null ? null : date.replace("-", "");
    }

    private static List<JsonObject> rows(JsonArray array, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String dateKey) {
        rows.sort(Comparator.comparing((JsonObject r) -> AccountPart.s(r, dateKey)).reversed());
        return rows;
    }

    private static BigDecimal num(JsonObject o, String key) {
        String v = StubServer.str(o, key);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
