// Stand-in back-end server: medical filings (legacy /sisp/iface/handle/*: cross-region medical
// treatment, maternity and out-of-city referral filings with their checks, the medical-institution
// search, dictionaries and the applicant's data) and the filing records
// (/sisp/iface/rest/getMEIOtherPlaceApplyForAPP, getReferralTransferApplyForAPP). Seed: data/medical.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MedicalPart implements StubServer.Part {

    private static final String PENDING = "0";

    private StubServer server;
    private JsonObject seed;
    private int serial;

    @Override
    public void register(StubServer server) {
        this.server = server;
        seed = server.data("medical");
        server.legacy("/sisp/iface/handle/getMedicalOrgInfo", this::orgs);
        server.legacy("/sisp/iface/handle/getOtherDictData", this::dicts);
        server.legacy("/sisp/iface/handle/getPersonalInfoBySfzh", this::personalInfo);
        server.legacy("/sisp/iface/handle/checkYdjyApplyInfo", call -> check(call, "ydjy", "您已有一条待审核的异地就医备案申请"));
        server.legacy("/sisp/iface/handle/checkBirthReportApplyInfo", call -> check(call, "birth", "您已有一条待审核的生育异地就医备案申请"));
        server.legacy("/sisp/iface/handle/checkTransferApplyInfo", call -> check(call, "referral", "您已有一条待审核的市外转诊转院申请"));
        server.legacy("/sisp/iface/handle/insertYdjyApplyInfo", this::insertYdjy);
        server.legacy("/sisp/iface/handle/insertBirthReportApply", this::insertBirth);
        server.legacy("/sisp/iface/handle/insertReferralTransferApplyInfo", this::insertReferral);
        server.legacy("/sisp/iface/rest/getMEIOtherPlaceApplyForAPP", call -> records(call, "ydjy"));
        server.legacy("/sisp/iface/rest/getReferralTransferApplyForAPP", call -> records(call, "referral"));
    }

    /** The filings of this kind (ydjy, birth, referral), newest last. */
    public List<JsonObject> filings(String kind, String sfzh) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            if (AccountPart.s(e.getAsJsonObject(), "sfzh").equals(sfzh)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The signed-in person, who must be the one the request names (sfzh, and xm when sent). */
    private JsonObject applicant(LegacyCall call) {
        String id = call.session().accountId;
        if (!id.equals(call.str("sfzh"))) throw call.fail("500", "只能办理本人的业务");
        JsonObject account = server.part(AccountPart.class).account(id);
        String xm = call.str("xm");
        if (account == null || (xm != null && !xm.equals(AccountPart.s(account, "accountName")))) {
            throw call.fail("500", "姓名与身份证号不匹配");
        }
        return account;
    }

    private Object orgs(LegacyCall call) {
        String name = call.str("medicalOrgName");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("orgs")) {
            JsonObject o = e.getAsJsonObject();
            if (name == null || AccountPart.s(o, "medicalOrgName").contains(name)) hits.add(o);
        }
        call.message = hits.isEmpty() ? "未查询到相关医疗机构" : "查询成功";
        return HisPart.page(hits, number(call.str("pageno"), 1), number(call.str("pagesize"), 10));
    }

    private Object dicts(LegacyCall call) {
        String codes = call.str("code");
        if (codes == null || codes.isEmpty()) throw call.fail("500", "字典代码不能为空");
        JsonObject all = seed.getAsJsonObject("dicts");
        Map<String, Object> out = new LinkedHashMap<>();
        for (String code : codes.split(",")) {
            if (all.has(code.trim())) out.put(code.trim(), all.get(code.trim()));
        }
        return out;
    }

    private Object personalInfo(LegacyCall call) {
        JsonObject account = applicant(call);
        String id = AccountPart.s(account, "accountId");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("xm", AccountPart.s(account, "accountName"));
        out.put("sfzh", id);
        out.put("sex", AccountPart.s(account, "sex"));
        out.put("birthDay", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        JsonObject card = server.part(CardPart.class).card(id);
        out.put("sbkh", card == null ? "" : AccountPart.s(card, "aaz508"));
        out.put("phone", AccountPart.s(account, "phone"));
        out.put("address", AccountPart.s(account, "address"));
        return out;
    }

    private Object check(LegacyCall call, String kind, String pendingMessage) {
        applicant(call);
        if (pending(kind, call.str("sfzh")) != null) throw call.fail("500", pendingMessage);
        call.message = "校验通过";
        return "1";
    }

    private JsonObject pending(String kind, String sfzh) {
        for (JsonObject f : filings(kind, sfzh)) {
            if (PENDING.equals(AccountPart.s(f, "approveFlag"))) return f;
        }
        return null;
    }

    /** Both forms of the filing: the current one (differentType, diffMedHosp*) and the older one (ydjylb, hospitalName1 ...). */
    private Object insertYdjy(LegacyCall call) {
        JsonObject account = applicant(call);
        String id = call.str("sfzh");
        if (pending("ydjy", id) != null) throw call.fail("500", "您已有一条待审核的异地就医备案申请");
        JsonObject f;
        if (call.str("differentType") != null) {
            require(call, "startDate", "请选择开始日期");
            require(call, "endDate", "请选择终止日期");
            require(call, "diffResidentialCity", "请输入异地城市");
            if (call.str("startDate").compareTo(call.str("endDate")) > 0) throw call.fail("500", "起始日期不能大于终止日期");
            JsonObject one = org(call, call.str("diffMedHospCodeOne"));
            picture(call, call.str("picStr"));
            JsonObject two = call.str("diffMedHospCodeTwo") == null ? null : org(call, call.str("diffMedHospCodeTwo"));
            f = filing("YD", account);
            f.addProperty("differentType", call.str("differentType"));
            f.addProperty("startDate", call.str("startDate"));
            f.addProperty("endDate", call.str("endDate"));
            f.addProperty("diffPlacesAddress", call.str("diffResidentialCity")
                    + (call.str("diffResidentialAddress") == null ? "" : call.str("diffResidentialAddress")));
            f.addProperty("diffMedHospNameOne", AccountPart.s(one, "medicalOrgName"));
            f.addProperty("diffHospGradeOne", AccountPart.s(one, "medicalOrgClassName"));
            f.addProperty("offSiteMedHospName1", AccountPart.s(one, "medicalOrgName"));
            f.addProperty("offSiteMedHospGrade1", AccountPart.s(one, "medicalOrgClassName"));
            if (two != null) {
                f.addProperty("offSiteMedHospName2", AccountPart.s(two, "medicalOrgName"));
                f.addProperty("offSiteMedHospGrade2", AccountPart.s(two, "medicalOrgClassName"));
            }
            f.addProperty("contactName", call.str("contactName"));
            f.addProperty("contactNumber", call.str("contactNumber"));
            f.addProperty("contacPhone", call.str("contactNumber"));
            f.addProperty("approveReason", call.str("applicationReason"));
        } else {
            require(call, "ydjylb", "异地就医类别不能为空");
            require(call, "hospitalName1", "异地就医医院不能为空");
            require(call, "phone", "联系电话不能为空");
            f = filing("YD", account);
            f.addProperty("differentType", call.str("ydjylb"));
            f.addProperty("diffPlacesAddress", call.str("address"));
            f.addProperty("diffMedHospNameOne", call.str("hospitalName1"));
            f.addProperty("diffHospGradeOne", call.str("hospitalLv1"));
            f.addProperty("offSiteMedHospName1", call.str("hospitalName1"));
            f.addProperty("offSiteMedHospGrade1", call.str("hospitalLv1"));
            f.addProperty("offSiteMedHospName2", call.str("hospitalName2"));
            f.addProperty("offSiteMedHospGrade2", call.str("hospitalLv2"));
            f.addProperty("contactNumber", call.str("phone"));
            f.addProperty("contacPhone", call.str("phone"));
            f.addProperty("approveReason", call.str("reason"));
        }
        seed.getAsJsonArray("ydjy").add(f);
        call.message = "异地就医备案申请已提交，请等待审核";
        return AccountPart.s(f, "id");
    }

    private Object insertBirth(LegacyCall call) {
        JsonObject account = applicant(call);
        if (pending("birth", call.str("sfzh")) != null) throw call.fail("500", "您已有一条待审核的生育异地就医备案申请");
        JsonObject org = org(call, call.str("fixedHospitalCode"));
        picture(call, call.str("picStr"));
        JsonObject f = filing("SY", account);
        f.addProperty("fixedHospitalCode", AccountPart.s(org, "medicalOrgCode"));
        f.addProperty("fixedHospitalName", AccountPart.s(org, "medicalOrgName"));
        f.addProperty("remark", call.str("remark"));
        seed.getAsJsonArray("birth").add(f);
        call.message = "生育异地就医备案申请已提交，请等待审核";
        return AccountPart.s(f, "id");
    }

    private Object insertReferral(LegacyCall call) {
        JsonObject account = applicant(call);
        if (pending("referral", call.str("sfzh")) != null) throw call.fail("500", "您已有一条待审核的市外转诊转院申请");
        require(call, "startDate", "请选择开始日期");
        require(call, "endDate", "请选择终止日期");
        JsonObject out = org(call, call.str("localMedHospCode"));
        JsonObject in = org(call, call.str("diffMedHospCodeOne"));
        if (AccountPart.s(out, "medicalOrgCode").equals(AccountPart.s(in, "medicalOrgCode"))) {
            throw call.fail("500", "转出医院与转入医院不能相同");
        }
        picture(call, call.str("picStr"));
        JsonObject f = filing("ZZ", account);
        f.addProperty("differentType", call.str("differentType"));
        f.addProperty("startDate", call.str("startDate"));
        f.addProperty("endDate", call.str("endDate"));
        f.addProperty("localMedHospName", AccountPart.s(out, "medicalOrgName"));
        f.addProperty("localMedHospCodeGrade", AccountPart.s(out, "medicalOrgClassName"));
        f.addProperty("diffMedHospNameOne", AccountPart.s(in, "medicalOrgName"));
        f.addProperty("diffHospGradeOne", AccountPart.s(in, "medicalOrgClassName"));
        f.addProperty("areaCode", AccountPart.s(in, "areaCode"));
        f.addProperty("transferCitiy", call.str("transferCitiy"));
        f.addProperty("transferDate", call.str("transferDate"));
        f.addProperty("transferReason", call.str("transferReason"));
        f.addProperty("diseaseName", call.str("diseaseName"));
        f.addProperty("contactName", call.str("contactName"));
        f.addProperty("contactNumber", call.str("contactNumber"));
        seed.getAsJsonArray("referral").add(f);
        call.message = "市外转诊转院申请已提交，请等待审核";
        return AccountPart.s(f, "id");
    }

    /** Two tables, as the records screens read them: the person, then the filings (newest first). */
    private Object records(LegacyCall call, String kind) {
        JsonObject account = applicant(call);
        List<JsonObject> list = filings(kind, call.str("sfzh"));
        if (list.isEmpty()) throw call.fail("500", "未查询到备案记录");
        JsonArray rows = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) rows.add(list.get(i));
        JsonObject person = new JsonObject();
        person.addProperty("xm", AccountPart.s(account, "accountName"));
        person.addProperty("sfzh", AccountPart.s(account, "accountId"));
        person.addProperty("sex", AccountPart.s(account, "sex"));
        person.addProperty("unitName", AccountPart.s(account, "company"));
        JsonArray personRows = new JsonArray();
        personRows.add(person);
        JsonArray tables = new JsonArray();
        tables.add(table("person", personRows));
        tables.add(table(kind, rows));
        JsonObject out = new JsonObject();
        out.addProperty("setName", kind);
        out.addProperty("tableSize", 2);
        out.add("tables", tables);
        return out;
    }

    private static JsonObject table(String name, JsonArray rows) {
        JsonObject t = new JsonObject();
        t.addProperty("tableName", name);
        t.addProperty("rowAllSize", rows.size());
        t.addProperty("rowSize", rows.size());
        t.add("rows", rows);
        return t;
    }

    private JsonObject filing(String prefix, JsonObject account) {
        JsonObject f = new JsonObject();
        f.addProperty("id", prefix + System.currentTimeMillis() % 100000000 + (++serial));
        f.addProperty("sfzh", AccountPart.s(account, "accountId"));
        f.addProperty("xm", AccountPart.s(account, "accountName"));
        f.addProperty("approveFlag", PENDING);
        f.addProperty("approvalOpinion", "");
        f.addProperty("createTime", AccountPart.now());
        return f;
    }

    private JsonObject org(LegacyCall call, String code) {
        JsonObject o = AccountPart.find(seed.getAsJsonArray("orgs"), "medicalOrgCode", code);
        if (o == null) throw call.fail("500", "请选择医疗机构");
        return o;
    }

    /** The attachment must be a Base64 image. */
    private static void picture(LegacyCall call, String picStr) {
        try {
            if (picStr != null && Base64.getMimeDecoder().decode(picStr).length > 0) return;
        } catch (IllegalArgumentException ignored) {
        }
        throw call.fail("500", "请添加附件信息");
    }

    static void require(LegacyCall call, String key, String message) {
        String v = call.str(key);
        if (v == null || v.trim().isEmpty()) throw call.fail("500", message);
    }

    static int number(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
