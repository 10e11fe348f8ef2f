package com.pritator.yt;

import com.pritator.base.BaseApplication;

import org.litepal.LitePal;

import java.io.IOException;

import stubserver.ServerRule;

/**
 * The application as the modules read it (com.pritator.base.BaseApplication): the person a test
 * signed in on the stand-in server, or nobody.
 */
public class SignedInApp extends BaseApplication {

    static String token, sfzh, name, phone;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        LitePal.initialize(this);
        token = sfzh = name = phone = null;
    }

    /** Logs a seeded person in on the server and holds the session as the app does after login. */
    public static void signIn(ServerRule rule, String id, String password, String personName, String personPhone) throws IOException {
        token = rule.logIn(id, password);
        sfzh = id;
        name = personName;
        phone = personPhone;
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
