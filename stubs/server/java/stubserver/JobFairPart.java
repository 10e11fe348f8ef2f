// Stand-in back-end server: job fairs, their companies and jobs, job search with filters, applying
// for and collecting jobs, cities and job categories (legacy /sisp/iface/fairJob/*), and the
// résumé with its education, work and project history (/sisp/iface/resume/*). Seed:
// data/jobfair.json (dates in it are counted in days from today).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class JobFairPart implements StubServer.Part {

    private static final String F = "/sisp/iface/fairJob/";
    private static final String R = "/sisp/iface/resume/";

    private JsonObject dicts;
    private JsonObject cities;
    private JsonArray positions;
    private JsonArray fairs;
    private JsonArray companies;
    private JsonArray jobs;
    private JsonArray resumes;
    private final JsonArray applies = new JsonArray();
    private final JsonArray collects = new JsonArray();
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.data("jobfair");
        dicts = seed.getAsJsonObject("dicts");
        cities = seed.getAsJsonObject("cities");
        positions = seed.getAsJsonArray("positions");
        fairs = seed.getAsJsonArray("fairs");
        companies = seed.getAsJsonArray("companies");
        jobs = seed.getAsJsonArray("jobs");
        resumes = seed.getAsJsonArray("resumes");
        for (JsonElement e : fairs) {
            JsonObject f = e.getAsJsonObject();
            f.addProperty("beginTime", day(f.remove("beginDay").getAsInt()) + " 09:00");
            f.addProperty("endTime", day(f.remove("endDay").getAsInt()) + " 17:00");
        }
        for (JsonElement e : jobs) {
            JsonObject j = e.getAsJsonObject();
            j.addProperty("updateTime", day(j.remove("updatedDay").getAsInt()));
        }
        server.legacy(F + "getJobFairList", this::fairList);
        server.legacy(F + "getJobCoList", this::fairCompanies);
        server.legacy(F + "getCoDetail", this::companyDetail);
        server.legacy(F + "getCoPosList", this::companyJobs);
        server.legacy(F + "getFairJobDetail", this::jobDetail);
        server.legacy(F + "getJobDetail", this::jobDetail);
        server.legacy(F + "getJobVOList", this::jobList);
        server.legacy(F + "applyJob", this::apply);
        server.legacy(F + "getApplyJobList", this::applied);
        server.legacy(F + "collectJob", this::collect);
        server.legacy(F + "delCollectJob", this::uncollect);
        server.legacy(F + "getCollectJobList", this::collected);
        server.legacy(F + "getPositionList", call -> positions(call, positions));
        server.legacy(F + "getCity", this::cities);
        server.legacy(R + "getResume", this::resume);
        server.legacy(R + "updateBasicMsg", this::updateBasic);
        server.legacy(R + "updateExpMsg", this::updateExpect);
        server.legacy(R + "updateSumMsg", call -> updateText(call, "summary"));
        server.legacy(R + "updateSkillMsg", call -> updateText(call, "skill"));
        server.legacy(R + "updatePrizesMsg", call -> updateText(call, "prizes"));
        String[] edu = {"name", "graduateTime", "major", "education"};
        String[] work = {"name", "beginTime", "endTime", "position", "proSummary"};
        history(server, "Edu", "eduExpBeanList", edu);
        history(server, "Work", "workExpBeanList", work);
        history(server, "Pro", "proExpBeanList", work);
    }

    // -------------------------------------------------------------------------------- job fairs

    private Object fairList(LegacyCall call) {
        call.session();
        String today = day(0);
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : fairs) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String begin = AccountPart.s(f, "beginTime").substring(0, 10), end = AccountPart.s(f, "endTime").substring(0, 10);
            f.addProperty("status", today.compareTo(begin) < 0 ? "未开始" : today.compareTo(end) > 0 ? "已结束" : "进行中");
            rows.add(f);
        }
        return page(call, rows);
    }

    private Object fairCompanies(LegacyCall call) {
        call.session();
        if (AccountPart.find(fairs, "id", call.str("id")) == null) throw call.fail("500", "招聘会不存在");
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : companies) {
            JsonObject c = e.getAsJsonObject();
            if (!AccountPart.s(c, "fairId").equals(call.str("id"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", AccountPart.s(c, "id"));
            row.put("name", AccountPart.s(c, "name"));
            row.put("fairId", AccountPart.s(c, "fairId"));
            List<Object> vos = new ArrayList<>();
            for (JsonObject j : jobsOf(AccountPart.s(c, "id"))) {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("name", AccountPart.s(j, "name"));
                vo.put("hireNum", AccountPart.s(j, "hireNum"));
                vos.add(vo);
            }
            row.put("fairPositionVos", vos);
            rows.add(row);
        }
        return page(call, rows);
    }

    private Object companyDetail(LegacyCall call) {
        call.session();
        JsonObject c = AccountPart.find(companies, "id", call.str("id"));
        if (c == null) throw call.fail("500", "企业不存在");
        return c;
    }

    private Object companyJobs(LegacyCall call) {
        call.session();
        List<Object> rows = new ArrayList<>();
        for (JsonObject j : jobsOf(call.str("id"))) rows.add(summary(j, null));
        if (rows.isEmpty()) call.message = "该企业暂无招聘岗位";
        return page(call, rows);
    }

    // ------------------------------------------------------------------------------------- jobs

    private Object jobDetail(LegacyCall call) {
        String sfzh = own(call, call.str("sfzh"));
        JsonObject j = job(call, call.str("id"));
        JsonObject c = AccountPart.find(companies, "id", AccountPart.s(j, "coId"));
        Map<String, Object> d = summary(j, sfzh);
        for (String k : new String[]{"workingSeniority", "education", "language", "certificate", "summary", "duty",
                "area", "url"}) {
            d.put(k, StubServer.str(j, k));
        }
        d.put("welfareName", j.get("welfare"));
        d.put("coSummary", AccountPart.s(c, "summary"));
        d.put("contact", AccountPart.s(c, "contact"));
        d.put("phone", AccountPart.s(c, "phone"));
        d.put("tel", AccountPart.s(c, "tel"));
        d.put("city", d.get("areaIdName"));
        d.put("collectType", mark(collects, AccountPart.s(j, "id"), sfzh) == null ? "收藏" : "已收藏");
        return d;
    }

    private Object jobList(LegacyCall call) {
        String sfzh = own(call, call.str("sfzh"));
        String name = call.str("name"), areaId = call.str("areaId"), updateTime = call.str("updateTime");
        List<String> industries = list(call, "industryList"), salaries = list(call, "salary");
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : jobs) {
            JsonObject j = e.getAsJsonObject();
            if (name != null && !name.trim().isEmpty() && !AccountPart.s(j, "name").contains(name.trim())) continue;
            if (areaId != null && !areaId.isEmpty() && !areaId.equals(AccountPart.s(j, "areaId"))) continue;
            if (!industries.isEmpty() && !industries.contains(AccountPart.s(j, "industry"))
                    && !industries.contains(parentOf(AccountPart.s(j, "industry")))) continue;
            if (!anyOf(list(call, "educationList"), AccountPart.s(j, "education"))) continue;
            if (!anyOf(list(call, "workingSeniorityList"), AccountPart.s(j, "workingSeniority"))) continue;
            if (!anyOf(list(call, "jobPropertyList"), AccountPart.s(j, "jobProperty"))) continue;
            if (!salaryIn(salaries, j)) continue;
            if (updateTime != null && !"0".equals(updateTime) && !updateTime.isEmpty()
                    && AccountPart.s(j, "updateTime").compareTo(day(-Integer.parseInt(updateTime))) < 0) continue;
            rows.add(summary(j, sfzh));
        }
        rows.sort((a, b) -> String.valueOf(((Map<?, ?>) b).get("updateTime")).compareTo(String.valueOf(((Map<?, ?>) a).get("updateTime"))));
        if (rows.isEmpty()) call.message = "暂无符合条件的职位";
        return page(call, rows);
    }

    private Object apply(LegacyCall call) {
        String sfzh = own(call, call.str("sfzh"));
        JsonObject j = job(call, call.str("jobId"));
        JsonObject r = AccountPart.find(resumes, "sfzh", sfzh);
        if (r == null || StubServer.str(r.getAsJsonObject("basicMsgVo"), "name") == null
                || StubServer.str(r.getAsJsonObject("exceptJobVo"), "jobName") == null
                || r.getAsJsonArray("eduExpBeanList").size() == 0) {
            throw call.fail("500", "简历未创建");
        }
        if (mark(applies, AccountPart.s(j, "id"), sfzh) != null) throw call.fail("500", "您已申请过该职位");
        applies.add(newMark(AccountPart.s(j, "id"), sfzh));
        call.message = "申请成功";
        return null;
    }

    private Object collect(LegacyCall call) {
        String sfzh = own(call, call.str("sfzh"));
        JsonObject j = job(call, call.str("jobId"));
        if (mark(collects, AccountPart.s(j, "id"), sfzh) != null) throw call.fail("500", "您已收藏过该职位");
        collects.add(newMark(AccountPart.s(j, "id"), sfzh));
        call.message = "收藏成功";
        return null;
    }

    private Object uncollect(LegacyCall call) {
        String sfzh = own(call, call.str("sfzh"));
        JsonObject m = mark(collects, call.str("jobId"), sfzh);
        if (m == null) throw call.fail("500", "您未收藏该职位");
        collects.remove(m);
        call.message = "已取消收藏";
        return null;
    }

    private Object applied(LegacyCall call) {
        return marked(call, applies, "applyTime");
    }

    private Object collected(LegacyCall call) {
        return marked(call, collects, "collectTime");
    }

    private Object marked(LegacyCall call, JsonArray marks, String timeKey) {
        String sfzh = own(call, call.str("sfzh"));
        List<Object> rows = new ArrayList<>();
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject m = marks.get(i).getAsJsonObject();
            if (!sfzh.equals(AccountPart.s(m, "sfzh"))) continue;
            Map<String, Object> row = summary(AccountPart.find(jobs, "id", AccountPart.s(m, "jobId")), sfzh);
            row.put("jobId", AccountPart.s(m, "jobId"));
            row.put(timeKey, AccountPart.s(m, "time"));
            rows.add(row);
        }
        return page(call, rows);
    }

    /** The categories (pCode null) or the positions of one category, as {pCode, pName}. */
    static Object positions(LegacyCall call, JsonArray tree) {
        call.session();
        String pCode = call.str("pCode");
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : tree) {
            JsonObject p = e.getAsJsonObject();
            if (pCode == null) {
                rows.add(position(p));
            } else if (pCode.equals(AccountPart.s(p, "pCode"))) {
                for (JsonElement c : p.getAsJsonArray("children")) rows.add(position(c.getAsJsonObject()));
            }
        }
        if (rows.isEmpty()) throw call.fail("500", "无此职位类别");
        return page(call, rows);
    }

    private Object cities(LegacyCall call) {
        call.session();
        Map<String, Object> out = new LinkedHashMap<>();
        List<Object> hot = new ArrayList<>();
        for (JsonElement code : cities.getAsJsonArray("hot")) hot.add(AccountPart.find(cities.getAsJsonArray("all"), "areaCode", code.getAsString()));
        out.put("redCityVo", hot);
        out.put("allCitys", cities.getAsJsonArray("all"));
        return out;
    }

    // ----------------------------------------------------------------------------------- résumé

    private Object resume(LegacyCall call) {
        String sfzh = own(call, call.str("sfzh"));
        JsonObject r = AccountPart.find(resumes, "sfzh", sfzh);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("id", "R" + nextId++);
            r.addProperty("sfzh", sfzh);
            r.add("basicMsgVo", new JsonObject());
            r.add("exceptJobVo", new JsonObject());
            r.add("eduExpBeanList", new JsonArray());
            r.add("workExpBeanList", new JsonArray());
            r.add("proExpBeanList", new JsonArray());
            resumes.add(r);
        }
        JsonObject out = r.deepCopy();
        JsonObject basic = out.getAsJsonObject("basicMsgVo");
        basic.addProperty("educationName", name("education", StubServer.str(basic, "education")));
        basic.addProperty("workingSeniorityName", name("workingSeniority", StubServer.str(basic, "workingSeniority")));
        JsonObject exp = out.getAsJsonObject("exceptJobVo");
        exp.addProperty("salaryName", name("salary", StubServer.str(exp, "salary")));
        exp.addProperty("typesName", name("types", StubServer.str(exp, "types")));
        exp.addProperty("styleName", name("style", StubServer.str(exp, "style")));
        return out;
    }

    private Object updateBasic(LegacyCall call) {
        JsonObject basic = ownResume(call, call.str("id")).getAsJsonObject("basicMsgVo");
        String phone = call.str("phone"), email = call.str("email");
        if (phone != null && !phone.matches("1\\d{10}")) throw call.fail("500", "手机号码格式不正确");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw call.fail("500", "邮箱格式不正确");
        for (String k : new String[]{"name", "sex", "education", "workingSeniority", "phone", "email", "address", "picture"}) {
            String v = call.str(k);
            if (v != null) basic.addProperty(k, v);
        }
        call.message = call.str("picture") != null ? "头像上传成功" : "保存成功";
        return null;
    }

    private Object updateExpect(LegacyCall call) {
        String sfzh = own(call, call.str("sfzh"));
        JsonObject r = AccountPart.find(resumes, "sfzh", sfzh);
        if (r == null) throw call.fail("500", "简历不存在");
        JsonObject exp = new JsonObject();
        for (String k : new String[]{"jobName", "types", "salary", "style", "address", "summary"}) {
            String v = call.str(k);
            if (v == null || v.isEmpty()) {
                if (!"summary".equals(k)) throw call.fail("500", "请完善期望工作信息");
            } else {
                exp.addProperty(k, v);
            }
        }
        exp.addProperty("id", AccountPart.s(r, "id"));
        exp.addProperty("resumeId", AccountPart.s(r, "id"));
        r.add("exceptJobVo", exp);
        call.message = "保存成功";
        return null;
    }

    private Object updateText(LegacyCall call, String key) {
        JsonObject r = ownResume(call, call.str("id"));
        String v = call.str(key);
        if (v == null || v.trim().isEmpty()) throw call.fail("500", "内容不能为空");
        r.addProperty(key, v);
        call.message = "保存成功";
        return null;
    }

    /** add/update/del{kind}Msg on one of the résumé's history lists. */
    private void history(StubServer server, String kind, String listKey, String[] fields) {
        server.legacy(R + "add" + kind + "Msg", call -> addEntry(call, listKey, fields));
        server.legacy(R + "update" + kind + "Msg", call -> {
            JsonObject entry = entry(call, listKey, false);
            for (String k : fields) entry.addProperty(k, call.str(k));
            call.message = "保存成功";
            return null;
        });
        server.legacy(R + "del" + kind + "Msg", call -> {
            entry(call, listKey, true);
            call.message = "删除成功";
            return null;
        });
    }

    private Object addEntry(LegacyCall call, String listKey, String[] fields) {
        JsonObject r = ownResume(call, call.str("resumeId"));
        JsonObject entry = new JsonObject();
        String id = "E" + nextId++;
        entry.addProperty("id", id);
        entry.addProperty("resumeId", AccountPart.s(r, "id"));
        for (String k : fields) {
            String v = call.str(k);
            if (v == null || v.trim().isEmpty()) throw call.fail("500", "请填写完整信息");
            entry.addProperty(k, v);
        }
        JsonArray list = r.getAsJsonArray(listKey);
        JsonArray sorted = new JsonArray();
        sorted.add(entry);
        sorted.addAll(list);
        r.add(listKey, sorted);
        call.message = "保存成功";
        return id;
    }

    /** The history entry of the id in the call, in a résumé of the signed-in user; removed if asked. */
    private JsonObject entry(LegacyCall call, String listKey, boolean remove) {
        for (JsonElement e : resumes) {
            JsonObject r = e.getAsJsonObject();
            JsonObject entry = AccountPart.find(r.getAsJsonArray(listKey), "id", call.str("id"));
            if (entry == null) continue;
            own(call, AccountPart.s(r, "sfzh"));
            if (remove) r.getAsJsonArray(listKey).remove(entry);
            return entry;
        }
        throw call.fail("500", "记录不存在");
    }

    private JsonObject ownResume(LegacyCall call, String id) {
        JsonObject r = AccountPart.find(resumes, "id", id);
        if (r == null) throw call.fail("500", "简历不存在");
        own(call, AccountPart.s(r, "sfzh"));
        return r;
    }

    // ---------------------------------------------------------------------------------- helpers

    /** Needs a live session; a signed-in user may act for their own ID number only. */
    static String own(LegacyCall call, String sfzh) {
        Sessions.Session s = call.session();
        if (sfzh == null || sfzh.isEmpty()) throw call.fail("500", "身份证号不能为空");
        if (s.accountId != null && !s.accountId.equals(sfzh)) throw call.fail("500", "无权操作该账号");
        return sfzh;
    }

    /** One page of rows as {pageno, pagesize, count, data} (page 1 and 10 rows unless asked). */
    static Map<String, Object> page(LegacyCall call, List<Object> rows) {
        int no = Math.max(1, num(call.str("pageno"), 1)), size = num(call.str("pagesize"), 10);
        if (size <= 0) size = 10;
        int from = Math.min(rows.size(), (no - 1) * size);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("pageno", no);
        p.put("pagesize", size);
        p.put("count", rows.size());
        p.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return p;
    }

    static int num(String s, int dflt) {
        try {
            return s == null ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The date that many days from today, yyyy-MM-dd. */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    static List<String> list(LegacyCall call, String key) {
        List<String> out = new ArrayList<>();
        if (call.body.has(key) && call.body.get(key).isJsonArray()) {
            for (JsonElement e : call.body.getAsJsonArray(key)) out.add(e.getAsString());
        }
        return out;
    }

    /** An empty choice or "0" (不限) lets everything pass. */
    private static boolean anyOf(List<String> codes, String value) {
        return codes.isEmpty() || codes.contains("0") || codes.contains(value);
    }

    private boolean salaryIn(List<String> codes, JsonObject j) {
        if (codes.isEmpty() || codes.contains("0")) return true;
        int min = num(StubServer.str(j, "salaryMin"), 0), max = num(StubServer.str(j, "salaryMax"), 0);
        for (String code : codes) {
            JsonArray range = dicts.getAsJsonObject("salaryRange").getAsJsonArray(code);
            if (range != null && min < range.get(1).getAsInt() && max > range.get(0).getAsInt()) return true;
        }
        return false;
    }

    private String parentOf(String code) {
        for (JsonElement e : positions) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                if (AccountPart.s(c.getAsJsonObject(), "pCode").equals(code)) return AccountPart.s(e.getAsJsonObject(), "pCode");
            }
        }
        return null;
    }

    private static Map<String, Object> position(JsonObject p) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("pCode", AccountPart.s(p, "pCode"));
        row.put("pName", AccountPart.s(p, "pName"));
        return row;
    }

    private String name(String dict, String code) {
        return code == null ? null : StubServer.str(dicts.getAsJsonObject(dict), code);
    }

    private List<JsonObject> jobsOf(String coId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : jobs) {
            if (AccountPart.s(e.getAsJsonObject(), "coId").equals(coId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject job(LegacyCall call, String id) {
        JsonObject j = AccountPart.find(jobs, "id", id);
        if (j == null) throw call.fail("500", "职位不存在");
        return j;
    }

    /** A job as the lists show it; with sfzh, whether that person has applied ("申请"/"已申请"). */
    private Map<String, Object> summary(JsonObject j, String sfzh) {
        JsonObject c = AccountPart.find(companies, "id", AccountPart.s(j, "coId"));
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"id", "coId", "name", "salaryMin", "salaryMax", "hireNum", "address", "areaId",
                "updateTime", "workingSeniority", "education"}) {
            row.put(k, StubServer.str(j, k));
        }
        row.put("coName", AccountPart.s(c, "name"));
        row.put("areaIdName", name("city", AccountPart.s(j, "areaId")));
        row.put("educationName", name("education", AccountPart.s(j, "education")));
        row.put("workingSeniorityName", name("workingSeniority", AccountPart.s(j, "workingSeniority")));
        row.put("jobProperty", name("types", AccountPart.s(j, "jobProperty")));
        if (sfzh != null) row.put("applyType", mark(applies, AccountPart.s(j, "id"), sfzh) == null ? "申请" : "已申请");
        return row;
    }

    private static JsonObject mark(JsonArray marks, String jobId, String sfzh) {
        for (JsonElement e : marks) {
            JsonObject m = e.getAsJsonObject();
            if (AccountPart.s(m, "jobId").equals(jobId) && AccountPart.s(m, "sfzh").equals(sfzh)) return m;
        }
        return null;
    }

    private static JsonObject newMark(String jobId, String sfzh) {
        JsonObject m = new JsonObject();
        m.addProperty("jobId", jobId);
        m.addProperty("sfzh", sfzh);
        m.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        return m;
    }
}
