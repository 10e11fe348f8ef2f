// Stand-in back-end server: accounts, login, SMS codes, sessions, profile, points, feedback and
// agreements (legacy /sisp/iface/account/*, /sisp/iface/user/checkLogin and the gateway codes
// 20108xx, 2010901). Seed: data/account.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handlers that keep their state inside the seed JSON: accounts, points, feedbacks and code
 * records are arrays of that object, read and changed in place. Every change therefore lasts for
 * as long as the server keeps this object, and later calls see it.
 */
public class AccountPart implements StubServer.Part {

    /**
     * Used with String.matches, so the whole value must fit: a 1 followed by exactly ten digits.
     * For example, an eleven-digit number starting with 1 passes, but a value with a leading + or
     * a country prefix does not.
     */
    private static final String PHONE = "1\\d{10}";

    /**
     * The parsed data set from server.data("account"); it must hold the arrays apps, accounts,
     * codeRecords, points and feedbacks and the object agreements, which the handlers reach
     * through it.
     */
    private JsonObject seed;
    /**
     * The same JsonArray as seed's accounts, so adding or removing here changes the seed itself.
     */
    private JsonArray accounts;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        seed = server.data("account");
        accounts = seed.getAsJsonArray("accounts");
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            // JsonObject.remove returns the removed value, so each seed account's plain password
            // is replaced by its MD5 in pwdMd5; every later password check compares against this
            // hash, never against plain text.
            a.addProperty("pwdMd5", Crypto.md5(a.remove("password").getAsString()));
        }
        // Legacy paths get LegacyCall handlers with a numeric code in fail(code, message); gateway
        // codes get GatewayCall handlers whose failures carry only a message.
        server.legacy("/sisp/iface/user/checkLogin", this::appSignIn);
        server.legacy("/sisp/iface/account/accountLogin", this::login);
        server.legacy("/sisp/iface/account/sendCaptcha", this::sendCaptcha);
        server.legacy("/sisp/iface/account/checkCaptcha", this::checkCaptcha);
        server.legacy("/sisp/iface/account/updateDevice", this::updateDevice);
        server.legacy("/sisp/iface/account/registerAccount", this::registerAccount);
        server.legacy("/sisp/iface/account/resetAccountPwd", this::resetAccountPwd);
        server.legacy("/sisp/iface/account/checkAccountPwd", this::checkAccountPwd);
        server.legacy("/sisp/iface/account/getAccountInfo", this::getAccountInfo);
        server.legacy("/sisp/iface/account/saveAccountInfo", this::saveAccountInfo);
        server.legacy("/sisp/iface/account/logout", this::closeAccount);
        server.legacy("/sisp/iface/account/sessionTimeOut", this::sessionTimeOut);
        server.legacy("/Integration/AlipayAuth/authInfo", this::alipayAuthInfo);
        server.gateway("2010901", this::sendSms);
        server.gateway("2010801", this::registerNew);
        server.gateway("2010806", this::resetPwdNew);
        server.gateway("2010803", this::profile);
        server.gateway("2010804", this::logout);
        server.gateway("2010805", this::updateProfile);
        server.gateway("2010816", this::cancelAccount);
        server.gateway("2010807", this::codeRecords);
        server.gateway("2010808", this::checkIn);
        server.gateway("2010815", this::points);
        server.gateway("2010818", this::exchange);
        server.gateway("2010809", this::submitFeedback);
        server.gateway("2010810", this::feedbacks);
        server.gateway("2010811", this::agreement);
    }

    /** The account of this ID number (account id), or null. */
    public JsonObject account(String accountId) {
        // A null id gives null at once, so handlers can pass an absent request field straight in.
        return find(accounts, "accountId", accountId);
    }

    // ------------------------------------------------------------------------------ legacy calls

    private Object appSignIn(LegacyCall call) {
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("username").getAsString().equals(call.str("username"))
                    && app.get("password").getAsString().equals(call.str("password"))) {
                // The session opened here has a null account id; own() lets such a session act on
                // any account, while sessionTimeOut treats it as not logged in.
                return server.sessions.open(null);
            }
        }
        throw call.fail("500", "应用签到失败");
    }

    private Object login(LegacyCall call) {
        // loginType selects the check: 2 is SMS code by phone, 4 is ID number plus name, 1 is
        // always refused, and any other value, null included, is ID number plus password.
        String type = call.str("loginType");
        JsonObject account;
        if ("2".equals(type)) {
            String phone = call.str("phone");
            if (!server.sms.check(phone, call.str("captcha"))) throw call.fail("500", "验证码错误或已过期");
            // A phone bound to no account is not refused outright: with an accountId whose name
            // matches, that account gets the phone. Without an accountId, code 211 asks the client
            // for identity details.
            account = find(accounts, "phone", phone);
            if (account == null) {
                String id = call.str("accountId");
                if (id == null || id.isEmpty()) throw call.fail("211", "该手机号未绑定账号，请绑定身份信息");
                account = account(id);
                if (account == null || !s(account, "accountName").equals(call.str("accountName"))) {
                    throw call.fail("500", "姓名与身份证号不符或未注册");
                }
                account.addProperty("phone", phone);
            }
        } else if ("4".equals(type)) {
            account = account(call.str("accountId"));
            if (account == null || !s(account, "accountName").equals(call.str("accountName"))) {
                throw call.fail("500", "该身份信息未注册，请先注册");
            }
        } else if ("1".equals(type)) {
            throw call.fail("500", "该支付宝账号未绑定");
        } else {
            account = account(call.str("accountId"));
            String pwd = call.str("accountPwd");
            // The client sends the MD5 hex of the password, not the password; equalsIgnoreCase
            // accepts either letter case of the hex digits.
            if (account == null || pwd == null || !pwd.equalsIgnoreCase(s(account, "pwdMd5"))) {
                throw call.fail("500", "用户名或密码错误");
            }
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("accountId", s(account, "accountId"));
        user.put("accountName", s(account, "accountName"));
        user.put("phone", s(account, "phone"));
        user.put("sfzh", s(account, "accountId"));
        user.put("sex", s(account, "sex"));
        user.put("address", s(account, "address"));
        user.put("email", s(account, "email"));
        user.put("company", s(account, "company"));
        user.put("status", s(account, "status"));
        user.put("roleCode", s(account, "roleCode"));
        user.put("description", s(account, "description"));
        // A new session is opened for the account on every successful login, and its token is
        // handed back as userToken.
        user.put("userToken", server.sessions.open(s(account, "accountId")));
        user.put("smrzbz", s(account, "smrzbz"));
        // 1 only when the request's deviceid equals the stored one; a missing deviceid gives null,
        // which never equals the stored string, so the result is 0.
        user.put("verifyFlag", s(account, "deviceid").equals(call.str("deviceid")) ? "1" : "0");
        // An absent pic is sent as null, unlike the other fields, which s() turns into an empty
        // string.
        user.put("pic", account.has("pic") ? s(account, "pic") : null);
        call.message = "登录成功";
        return user;
    }

    private Object sendCaptcha(LegacyCall call) {
        String phone = call.str("phone");
        if (phone == null || !phone.matches(PHONE)) throw call.fail("500", "手机号格式不正确");
        server.sms.send(phone, "smsType " + call.str("smsType"));
        call.message = "验证码已发送，请注意查收";
        Map<String, Object> data = new LinkedHashMap<>();
        // validMillis is turned into whole seconds; for example, 300000 would be sent as "300".
        data.put("validity", String.valueOf(server.sms.validMillis / 1000));
        data.put("captchaTimeout", "60");
        return data;
    }

    private Object checkCaptcha(LegacyCall call) {
        if (!server.sms.check(call.str("phone"), call.str("captcha"))) throw call.fail("500", "验证码错误或已过期");
        call.message = "验证通过";
        return null;
    }

    private Object updateDevice(LegacyCall call) {
        JsonObject account = own(call, call.str("accountId"));
        // The SMS check is made against the phone already stored on the account, not against one
        // from the request.
        if (!server.sms.checked(s(account, "phone"))) throw call.fail("500", "请先完成短信验证");
        account.addProperty("deviceid", call.str("deviceid"));
        call.message = "设备已更新";
        return null;
    }

    private Object registerAccount(LegacyCall call) {
        String id = call.str("accountId");
        if (id == null || id.isEmpty()) throw call.fail("500", "身份证号不能为空");
        if (account(id) != null) throw call.fail("500", "该身份证号已注册");
        String pwd = call.str("accountPwd");
        // The two password fields must be equal, and the hash is stored in lower case; logins
        // compare ignoring case anyway.
        if (pwd == null || !pwd.equals(call.str("reAccountPwd"))) throw call.fail("500", "两次输入的密码不一致");
        if (!server.sms.checked(call.str("phone"))) throw call.fail("500", "请先完成手机号验证");
        addAccount(id, call.str("accountName"), call.str("phone"), pwd.toLowerCase(Locale.ROOT), call.str("roleCode"));
        call.message = "注册成功";
        return null;
    }

    private Object resetAccountPwd(LegacyCall call) {
        String pwd = call.str("accountPwd");
        if (pwd == null || !pwd.equals(call.str("reAccountPwd"))) throw call.fail("500", "两次输入的密码不一致");
        String id = call.str("accountId");
        JsonObject account;
        // With an accountId, the caller must own the account and give the old hash; without one,
        // the account is found by phone and needs the SMS check. String.valueOf turns a missing
        // old password into "null", which never equals a stored hash.
        if (id != null && !id.isEmpty()) {
            account = own(call, id);
            if (!s(account, "pwdMd5").equalsIgnoreCase(String.valueOf(call.str("oldAccountPwd")))) {
                throw call.fail("500", "原密码错误");
            }
        } else {
            account = find(accounts, "phone", call.str("phone"));
            if (account == null) throw call.fail("500", "该手机号未注册");
            if (!server.sms.checked(call.str("phone"))) throw call.fail("500", "请先完成短信验证");
        }
        account.addProperty("pwdMd5", pwd.toLowerCase(Locale.ROOT));
        call.message = "密码修改成功";
        return null;
    }

    private Object checkAccountPwd(LegacyCall call) {
        JsonObject account = own(call, call.str("accountId"));
        if (!s(account, "pwdMd5").equalsIgnoreCase(String.valueOf(call.str("accountPwd")))) {
            throw call.fail("500", "原密码错误");
        }
        call.message = "密码正确";
        return null;
    }

    private Object getAccountInfo(LegacyCall call) {
        JsonObject account = own(call, call.str("accountId"));
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[]{"accountId", "accountName", "phone", "sex", "nation", "address", "company",
                "description", "status", "roleCode", "pic"}) {
            // Keys the account lacks are sent as null rather than as an empty string.
            info.put(k, account.has(k) ? s(account, k) : null);
        }
        // sfzh repeats the account id, which serves as the ID number.
        info.put("sfzh", s(account, "accountId"));
        List<Object> rows = new ArrayList<>();
        rows.add(info);
        Map<String, Object> page = new LinkedHashMap<>();
        // The info is wrapped in a fixed one-row page, so the client reads it as a list with a
        // single entry.
        page.put("pageno", 1);
        page.put("pagesize", 1);
        page.put("count", 1);
        page.put("data", rows);
        return page;
    }

    private Object saveAccountInfo(LegacyCall call) {
        JsonObject account = own(call, call.str("accountId"));
        String phone = call.str("phone");
        // A new phone must match PHONE and pass the SMS check; an absent phone, or the one already
        // stored, skips both checks.
        if (phone != null && !phone.equals(s(account, "phone"))) {
            if (!phone.matches(PHONE)) throw call.fail("500", "手机号格式不正确");
            if (!server.sms.checked(phone)) throw call.fail("500", "请先完成短信验证");
        }
        for (String k : new String[]{"accountName", "phone", "sex", "nation", "address", "company", "description", "pic"}) {
            String v = call.str(k);
            // Only the fields present in the request are overwritten; absent ones keep their old
            // values.
            if (v != null) account.addProperty(k, v);
        }
        call.message = "保存成功";
        return null;
    }

    private Object closeAccount(LegacyCall call) {
        JsonObject account = own(call, call.str("accountId"));
        // Removing the account also closes all of its sessions, so its tokens stop working.
        removeAccount(account);
        call.message = "账号已注销";
        return null;
    }

    private Object sessionTimeOut(LegacyCall call) {
        Sessions.Session s = server.sessions.find(call.str("userToken"));
        // A token whose session has no account, such as the one appSignIn opens, is reported as
        // expired, just like an unknown token.
        if (s == null || s.accountId == null) throw StubServer.Fail.expired();
        call.message = "登录有效";
        return null;
    }

    /** The signed parameters the Alipay sign-in starts with (the sign-in service itself is a refusing stand-in). */
    private Object alipayAuthInfo(LegacyCall call) {
        String appId = call.str("appId");
        if (appId == null || appId.isEmpty()) throw call.fail("500", "应用标识不能为空");
        // The hex of System.nanoTime() gives a fresh target on each call, and sign is only the MD5
        // of appId followed by that target.
        String target = Long.toHexString(System.nanoTime());
        call.message = "获取成功";
        return "apiname=com.alipay.account.auth&app_id=" + appId + "&auth_type=AUTHACCOUNT&target_id=" + target
                + "&sign=" + Crypto.md5(appId + target);
    }

    // ----------------------------------------------------------------------------- gateway codes

    private Object sendSms(GatewayCall call) {
        String phone = call.str("mobile");
        if (phone == null || !phone.matches(PHONE)) throw call.fail("手机号格式不正确");
        String busiType = call.str("busiType");
        JsonObject owner = find(accounts, "phone", phone);
        // For regist, the phone must still be free; for resetPwd, it must already belong to an
        // account. Any other busiType sends the code without either check.
        if ("regist".equals(busiType) && owner != null) throw call.fail("该手机号已注册");
        if ("resetPwd".equals(busiType) && owner == null) throw call.fail("该手机号未注册");
        server.sms.send(phone, busiType);
        call.message = "验证码已发送";
        return null;
    }

    private Object registerNew(GatewayCall call) {
        String phone = call.str("phone");
        // This handler hashes the plain loginPwd itself, whereas registerAccount stores the hash
        // the client sends.
        if (!server.sms.check(phone, call.str("smsCode"))) throw call.fail("验证码错误或已过期");
        String id = call.str("idCard");
        if (id == null || id.isEmpty()) throw call.fail("身份证号不能为空");
        if (account(id) != null) throw call.fail("该身份证号已注册");
        String pwd = call.str("loginPwd");
        if (pwd == null || pwd.isEmpty()) throw call.fail("密码不能为空");
        addAccount(id, call.str("realName"), phone, Crypto.md5(pwd), "person");
        call.message = "注册成功";
        return null;
    }

    private Object resetPwdNew(GatewayCall call) {
        String phone = call.str("phone");
        if (!server.sms.check(phone, call.str("smsCode"))) throw call.fail("验证码错误或已过期");
        JsonObject account = account(call.str("idCard"));
        // The ID number and the phone must name the same account; afterwards, every session of
        // that account is closed, so old tokens stop working.
        if (account == null || !s(account, "phone").equals(phone)) throw call.fail("身份证号与手机号不匹配");
        account.addProperty("pwdMd5", Crypto.md5(call.str("newPwd")));
        server.sessions.closeAll(s(account, "accountId"));
        call.message = "密码重置成功";
        return null;
    }

    private Object profile(GatewayCall call) {
        // The account is taken from the caller's session, not from the request; the account id
        // serves as both userId and idCard.
        JsonObject a = account(call.session().accountId);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userId", s(a, "accountId"));
        p.put("idCard", s(a, "accountId"));
        p.put("realName", s(a, "accountName"));
        p.put("channelCode", "App");
        p.put("phone", s(a, "phone"));
        p.put("email", s(a, "email"));
        p.put("address", s(a, "address"));
        p.put("status", s(a, "status"));
        return p;
    }

    private Object logout(GatewayCall call) {
        // Only the session of the token in the call's authorization is closed; other sessions of
        // the same account stay open.
        server.sessions.close(call.authorization);
        call.message = "已退出登录";
        return null;
    }

    private Object updateProfile(GatewayCall call) {
        JsonObject a = account(call.session().accountId);
        String id = call.str("idCard");
        // idCard may be left out; when it is given, it must be the caller's own. The phone is
        // required and must pass the SMS check even when it has not changed.
        if (id != null && !id.equals(s(a, "accountId"))) throw call.fail("只能修改本人信息");
        String phone = call.str("phone");
        if (phone == null || !phone.matches(PHONE)) throw call.fail("手机号格式不正确");
        if (!server.sms.check(phone, call.str("smsCode"))) throw call.fail("验证码错误或已过期");
        a.addProperty("phone", phone);
        a.addProperty("email", call.str("email"));
        a.addProperty("address", call.str("address"));
        call.message = "修改成功";
        return null;
    }

    private Object cancelAccount(GatewayCall call) {
        removeAccount(account(call.session().accountId));
        call.message = "注销成功";
        return null;
    }

    private Object codeRecords(GatewayCall call) {
        String me = call.session().accountId;
        // aac002 lets the caller ask for records of any ID number; without it, the caller's own
        // account is used.
        String sfzh = call.str("aac002") == null ? me : call.str("aac002");
        String type = call.str("qyType");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("codeRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (!s(r, "aac002").equals(sfzh)) continue;
            if (type != null && !type.isEmpty() && !type.equals(s(r, "qyType"))) continue;
            // startDate and endDate are yyyyMMdd bounds, checked by inRange against each record's
            // useTime.
            if (!inRange(s(r, "useTime"), call.str("startDate"), call.str("endDate"))) continue;
            out.add(r);
        }
        return out;
    }

    private Object checkIn(GatewayCall call) {
        String me = call.session().accountId;
        // The first ten characters of now() are the yyyy-MM-dd day, so any check-in record whose
        // createTime starts with that day means the caller has already checked in today.
        String today = now().substring(0, 10);
        for (JsonObject r : pointsOf(me)) {
            if ("每日签到".equals(s(r, "activityName")) && s(r, "createTime").startsWith(today)) throw call.fail("今日已签到");
        }
        addPoints(me, "每日签到", 10);
        call.message = "签到成功";
        return null;
    }

    private Object points(GatewayCall call) {
        List<JsonObject> records = pointsOf(call.session().accountId);
        List<Object> newestFirst = new ArrayList<>();
        long sum = 0;
        for (JsonObject r : records) {
            sum += Long.parseLong(s(r, "pointsNum"));
            // Records are kept in the order they were added, so inserting each at index 0 turns
            // them newest first, while sum adds every record, negative exchanges included.
            newestFirst.add(0, r);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("records", newestFirst);
        out.put("poinstsSum", String.valueOf(sum));
        return out;
    }

    private Object exchange(GatewayCall call) {
        String me = call.session().accountId;
        // The balance is the sum of all records, spends included; for example, with 30 points and
        // 20 asked, a -20 record is added and the balance becomes 10.
        long point = Long.parseLong(call.str("point"));
        long sum = 0;
        for (JsonObject r : pointsOf(me)) sum += Long.parseLong(s(r, "pointsNum"));
        if (point <= 0) throw call.fail("兑换积分有误");
        if (sum < point) throw call.fail("积分不足");
        addPoints(me, "积分兑换", -point);
        call.message = "兑换成功";
        return null;
    }

    private Object submitFeedback(GatewayCall call) {
        String me = call.session().accountId;
        String imageIds = call.str("imageIds") == null ? "" : call.str("imageIds");
        // imageIds are comma-separated; blank entries are skipped, so an empty or missing value
        // checks nothing. Each id given must be known to server.uploads.
        for (String id : imageIds.split(",")) {
            if (!id.trim().isEmpty() && server.uploads.get(id.trim()) == null) throw call.fail("图片不存在，请重新上传");
        }
        if (call.str("content") == null || call.str("content").isEmpty()) throw call.fail("反馈内容不能为空");
        JsonObject f = new JsonObject();
        f.addProperty("accountId", me);
        for (String k : new String[]{"feedbackType", "feedbackTitle", "content", "phone"}) f.addProperty(k, call.str(k));
        f.addProperty("imageIds", imageIds);
        f.addProperty("status", "0");
        f.addProperty("createTime", now());
        seed.getAsJsonArray("feedbacks").add(f);
        call.message = "提交成功";
        return null;
    }

    private Object feedbacks(GatewayCall call) {
        String me = call.session().accountId;
        String phone = call.str("phone");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("feedbacks")) {
            JsonObject f = e.getAsJsonObject();
            if (!s(f, "accountId").equals(me)) continue;
            if (phone != null && !phone.isEmpty() && !phone.equals(s(f, "phone"))) continue;
            if (!inRange(s(f, "createTime"), call.str("startDate"), call.str("endDate"))) continue;
            // Inserting at index 0 puts the newest feedback first.
            out.add(0, f);
        }
        return out;
    }

    private Object agreement(GatewayCall call) {
        JsonObject docs = seed.getAsJsonObject("agreements");
        String type = call.str("docType");
        // docType must be a key of agreements, whose values are returned as plain strings.
        if (type == null || !docs.has(type)) throw call.fail("未找到该协议");
        return docs.get(type).getAsString();
    }

    // --------------------------------------------------------------------------------- helpers

    /** The account the caller may act on: the session must be live and, for a user, be that account. */
    private JsonObject own(LegacyCall call, String accountId) {
        // The account's existence is checked before ownership. A session without an account id,
        // from appSignIn, may act on any account; a user session may act only on its own.
        Sessions.Session session = call.session();
        JsonObject account = account(accountId);
        if (account == null) throw call.fail("500", "账号不存在");
        if (session.accountId != null && !session.accountId.equals(accountId)) throw call.fail("500", "无权操作该账号");
        return account;
    }

    private void addAccount(String id, String name, String phone, String pwdMd5, String roleCode) {
        JsonObject a = new JsonObject();
        a.addProperty("accountId", id);
        a.addProperty("accountName", name);
        a.addProperty("phone", phone);
        a.addProperty("pwdMd5", pwdMd5);
        a.addProperty("deviceid", "");
        a.addProperty("roleCode", roleCode == null ? "person" : roleCode);
        // Only an 18-character ID is judged by its 17th character, index 16: an odd digit gives 男,
        // anything else 女. For example, a 3 there gives 男, and any shorter ID gives 女.
        a.addProperty("sex", id.length() == 18 && (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        a.addProperty("status", "0");
        accounts.add(a);
    }

    private void removeAccount(JsonObject account) {
        // The account's sessions are closed as well, so a removed account leaves no working token
        // behind.
        accounts.remove(account);
        server.sessions.closeAll(s(account, "accountId"));
    }

    private List<JsonObject> pointsOf(String accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("points")) {
            if (s(e.getAsJsonObject(), "accountId").equals(accountId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * points is signed, so an exchange stores a negative record instead of changing earlier ones.
     */
    private void addPoints(String accountId, String activity, long points) {
        JsonObject r = new JsonObject();
        r.addProperty("accountId", accountId);
        r.addProperty("activityName", activity);
        r.addProperty("pointsNum", String.valueOf(points));
        r.addProperty("createTime", now());
        seed.getAsJsonArray("points").add(r);
    }

    /** Whether a "yyyy-MM-dd ..." time lies within yyyyMMdd bounds (an empty bound is open). */
    static boolean inRange(String time, String start, String end) {
        // The first ten characters, with the dashes dropped, give eight digits. These compare as
        // strings in the same order as the dates they stand for, since both sides have the same
        // fixed width.
        String day = time.substring(0, 10).replace("-", "");
        return (start == null || start.isEmpty() || day.compareTo(start) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    static String now() {
        // A new SimpleDateFormat is made on each call, because instances of that class must not be
        // shared between threads; it uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static JsonObject find(JsonArray rows, String key, String value) {
        // A null value matches no row, so an absent request field finds nothing instead of a row
        // that lacks the key.
        if (value == null) return null;
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(StubServer.str(o, key))) return o;
        }
        return null;
    }

    static String s(JsonObject o, String key) {
        String v = StubServer.str(o, key);
        // Missing values become an empty string, so callers can call equals and startsWith on the
        // result without null checks.
        return v == null ? "" : v;
    }
}
