// Stand-in back-end server: social-security cards (gateway 2010101 card base info, 2010109 its plain
// numbers, legacy /sisp/iface/card/getPersonalInfoFromNeu). Seed: data/card.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class CardPart implements StubServer.Part {

    private JsonArray cards;

    @Override
    public void register(StubServer server) {
        cards = server.data("card").getAsJsonArray("cards");
        server.gateway("2010101", this::baseInfo);
        server.gateway("2010109", this::plainInfo);
        server.legacy("/sisp/iface/card/getPersonalInfoFromNeu", this::personalInfo);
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
}
