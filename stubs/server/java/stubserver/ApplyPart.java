// Stand-in back-end server: the second-generation card application (legacy /sisp/iface/cssp/*,
// /sisp/iface/comm/uploadPicture, getPicture and ocrIdCard, /Integration/applycard/fPhotoProcess).
// Seed: data/apply.json: the population register (ID-card data and the registered photo), the
// areas, the card banks with their branches, the applications and their pictures. Pictures are
// kept as the app sends them (base64, not decoded). The ID-card reader and the photo-processing
// engine are not rebuilt: "OCR" answers the register data of the person who uploaded the picture,
// and processing hands the photo back as it came.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ApplyPart implements StubServer.Part {

    /** Picture types: 101 photo to compare, 102 card photo, 103 ID emblem side, 104 ID portrait side, 202 live photo. */
    static final List<String> PIC_TYPES = Arrays.asList("101", "102", "103", "104", "202");
    /** Application status: 1 in review, 2 refused (to redo), 3 approved. */
    static final String IN_REVIEW = "1", REFUSED = "2", APPROVED = "3";

    private JsonArray register, areas, banks;
    /** The applications (one per ID number) and the pictures, as the app sent them. */
    public JsonArray applications;
    public final Map<String, JsonObject> pictures = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.data("apply");
        register = seed.getAsJsonArray("register");
        areas = seed.getAsJsonArray("areas");
        banks = seed.getAsJsonArray("banks");
        applications = seed.getAsJsonArray("applications");
        for (JsonElement e : seed.getAsJsonArray("pictures")) {
            JsonObject p = e.getAsJsonObject();
            pictures.put(AccountPart.s(p, "picId"), p);
        }
        server.legacy("/sisp/iface/cssp/canApply", this::canApply);
        server.legacy("/sisp/iface/cssp/checkCertValidity", this::checkCertValidity);
        server.legacy("/sisp/iface/cssp/getApplyCardInfoById", this::applyInfo);
        server.legacy("/sisp/iface/cssp/getPolicePhotos", this::policePhoto);
        server.legacy("/sisp/iface/cssp/getArea", this::area);
        server.legacy("/sisp/iface/cssp/getBank", this::bank);
        server.legacy("/sisp/iface/cssp/applyCardDirect", call -> apply(call, false));
        server.legacy("/sisp/iface/cssp/reApplyCardDirect", call -> apply(call, true));
        server.legacy("/sisp/iface/comm/uploadPicture", this::upload);
        server.legacy("/sisp/iface/comm/getPicture", this::picture);
        server.legacy("/sisp/iface/comm/ocrIdCard", this::ocr);
        server.legacy("/Integration/applycard/fPhotoProcess", this::photoProcess);
    }

    /** The register entry of this ID number, or null. */
    public JsonObject person(String sfzh) {
        return AccountPart.find(register, "sfzh", sfzh);
    }

    /** The application of this ID number, or null. */
    public JsonObject application(String sfzh) {
        return AccountPart.find(applications, "sfzh", sfzh);
    }

    /** The signed-in person's ID number (an app sign-in token is not enough). */
    static String signedIn(LegacyCall call) {
        String id = call.session().accountId;
        if (id == null) throw call.fail("500", "请先登录");
        return id;
    }

    /** The register entry of the request's sfzh, which must bear the request's name. */
    private JsonObject named(LegacyCall call) {
        JsonObject p = person(call.str("sfzh"));
        if (p == null || !AccountPart.s(p, "xm").equals(call.str("xm"))) {
            throw call.fail("500", "未查询到该人员的户籍信息");
        }
        return p;
    }

    private Object canApply(LegacyCall call) {
        signedIn(call);
        named(call);
        JsonObject a = application(call.str("sfzh"));
        if (a == null) return null;
        String status = AccountPart.s(a, "status");
        if (REFUSED.equals(status)) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("applyId", AccountPart.s(a, "applyId"));
            throw call.fail("301", "您的申领未通过审核（" + AccountPart.s(a, "remark") + "），请修改后重新申领").withData(data);
        }
        throw call.fail("500", IN_REVIEW.equals(status) ? "您的申领正在审核中，请勿重复申领" : "您已申领成功，社保卡正在制作中");
    }

    private Object checkCertValidity(LegacyCall call) {
        signedIn(call);
        JsonObject p = named(call);
        if (validUntil(p).isBefore(LocalDate.now())) {
            throw call.fail("500", "您的身份证件已过有效期，请换领新证后再申领");
        }
        call.message = "证件在有效期内";
        return null;
    }

    /** The last day of "yyyyMMdd-yyyyMMdd" or "yyyy.MM.dd-yyyy.MM.dd" ("长期": no end). */
    static LocalDate validUntil(JsonObject person) {
        String thru = AccountPart.s(person, "validthru");
        String end = thru.substring(thru.indexOf('-') + 1).replace(".", "");
        return end.equals("长期") ? LocalDate.MAX : LocalDate.parse(end, DateTimeFormatter.BASIC_ISO_DATE);
    }

    private Object applyInfo(LegacyCall call) {
        String id = signedIn(call);
        JsonObject a = AccountPart.find(applications, "applyId", call.str("applyId"));
        if (a == null || !id.equals(AccountPart.s(a, "sfzh"))) throw call.fail("500", "未查询到申领信息");
        JsonObject out = a.deepCopy();
        JsonObject area = AccountPart.find(areas, "areaCode", AccountPart.s(a, "areaCode"));
        out.addProperty("areaName", area == null ? "" : AccountPart.s(area, "areaName"));
        return out;
    }

    private Object policePhoto(LegacyCall call) {
        signedIn(call);
        JsonObject p = named(call);
        if (!AccountPart.s(p, "nationCode").equals(call.str("nation"))) {
            throw call.fail("500", "民族信息与户籍登记不符");
        }
        if (AccountPart.s(p, "photo").isEmpty()) throw call.fail("500", "公安网未查询到您的照片，请拍照上传");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("xm", AccountPart.s(p, "xm"));
        data.put("sfzh", AccountPart.s(p, "sfzh"));
        data.put("photo", AccountPart.s(p, "photo"));
        return data;
    }

    /** The areas under parentCode; none for a county, which the picker then takes. */
    private Object area(LegacyCall call) {
        call.session();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : areas) {
            if (AccountPart.s(e.getAsJsonObject(), "parentCode").equals(call.str("parentCode"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * With an areaCode: the bank branches serving it (their regionalCode a prefix of it). Without:
     * every bank with its branches as childBanks.
     */
    private Object bank(LegacyCall call) {
        call.session();
        String areaCode = call.str("areaCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : banks) {
            JsonObject bank = e.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement b : bank.getAsJsonArray("branches")) {
                JsonObject branch = b.getAsJsonObject().deepCopy();
                branch.addProperty("parentCode", AccountPart.s(bank, "bankCode"));
                if (areaCode == null) {
                    children.add(branch);
                } else if (areaCode.startsWith(AccountPart.s(branch, "regionalCode"))) {
                    out.add(branch);
                }
            }
            if (areaCode == null) {
                JsonObject group = bank.deepCopy();
                group.remove("branches");
                group.add("childBanks", children);
                out.add(group);
            }
        }
        return out;
    }

    private JsonObject branch(String bankCode) {
        for (JsonElement e : banks) {
            JsonObject found = AccountPart.find(e.getAsJsonObject().getAsJsonArray("branches"), "bankCode", bankCode);
            if (found != null) return found;
        }
        return null;
    }

    /** applyCardDirect (a first application) or reApplyCardDirect (redoing a refused one). */
    private Object apply(LegacyCall call, boolean again) {
        String uploader = signedIn(call);
        JsonObject p = named(call);
        JsonObject old = application(call.str("sfzh"));
        if (again ? old == null || !REFUSED.equals(AccountPart.s(old, "status")) : old != null) {
            throw call.fail("500", again ? "没有可重新申领的申领记录" : "您已提交过申领，请勿重复申领");
        }
        MedicalPart.require(call, "mobile", "请填写手机号码");
        MedicalPart.require(call, "companyName", "请填写单位名称");
        MedicalPart.require(call, "address", "请填写通讯地址");
        JsonObject area = AccountPart.find(areas, "areaCode", call.str("areaCode"));
        if (area == null) throw call.fail("500", "请选择参保地");
        if (branch(call.str("bankCode")) == null) throw call.fail("500", "请选择发卡银行");
        JsonObject photo = pictures.get(call.str("photoBuzId"));
        if (photo == null || !"102".equals(AccountPart.s(photo, "picType"))) throw call.fail("500", "请上传社保卡照片");
        if ("1".equals(call.str("addrType"))) {
            MedicalPart.require(call, "cardAddress", "请填写邮寄地址");
            MedicalPart.require(call, "zipCode", "请填写邮政编码");
        } else if (!"2".equals(call.str("addrType"))) {
            throw call.fail("500", "请选择领卡方式");
        }
        JsonObject a = again ? old : new JsonObject();
        for (String key : call.body.keySet()) {
            if (!key.equals("tokenid") && !key.equals("deviceid")) a.add(key, call.body.get(key));
        }
        if (!again) {
            a.addProperty("applyId", "SQ" + ids.incrementAndGet());
            applications.add(a);
        }
        a.addProperty("status", IN_REVIEW);
        a.addProperty("remark", "");
        a.addProperty("agent", uploader);
        a.addProperty("createTime", AccountPart.now());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("xm", AccountPart.s(p, "xm"));
        data.put("sfzh", AccountPart.s(p, "sfzh"));
        data.put("tsbAddress", AccountPart.s(area, "areaName") + "社会保障卡服务中心");
        call.message = "申领已提交";
        return data;
    }

    private Object upload(LegacyCall call) {
        String owner = signedIn(call);
        String type = call.str("picType");
        String base64 = call.str("picBase64");
        if (!PIC_TYPES.contains(type)) throw call.fail("500", "图片类型不正确");
        try {
            if (base64 == null || Base64.getMimeDecoder().decode(base64).length == 0) throw call.fail("500", "图片为空");
        } catch (IllegalArgumentException e) {
            throw call.fail("500", "图片格式不正确");
        }
        JsonObject pic = new JsonObject();
        String picId = "P" + ids.incrementAndGet();
        pic.addProperty("picId", picId);
        pic.addProperty("picType", type);
        pic.addProperty("owner", owner);
        pic.addProperty("base64", base64);
        pictures.put(picId, pic);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("picId", picId);
        call.message = "上传成功";
        return data;
    }

    /** A picture of the given type, or the failure the caller shows. */
    JsonObject picture(LegacyCall call, String picId, String type) {
        JsonObject pic = pictures.get(picId);
        if (pic == null || (type != null && !type.equals(AccountPart.s(pic, "picType")))) {
            throw call.fail("500", "未查询到图片");
        }
        return pic;
    }

    private Object picture(LegacyCall call) {
        signedIn(call);
        JsonObject pic = picture(call, call.str("picId"), call.str("picType"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("picBase64", AccountPart.s(pic, "base64"));
        return data;
    }

    /** 104: the portrait side (name, number, sex, nation, birth, address); 103: the emblem side. */
    private Object ocr(LegacyCall call) {
        signedIn(call);
        String type = call.str("picType");
        if (!"103".equals(type) && !"104".equals(type)) throw call.fail("500", "图片类型不正确");
        JsonObject p = person(AccountPart.s(picture(call, call.str("picId"), type), "owner"));
        if (p == null) throw call.fail("500", "身份证识别失败，请重新拍摄");
        Map<String, Object> data = new LinkedHashMap<>();
        if ("104".equals(type)) {
            data.put("name", AccountPart.s(p, "xm"));
            data.put("idno", AccountPart.s(p, "sfzh"));
            data.put("gender", AccountPart.s(p, "gender"));
            data.put("nation", AccountPart.s(p, "nation"));
            data.put("birthdate", AccountPart.s(p, "birthdate"));
            data.put("address", AccountPart.s(p, "address"));
        } else {
            data.put("issuedby", AccountPart.s(p, "issuedby"));
            data.put("validthru", AccountPart.s(p, "validthru"));
        }
        return data;
    }

    private Object photoProcess(LegacyCall call) {
        signedIn(call);
        String photo = call.str("base64String");
        if (photo == null || photo.isEmpty()) throw call.fail("500", "照片处理失败，请重新拍摄");
        if (person(call.str("sfzh")) == null) throw call.fail("500", "未查询到该人员的户籍信息");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("destPhoto", photo);
        call.message = "照片处理成功";
        return data;
    }
}
