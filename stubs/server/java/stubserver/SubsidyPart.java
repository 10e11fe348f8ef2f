// Stand-in back-end server: subsidy and fund disbursements (legacy /sisp/iface/issueDetail/*: the
// subsidy categories, their sub-items and a person's payouts; gateway 2010701: a person's benefit
// fund ("1") or unit salary ("2") payments by date). Seed: data/subsidy.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SubsidyPart implements StubServer.Part {

    private JsonArray projects;
    private JsonArray details;
    private JsonArray funds;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.data("subsidy");
        projects = seed.getAsJsonArray("projects");
        details = seed.getAsJsonArray("details");
        funds = seed.getAsJsonArray("funds");
        server.legacy("/sisp/iface/issueDetail/queryAllBigProject", this::categories);
        server.legacy("/sisp/iface/issueDetail/queryItemProjectByParentCode", this::items);
        server.legacy("/sisp/iface/issueDetail/queryIssueDetailTdByIdCard", this::payouts);
        server.gateway("2010701", this::fundPayments);
    }

    /** The payments of 2010701 (a record: idCard, dataType and what the app lists). */
    public JsonArray funds() {
        return funds;
    }

    private Object categories(LegacyCall call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : projects) out.add(code(e.getAsJsonObject()));
        return out;
    }

    /** The sub-items of the category parentCode. */
    private Object items(LegacyCall call) {
        JsonObject project = AccountPart.find(projects, "projectCode", call.str("parentCode"));
        if (project == null) throw call.fail("500", "补贴项目大类不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : project.getAsJsonArray("items")) out.add(code(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject code(JsonObject project) {
        JsonObject o = new JsonObject();
        o.addProperty("projectCode", AccountPart.s(project, "projectCode"));
        o.addProperty("projectName", AccountPart.s(project, "projectName"));
        return o;
    }

    /**
     * The payouts of idCard, of the category projCode and sub-item projCodeItem when given (empty:
     * all), issued between startTime and endTime (yyyy-MM-dd or yyyy-MM; empty: open), newest first.
     */
    private Object payouts(LegacyCall call) {
        call.session();
        String idCard = call.str("idCard");
        if (idCard == null || idCard.isEmpty()) throw call.fail("500", "身份证号不能为空");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            if (!idCard.equals(AccountPart.s(d, "idCard"))) continue;
            if (!matches(call.str("projCode"), AccountPart.s(d, "projCode"))) continue;
            if (!matches(call.str("projCodeItem"), AccountPart.s(d, "projCodeItem"))) continue;
            if (!within(AccountPart.s(d, "issueDate"), call.str("startTime"), call.str("endTime"))) continue;
            out.add(d.deepCopy());
        }
        out.sort((a, b) -> AccountPart.s(b, "issueDate").compareTo(AccountPart.s(a, "issueDate")));
        return out;
    }

    /** 2010701: the payments of idCard of dataType issued between startDate and endDate (yyyyMMdd). */
    private Object fundPayments(GatewayCall call) {
        call.session();
        String idCard = call.str("idCard");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : funds) {
            JsonObject f = e.getAsJsonObject();
            if (idCard == null || !idCard.equals(AccountPart.s(f, "idCard"))) continue;
            if (!AccountPart.s(f, "dataType").equals(call.str("dataType"))) continue;
            if (!AccountPart.inRange(AccountPart.s(f, "issueDate"), call.str("startDate"), call.str("endDate"))) continue;
            JsonObject row = f.deepCopy();
            row.remove("idCard");
            row.remove("dataType");
            out.add(row);
        }
        out.sort((a, b) -> AccountPart.s(b, "issueDate").compareTo(AccountPart.s(a, "issueDate")));
        return out;
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    /** Whether a yyyy-MM-dd date lies within bounds of the same form or shorter (yyyy-MM). */
    private static boolean within(String date, String start, String end) {
        return (start == null || start.isEmpty() || date.compareTo(start) >= 0)
                && (end == null || end.isEmpty() || date.substring(0, Math.min(end.length(), date.length())).compareTo(end) <= 0);
    }
}
