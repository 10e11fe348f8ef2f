// Stand-in back-end server: the bus wallet. A person's ride code (the virtual card, numbered by the
// ID number) with its card type and balance, the physical bus cards, recharge and ride records and
// the annual reviews; gateway 2010501-2010510 and the older legacy /sisp/iface/bus/* of the metro
// card screens. Seed: data/bus.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BusPart implements StubServer.Part {

    /** Card types (subtype): 50 普通卡, 51 老年卡, 52 学生卡 need no proof; 53 员工卡, 54 爱心卡, 59 拥军码 do. */
    private static final List<String> TYPES = Arrays.asList("50", "51", "52", "53", "54", "59");
    private static final List<String> NO_PROOF = Arrays.asList("50", "51", "52");
    /** Ride-code status. */
    private static final String NORMAL = "0", CANCELLED = "1";

    private StubServer server;
    private JsonArray rideCodes, cards, recharges, rides, reviews;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed = server.data("bus");
        rideCodes = seed.getAsJsonArray("rideCodes");
        cards = seed.getAsJsonArray("cards");
        recharges = seed.getAsJsonArray("recharges");
        rides = seed.getAsJsonArray("rides");
        reviews = seed.getAsJsonArray("reviews");
        server.gateway("2010501", this::apply);
        server.gateway("2010502", this::cancel);
        server.gateway("2010503", this::reenable);
        server.gateway("2010504", this::submitReview);
        server.gateway("2010505", this::reviewList);
        server.gateway("2010506", this::balance);
        server.gateway("2010508", call -> records(call, recharges, "orderId", "payment", "tradeTime"));
        server.gateway("2010509", call -> records(call, rides, "busId", "lineId", "payment", "tradeTime"));
        server.gateway("2010510", this::cardList);
        server.legacy("/sisp/iface/bus/registered", this::registered);
        server.legacy("/sisp/iface/bus/queryBalance2", this::queryBalance2);
        server.legacy("/sisp/iface/bus/queryCardNo", this::queryCardNo);
        server.legacy("/sisp/iface/bus/queryTopUpRecord", this::queryTopUpRecord);
        server.legacy("/sisp/iface/bus/queryComsumeRecord", this::queryConsumeRecord);
    }

    /** The ride code of this ID number, or null. */
    public synchronized JsonObject rideCode(String idCard) {
        return AccountPart.find(rideCodes, "idCard", idCard);
    }

    synchronized boolean hasRideCode(String idCard) {
        JsonObject code = rideCode(idCard);
        return code != null && NORMAL.equals(AccountPart.s(code, "status"));
    }

    /** Fails unless the card to recharge is this person's open ride code ("1") or own physical card ("0"). */
    synchronized void requireRechargeable(String idCard, String ctype, String cardNo) {
        if ("0".equals(ctype)) {
            card(idCard, cardNo);
        } else if (!hasRideCode(idCard)) {
            throw new StubServer.Fail("0002", 500, "未开通乘车码或乘车码已注销");
        }
    }

    // ------------------------------------------------------------------------------ gateway calls

    /** 2010501: a ride code for the person (ptype "1"), by the person or by an agent (亲情注册). */
    private synchronized Object apply(GatewayCall call) {
        String account = call.session().accountId;
        String idCard = call.str("idCard"), name = call.str("name"), subtype = call.str("subtype");
        if (idCard == null || idCard.length() != 18) throw call.fail("身份证号有误");
        if (name == null || name.trim().isEmpty()) throw call.fail("姓名不能为空");
        if (!TYPES.contains(subtype)) throw call.fail("卡类型有误");
        String agentId = AccountPart.s(call.payload, "agentId");
        if (!agentId.isEmpty() && !agentId.equals(account)) throw call.fail("代办人与登录人不符");
        if (agentId.isEmpty() && !idCard.equals(account)) throw call.fail("只能为本人开通乘车码");
        List<String> images = images(call.str("imageIds"));
        if (!NO_PROOF.contains(subtype) && images.isEmpty()) throw call.fail("请上传证明材料");
        for (String id : images) {
            if (server.uploads.get(id) == null) throw call.fail("证明材料未上传成功");
        }
        JsonObject code = rideCode(idCard);
        if (code != null && NORMAL.equals(AccountPart.s(code, "status"))) throw call.fail("该身份证已开通乘车码");
        if (code == null) {
            code = new JsonObject();
            code.addProperty("idCard", idCard);
            code.addProperty("balance", "0.00");
            rideCodes.add(code);
        }
        code.addProperty("name", name);
        code.addProperty("subtype", subtype);
        code.addProperty("status", NORMAL);
        code.addProperty("agentId", agentId);
        code.addProperty("imageIds", String.join(",", images));
        code.addProperty("applyTime", AccountPart.now());
        call.message = "开通成功";
        return null;
    }

    /** 2010502: cancels the person's open ride code. */
    private synchronized Object cancel(GatewayCall call) {
        JsonObject code = ownCode(call);
        if (CANCELLED.equals(AccountPart.s(code, "status"))) throw call.fail("乘车码已注销");
        code.addProperty("status", CANCELLED);
        call.message = "注销成功";
        return null;
    }

    /** 2010503: opens a cancelled ride code again. */
    private synchronized Object reenable(GatewayCall call) {
        JsonObject code = ownCode(call);
        if (NORMAL.equals(AccountPart.s(code, "status"))) throw call.fail("乘车码状态正常，无需启用");
        code.addProperty("status", NORMAL);
        call.message = "启用成功";
        return null;
    }

    /** 2010504: an annual review of a concession card, with its uploaded materials. */
    private synchronized Object submitReview(GatewayCall call) {
        JsonObject code = ownCode(call);
        if (NO_PROOF.get(0).equals(AccountPart.s(code, "subtype"))) throw call.fail("普通卡无需年审");
        List<String> images = images(call.str("imageIds"));
        if (images.isEmpty()) throw call.fail("请上传年审材料");
        for (String id : images) {
            if (server.uploads.get(id) == null) throw call.fail("年审材料未上传成功");
        }
        Date now = new Date();
        JsonObject review = new JsonObject();
        review.addProperty("idCard", AccountPart.s(code, "idCard"));
        review.addProperty("cardNo", AccountPart.s(code, "idCard"));
        review.addProperty("state", "待审核");
        review.addProperty("date", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now));
        review.addProperty("time", new SimpleDateFormat("HHmmss", Locale.ROOT).format(now));
        review.addProperty("inspNote", "");
        review.addProperty("imageIds", String.join(",", images));
        reviews.add(review);
        call.message = "提交成功";
        return null;
    }

    /** 2010505: the person's annual reviews, oldest first. */
    private synchronized Object reviewList(GatewayCall call) {
        String idCard = call.session().accountId;
        if (!idCard.equals(call.str("idCard"))) throw call.fail("只能查询本人年审信息");
        return ownRows(reviews, idCard, "imageIds");
    }

    /** 2010506: the balance of the ride code (ctype "1") or of an own physical card (ctype "0"). */
    private synchronized Object balance(GatewayCall call) {
        String idCard = call.session().accountId;
        if (!idCard.equals(call.str("idCard"))) throw call.fail("只能查询本人账户");
        Map<String, Object> out = new LinkedHashMap<>();
        if ("0".equals(call.str("ctype"))) {
            out.put("balance", AccountPart.s(card(idCard, call.str("cardNo")), "balance"));
        } else {
            JsonObject code = rideCode(idCard);
            if (code == null || !NORMAL.equals(AccountPart.s(code, "status"))) throw call.fail("未开通乘车码");
            out.put("balance", AccountPart.s(code, "balance"));
        }
        return out;
    }

    /** 2010508 / 2010509: the records of the ride code or of one own physical card. */
    private synchronized Object records(GatewayCall call, JsonArray rows, String... fields) {
        String idCard = call.session().accountId;
        if (!idCard.equals(call.str("idCard"))) throw call.fail("只能查询本人记录");
        String ctype = "0".equals(call.str("ctype")) ? "0" : "1";
        String cardNo = "0".equals(ctype) ? AccountPart.s(card(idCard, call.str("cardNo")), "cardNo") : idCard;
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject r : recordsOf(rows, idCard, ctype, cardNo)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("cardNo", cardNo);
            for (String f : fields) row.put(f, AccountPart.s(r, f));
            out.add(row);
        }
        return out;
    }

    /** 2010510: the person's physical bus cards. */
    private synchronized Object cardList(GatewayCall call) {
        String idCard = call.session().accountId;
        if (!idCard.equals(call.str("idCard"))) throw call.fail("只能查询本人卡片");
        return ownRows(cards, idCard, "balance");
    }

    /** The person's rows of the table, each without the one field the answer leaves out. */
    private static List<JsonObject> ownRows(JsonArray rows, String idCard, String hidden) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            if (idCard.equals(AccountPart.s(r, "idCard"))) {
                JsonObject row = r.deepCopy();
                row.remove(hidden);
                out.add(row);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------------------ legacy calls

    /** /bus/registered: ptype "1" register, "2" cancel, "8" annual review, "9" the review list. */
    private synchronized Object registered(LegacyCall call) {
        String account = call.session().accountId;
        String idno = call.str("idno"), ptype = call.str("ptype");
        if (idno == null || idno.length() != 18) throw call.fail("500", "身份证号有误");
        JsonObject code = rideCode(idno);
        boolean open = code != null && NORMAL.equals(AccountPart.s(code, "status"));
        if ("1".equals(ptype)) {
            String subtype = call.str("subctype");
            if (!TYPES.contains(subtype)) throw call.fail("500", "请选择卡类型");
            JsonArray photos = call.body.has("photoList") && call.body.get("photoList").isJsonArray()
                    ? call.body.getAsJsonArray("photoList") : new JsonArray();
            if (!"50".equals(subtype) && photos.size() == 0) throw call.fail("500", "请添加证明材料");
            if (open) throw call.fail("500", "该身份证已开通乘车码");
            if (code == null) {
                code = new JsonObject();
                code.addProperty("idCard", idno);
                code.addProperty("balance", "0.00");
                rideCodes.add(code);
            }
            code.addProperty("name", AccountPart.s(call.body, "name"));
            code.addProperty("subtype", subtype);
            code.addProperty("status", NORMAL);
            code.addProperty("agentId", idno.equals(account) ? "" : account);
            code.addProperty("imageIds", "");
            code.addProperty("applyTime", AccountPart.now());
            call.message = "激活成功";
            return null;
        }
        if ("9".equals(ptype)) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : reviews) {
                JsonObject r = e.getAsJsonObject();
                if (!idno.equals(AccountPart.s(r, "idCard"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cardno", AccountPart.s(r, "cardNo"));
                row.put("date", AccountPart.s(r, "date"));
                row.put("time", AccountPart.s(r, "time"));
                row.put("states", "审核通过".equals(AccountPart.s(r, "state")) ? "1" : "0");
                row.put("inspdate", AccountPart.s(r, "inspDate"));
                row.put("inspnote", AccountPart.s(r, "inspNote"));
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("inspList", list);
            return data;
        }
        if (!open) throw call.fail("0002", "未开通乘车码");
        if ("2".equals(ptype)) {
            code.addProperty("status", CANCELLED);
            call.message = "注销成功";
            return null;
        }
        if ("8".equals(ptype)) {
            if ("50".equals(AccountPart.s(code, "subtype"))) throw call.fail("500", "普通卡无需年审");
            JsonArray photos = call.body.has("photoList") && call.body.get("photoList").isJsonArray()
                    ? call.body.getAsJsonArray("photoList") : new JsonArray();
            if (photos.size() == 0) throw call.fail("500", "请添加证明材料");
            Date now = new Date();
            JsonObject review = new JsonObject();
            review.addProperty("idCard", idno);
            review.addProperty("cardNo", idno);
            review.addProperty("state", "待审核");
            review.addProperty("date", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now));
            review.addProperty("time", new SimpleDateFormat("HHmmss", Locale.ROOT).format(now));
            review.addProperty("inspNote", "");
            reviews.add(review);
            call.message = "年审成功";
            return null;
        }
        throw call.fail("500", "业务类型有误");
    }

    /** /bus/queryBalance2: status "0000" with card number and balance, or "0002" not opened. */
    private synchronized Object queryBalance2(LegacyCall call) {
        call.session();
        String idno = call.str("idno");
        Map<String, Object> data = new LinkedHashMap<>();
        if ("0".equals(call.str("ctype"))) {
            JsonObject card = card(idno, call.str("cardno"));
            data.put("status", "0000");
            data.put("cardno", AccountPart.s(card, "cardNo"));
            data.put("balance", AccountPart.s(card, "balance"));
            return data;
        }
        if (!hasRideCode(idno)) {
            data.put("status", "0002");
            call.message = "未开通乘车码";
            return data;
        }
        data.put("status", "0000");
        data.put("cardno", idno);
        data.put("balance", AccountPart.s(rideCode(idno), "balance"));
        return data;
    }

    /** /bus/queryCardNo: the physical card numbers of an ID number with an open ride code. */
    private synchronized Object queryCardNo(LegacyCall call) {
        call.session();
        String idno = call.str("idno");
        if (!hasRideCode(idno)) throw call.fail("0002", "未开通乘车码，请先开通");
        List<String> out = new ArrayList<>();
        for (JsonElement e : cards) {
            JsonObject c = e.getAsJsonObject();
            if (AccountPart.s(c, "idCard").equals(idno)) out.add(AccountPart.s(c, "cardNo"));
        }
        return out;
    }

    private synchronized Object queryTopUpRecord(LegacyCall call) {
        return legacyRecords(call, recharges, "orderid", "orderId");
    }

    private synchronized Object queryConsumeRecord(LegacyCall call) {
        return legacyRecords(call, rides, "lineid", "lineId", "busid", "busId");
    }

    /** The records of /bus/queryTopUpRecord and /bus/queryComsumeRecord in the legacy field names. */
    private Object legacyRecords(LegacyCall call, JsonArray rows, String... renames) {
        call.session();
        String idno = call.str("idno");
        String ctype = "0".equals(call.str("ctype")) ? "0" : "1";
        if ("1".equals(ctype) && rideCode(idno) == null) throw call.fail("0002", "未开通乘车码");
        String cardNo = "0".equals(ctype) ? AccountPart.s(card(idno, call.str("cardno")), "cardNo") : idno;
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject r : recordsOf(rows, idno, ctype, cardNo)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("cardno", cardNo);
            row.put("payment", AccountPart.s(r, "payment"));
            row.put("datetime", AccountPart.s(r, "tradeTime"));
            for (int i = 0; i < renames.length; i += 2) row.put(renames[i], AccountPart.s(r, renames[i + 1]));
            out.add(row);
        }
        return out;
    }

    // ------------------------------------------------------------------------------ helpers

    /** The caller's own ride code (by the session, checked against the idCard sent). */
    private JsonObject ownCode(GatewayCall call) {
        String idCard = call.session().accountId;
        if (!idCard.equals(call.str("idCard"))) throw call.fail("只能办理本人乘车码业务");
        JsonObject code = rideCode(idCard);
        if (code == null) throw call.fail("未开通乘车码");
        return code;
    }

    /** This person's physical card of this number, or the failure "未查询到该公交卡". */
    private JsonObject card(String idCard, String cardNo) {
        JsonObject card = AccountPart.find(cards, "cardNo", cardNo);
        if (card == null || !AccountPart.s(card, "idCard").equals(idCard)) {
            throw new StubServer.Fail("500", 500, "未查询到该公交卡");
        }
        return card;
    }

    private static List<JsonObject> recordsOf(JsonArray rows, String idCard, String ctype, String cardNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            if (idCard.equals(AccountPart.s(r, "idCard")) && ctype.equals(AccountPart.s(r, "ctype"))
                    && cardNo.equals(AccountPart.s(r, "cardNo"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<String> images(String imageIds) {
        List<String> out = new ArrayList<>();
        if (imageIds == null) return out;
        for (String id : imageIds.split(",")) {
            if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return out;
    }
}
