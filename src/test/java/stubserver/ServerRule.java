package stubserver;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.base.util.MD5Util;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.interceptor.ServerHostInterceptor;
import com.pritator.tsb.network.retrofit.RetrofitAPIImpl;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.bean.param.LoginParam;
import pritator.jx.yt.phone.request.service.LoginRegisterService;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;

/**
 * Test harness: starts the stand-in server on a free loopback port for each test, points the app's
 * host-mapping setting (system property yt.server) at it, and stops it afterwards. Use it as
 * {@code @Rule public ServerRule server = new ServerRule();}.
 */
public class ServerRule extends ExternalResource {

    /** The device id the app's login sends (the app forces it to this constant). */
    public static final String APP_DEVICE_ID = "00000000-407a-2a47-ffff-ffffca01fdf4";

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty(ServerHostInterceptor.SETTING, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(ServerHostInterceptor.SETTING);
        server.stop();
    }

    /** The last SMS code the server "sent" to this phone. */
    public String smsCode(String phone) {
        return server.sms.lastCode(phone);
    }

    /**
     * Waits until the server has "sent" a code to this phone, then runs the main looper a little
     * longer, so that the app has the reply to its request (a toast, a countdown) before the test
     * goes on; answers the code.
     */
    public String awaitSms(String phone) {
        await(() -> smsCode(phone) != null);
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() >= end);
        return smsCode(phone);
    }

    /**
     * Logs a seeded person in: the app's login request (its LoginRegisterService on the app's
     * Retrofit, MD5 of the password, the app's device id), then the preference writes of the app's
     * login screen (accountNum, accountId, accountXm, login, userPhone, USER_TOKEN, iswork_login) and
     * its user_info file.
     * Returns the user token, or fails with the server's message.
     */
    public String logIn(String accountId, String password) {
        Context context = RuntimeEnvironment.getApplication();
        LoginParam param = new LoginParam();
        param.accountId = accountId;
        param.accountPwd = MD5Util.encrypt(password);
        param.deviceid = APP_DEVICE_ID;
        ReplyBaseResultBean<UserInfoBean> reply = new RetrofitAPIImpl().initRetrofit(context, "https://yktapi.example:8303")
                .create(LoginRegisterService.class).userLogin(null, param).toBlocking().first();
        assertTrue("login of " + accountId + ": " + reply.message, reply.isSuccess());
        UserInfoBean user = reply.data;
        SharedPreferencesUtils.put(context, "accountNum", accountId);
        SharedPreferencesUtils.put(context, "iswork_login", !"person".equals(user.roleCode));
        SharedPreferencesUtils.put(context, "accountId", user.accountId);
        SharedPreferencesUtils.put(context, "accountXm", user.accountName);
        SharedPreferencesUtils.put(context, "login", true);
        SharedPreferencesUtils.put(context, "userPhone", user.phone);
        SharedPreferencesUtils.put(context, "USER_TOKEN", user.userToken);
        // and keeps the person in the user_info file, the fields encrypted as the login screen does
        String token = user.userToken;
        user.accountId = UserInfoBuilder.encrypt(context, user.accountId);
        user.accountName = UserInfoBuilder.encrypt(context, user.accountName);
        user.phone = UserInfoBuilder.encrypt(context, user.phone);
        user.sfzh = UserInfoBuilder.encrypt(context, user.sfzh);
        user.address = UserInfoBuilder.encrypt(context, user.address);
        DataCache2LocalFileHelper.serialize2File(context, user, "user_info");
        return token;
    }

    /** Runs the main looper (where the app's network callbacks arrive) until done holds, at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
