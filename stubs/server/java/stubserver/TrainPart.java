// Stand-in back-end server: vocational training (legacy /sisp/iface/train/*): the courses with
// their filter conditions, a course's detail, signing up, and each person's sign-ups.
// Seed: data/train.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrainPart implements StubServer.Part {

    private static final String P = "/sisp/iface/train/";
    private static final String[] LIST_FIELDS = {"grade", "profession", "organName", "periods", "classTime", "pubDate"};

    private JsonArray trains;
    private final JsonArray applies = new JsonArray();

    @Override
    public void register(StubServer server) {
        trains = server.data("train").getAsJsonArray("trains");
        server.legacy(P + "selectCondition", this::conditions);
        server.legacy(P + "selectMessageList", this::courses);
        server.legacy(P + "selectMessageDetail", this::detail);
        server.legacy(P + "addApply", this::signUp);
        server.legacy(P + "selectApply", this::signUps);
    }

    /** The professions, grades and class months (yyyy-MM) that the courses have. */
    private Object conditions(LegacyCall call) {
        call.session();
        List<String> profession = new ArrayList<>(), grade = new ArrayList<>(), date = new ArrayList<>();
        for (JsonElement e : trains) {
            JsonObject t = e.getAsJsonObject();
            addOnce(profession, AccountPart.s(t, "profession"));
            addOnce(grade, AccountPart.s(t, "grade"));
            addOnce(date, month(t));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("profession", profession);
        out.put("grade", grade);
        out.put("date", date);
        return out;
    }

    /** The courses, newest first, narrowed to the professions, grades and months chosen. */
    private Object courses(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        List<String> professions = JobFairPart.list(call, "profession"), grades = JobFairPart.list(call, "grade"),
                months = JobFairPart.list(call, "date");
        List<Object> rows = new ArrayList<>();
        for (int i = trains.size() - 1; i >= 0; i--) {
            JsonObject t = trains.get(i).getAsJsonObject();
            if (!professions.isEmpty() && !professions.contains(AccountPart.s(t, "profession"))) continue;
            if (!grades.isEmpty() && !grades.contains(AccountPart.s(t, "grade"))) continue;
            if (!months.isEmpty() && !months.contains(month(t))) continue;
            rows.add(row(t, sfzh, LIST_FIELDS));
        }
        if (rows.isEmpty()) call.message = "暂无培训信息";
        return JobFairPart.page(call, rows);
    }

    private Object detail(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        JsonObject t = course(call);
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) keys.add(e.getKey());
        return row(t, sfzh, keys.toArray(new String[0]));
    }

    private Object signUp(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        JsonObject t = course(call);
        String phone = call.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw call.fail("500", "请输入正确的手机号码");
        if (apply(t, sfzh) != null) throw call.fail("500", "您已报名该培训，请勿重复报名");
        JsonObject a = new JsonObject();
        a.addProperty("trainId", t.get("trainId").getAsLong());
        a.addProperty("sfzh", sfzh);
        a.addProperty("xm", call.str("xm"));
        a.addProperty("phone", phone);
        a.addProperty("applyTime", AccountPart.now().substring(0, 16));
        applies.add(a);
        call.message = "报名成功，培训机构将电话通知您上课时间";
        return null;
    }

    private Object signUps(LegacyCall call) {
        String sfzh = JobFairPart.own(call, call.str("sfzh"));
        List<Object> rows = new ArrayList<>();
        for (int i = applies.size() - 1; i >= 0; i--) {
            JsonObject a = applies.get(i).getAsJsonObject();
            if (!sfzh.equals(AccountPart.s(a, "sfzh"))) continue;
            Map<String, Object> row = row(AccountPart.find(trains, "trainId", AccountPart.s(a, "trainId")), sfzh, LIST_FIELDS);
            row.put("applyTime", AccountPart.s(a, "applyTime"));
            row.put("phone", AccountPart.s(a, "phone"));
            rows.add(row);
        }
        return JobFairPart.page(call, rows);
    }

    private Map<String, Object> row(JsonObject t, String sfzh, String[] keys) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("trainId", t.get("trainId").getAsLong());
        for (String k : keys) {
            if (!"trainId".equals(k)) row.put(k, StubServer.str(t, k));
        }
        row.put("isApply", apply(t, sfzh) == null ? "报名" : "已报名");
        return row;
    }

    private JsonObject course(LegacyCall call) {
        JsonObject t = AccountPart.find(trains, "trainId", String.valueOf(JobFairPart.num(call.str("trainId"), -1)));
        if (t == null) throw call.fail("500", "培训信息不存在");
        return t;
    }

    private JsonObject apply(JsonObject t, String sfzh) {
        for (JsonElement e : applies) {
            JsonObject a = e.getAsJsonObject();
            if (AccountPart.s(a, "trainId").equals(AccountPart.s(t, "trainId")) && AccountPart.s(a, "sfzh").equals(sfzh)) return a;
        }
        return null;
    }

    private static String month(JsonObject t) {
        return AccountPart.s(t, "classTime").substring(0, 7);
    }

    private static void addOnce(List<String> list, String value) {
        if (!list.contains(value)) list.add(value);
    }
}
