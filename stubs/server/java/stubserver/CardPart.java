// Stand-in back-end server: social-security cards (gateway 2010101 card base info, 2010109 its plain
// numbers, legacy /sisp/iface/card/getPersonalInfoFromNeu). Seed: data/card.json.
// Card services: gateway 2010102 change the card password, 2010103 temporary loss, 2010104 cancel
// the loss (card password), 2010105 re-enable; legacy /sisp/iface/card/getCardProgress (card-making
// progress of an application).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class CardPart implements StubServer.Part {

    public static final String NORMAL = "正常";
    public static final String LOST = "临时挂失";

    private JsonArray cards;
    private JsonArray progress;

    @Override
    public void register(StubServer server) {
        cards = server.data("card").getAsJsonArray("cards");
        server.gateway("2010101", this::baseInfo);
        server.gateway("2010109", this::plainInfo);
        server.legacy("/sisp/iface/card/getPersonalInfoFromNeu", this::personalInfo);
        progress = server.data("card").getAsJsonArray("progress");
        server.gateway("2010102", this::changePassword);
        server.gateway("2010103", this::reportLoss);
        server.gateway("2010104", this::cancelLoss);
        server.gateway("2010105", this::enable);
        server.legacy("/sisp/iface/card/getCardProgress", this::cardProgress);
    }

    /** The card of this ID number, or null. */
    public JsonObject card(String aac002) {
        return AccountPart.find(cards, "aac002", aac002);
    }

    private Object baseInfo(GatewayCall call) {
        call.session();
        JsonObject card = card(call.str("aac002"));
        if (card == null) throw call.fail("未查询到社保卡信息");
        String name = call.str("aac003");
        if (name != null && !name.isEmpty() && !name.equals(AccountPart.s(card, "aac003"))) {
            throw call.fail("姓名与身份证号不匹配");
        }
        JsonObject out = card.deepCopy();
        out.remove("password");
        if (!"1".equals(call.str("photoFlag"))) out.remove("base64");
        return out;
    }

    /** 2010109: the card's plain (unmasked) numbers, without the photo. */
    private Object plainInfo(GatewayCall call) {
        JsonObject out = (JsonObject) baseInfo(call);
        out.remove("base64");
        return out;
    }

    private Object personalInfo(LegacyCall call) {
        JsonObject card = card(call.str("sfzh"));
        if (card == null || !AccountPart.s(card, "aac003").equals(call.str("xm"))) {
            throw call.fail("500", "未查询到社保卡信息");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("photo", AccountPart.s(card, "base64"));
        data.put("socialSecurityCardNo", AccountPart.s(card, "aaz508"));
        call.message = "查询成功";
        return data;
    }

    /**
     * The signed-in person's own card, named by the request (aac002, aac003) and matching the card
     * number it sends (aaz500); else the call fails.
     */
    private JsonObject ownCard(GatewayCall call) {
        String me = call.session().accountId;
        JsonObject card = card(call.str("aac002"));
        if (card == null || !me.equals(call.str("aac002"))) throw call.fail("未查询到本人的社保卡信息");
        if (!AccountPart.s(card, "aac003").equals(call.str("aac003"))) throw call.fail("姓名与身份证号不匹配");
        String aaz500 = call.str("aaz500");
        if (aaz500 != null && !aaz500.isEmpty() && !aaz500.equals(AccountPart.s(card, "aaz500"))) {
            throw call.fail("社保卡号不符");
        }
        return card;
    }

    private static String status(JsonObject card) {
        return AccountPart.s(card, "aaz502");
    }

    /** 2010102: the old card password (password) must match; the new one (newPwd) is 6 digits. */
    private Object changePassword(GatewayCall call) {
        JsonObject card = ownCard(call);
        if (!AccountPart.s(card, "password").equals(call.str("password"))) throw call.fail("原密码错误");
        String newPwd = call.str("newPwd");
        if (newPwd == null || !newPwd.matches("\\d{6}")) throw call.fail("新密码须为6位数字");
        card.addProperty("password", newPwd);
        call.message = "密码修改成功";
        return null;
    }

    /** 2010103: a card in the normal state becomes temporarily lost. */
    private Object reportLoss(GatewayCall call) {
        JsonObject card = ownCard(call);
        if (!NORMAL.equals(status(card))) throw call.fail("社保卡当前状态为" + status(card) + "，不能挂失");
        card.addProperty("aaz502", LOST);
        call.message = "挂失成功";
        return null;
    }

    /** 2010104: a lost card returns to normal with the right card password. */
    private Object cancelLoss(GatewayCall call) {
        JsonObject card = ownCard(call);
        if (!LOST.equals(status(card))) throw call.fail("社保卡当前状态为" + status(card) + "，无需解挂");
        if (!AccountPart.s(card, "password").equals(call.str("password"))) throw call.fail("社保卡密码错误");
        card.addProperty("aaz502", NORMAL);
        call.message = "解挂成功";
        return null;
    }

    /** 2010105: a card that is neither normal nor lost (not yet enabled, suspended) becomes normal. */
    private Object enable(GatewayCall call) {
        JsonObject card = ownCard(call);
        if (NORMAL.equals(status(card))) throw call.fail("社保卡状态正常，无需启用");
        if (LOST.equals(status(card))) throw call.fail("社保卡已挂失，请先解除挂失");
        card.addProperty("aaz502", NORMAL);
        call.message = "启用成功";
        return null;
    }

    /** The card application in progress of this ID number (sfzh) and name (xm). */
    private Object cardProgress(LegacyCall call) {
        call.session();
        JsonObject p = AccountPart.find(progress, "sfzh", call.str("sfzh"));
        if (p == null || !AccountPart.s(p, "xm").equals(call.str("xm"))) {
            throw call.fail("500", "未查询到您的办卡信息");
        }
        call.message = "查询成功";
        return p;
    }
}
