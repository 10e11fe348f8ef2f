// Stand-in back-end server: casual labour (legacy /sisp/iface/ine/*): areas and work categories,
// job-seeker entries (queryType "0") and hiring posts ("1"), browsing them with filters, inviting
// a seeker or applying for a post, each user's own entries and records. Seed: data/labor.json
// (dates in it are counted in days from today).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LaborPart implements StubServer.Part {

    private static final String P = "/sisp/iface/ine/";
    /** The fields of an entry that the app sends and gets back as they are. */
    private static final String[] FIELDS = {"accountMethod", "sal", "eatWay", "liveWay", "education", "isWorked",
            "years", "area", "areaCode", "address", "tel", "remark", "amounts", "workStartDate", "workEndDate",
            "workStartTime", "workEndTime"};

    private JsonObject dicts;
    private JsonArray areas;
    private JsonArray positions;
    private JsonArray infos;
    private final JsonArray records = new JsonArray();
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.data("labor");
        dicts = seed.getAsJsonObject("dicts");
        areas = seed.getAsJsonArray("areas");
        positions = seed.getAsJsonArray("positions");
        infos = seed.getAsJsonArray("infos");
        for (JsonElement e : infos) {
            JsonObject i = e.getAsJsonObject();
            i.addProperty("updateTime", JobFairPart.day(i.remove("updatedDay").getAsInt()) + " 08:00");
        }
        server.legacy(P + "getArea", this::areas);
        server.legacy(P + "getPositionList", call -> JobFairPart.positions(call, positions));
        server.legacy(P + "createWork", call -> save(call, null));
        server.legacy(P + "editIneInfo", call -> save(call, own(call, info(call, call.str("ineCode")))));
        server.legacy(P + "updateIneInfo", this::refresh);
        server.legacy(P + "deleteWork", this::delete);
        server.legacy(P + "getIneInfoList", this::browse);
        server.legacy(P + "getIneInfo", this::detail);
        server.legacy(P + "getPersonalList", this::mine);
        server.legacy(P + "getPersonalRecordList", this::myRecords);
        server.legacy(P + "prepareWork", this::prepare);
        server.legacy(P + "delPersonalRecord", this::deleteRecord);
    }

    /** The areas under areaCode (under the city at the root when none is given). */
    private Object areas(LegacyCall call) {
        call.session();
        String parent = call.str("areaCode");
        if (parent == null || parent.isEmpty()) parent = AccountPart.s(areas.get(0).getAsJsonObject(), "areaCode");
        if (AccountPart.find(areas, "areaCode", parent) == null) throw call.fail("500", "区域不存在");
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            if (parent.equals(StubServer.str(a, "parentCode"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("areaCode", AccountPart.s(a, "areaCode"));
                row.put("areaName", AccountPart.s(a, "areaName"));
                rows.add(row);
            }
        }
        return JobFairPart.page(call, rows);
    }

    /** createWork (entry null) or editIneInfo of an own entry. */
    private Object save(LegacyCall call, JsonObject entry) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        String type = call.str("queryType");
        if (!"0".equals(type) && !"1".equals(type)) throw call.fail("500", "发布类型不正确");
        List<String> codes = codes(call.str("positionCode"));
        if (codes.isEmpty()) throw call.fail("500", "请选择岗位");
        for (String code : codes) {
            if (positionName(code) == null) throw call.fail("500", "岗位不存在");
        }
        if (name("accountMethod", call.str("accountMethod")) == null) throw call.fail("500", "请选择结算方式");
        if (empty(call.str("sal"))) throw call.fail("500", "请选择或输入工资");
        if (call.str("tel") == null || !call.str("tel").matches("1\\d{10}")) throw call.fail("500", "请输入正确的手机号");
        if (empty(call.str("areaCode")) || AccountPart.find(areas, "areaCode", call.str("areaCode")) == null) {
            throw call.fail("500", "请选择区域");
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("ineCode", "INE" + nextId++);
            entry.addProperty("sfzh", sfzh);
            infos.add(entry);
        }
        entry.addProperty("queryType", type);
        entry.addProperty("xm", call.str("xm"));
        entry.addProperty("positionCode", String.join(",", codes));
        for (String k : FIELDS) entry.addProperty(k, call.str(k));
        entry.addProperty("updateTime", AccountPart.now().substring(0, 16));
        call.message = "发布成功";
        return AccountPart.s(entry, "ineCode");
    }

    /** Puts an own entry back at the top of the lists ("刷新"). */
    private Object refresh(LegacyCall call) {
        JsonObject entry = own(call, info(call, call.str("infoId")));
        entry.addProperty("updateTime", AccountPart.now().substring(0, 16));
        call.message = "刷新成功";
        return null;
    }

    private Object delete(LegacyCall call) {
        JsonObject entry = own(call, info(call, call.str("infoId")));
        infos.remove(entry);
        for (int i = records.size() - 1; i >= 0; i--) {
            if (AccountPart.s(records.get(i).getAsJsonObject(), "infoId").equals(AccountPart.s(entry, "ineCode"))) records.remove(i);
        }
        call.message = "删除成功";
        return null;
    }

    /** Entries of one type, newest first, by area (and the areas below it), position, pay and age. */
    private Object browse(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        String area = call.str("areaCode"), method = call.str("accountMethod"), days = call.str("workDate");
        List<String> wanted = codes(call.str("pCode"));
        List<Object> rows = new ArrayList<>();
        for (JsonObject e : sorted()) {
            if (!AccountPart.s(e, "queryType").equals(call.str("queryType"))) continue;
            if (!empty(area) && !within(AccountPart.s(e, "areaCode"), area)) continue;
            if (!empty(method) && !method.equals(AccountPart.s(e, "accountMethod"))) continue;
            if (!empty(days) && AccountPart.s(e, "updateTime").compareTo(JobFairPart.day(-Integer.parseInt(days))) < 0) continue;
            if (!wanted.isEmpty() && !matches(e, wanted)) continue;
            rows.add(row(e, sfzh));
        }
        return JobFairPart.page(call, rows);
    }

    private Object detail(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        return row(info(call, call.str("infoId")), sfzh);
    }

    private Object mine(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        List<Object> rows = new ArrayList<>();
        for (JsonObject e : sorted()) {
            if (sfzh.equals(AccountPart.s(e, "sfzh")) && AccountPart.s(e, "queryType").equals(call.str("queryType"))) {
                rows.add(row(e, sfzh));
            }
        }
        return JobFairPart.page(call, rows);
    }

    private Object myRecords(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        List<Object> rows = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            if (!sfzh.equals(AccountPart.s(r, "sfzh")) || !AccountPart.s(r, "queryType").equals(call.str("queryType"))) continue;
            Map<String, Object> row = row(AccountPart.find(infos, "ineCode", AccountPart.s(r, "infoId")), sfzh);
            row.put("recordId", AccountPart.s(r, "recordId"));
            row.put("createTime", AccountPart.s(r, "createTime"));
            rows.add(row);
        }
        return JobFairPart.page(call, rows);
    }

    /** Applies for a hiring post (queryType "1") or invites a job seeker ("0"). */
    private Object prepare(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        JsonObject entry = info(call, call.str("infoId"));
        String type = AccountPart.s(entry, "queryType");
        boolean apply = "1".equals(type);
        if (!type.equals(call.str("queryType"))) throw call.fail("500", "信息类型不匹配");
        if (sfzh.equals(AccountPart.s(entry, "sfzh"))) throw call.fail("500", apply ? "不能报名自己发布的招工" : "不能邀请自己");
        if (record(AccountPart.s(entry, "ineCode"), sfzh) != null) throw call.fail("500", apply ? "您已报名该招工" : "您已邀请过TA");
        JsonObject r = new JsonObject();
        r.addProperty("recordId", "REC" + nextId++);
        r.addProperty("sfzh", sfzh);
        r.addProperty("xm", call.str("xm"));
        r.addProperty("tel", call.str("tel"));
        r.addProperty("queryType", type);
        r.addProperty("infoId", AccountPart.s(entry, "ineCode"));
        r.addProperty("createTime", AccountPart.now().substring(0, 16));
        records.add(r);
        call.message = (apply ? "报名成功，请尽快联系招工方：" : "邀请成功，请尽快联系求职者：") + AccountPart.s(entry, "tel");
        return null;
    }

    private Object deleteRecord(LegacyCall call) {
        Sessions.Session s = call.session();
        JsonObject r = AccountPart.find(records, "recordId", call.str("recordId"));
        if (r == null) throw call.fail("500", "记录不存在");
        if (s.accountId != null && !s.accountId.equals(AccountPart.s(r, "sfzh"))) throw call.fail("500", "无权操作该记录");
        records.remove(r);
        call.message = "删除成功";
        return null;
    }

    // ---------------------------------------------------------------------------------- helpers

    /** An entry as the screens read it; isOwn and opType as seen by the person sfzh. */
    private Map<String, Object> row(JsonObject e, String sfzh) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ineCode", AccountPart.s(e, "ineCode"));
        row.put("queryType", AccountPart.s(e, "queryType"));
        row.put("xm", StubServer.str(e, "xm"));
        for (String k : FIELDS) row.put(k, StubServer.str(e, k));
        List<String> names = new ArrayList<>();
        for (String code : codes(StubServer.str(e, "positionCode"))) names.add(positionName(code));
        row.put("positionCode", AccountPart.s(e, "positionCode"));
        row.put("positionName", String.join(",", names));
        row.put("accountMethodName", name("accountMethod", StubServer.str(e, "accountMethod")));
        row.put("salUnit", "面议".equals(StubServer.str(e, "sal")) ? "" : AccountPart.s(dicts.getAsJsonObject("salUnit"), AccountPart.s(e, "accountMethod")));
        row.put("eatWayName", name("eatWay", StubServer.str(e, "eatWay")));
        row.put("liveWayName", name("liveWay", StubServer.str(e, "liveWay")));
        row.put("educationName", name("education", StubServer.str(e, "education")));
        row.put("isWorkedName", name("isWorked", StubServer.str(e, "isWorked")));
        if ("1".equals(AccountPart.s(e, "queryType"))) row.put("amounts", AccountPart.s(e, "amounts") + "人");
        row.put("updateTime", AccountPart.s(e, "updateTime"));
        row.put("infoUrl", "https://yktapi.example:8303/ine/info/" + AccountPart.s(e, "ineCode"));
        boolean apply = "1".equals(AccountPart.s(e, "queryType"));
        boolean done = record(AccountPart.s(e, "ineCode"), sfzh) != null;
        row.put("isOwn", sfzh.equals(AccountPart.s(e, "sfzh")) ? "我的" : "");
        row.put("opType", apply ? (done ? "已报名" : "报名") : (done ? "已邀请" : "邀请"));
        return row;
    }

    private List<JsonObject> sorted() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : infos) out.add(e.getAsJsonObject());
        out.sort((a, b) -> AccountPart.s(b, "updateTime").compareTo(AccountPart.s(a, "updateTime")));
        return out;
    }

    private JsonObject info(LegacyCall call, String ineCode) {
        JsonObject e = AccountPart.find(infos, "ineCode", ineCode);
        if (e == null) throw call.fail("500", "信息不存在或已删除");
        return e;
    }

    private static JsonObject own(LegacyCall call, JsonObject entry) {
        JobFairPart.own(call, AccountPart.s(entry, "sfzh"));
        return entry;
    }

    private JsonObject record(String infoId, String sfzh) {
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (AccountPart.s(r, "infoId").equals(infoId) && AccountPart.s(r, "sfzh").equals(sfzh)) return r;
        }
        return null;
    }

    /** Codes sent as "a, b", ",a, b," or "a". */
    private static List<String> codes(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        for (String c : joined.split(",")) {
            if (!c.trim().isEmpty()) out.add(c.trim());
        }
        return out;
    }

    /** Whether one of the entry's positions, or its category, is among the codes. */
    private boolean matches(JsonObject e, List<String> wanted) {
        for (String code : codes(StubServer.str(e, "positionCode"))) {
            if (wanted.contains(code)) return true;
            for (JsonElement p : positions) {
                JsonObject cat = p.getAsJsonObject();
                if (wanted.contains(AccountPart.s(cat, "pCode")) && AccountPart.find(cat.getAsJsonArray("children"), "pCode", code) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    private String positionName(String code) {
        for (JsonElement p : positions) {
            JsonObject cat = p.getAsJsonObject();
            if (code.equals(AccountPart.s(cat, "pCode"))) return AccountPart.s(cat, "pName");
            JsonObject child = AccountPart.find(cat.getAsJsonArray("children"), "pCode", code);
            if (child != null) return AccountPart.s(child, "pName");
        }
        return null;
    }

    /** Whether the area is the given one or lies below it. */
    private boolean within(String areaCode, String ancestor) {
        for (String code = areaCode; code != null; ) {
            if (code.equals(ancestor)) return true;
            JsonObject a = AccountPart.find(areas, "areaCode", code);
            code = a == null ? null : StubServer.str(a, "parentCode");
        }
        return false;
    }

    private String name(String dict, String code) {
        return code == null ? null : StubServer.str(dicts.getAsJsonObject(dict), code);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
