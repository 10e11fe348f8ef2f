package pritator.jx.yt.phone.activity.user;

import com.pritator.base.BaseApplication;

import java.io.IOException;

import stubserver.ServerRule;

/**
 * The application of the account-screen tests: holds the person signed in on the stand-in server
 * where the network layer (userToken) and BaseOtherConstant (ID number, name, phone) read it.
 */
public class SignedInApp extends BaseApplication {

    static String token;
    static String sfzh;
    static String name;
    static String phone;

    static void zhangSan(ServerRule rule) throws IOException {
        token = rule.logIn("360602199001011237", "abc12345");
        sfzh = "360602199001011237";
        name = "张三";
        phone = "13870100001";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        token = sfzh = name = phone = null;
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
        return phone;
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
