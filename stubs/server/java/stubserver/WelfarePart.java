// Stand-in back-end server: welfare promotions (gateway 2011002 paged list, 2011003 detail) and
// the member one-code pay link (2010703). Seed: data/welfare.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WelfarePart implements StubServer.Part {

    /** The page the member pay link opens. */
    static final String MEMBER_PAY_URL = "https://pay.example/member/code";

    private JsonArray promotions;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer server) {
        promotions = server.data("welfare").getAsJsonArray("promotions");
        server.gateway("2011002", this::list);
        server.gateway("2011003", this::detail);
        server.gateway("2010703", this::memberCode);
    }

    private Object list(GatewayCall call) {
        int page = number(call, "pageNum", 1);
        int size = number(call, "pageSize", 10);
        if (page < 1 || size < 1) throw call.fail("分页参数有误");
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(promotions.size(), page * size); i++) {
            JsonObject p = promotions.get(i).getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"promoteId", "promoteTitle", "promoteTime"}) row.put(k, AccountPart.s(p, k));
            rows.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rows", String.valueOf(promotions.size()));
        out.put("data", rows);
        return out;
    }

    private Object detail(GatewayCall call) {
        JsonObject p = AccountPart.find(promotions, "promoteId", call.str("promoteId"));
        if (p == null) throw call.fail("该活动不存在");
        return p;
    }

    private Object memberCode(GatewayCall call) {
        String me = call.session().accountId;
        if (!me.equals(call.str("idNo"))) throw call.fail("只能办理本人业务");
        String phone = call.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw call.fail("手机号格式不正确");
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) key.append(Integer.toHexString(random.nextInt(16)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("forwardUrl", MEMBER_PAY_URL);
        out.put("randomKey", key.toString());
        return out;
    }

    private static int number(GatewayCall call, String key, int fallback) {
        JsonElement e = call.payload.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }
}
