// Stand-in back-end server: the POS terminal's information check (legacy /sisp/iface/ykt/getPersonHcInfo
// and setPersonHcInfo: a person's reserved phone, the last four digits of the card's bank account and
// whether that account is activated). Seed: data/pos.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class PosPart implements StubServer.Part {

    private JsonArray persons;
    /** Every check submitted (the request as sent), oldest first. */
    public JsonArray checks;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.data("pos");
        persons = seed.getAsJsonArray("persons");
        checks = seed.getAsJsonArray("checks");
        server.legacy("/sisp/iface/ykt/getPersonHcInfo", this::get);
        server.legacy("/sisp/iface/ykt/setPersonHcInfo", this::set);
    }

    /** The person of this ID number, or null. */
    public JsonObject person(String idcard) {
        return AccountPart.find(persons, "idcard", idcard);
    }

    /** {sfzh, xm}: the person's check information; xm, when sent, must be the person's name. */
    private Object get(LegacyCall call) {
        call.session();
        JsonObject p = known(call, call.str("sfzh"), call.str("xm"));
        call.message = "查询成功";
        return p.deepCopy();
    }

    /** {name, idNumber, phone, jrzhjh "1"/"0", sbkyhlast4, hcsj}: records the check and updates the person. */
    private Object set(LegacyCall call) {
        call.session();
        String name = call.str("name");
        if (name == null || name.isEmpty()) throw call.fail("500", "请输入姓名");
        JsonObject p = known(call, call.str("idNumber"), name);
        String phone = call.str("phone"), last4 = call.str("sbkyhlast4"), active = call.str("jrzhjh");
        if (phone == null || !phone.matches("1\\d{10}")) throw call.fail("500", "手机号码格式不正确");
        if (last4 == null || !last4.matches("\\d{4}")) throw call.fail("500", "社保卡银行账户尾号应为4位数字");
        if (!"1".equals(active) && !"0".equals(active)) throw call.fail("500", "金融账户激活状态不正确");
        if (call.str("hcsj") == null || call.str("hcsj").isEmpty()) throw call.fail("500", "核查时间不能为空");
        p.addProperty("phone", phone);
        p.addProperty("last4BankAccountNo", last4);
        p.addProperty("bankAccoutActiveFlag", "1".equals(active) ? "激活" : "未激活");
        checks.add(call.body.deepCopy());
        call.message = "提交成功";
        return null;
    }

    private JsonObject known(LegacyCall call, String idcard, String name) {
        JsonObject p = person(idcard);
        if (p == null) throw call.fail("500", "未查询到该人员信息");
        if (name != null && !name.isEmpty() && !name.equals(AccountPart.s(p, "name"))) {
            throw call.fail("500", "姓名与身份证号不匹配");
        }
        return p;
    }
}
