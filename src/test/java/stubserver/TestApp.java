package stubserver;

import com.pritator.base.BaseApplication;
import com.pritator.base.util.SharedPreferencesUtils;

import org.litepal.LitePal;

/**
 * Test application until the app's own application class builds: it starts LitePal (which the
 * stored preferences need) and reads the signed-in user back from the same preferences as the app's
 * application class (USER_TOKEN, login, accountId, accountXm, userPhone, IS_ELDER_VERSION). Use it with
 * {@code @Config(application = TestApp.class)}.
 */
public class TestApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        LitePal.initialize(this);
    }

    @Override
    public String userToken() {
        return SharedPreferencesUtils.getString(this, "USER_TOKEN");
    }

    @Override
    public boolean isElderVersion() {
        return SharedPreferencesUtils.getBoolean(this, "IS_ELDER_VERSION");
    }

    @Override
    public String getAccountName() {
        return SharedPreferencesUtils.getString(this, "accountXm");
    }

    @Override
    public boolean isLogin() {
        return SharedPreferencesUtils.getBoolean(this, "login");
    }

    @Override
    public String getPhone() {
        return SharedPreferencesUtils.getString(this, "userPhone");
    }

    @Override
    public String getSFZH() {
        return SharedPreferencesUtils.getString(this, "accountId");
    }

    @Override
    public String getTokenId() {
        return userToken();
    }

    @Override
    public String getMDeviceId() {
        return ServerRule.APP_DEVICE_ID;
    }
}
