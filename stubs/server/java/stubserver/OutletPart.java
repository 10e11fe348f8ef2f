// Stand-in back-end server: service outlets (legacy /sisp/iface/network/queryNetwork: social-security
// outlets, type "0", or bank outlets, type "1", by keyword, nearest first). Seed: data/outlet.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class OutletPart implements StubServer.Part {

    private static final int PAGE_SIZE = 10;

    private JsonArray outlets;

    @Override
    public void register(StubServer server) {
        outlets = server.data("outlet").getAsJsonArray("outlets");
        server.legacy("/sisp/iface/network/queryNetwork", this::query);
    }

    /**
     * One page (10 a page, from 1) of the outlets of the type whose name or address holds the
     * keyword; with the caller's position (longitude/latitude not both 0) each gets its distance
     * and the nearest come first. total is the number of matches.
     */
    private Object query(LegacyCall call) {
        String type = call.str("type") == null || call.str("type").isEmpty() ? "0" : call.str("type");
        String keyword = call.str("keyword") == null ? "" : call.str("keyword").trim();
        double lon = number(call.str("longitude")), lat = number(call.str("latitude"));
        boolean located = lon != 0 || lat != 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : outlets) {
            JsonObject o = e.getAsJsonObject();
            if (!type.equals(AccountPart.s(o, "type"))) continue;
            if (!AccountPart.s(o, "name").contains(keyword) && !AccountPart.s(o, "address").contains(keyword)) continue;
            JsonObject v = o.deepCopy();
            if (located) {
                double metres = distance(lat, lon, o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
                v.addProperty("metres", metres);
                v.addProperty("distince", metres < 1000 ? Math.round(metres) + "m" : String.format(Locale.ROOT, "%.1fkm", metres / 1000));
            }
            found.add(v);
        }
        if (located) found.sort(Comparator.comparingDouble(o -> o.get("metres").getAsDouble()));
        int page = Math.max(1, (int) number(call.str("pageno")));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        call.fields.put("total", found.size());
        return found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }

    private static double number(String v) {
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
