package pritator.jx.yt.phone.activity;

import com.pritator.base.BaseApplication;

import java.io.IOException;

import stubserver.ServerRule;

/**
 * The application of the card-service and query tests: holds the person signed in on the stand-in
 * server where the network layer (userToken) and BaseOtherConstant (ID number, name) read them.
 */
public class SignedInApp extends BaseApplication {

    static String token;
    static String sfzh;
    static String name;

    /** Logs a seeded person in on the server and makes the app hold the session and identity. */
    public static void signIn(ServerRule rule, String id, String password, String name) throws IOException {
        token = rule.logIn(id, password);
        sfzh = id;
        SignedInApp.name = name;
    }

    public static void zhangSan(ServerRule rule) throws IOException {
        signIn(rule, "360602199001011237", "abc12345", "张三");
    }

    public static String token() {
        return token;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        token = sfzh = name = null;
    }

    @Override
    public String userToken() {
        return token;
    }

    @Override
    public boolean isElderVersion() {
        return false;
    }

    @Override
    public String getAccountName() {
        return name;
    }

    @Override
    public boolean isLogin() {
        return token != null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getSFZH() {
        return sfzh;
    }

    @Override
    public String getTokenId() {
        return token;
    }

    @Override
    public String getMDeviceId() {
        return ServerRule.APP_DEVICE_ID;
    }
}
