// Stand-in back-end server: the e-wallet sign-in hand-off (/sisp/iface/thirdParty/ewallet/authorize,
// and /ewallet/home, a plain stand-in of the outside wallet page that only tells whom a key signs
// in), the news articles (/sisp/iface/Wechat/getWechatArtice) and the benefit promotions
// (/sisp/iface/proxyForward/v1 list, /v2 detail by transCode 1010010 or the benefit code of a
// person). Seed: data/other.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OtherPart implements StubServer.Part {

    private StubServer server;
    private JsonArray news, benefits, genius;
    /** The one-time wallet keys handed out, and whom each signs in. */
    private final Map<String, String> walletKeys = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed = server.data("other");
        news = seed.getAsJsonArray("news");
        benefits = seed.getAsJsonArray("benefits");
        genius = seed.getAsJsonArray("genius");
        server.legacy("/sisp/iface/thirdParty/ewallet/authorize", this::authorize);
        server.legacy("/ewallet/home", this::walletHome);
        server.legacy("/sisp/iface/Wechat/getWechatArtice", this::articles);
        server.legacy("/sisp/iface/proxyForward/v1", this::benefitList);
        server.legacy("/sisp/iface/proxyForward/v2", this::benefitV2);
    }

    private Object authorize(LegacyCall call) {
        String account = call.session().accountId;
        if (account == null) throw call.fail("500", "请先登录");
        if (!account.equals(call.str("sfzh"))) throw call.fail("500", "身份信息不符");
        String key = UUID.randomUUID().toString().replace("-", "");
        walletKeys.put(key, account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("forwardUrl", server.url() + "/ewallet/home");
        data.put("randomKey", key);
        return data;
    }

    /** The wallet page stand-in: a key is good once and tells whose wallet opens. */
    private Object walletHome(LegacyCall call) {
        String account = walletKeys.remove(String.valueOf(call.query.get("randomKey")));
        if (account == null) throw call.fail("401", "授权已失效");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accountId", account);
        return data;
    }

    /** Articles, a page of pagesize items from page pageno (0 first); totalCount counts them all. */
    private Object articles(LegacyCall call) {
        int page = Math.max(0, PayPart.amount(call.str("pageno")));
        int size = Math.max(1, PayPart.amount(call.str("pagesize")));
        JsonArray items = new JsonArray();
        for (int i = page * size; i < news.size() && i < (page + 1) * size; i++) items.add(news.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", news.size());
        data.put("items", items);
        return data;
    }

    private Object benefitList(LegacyCall call) {
        int page = Math.max(1, PayPart.amount(call.str("pageNum")));
        int size = Math.max(1, PayPart.amount(call.str("pageSize")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < benefits.size() && i < page * size; i++) {
            JsonObject b = benefits.get(i).getAsJsonObject().deepCopy();
            b.remove("promoteContent");
            out.add(b);
        }
        return out;
    }

    private Object benefitV2(LegacyCall call) {
        if ("1010010".equals(call.str("transCode"))) {
            JsonObject b = AccountPart.find(benefits, "promoteId", call.str("promoteId"));
            if (b == null) throw call.fail("500", "活动不存在");
            return b;
        }
        JsonObject person = AccountPart.find(genius, "aac002", call.str("aac002"));
        if (person == null || !AccountPart.s(person, "aac003").equals(call.str("aac003"))) {
            throw call.fail("500", "未查询到惠民信息");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("level", AccountPart.s(person, "level"));
        data.put("validDate", AccountPart.s(person, "validDate"));
        data.put("qrCode", "HM" + Crypto.md5(AccountPart.s(person, "aac002") + AccountPart.s(person, "validDate")));
        return data;
    }
}
