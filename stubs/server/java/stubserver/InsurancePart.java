// Stand-in back-end server: social-insurance queries (gateway 2010401 to 2010406, legacy
// /sisp/iface/thirdParty/si/queryPersonInfo and queryInsuredDetail). Seed: data/insurance.json. Contribution months, account
// balances, "paid up to" months and pension disbursements are computed from the seeded
// contribution spans and treatments.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InsurancePart implements StubServer.Part {

    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");

    private JsonObject types;
    private JsonArray persons;
    private JsonArray insured;
    private JsonArray contributions;
    private JsonArray treatments;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.data("insurance");
        types = seed.getAsJsonObject("types");
        persons = seed.getAsJsonArray("persons");
        insured = seed.getAsJsonArray("insured");
        contributions = seed.getAsJsonArray("contributions");
        treatments = seed.getAsJsonArray("treatments");
        server.gateway("2010401", call -> personRecords(call.session().accountId, call::fail));
        server.gateway("2010402", this::insuredInfo);
        server.gateway("2010403", this::pensionAccount);
        server.gateway("2010404", this::treatment);
        server.gateway("2010405", this::payments);
        server.gateway("2010406", this::disbursements);
        server.legacy("/sisp/iface/thirdParty/si/queryPersonInfo",
                call -> personRecords(call.session().accountId, msg -> call.fail("500", msg)));
        server.legacy("/sisp/iface/thirdParty/si/queryInsuredDetail", this::treatmentItems);
    }

    /** The insured-person records (one per personal number aac001) of this ID number, with the age. */
    private List<JsonObject> personRecords(String aac002, java.util.function.Function<String, RuntimeException> fail) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows(persons, "aac002", aac002)) {
            JsonObject o = p.deepCopy();
            LocalDate birth = LocalDate.parse(AccountPart.s(p, "aac006"), DateTimeFormatter.BASIC_ISO_DATE);
            o.addProperty("aac007", String.valueOf(birth.until(LocalDate.now()).getYears()));
            out.add(o);
        }
        if (out.isEmpty()) throw fail.apply("未查询到参保人员信息");
        return out;
    }

    /** The personal number of the request, which must be one of the signed-in person's. */
    private String ownNumber(GatewayCall call) {
        String accountId = call.session().accountId;
        String aac001 = call.str("aac001");
        JsonObject p = AccountPart.find(persons, "aac001", aac001);
        if (aac001 == null || aac001.isEmpty()) throw call.fail("请选择个人编号");
        if (p == null || !accountId.equals(AccountPart.s(p, "aac002"))) throw call.fail("个人编号与登录人不符");
        return aac001;
    }

    /** 2010402: the participation records of a personal number (all types, or the one asked). */
    private Object insuredInfo(GatewayCall call) {
        String aac001 = ownNumber(call);
        String type = call.str("aae140");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(insured, "aac001", aac001)) {
            String code = AccountPart.s(r, "aae140");
            if (type != null && !type.isEmpty() && !type.equals(code)) continue;
            JsonObject o = r.deepCopy();
            o.addProperty("aae140mc", AccountPart.s(types, code));
            List<Map<String, Object>> months = months(aac001, code);
            o.addProperty("aae202", months.isEmpty() ? "" : (String) months.get(months.size() - 1).get("aae002"));
            out.add(o);
        }
        return out;
    }

    /** 2010403: the pension personal account of a type: the personal shares paid in so far. */
    private Object pensionAccount(GatewayCall call) {
        String aac001 = ownNumber(call);
        String type = call.str("aae140");
        List<Map<String, Object>> months = months(aac001, type);
        if (months.isEmpty()) throw call.fail("未查询到养老保险个人账户");
        double balance = 0;
        for (Map<String, Object> m : months) balance += (Double) m.get("aae180");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("aac999", AccountPart.s(AccountPart.find(persons, "aac001", aac001), "aac999"));
        out.put("aac001", aac001);
        out.put("aae140", type);
        out.put("eic034", months.get(0).get("aae002") + "01");
        out.put("bkc014", String.format("%.2f", balance));
        return out;
    }

    /** 2010404: the pension treatment of a personal number and type. */
    private Object treatment(GatewayCall call) {
        JsonObject t = treatmentOf(ownNumber(call), call.str("aae140"));
        if (t == null) throw call.fail("未查询到养老待遇信息");
        JsonObject o = t.deepCopy();
        o.remove("items");
        o.addProperty("aae140MC", AccountPart.s(types, AccountPart.s(t, "aae140")));
        return o;
    }

    /** 2010405: the contribution months of a personal number, newest first, by type and month range, a page at a time. */
    private Object payments(GatewayCall call) {
        String aac001 = ownNumber(call);
        String type = call.str("aae140");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject c : rows(contributions, "aac001", aac001)) {
            String code = AccountPart.s(c, "aae140");
            if (type == null || type.isEmpty() || type.equals(code)) all.addAll(months(aac001, code));
        }
        all.sort((a, b) -> ((String) b.get("aae002")).compareTo((String) a.get("aae002")));
        return page(inRange(all, call), call);
    }

    /** 2010406: the pension paid out month by month since the treatment began, newest first. */
    private Object disbursements(GatewayCall call) {
        String aac001 = ownNumber(call);
        JsonObject t = treatmentOf(aac001, call.str("aae140"));
        List<Map<String, Object>> all = new ArrayList<>();
        if (t != null) {
            YearMonth first = YearMonth.parse(AccountPart.s(t, "aic162").substring(0, 6), MONTH);
            double amount = Double.parseDouble(AccountPart.s(t, "eic035"));
            for (YearMonth m = YearMonth.now(); !m.isBefore(first); m = m.minusMonths(1)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("aae002", m.format(MONTH));
                row.put("aae208", m.format(MONTH) + "15");
                row.put("aae019", amount);
                row.put("aae117", "1");
                row.put("aae117mc", "已发放");
                all.add(row);
            }
        }
        return page(inRange(all, call), call);
    }

    /** Legacy queryInsuredDetail: the items that make up the treatment of a personal number. */
    private Object treatmentItems(LegacyCall call) {
        String accountId = call.session().accountId;
        JsonObject p = AccountPart.find(persons, "aac001", call.str("aac001"));
        if (p == null || !accountId.equals(AccountPart.s(p, "aac002"))) throw call.fail("500", "个人编号与登录人不符");
        JsonArray items = new JsonArray();
        for (JsonObject t : rows(treatments, "aac001", call.str("aac001"))) items.addAll(t.getAsJsonArray("items"));
        call.message = "查询成功";
        return items;
    }

    /** The months a personal number paid a type, oldest first (a span without "to" runs to this month). */
    List<Map<String, Object>> months(String aac001, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : rows(contributions, "aac001", aac001)) {
            if (!AccountPart.s(c, "aae140").equals(type)) continue;
            double base = c.get("base").getAsDouble();
            double personal = round(base * c.get("personalRate").getAsDouble());
            double unit = round(base * c.get("unitRate").getAsDouble());
            String last = AccountPart.s(c, "to");
            YearMonth to = last.isEmpty() ? YearMonth.now() : YearMonth.parse(last, MONTH);
            for (YearMonth m = YearMonth.parse(AccountPart.s(c, "from"), MONTH); !m.isAfter(to); m = m.plusMonths(1)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("aae002", m.format(MONTH));
                row.put("aae003", m.atDay(15).toString());
                row.put("aab069", AccountPart.s(c, "aab069"));
                row.put("aae140", AccountPart.s(types, type));
                row.put("aaa042", base);
                row.put("aae082", base);
                row.put("aae180", personal);
                row.put("aae078", unit);
                row.put("aae019", round(personal + unit));
                row.put("aae080", "1");
                row.put("aaa115", "正常缴费");
                row.put("aae208", m.plusMonths(1).format(MONTH) + "10");
                row.put("aae117", "1");
                row.put("aae117mc", "已到账");
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject treatmentOf(String aac001, String type) {
        for (JsonObject t : rows(treatments, "aac001", aac001)) {
            if (AccountPart.s(t, "aae140").equals(type)) return t;
        }
        return null;
    }

    /** The rows whose month aae002 lies in the request's startDate..endDate (yyyyMM, either may be empty). */
    private static List<Map<String, Object>> inRange(List<Map<String, Object>> rows, GatewayCall call) {
        String start = digits(call.str("startDate"));
        String end = digits(call.str("endDate"));
        if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) throw call.fail("起始年月不能晚于截止年月");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            String m = (String) r.get("aae002");
            if ((start.isEmpty() || m.compareTo(start) >= 0) && (end.isEmpty() || m.compareTo(end) <= 0)) out.add(r);
        }
        return out;
    }

    /** Page pageNum (or pageno) of PAGE_SIZE rows; the first page when none is given. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, GatewayCall call) {
        JsonElement n = call.payload.has("pageNum") ? call.payload.get("pageNum") : call.payload.get("pageno");
        int page = n == null || n.isJsonNull() ? 1 : Math.max(1, Integer.parseInt(n.getAsString()));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static List<JsonObject> rows(JsonArray all, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            if (value != null && value.equals(StubServer.str(e.getAsJsonObject(), key))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replace("-", "");
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
