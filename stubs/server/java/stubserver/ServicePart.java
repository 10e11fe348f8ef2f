// Stand-in back-end server: the "more functions" titles by category (legacy /sisp/iface/yt/getTitles)
// and the card-service branches nearest a position (/sisp/iface/comm/getBranch). Seed: data/service.json.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServicePart implements StubServer.Part {

    private JsonObject seed;

    @Override
    public void register(StubServer server) {
        seed = server.data("service");
        server.legacy("/sisp/iface/yt/getTitles", this::titles);
        server.legacy("/sisp/iface/comm/getBranch", this::branches);
    }

    private Object titles(LegacyCall call) {
        String typecode = call.str("typecode");
        String usertype = call.str("usertype");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("titles")) {
            JsonObject t = e.getAsJsonObject();
            if (AccountPart.s(t, "typecode").equals(typecode) && (usertype == null || AccountPart.s(t, "usertype").equals(usertype))) {
                JsonObject row = new JsonObject();
                row.addProperty("name", AccountPart.s(t, "name"));
                row.addProperty("url", AccountPart.s(t, "url"));
                hits.add(row);
            }
        }
        if (hits.isEmpty()) throw call.fail("500", "暂无相关信息");
        Map<String, Object> page = HisPart.page(hits, MedicalPart.number(call.str("pageno"), 1), MedicalPart.number(call.str("pagesize"), 20));
        page.remove("pageno");
        page.remove("pagesize");
        return page;
    }

    /** The branches by distance from (latitude, longitude), nearest first, with the distance in km. */
    private Object branches(LegacyCall call) {
        double lat = Double.parseDouble(call.str("latitude"));
        double lon = Double.parseDouble(call.str("longitude"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            double km = km(lat, lon, Double.parseDouble(AccountPart.s(b, "latitude")), Double.parseDouble(AccountPart.s(b, "longitude")));
            b.addProperty("km", km);
            b.addProperty("distance", String.format(Locale.ROOT, "%.1fkm", km));
            list.add(b);
        }
        list.sort(Comparator.comparingDouble(b -> b.get("km").getAsDouble()));
        for (JsonObject b : list) b.remove("km");
        return HisPart.page(list, MedicalPart.number(call.str("pageno"), 1), MedicalPart.number(call.str("pagesize"), 10));
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
