// Stand-in back-end server: hospital appointments (legacy /sisp/iface/his/*: hospitals,
// departments, doctors and their weekly time slots, booking, my registrations and cancelling) and
// the medical-insurance balance (/sisp/iface/rest/getBalanceOfMIAccount). Seed: data/his.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HisPart implements StubServer.Part {

    /** orderStatus of a booking that can still be cancelled, and of a cancelled one. */
    public static final String BOOKED = "1";
    public static final String CANCELLED = "3";

    private JsonObject seed;
    private int serial;

    @Override
    public void register(StubServer server) {
        seed = server.data("his");
        server.legacy("/sisp/iface/his/getAllHisInfo", this::hospitals);
        server.legacy("/sisp/iface/his/getHospitalDetail", call -> hospital(call));
        server.legacy("/sisp/iface/his/getDeptmentList", this::departments);
        server.legacy("/sisp/iface/his/getDeptmentDetail", call -> department(call));
        server.legacy("/sisp/iface/his/getDoctorList", this::doctors);
        server.legacy("/sisp/iface/his/getDoctorDetail", this::doctorDetail);
        server.legacy("/sisp/iface/his/getDoctorSchedule", this::schedule);
        server.legacy("/sisp/iface/his/clinicAppoints", this::book);
        server.legacy("/sisp/iface/his/getHisOrderRecord", this::orders);
        server.legacy("/sisp/iface/his/cancelHisOrder", this::cancel);
        server.legacy("/sisp/iface/rest/getBalanceOfMIAccount", this::balance);
    }

    /** The bookings of this person. */
    public List<JsonObject> orders(String patientIdcard) {
        return where(seed.getAsJsonArray("orders"), "patientIdcard", patientIdcard);
    }

    private Object hospitals(LegacyCall call) {
        String name = call.str("hospitalName");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("hospitals")) {
            JsonObject h = e.getAsJsonObject();
            if (name == null || AccountPart.s(h, "hospitalName").contains(name)) hits.add(h);
        }
        return page(hits, MedicalPart.number(call.str("pageno"), 1), MedicalPart.number(call.str("pagesize"), 10));
    }

    private JsonObject hospital(LegacyCall call) {
        JsonObject h = AccountPart.find(seed.getAsJsonArray("hospitals"), "hospitalId", call.str("hospitalId"));
        if (h == null) throw call.fail("500", "未查询到该医院");
        return h;
    }

    private Object departments(LegacyCall call) {
        JsonObject h = hospital(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : where(seed.getAsJsonArray("departments"), "hospitalId", AccountPart.s(h, "hospitalId"))) {
            JsonObject out = d.deepCopy();
            out.addProperty("hospitalName", AccountPart.s(h, "hospitalName"));
            list.add(out);
        }
        return page(list, 1, list.size());
    }

    private JsonObject department(LegacyCall call) {
        JsonObject h = hospital(call);
        for (JsonObject d : where(seed.getAsJsonArray("departments"), "hospitalId", AccountPart.s(h, "hospitalId"))) {
            if (AccountPart.s(d, "deptCode").equals(call.str("deptCode"))) {
                JsonObject out = d.deepCopy();
                out.addProperty("hospitalName", AccountPart.s(h, "hospitalName"));
                return out;
            }
        }
        throw call.fail("500", "未查询到该科室");
    }

    private List<JsonObject> doctorsOf(LegacyCall call) {
        JsonObject d = department(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : where(seed.getAsJsonArray("doctors"), "hospitalId", AccountPart.s(d, "hospitalId"))) {
            if (AccountPart.s(doc, "deptCode").equals(AccountPart.s(d, "deptCode"))) out.add(doc);
        }
        return out;
    }

    private Object doctors(LegacyCall call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject doc : doctorsOf(call)) {
            JsonObject out = doc.deepCopy();
            out.remove("slots");
            list.add(out);
        }
        return page(list, 1, list.size());
    }

    private JsonObject doctor(LegacyCall call) {
        for (JsonObject doc : doctorsOf(call)) {
            if (AccountPart.s(doc, "doctorNo").equals(call.str("doctorNo"))) return doc;
        }
        throw call.fail("500", "未查询到该医生");
    }

    private Object doctorDetail(LegacyCall call) {
        JsonObject out = doctor(call).deepCopy();
        out.remove("slots");
        out.addProperty("hospitalName", AccountPart.s(hospital(call), "hospitalName"));
        out.addProperty("deptName", AccountPart.s(department(call), "deptName"));
        return out;
    }

    /** The doctor's slots on clinicDate (yyyy-MM-dd), each with the bookings it holds. */
    private Object schedule(LegacyCall call) {
        JsonObject doc = doctor(call);
        String date = call.str("clinicDate");
        int weekday;
        try {
            weekday = LocalDate.parse(date).getDayOfWeek().getValue();
        } catch (DateTimeParseException | NullPointerException e) {
            throw call.fail("500", "请选择就诊日期");
        }
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement e : doc.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (slot.get("weekday").getAsInt() != weekday) continue;
            JsonObject out = slot.deepCopy();
            out.remove("weekday");
            out.addProperty("clinicDate", date);
            out.addProperty("hospitalId", AccountPart.s(doc, "hospitalId"));
            out.addProperty("deptCode", AccountPart.s(doc, "deptCode"));
            out.addProperty("doctorNo", AccountPart.s(doc, "doctorNo"));
            int booked = booked(doc, date, AccountPart.s(slot, "timeInterval"));
            out.addProperty("appointAmount", booked);
            out.addProperty("remainAmount", slot.get("registrationlimits").getAsInt() - booked);
            slots.add(out);
        }
        if (slots.isEmpty()) throw call.fail("500", "该医生当天没有排班");
        return page(slots, 1, slots.size());
    }

    private int booked(JsonObject doc, String date, String timeInterval) {
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (AccountPart.s(o, "doctorNo").equals(AccountPart.s(doc, "doctorNo")) && AccountPart.s(o, "clinicDate").equals(date)
                    && AccountPart.s(o, "timeInterval").equals(timeInterval) && !CANCELLED.equals(AccountPart.s(o, "orderStatus"))) {
                n++;
            }
        }
        return n;
    }

    private Object book(LegacyCall call) {
        String patient = call.session().accountId;
        if (!patient.equals(call.str("patientIdcard"))) throw call.fail("500", "只能为本人预约挂号");
        JsonObject doc = doctor(call);
        String date = call.str("clinicDate");
        String timeInterval = call.str("timeInterval");
        JsonObject slot = null;
        try {
            int weekday = LocalDate.parse(date).getDayOfWeek().getValue();
            for (JsonElement e : doc.getAsJsonArray("slots")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("weekday").getAsInt() == weekday && AccountPart.s(s, "timeInterval").equals(timeInterval)) slot = s;
            }
        } catch (DateTimeParseException | NullPointerException ignored) {
        }
        if (slot == null) throw call.fail("500", "该时段没有排班");
        for (JsonObject o : orders(patient)) {
            if (AccountPart.s(o, "doctorNo").equals(AccountPart.s(doc, "doctorNo")) && AccountPart.s(o, "clinicDate").equals(date)
                    && AccountPart.s(o, "timeInterval").equals(timeInterval) && BOOKED.equals(AccountPart.s(o, "orderStatus"))) {
                throw call.fail("500", "您已预约该时段，请勿重复预约");
            }
        }
        if (booked(doc, date, timeInterval) >= slot.get("registrationlimits").getAsInt()) throw call.fail("500", "该时段号源已约满");
        long fee = Long.parseLong(AccountPart.s(slot, "registrationFee")) + Long.parseLong(AccountPart.s(slot, "clinicFee"));
        JsonObject order = new JsonObject();
        serial++;
        order.addProperty("orderId", "GH" + date.replace("-", "") + String.format("%04d", serial));
        order.addProperty("hisbusId", "HIS" + date.replace("-", "") + String.format("%04d", serial));
        order.addProperty("patientIdcard", patient);
        order.addProperty("patientName", call.str("patientName"));
        order.addProperty("hospitalId", AccountPart.s(doc, "hospitalId"));
        order.addProperty("hospitalName", AccountPart.s(hospital(call), "hospitalName"));
        order.addProperty("deptCode", AccountPart.s(doc, "deptCode"));
        order.addProperty("deptName", AccountPart.s(department(call), "deptName"));
        order.addProperty("doctorNo", AccountPart.s(doc, "doctorNo"));
        order.addProperty("doctorName", AccountPart.s(doc, "doctorName"));
        order.addProperty("clinicDate", date);
        order.addProperty("timeInterval", timeInterval);
        order.addProperty("clinicLabel", AccountPart.s(slot, "clinicLabel"));
        order.addProperty("amountFee", String.valueOf(fee));
        order.addProperty("orderStatus", BOOKED);
        seed.getAsJsonArray("orders").add(order);
        call.message = "预约成功";
        return AccountPart.s(order, "orderId");
    }

    /** The person's bookings with clinicDate within startDate..endDate (yyyy-MM-dd, open when absent), newest first, 10 a page. */
    private Object orders(LegacyCall call) {
        String patient = call.session().accountId;
        if (!patient.equals(call.str("patientIdcard"))) throw call.fail("500", "只能查询本人的挂号记录");
        String start = call.str("startDate");
        String end = call.str("endDate");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : orders(patient)) {
            String day = AccountPart.s(o, "clinicDate");
            if ((start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) hits.add(0, o);
        }
        call.message = hits.isEmpty() ? "暂无挂号记录" : "查询成功";
        return page(hits, MedicalPart.number(call.str("pageno"), 1), 10);
    }

    private Object cancel(LegacyCall call) {
        String patient = call.session().accountId;
        JsonObject order = AccountPart.find(seed.getAsJsonArray("orders"), "orderId", call.str("orderId"));
        if (order == null || !AccountPart.s(order, "patientIdcard").equals(patient)) throw call.fail("500", "未查询到该挂号订单");
        if (!BOOKED.equals(AccountPart.s(order, "orderStatus"))) throw call.fail("500", "该订单当前状态不能取消");
        order.addProperty("orderStatus", CANCELLED);
        call.message = "取消成功";
        return null;
    }

    private Object balance(LegacyCall call) {
        String id = call.session().accountId;
        if (!id.equals(call.str("sfzh"))) throw call.fail("500", "只能查询本人的医保余额");
        JsonObject b = AccountPart.find(seed.getAsJsonArray("balances"), "sfzh", id);
        if (b == null) throw call.fail("500", "未查询到医保账户信息");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("xm", call.str("xm"));
        out.put("sfzh", id);
        out.put("poolAccount", AccountPart.s(b, "poolAccount"));
        out.put("individualAccount", AccountPart.s(b, "individualAccount"));
        return out;
    }

    static List<JsonObject> where(JsonArray rows, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            if (AccountPart.s(e.getAsJsonObject(), key).equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** One page of a list reply: {pageno, pagesize, count, data}. */
    static Map<String, Object> page(List<JsonObject> all, int pageno, int pagesize) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageno", pageno);
        page.put("pagesize", pagesize);
        page.put("count", all.size());
        int from = Math.min(all.size(), Math.max(0, (pageno - 1) * pagesize));
        page.put("data", all.subList(from, Math.min(all.size(), from + pagesize)));
        return page;
    }
}
