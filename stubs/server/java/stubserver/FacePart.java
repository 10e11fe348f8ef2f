// Stand-in back-end server: faces (legacy /sisp/iface/face/faceCollection, /comm/comparePhoto,
// /treatment/getTreatPersonInfo and queryCollectInfo) and the treatment-qualification
// certification ("WisdomEye", /sisp/iface/identify/*). Seed: data/face.json: the persons drawing
// a treatment (with their identity codes), the collected faces (pictures of ApplyPart) and the
// certification records. The face-matching engine is not rebuilt: a comparison passes when the
// person has a reference face (a collected one, else the registered photo) and the picture sent
// exists; the liveness result is the one the app's face SDK reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves the face and WisdomEye certification endpoints by keeping sessions and attempt batches in
 * in-memory maps and reading and writing the seeded treated, collection and record arrays.
 * eyeRecognize marks a batch recognized for any non-empty pics without comparing faces, and
 * eyeComplete passes only when that flag is set and the app reports liveness "01" with body
 * pictures. Passed records then make eyeNeed answer 0 for the rest of the calendar year.
 */
public class FacePart implements StubServer.Part {

    private StubServer server;
    private JsonArray treated;
    /** Collected faces {sfzh, xm, colType, picId, collecttime} and certification records. */
    public JsonArray collections, records;
    /** WisdomEye sessions by sessionId {sfzh, xm, sysNo}, and certification attempts by batchId. */
    private final Map<String, JsonObject> eyeSessions = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> batches = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(5000);

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed = server.data("face");
        treated = seed.getAsJsonArray("treated");
        collections = seed.getAsJsonArray("collections");
        records = seed.getAsJsonArray("records");
        server.legacy("/sisp/iface/treatment/getTreatPersonInfo", this::treatPerson);
        server.legacy("/sisp/iface/treatment/queryCollectInfo", this::collectInfo);
        server.legacy("/sisp/iface/face/faceCollection", this::collect);
        server.legacy("/sisp/iface/comm/comparePhoto", this::compare);
        server.legacy("/sisp/iface/identify/getUserLoginFormWisdomEye", this::eyeLogin);
        server.legacy("/sisp/iface/identify/getBaseInfoFormWisdomEye", this::eyeBaseInfo);
        server.legacy("/sisp/iface/identify/getIfNeedIdentifyFormWisdomEye", this::eyeNeed);
        server.legacy("/sisp/iface/identify/getIfCanIdentifyFormWisdomEye", this::eyeCan);
        server.legacy("/sisp/iface/identify/getBackendRecognizeFormWisdomEye", this::eyeRecognize);
        server.legacy("/sisp/iface/identify/getCompleteIdentifyFormWisdomEye", this::eyeComplete);
        server.legacy("/sisp/iface/identify/getVerifyRecordByIdCard", this::eyeRecords);
    }

    private ApplyPart apply() {
        return server.part(ApplyPart.class);
    }

    /** The treated person of this ID number bearing this name, else the failure shown. */
    private JsonObject treated(LegacyCall call, String sfzh, String xm) {
        JsonObject p = AccountPart.find(treated, "sfzh", sfzh);
        if (p == null || !AccountPart.s(p, "xm").equals(xm)) throw call.fail("500", "未查询到该参保人的待遇信息");
        return p;
    }

    /** The newest collected face of this ID number, or null. */
    public JsonObject collected(String sfzh) {
        JsonObject last = null;
        for (JsonElement e : collections) {
            if (AccountPart.s(e.getAsJsonObject(), "sfzh").equals(sfzh)) last = e.getAsJsonObject();
        }
        return last;
    }

    /** Whether a reference face exists: a collected one or the registered photo. */
    private boolean hasReference(String sfzh) {
        JsonObject p = apply().person(sfzh);
        return collected(sfzh) != null || (p != null && !AccountPart.s(p, "photo").isEmpty());
    }

    private static Map<String, Object> list(List<?> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", rows.size());
        data.put("data", rows);
        return data;
    }

    private Object treatPerson(LegacyCall call) {
        ApplyPart.signedIn(call);
        JsonObject out = treated(call, call.str("sfzh"), call.str("xm")).deepCopy();
        out.remove("sysList");
        JsonObject face = collected(call.str("sfzh"));
        out.addProperty("personPicId", face == null ? "" : AccountPart.s(face, "picId"));
        out.addProperty("personPicPhoto", face == null ? "" : AccountPart.s(apply().pictures.get(AccountPart.s(face, "picId")), "base64"));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(out);
        return list(rows);
    }

    private Object collectInfo(LegacyCall call) {
        ApplyPart.signedIn(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : collections) {
            JsonObject c = e.getAsJsonObject();
            if (AccountPart.s(c, "sfzh").equals(call.str("sfzh")) && AccountPart.s(c, "colType").equals(call.str("colType"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", AccountPart.s(c, "colType"));
                row.put("collecttime", AccountPart.s(c, "collecttime"));
                row.put("collectdata", AccountPart.s(c, "picId"));
                rows.add(0, row);
            }
        }
        if (rows.isEmpty()) throw call.fail("500", "该参保人尚未采集人脸");
        return list(rows);
    }

    private Object collect(LegacyCall call) {
        ApplyPart.signedIn(call);
        treated(call, call.str("sfzh"), call.str("xm"));
        apply().picture(call, call.str("colData"), "202");
        JsonObject c = new JsonObject();
        c.addProperty("sfzh", call.str("sfzh"));
        c.addProperty("xm", call.str("xm"));
        c.addProperty("colType", call.str("colType"));
        c.addProperty("picId", call.str("colData"));
        c.addProperty("collecttime", AccountPart.now());
        collections.add(c);
        call.message = "人脸采集成功";
        return null;
    }

    private Object compare(LegacyCall call) {
        ApplyPart.signedIn(call);
        String sfzh = call.str("sfzh");
        JsonObject p = apply().person(sfzh);
        JsonObject face = collected(sfzh);
        String name = face != null ? AccountPart.s(face, "xm") : p != null ? AccountPart.s(p, "xm") : null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sfzh", sfzh);
        data.put("score", null);
        if (name == null || !hasReference(sfzh)) throw call.fail("500", "未查询到比对照片，请先采集人脸").withData(data);
        if (!name.equals(call.str("xm"))) throw call.fail("500", "姓名与身份证号不符").withData(data);
        apply().picture(call, call.str("verifyData"), call.str("picType"));
        data.put("accountName", name);
        call.message = "比对通过";
        return data;
    }

    /** The WisdomEye session of the request, which must be the signed-in user's. */
    private JsonObject eyeSession(LegacyCall call) {
        ApplyPart.signedIn(call);
        JsonObject s = eyeSessions.get(call.str("sessionId"));
        if (s == null) throw call.fail("500", "认证会话已失效，请重新填写身份信息");
        return s;
    }

    private Object eyeLogin(LegacyCall call) {
        ApplyPart.signedIn(call);
        JsonObject p = treated(call, call.str("idCard"), call.str("username"));
        JsonObject s = new JsonObject();
        s.addProperty("sfzh", AccountPart.s(p, "sfzh"));
        s.addProperty("xm", AccountPart.s(p, "xm"));
        s.addProperty("sysNo", String.valueOf(ids.incrementAndGet()));
        String sessionId = "WE" + ids.incrementAndGet();
        eyeSessions.put(sessionId, s);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sessionId", sessionId);
        data.put("sysNo", AccountPart.s(s, "sysNo"));
        data.put("sysList", p.get("sysList"));
        return data;
    }

    private Object eyeBaseInfo(LegacyCall call) {
        JsonObject s = eyeSession(call);
        JsonObject p = treated(call, AccountPart.s(s, "sfzh"), AccountPart.s(s, "xm"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", AccountPart.s(p, "xm"));
        data.put("idCard", AccountPart.s(p, "sfzh"));
        data.put("sex", AccountPart.s(p, "sex"));
        data.put("telephone", AccountPart.s(p, "phone"));
        data.put("address", AccountPart.s(p, "address"));
        return data;
    }

    /** The person's identity code asked for, which must be one of theirs. */
    private String sysCode(LegacyCall call, JsonObject s) {
        JsonObject p = AccountPart.find(treated, "sfzh", AccountPart.s(s, "sfzh"));
        String code = call.str("sysCode");
        for (JsonElement e : p.getAsJsonArray("sysList")) {
            if (e.getAsString().equals(code)) return code;
        }
        throw call.fail("500", "未查询到该身份的待遇信息");
    }

    /** 0: certified this year for that identity, 1: to be certified. */
    private Object eyeNeed(LegacyCall call) {
        JsonObject s = eyeSession(call);
        if (!AccountPart.s(s, "sysNo").equals(call.str("sysNo"))) throw call.fail("500", "认证会话已失效，请重新填写身份信息");
        String code = sysCode(call, s);
        int need = 1;
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (AccountPart.s(r, "sfzh").equals(AccountPart.s(s, "sfzh")) && AccountPart.s(r, "sysCode").equals(code)
                    && "01".equals(AccountPart.s(r, "verifyResult"))
                    && AccountPart.s(r, "verifyTime").startsWith(String.valueOf(Year.now().getValue()))) {
                need = 0;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ifNeedIdentify", need);
        return data;
    }

    private Object eyeCan(LegacyCall call) {
        JsonObject s = eyeSession(call);
        String code = sysCode(call, s);
        if (!hasReference(AccountPart.s(s, "sfzh"))) throw call.fail("500", "未查询到您的人脸模型，请先采集人脸");
        int batchId = ids.incrementAndGet();
        JsonObject batch = new JsonObject();
        batch.addProperty("sessionId", call.str("sessionId"));
        batch.addProperty("sysCode", code);
        batch.addProperty("recognized", false);
        batches.put(batchId, batch);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("batchId", batchId);
        data.put("bioType", 1);
        data.put("modelType", 1);
        return data;
    }

    /** The attempt of the request's batchId in its own WisdomEye session. */
    private JsonObject batch(LegacyCall call) {
        eyeSession(call);
        JsonObject b = batches.get((int) Double.parseDouble(call.str("batchId") == null ? "0" : call.str("batchId")));
        if (b == null || !AccountPart.s(b, "sessionId").equals(call.str("sessionId"))) throw call.fail("500", "认证批次不存在");
        return b;
    }

    private Object eyeRecognize(LegacyCall call) {
        JsonObject b = batch(call);
        String pics = call.str("pics");
        if (pics == null || pics.isEmpty()) throw call.fail("500", "未收到认证照片，请重新拍摄");
        b.addProperty("recognized", true);
        call.message = "照片比对通过";
        return null;
    }

    private Object eyeComplete(LegacyCall call) {
        JsonObject b = batch(call);
        JsonObject s = eyeSessions.get(call.str("sessionId"));
        boolean alive = "01".equals(call.str("bodyIdentifyResult"))
                && call.str("bodyPics") != null && !call.str("bodyPics").isEmpty();
        boolean passed = alive && b.get("recognized").getAsBoolean();
        JsonObject r = new JsonObject();
        r.addProperty("sfzh", AccountPart.s(s, "sfzh"));
        r.addProperty("xm", AccountPart.s(s, "xm"));
        r.addProperty("sysCode", AccountPart.s(b, "sysCode"));
        r.addProperty("verifyResult", passed ? "01" : "02");
        r.addProperty("verifyTime", AccountPart.now());
        r.addProperty("verifyChannel", "App");
        r.addProperty("verifyType", "01");
        records.add(r);
        if (!passed) throw call.fail("500", "活体检测未通过");
        call.message = "认证成功";
        return null;
    }

    /** The signed-in person's records between beginDate and endDate (yyyyMMdd or yyyy-MM-dd), newest first. */
    private Object eyeRecords(LegacyCall call) {
        String id = ApplyPart.signedIn(call);
        if (!id.equals(call.str("sfzh"))) throw call.fail("500", "只能查询本人的认证记录");
        String begin = call.str("beginDate") == null ? null : call.str("beginDate").replace("-", "");
        String end = call.str("endDate") == null ? null : call.str("endDate").replace("-", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (id.equals(AccountPart.s(r, "sfzh")) && AccountPart.inRange(AccountPart.s(r, "verifyTime"), begin, end)) hits.add(r);
        }
        hits.sort(Comparator.comparing((JsonObject r) -> AccountPart.s(r, "verifyTime")).reversed());
        return JobFairPart.page(call, new ArrayList<>(hits));
    }
}
