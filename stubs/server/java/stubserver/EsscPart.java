// Stand-in back-end server: the electronic social-security card (e-SSC). Gateway 2010601 sign
// string for the card SDK, 2010602 save a sign record, 2010603 relieve it, 2010604 query records;
// legacy /sisp/iface/essc/getEleCardUserInfo. Seed: data/essc.json ("cards": the e-cards the
// national platform issued, "records": the sign records the app saved, "signs": sign requests).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EsscPart implements StubServer.Part {

    private static final String[] RECORD_FIELDS = {"aab301", "aac002", "aac003", "signNo", "signSeq", "signLevel", "signDate", "validDate", "aae005"};

    private JsonArray persons;
    /** The e-cards issued (one per ID number). */
    public JsonArray cards;
    /** The sign records the app saved (status "1" active, "0" relieved). */
    public JsonArray records;
    /** Every sign string handed out: aac002, signNo, isIndep, busiSeq. */
    public JsonArray signs;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.data("essc");
        persons = server.data("card").getAsJsonArray("cards");
        cards = seed.getAsJsonArray("cards");
        records = seed.getAsJsonArray("records");
        signs = seed.getAsJsonArray("signs");
        server.gateway("2010601", this::sign);
        server.gateway("2010602", this::save);
        server.gateway("2010603", this::relieve);
        server.gateway("2010604", this::query);
        server.legacy("/sisp/iface/essc/getEleCardUserInfo", this::userInfo);
    }

    /**
     * The sign string the SDK opens its pages with: the person must hold a social-security card
     * under that name; a person without an e-card gets one issued; a sign number sent along must
     * be the card's.
     */
    private Object sign(GatewayCall call) {
        String aac002 = call.str("aac002");
        String aac003 = call.str("aac003");
        if (empty(aac002) || empty(aac003)) throw call.fail("身份证号和姓名不能为空");
        JsonObject person = AccountPart.find(persons, "aac002", aac002);
        if (person == null) throw call.fail("未查询到您的社保卡信息");
        if (!aac003.equals(AccountPart.s(person, "aac003"))) throw call.fail("姓名与身份证号不匹配");
        JsonObject card = AccountPart.find(cards, "aac002", aac002);
        if (card == null) card = issue(person);
        String signNo = call.str("signNo");
        if (!empty(signNo) && !signNo.equals(AccountPart.s(card, "signNo"))) throw call.fail("电子社保卡序列号不符");

        String busiSeq = "B" + System.currentTimeMillis() + (signs.size() + 1);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("channelNo", AccountPart.s(call.payload, "channelNo"));
        params.put("aac002", aac002);
        params.put("aac003", aac003);
        for (String f : new String[]{"aab301", "signNo", "signSeq", "signLevel", "signDate", "validDate"}) {
            params.put(f, AccountPart.s(card, f));
        }
        params.put("busiSeq", busiSeq);
        if ("1".equals(call.str("isIndep"))) params.put("isIndep", "1");
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (query.length() > 0) query.append('&');
            query.append(e.getKey()).append('=').append(encode(e.getValue()));
        }
        String signature = sha256(query.toString());
        query.append("&signature=").append(signature);

        JsonObject logged = new JsonObject();
        logged.addProperty("aac002", aac002);
        logged.addProperty("signNo", AccountPart.s(card, "signNo"));
        logged.addProperty("isIndep", call.str("isIndep"));
        logged.addProperty("busiSeq", busiSeq);
        signs.add(logged);

        Map<String, String> out = new LinkedHashMap<>();
        out.put("signature", signature);
        out.put("urlParams", query.toString());
        return out;
    }

    private JsonObject issue(JsonObject person) {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        JsonObject card = new JsonObject();
        card.addProperty("aac002", AccountPart.s(person, "aac002"));
        card.addProperty("aac003", AccountPart.s(person, "aac003"));
        card.addProperty("aab301", AccountPart.s(person, "aab301"));
        card.addProperty("signNo", "SN" + AccountPart.s(person, "aab301").substring(0, 4) + String.format(Locale.ROOT, "%010d", cards.size() + 1));
        card.addProperty("signSeq", "S" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now.getTime()) + String.format(Locale.ROOT, "%05d", cards.size() + 1));
        card.addProperty("signLevel", "1");
        card.addProperty("signDate", day.format(now.getTime()));
        now.add(Calendar.YEAR, 10);
        card.addProperty("validDate", day.format(now.getTime()));
        cards.add(card);
        return card;
    }

    /** Saves a sign record; an active one with the same sign number is updated in place. */
    private Object save(GatewayCall call) {
        call.session();
        String aac002 = call.str("aac002");
        String signNo = call.str("signNo");
        if (empty(aac002) || empty(signNo)) throw call.fail("身份证号和电子社保卡序列号不能为空");
        JsonObject record = null;
        for (JsonObject r : active(aac002, null)) {
            if (signNo.equals(AccountPart.s(r, "signNo"))) record = r;
        }
        if (record == null) {
            record = new JsonObject();
            records.add(record);
        }
        for (String f : RECORD_FIELDS) {
            record.addProperty(f, call.str(f));
        }
        record.addProperty("status", "1");
        call.message = "保存成功";
        return null;
    }

    /** Relieves the person's active sign records (in the area, when given); none left is fine too. */
    private Object relieve(GatewayCall call) {
        call.session();
        if (empty(call.str("aac002"))) throw call.fail("身份证号不能为空");
        for (JsonObject r : active(call.str("aac002"), call.str("aab301"))) {
            r.addProperty("status", "0");
        }
        call.message = "解除成功";
        return null;
    }

    private Object query(GatewayCall call) {
        call.session();
        String status = call.str("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (AccountPart.s(r, "aac002").equals(call.str("aac002"))
                    && (empty(call.str("aab301")) || AccountPart.s(r, "aab301").equals(call.str("aab301")))
                    && (empty(status) || AccountPart.s(r, "status").equals(status))) {
                out.add(r);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", out);
        return data;
    }

    /** The person's e-card: its sign number, phone, and bindStatus "1" with an active sign record, else "2". */
    private Object userInfo(LegacyCall call) {
        String aac002 = call.str("esscNo");
        JsonObject card = AccountPart.find(cards, "aac002", aac002);
        if (card == null) throw call.fail("202", "未签发电子社保卡，请先申领");
        JsonObject person = AccountPart.find(persons, "aac002", aac002);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("signNo", AccountPart.s(card, "signNo"));
        data.put("mobile", person == null ? "" : AccountPart.s(person, "aae005"));
        data.put("bindStatus", active(aac002, null).isEmpty() ? "2" : "1");
        // an issued card not yet signed in the app: "202" sends the first step on to the first sign-up
        if ("2".equals(data.get("bindStatus"))) call.fields.put("statusCode", "202");
        call.message = "查询成功";
        return data;
    }

    /** The active sign records of this ID number (and area, when given). */
    public List<JsonObject> active(String aac002, String aab301) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (AccountPart.s(r, "aac002").equals(aac002) && "1".equals(AccountPart.s(r, "status"))
                    && (empty(aab301) || AccountPart.s(r, "aab301").equals(aab301))) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
