// Stand-in back-end server: professional titles (gateway 2011001: the titles of a person, newest
// first). Seed: data/title.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TitlePart implements StubServer.Part {

    private JsonArray titles;

    @Override
    public void register(StubServer server) {
        titles = server.data("title").getAsJsonArray("titles");
        server.gateway("2011001", this::query);
    }

    /** The titles of the ID number aac002 with the name aac003, newest review first. */
    private Object query(GatewayCall call) {
        call.session();
        String id = call.str("aac002");
        String name = call.str("aac003");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : titles) {
            JsonObject t = e.getAsJsonObject();
            if (id != null && id.equals(AccountPart.s(t, "aac002")) && AccountPart.s(t, "aac003").equals(name)) {
                JsonObject row = t.deepCopy();
                row.remove("aac002");
                row.remove("aac003");
                found.add(row);
            }
        }
        found.sort((a, b) -> AccountPart.s(b, "reviewDate").compareTo(AccountPart.s(a, "reviewDate")));
        return found;
    }
}
