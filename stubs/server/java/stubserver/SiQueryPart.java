// Stand-in back-end server: the insured-status query (legacy /sisp/iface/thirdParty/si/querySI),
// the query service the H5 pages call through the app's bridge (/sbcx/distribute/modelset/call/1_0)
// and the social-insurance certificate (/sisp/iface/rest/expInsurancePdfInfoForApp), drawn as a PNG
// page from the person's records. Reads data/insurance.json and InsurancePart's contribution months.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class SiQueryPart implements StubServer.Part {

    private StubServer server;
    private JsonObject seed;

    @Override
    public void register(StubServer server) {
        this.server = server;
        seed = server.data("insurance");
        server.legacy("/sisp/iface/thirdParty/si/querySI", this::querySI);
        server.legacy("/sbcx/distribute/modelset/call/1_0", this::modelSet);
        server.legacy("/sisp/iface/rest/expInsurancePdfInfoForApp", this::certificate);
    }

    /** The personal numbers (aac001) of an ID number. */
    private List<String> numbers(String aac002) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("persons")) {
            if (AccountPart.s(e.getAsJsonObject(), "aac002").equals(aac002)) out.add(AccountPart.s(e.getAsJsonObject(), "aac001"));
        }
        return out;
    }

    /** The participation records of the personal numbers, as the query screens read them. */
    private List<Map<String, Object>> records(List<String> numbers) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("insured")) {
            JsonObject r = e.getAsJsonObject();
            String aac001 = AccountPart.s(r, "aac001");
            if (!numbers.contains(aac001)) continue;
            String type = AccountPart.s(r, "aae140");
            List<Map<String, Object>> months = server.part(InsurancePart.class).months(aac001, type);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("aac001", aac001);
            row.put("aab999", AccountPart.s(r, "aab999"));
            row.put("aab069", AccountPart.s(r, "aab069"));
            row.put("aae140", type);
            row.put("aae140MC", AccountPart.s(seed.getAsJsonObject("types"), type));
            row.put("aae202", months.isEmpty() ? "" : months.get(months.size() - 1).get("aae002"));
            row.put("aac030", AccountPart.s(r, "aac030"));
            row.put("aac008MC", AccountPart.s(r, "aac008mc"));
            row.put("aac031MC", AccountPart.s(r, "aac031mc"));
            row.put("aaa027", AccountPart.s(r, "aaa027"));
            row.put("aaa129", AccountPart.s(r, "aaa129"));
            out.add(row);
        }
        return out;
    }

    private Object querySI(LegacyCall call) {
        String id = call.session().accountId;
        if (!id.equals(call.str("sfzh"))) throw call.fail("500", "只能查询本人的参保信息");
        String aac001 = call.str("aac001");
        if (!numbers(id).contains(aac001)) throw call.fail("500", "个人编号与登录人不符");
        List<String> one = new ArrayList<>();
        one.add(aac001);
        call.message = "查询成功";
        return records(one);
    }

    /** The bridge's query: {name, idCardNo, projectCode, ifaceCode} → one table of the person's participation records. */
    private Object modelSet(LegacyCall call) {
        String id = call.session().accountId;
        if (!id.equals(call.str("idCardNo"))) throw call.fail("500", "只能查询本人的参保信息");
        JsonArray rows = StubServer.GSON.toJsonTree(records(numbers(id))).getAsJsonArray();
        JsonObject table = new JsonObject();
        table.addProperty("tableName", call.str("ifaceCode"));
        table.addProperty("rowAllSize", rows.size());
        table.addProperty("rowSize", rows.size());
        table.add("rows", rows);
        JsonArray tables = new JsonArray();
        tables.add(table);
        JsonObject data = new JsonObject();
        data.add("tables", tables);
        call.message = "查询成功";
        return data;
    }

    /**
     * The certificate page as a Base64 PNG (pdfImageStr): cbjf the contribution months of an
     * insurance (insuranceType 11, 21, 31, 41, 51: the first two digits of aae140), yljsr the pension
     * paid, ylzypz / mizypz the pension / medical participation records for a transfer.
     */
    private Object certificate(LegacyCall call) {
        String id = call.session().accountId;
        if (!id.equals(call.str("sfzh"))) throw call.fail("500", "只能打印本人的参保证明");
        String kind = call.str("insurancePdfType");
        List<String> lines = new ArrayList<>();
        lines.add("Social insurance certificate: " + kind);
        lines.add("ID " + id);
        if ("cbjf".equals(kind)) {
            String type = call.str("insuranceType");
            for (Map<String, Object> r : records(numbers(id))) {
                if (type == null || !((String) r.get("aae140")).startsWith(type)) continue;
                List<Map<String, Object>> months = server.part(InsurancePart.class).months((String) r.get("aac001"), (String) r.get("aae140"));
                double paid = 0;
                for (Map<String, Object> m : months) paid += (Double) m.get("aae019");
                lines.add(r.get("aac001") + "  " + r.get("aae140") + "  since " + r.get("aac030") + "  months " + months.size()
                        + "  to " + r.get("aae202") + "  paid " + String.format("%.2f", paid));
            }
        } else if ("yljsr".equals(kind)) {
            for (JsonElement e : seed.getAsJsonArray("treatments")) {
                JsonObject t = e.getAsJsonObject();
                if (numbers(id).contains(AccountPart.s(t, "aac001"))) {
                    lines.add(AccountPart.s(t, "aac001") + "  pension since " + AccountPart.s(t, "aic162") + "  monthly " + AccountPart.s(t, "eic035"));
                }
            }
        } else {
            String prefix = "mizypz".equals(kind) ? "3" : "1";
            for (Map<String, Object> r : records(numbers(id))) {
                if (((String) r.get("aae140")).startsWith(prefix)) {
                    lines.add(r.get("aac001") + "  " + r.get("aae140") + "  since " + r.get("aac030") + "  to " + r.get("aae202"));
                }
            }
        }
        if (lines.size() == 2) throw call.fail("500", "未查询到相关信息");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("insurancePdfType", kind);
        out.put("pdfImageStr", png(lines));
        return out;
    }

    private static String png(List<String> lines) {
        BufferedImage page = new BufferedImage(640, 40 + 24 * lines.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
        for (int i = 0; i < lines.size(); i++) g.drawString(lines.get(i), 16, 32 + 24 * i);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(page, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
