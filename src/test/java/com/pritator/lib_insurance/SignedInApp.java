package com.pritator.lib_insurance;

import com.pritator.base.BaseApplication;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.lib_base.BusinessConstant;

import org.litepal.LitePal;

import stubserver.ServerRule;

/**
 * Test application: the signed-in person as the app's network layer and BaseOtherConstant read
 * it (token, ID number, name), plus the preferences the query menus show; LitePal set up as the
 * app sets it up.
 */
public class SignedInApp extends BaseApplication {
    static String token;
    static String sfzh;
    static String name;

    /** Opens a server session for this seeded person and signs the app in as them. */
    public static void signIn(ServerRule rule, String id, String personName) {
        token = rule.server.sessions.open(id);
        sfzh = id;
        name = personName;
        SharedPreferencesUtils.put(baseApplication, "accountId", id);
        SharedPreferencesUtils.put(baseApplication, "accountXm", personName);
        BusinessConstant.pInfo = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        LitePal.initialize(this);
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
