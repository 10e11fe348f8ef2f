// Stand-in back-end server: service outlets on the gateway (2010108: HR and social-security outlets,
// type "0", bank outlets "1", book lending "3"; by name, one page at a time). Seed: data/branch.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BranchPart implements StubServer.Part {

    private JsonArray branches;

    @Override
    public void register(StubServer server) {
        branches = server.data("branch").getAsJsonArray("branches");
        server.gateway("2010108", this::query);
    }

    /**
     * Page pageNum (from 1) of pageSize outlets of branchType whose name holds branchName (when
     * given): {rows, total}, total being the number of matches.
     */
    private Object query(GatewayCall call) {
        String type = call.str("branchType");
        String name = call.str("branchName");
        int page = number(call.str("pageNum"), 1);
        int size = number(call.str("pageSize"), 20);
        if (page < 1 || size < 1) throw call.fail("分页参数错误");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : branches) {
            JsonObject b = e.getAsJsonObject();
            if (type != null && !type.equals(AccountPart.s(b, "branchType"))) continue;
            if (name != null && !AccountPart.s(b, "branchName").contains(name)) continue;
            found.add(b);
        }
        int from = Math.min((page - 1) * size, found.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rows", found.subList(from, Math.min(from + size, found.size())));
        out.put("total", found.size());
        return out;
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null || s.isEmpty() ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
