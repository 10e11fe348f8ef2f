// Stand-in back-end server: the one-card code (一卡通码) and the talent code (人才码). Gateway
// 2010607 apply for a code (self or a relative), 2010608 show a code, 2010606 talent code; legacy
// /sisp/iface/yktCode/codeAppeal. Seed: data/ykt_code.json ("codes": applied codes, a relative's
// with agentId = the applicant; "talents"; "appeals").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class YktCodePart implements StubServer.Part {

    private StubServer server;
    private JsonArray persons;
    public JsonArray codes;
    public JsonArray talents;
    public JsonArray appeals;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed = server.data("ykt_code");
        persons = server.data("card").getAsJsonArray("cards");
        codes = seed.getAsJsonArray("codes");
        talents = seed.getAsJsonArray("talents");
        appeals = seed.getAsJsonArray("appeals");
        server.gateway("2010607", this::apply);
        server.gateway("2010608", this::show);
        server.gateway("2010606", this::talent);
        server.legacy("/sisp/iface/yktCode/codeAppeal", this::appeal);
    }

    /** The code of this ID number, or null. */
    public JsonObject code(String aac002) {
        return AccountPart.find(codes, "aac002", aac002);
    }

    private Object apply(GatewayCall call) {
        String user = call.session().accountId;
        String aac002 = call.str("aac002");
        String aac003 = call.str("aac003");
        String agentId = call.str("agentId");
        String validDate = call.str("validDate");
        if (empty(aac002) || empty(aac003)) throw call.fail("姓名和身份证号不能为空");
        if (empty(validDate)) throw call.fail("请选择有效期");
        Date until;
        try {
            until = day().parse(validDate);
        } catch (ParseException e) {
            throw call.fail("有效期格式不正确");
        }
        if (until.before(day(new Date()))) throw call.fail("有效期不能早于今天");
        if (empty(agentId)) {
            if (!aac002.equals(user)) throw call.fail("只能为本人申领");
        } else {
            if (!agentId.equals(user)) throw call.fail("代办人与登录用户不符");
            if (aac002.equals(agentId)) throw call.fail("身份证号为本人, 请到本人申领界面提交");
        }
        JsonObject person = AccountPart.find(persons, "aac002", aac002);
        if (person != null && !aac003.equals(AccountPart.s(person, "aac003"))) throw call.fail("姓名与身份证号不匹配");
        String imageId = call.str("imageId");
        if (!empty(imageId) && server.uploads.get(imageId) == null) throw call.fail("照片不存在，请重新上传");

        JsonObject code = code(aac002);
        boolean fresh = code == null;
        if (fresh) {
            code = new JsonObject();
        }
        code.addProperty("aac002", aac002);
        code.addProperty("aac003", aac003);
        code.addProperty("imageId", empty(imageId) ? "" : imageId);
        code.addProperty("validDate", validDate);
        code.addProperty("agentId", empty(agentId) ? "" : agentId);
        code.addProperty("agentName", AccountPart.s(call.payload, "agentName"));
        code.addProperty("agentRelation", AccountPart.s(call.payload, "agentRelation"));
        code.addProperty("applyTime", AccountPart.now());
        if (fresh) {
            codes.add(code);
        }
        call.message = "申领成功";
        return null;
    }

    /** The code of the user or of a relative the user applied for, with the user's relatives. */
    private Object show(GatewayCall call) {
        String user = call.session().accountId;
        String aac002 = call.str("aac002");
        JsonObject code = code(aac002);
        if (code != null && !aac002.equals(user) && !user.equals(AccountPart.s(code, "agentId"))) {
            throw call.fail("无权查看该人员的一卡通码");
        }
        if (code == null) throw call.fail("您尚未申领一卡通码");
        String validDate = AccountPart.s(code, "validDate");
        if (validDate.compareTo(day().format(new Date())) < 0) throw call.fail("一卡通码已过期，请重新申请");
        String expireDate = validDate.substring(0, 4) + "-" + validDate.substring(4, 6) + "-" + validDate.substring(6, 8) + " 23:59:59";

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("aac002", aac002);
        data.put("aac003", AccountPart.s(code, "aac003"));
        String imageId = AccountPart.s(code, "imageId");
        data.put("imageUrl", imageId.isEmpty() ? "" : "/ykt-api-gateway/bff/file/" + imageId);
        data.put("expireDate", expireDate);
        data.put("codeData", codeValue("YKT", aac002, validDate));
        List<Map<String, String>> relations = new ArrayList<>();
        for (JsonElement e : codes) {
            JsonObject r = e.getAsJsonObject();
            if (aac002.equals(AccountPart.s(r, "agentId"))) {
                Map<String, String> rel = new LinkedHashMap<>();
                rel.put("aac002", AccountPart.s(r, "aac002"));
                rel.put("aac003", AccountPart.s(r, "aac003"));
                rel.put("agentRelation", AccountPart.s(r, "agentRelation"));
                relations.add(rel);
            }
        }
        data.put("relations", relations);
        return data;
    }

    private Object talent(GatewayCall call) {
        call.session();
        JsonObject t = AccountPart.find(talents, "aac002", call.str("aac002"));
        if (t == null) throw call.fail("未查询到您的人才认定信息");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("aac002", AccountPart.s(t, "aac002"));
        data.put("aac003", AccountPart.s(t, "aac003"));
        data.put("qrCode", codeValue("RC", AccountPart.s(t, "aac002"), AccountPart.s(t, "validDate")));
        data.put("validDate", AccountPart.s(t, "validDate"));
        data.put("level", AccountPart.s(t, "level"));
        return data;
    }

    private Object appeal(LegacyCall call) {
        call.session();
        if (empty(call.str("appealPerson")) || empty(call.str("appealSfzh")) || empty(call.str("appealContent"))) {
            throw call.fail("500", "申诉人、身份证号和申诉内容不能为空");
        }
        JsonObject a = new JsonObject();
        for (String f : new String[]{"appealPerson", "appealSfzh", "appealContent", "remark"}) {
            a.addProperty(f, AccountPart.s(call.body, f));
        }
        int pictures = 0;
        for (String f : new String[]{"pictureOne", "pictureTwo", "pictureThree"}) {
            if (!empty(call.str(f))) pictures++;
        }
        a.addProperty("pictures", pictures);
        a.addProperty("createTime", AccountPart.now());
        appeals.add(a);
        call.message = "申诉已提交，请耐心等待审核";
        return null;
    }

    /** A code's content: kind, ID number, validity and a check value that changes every minute. */
    private static String codeValue(String kind, String aac002, String valid) {
        String body = kind + "|" + aac002 + "|" + valid + "|" + System.currentTimeMillis() / 60000;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(body.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(body).append('|');
            for (int i = 0; i < 8; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SimpleDateFormat day() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        f.setLenient(false);
        return f;
    }

    private static Date day(Date d) {
        try {
            return day().parse(day().format(d));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
