/*
 * Holds a user token for request parameters, resolved in the constructor from the application
 * context of the activity BaseActivityCollector reports as top, when that context is a
 * BaseApplication. getUserToken returns the stored value when one is set, and otherwise resolves
 * it again, falling back to an empty string.
 */
package com.pritator.base.bean;

import android.app.Activity;

import com.pritator.base.BaseApplication;
import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.util.log.LogUtil;

public class BaseUserTokenParam {

    /**
     * Non-null after construction unless setUserToken(null) is called, which makes the next
     * getUserToken call resolve the token again.
     */
    private String userToken;

    public BaseUserTokenParam() {
        userToken = getUserToken();
    }

    public String getUserToken() {
        if (this.userToken != null) {
            return this.userToken;
        }
        String userToken = "";
        BaseApplication application = getApplication();
        if (application != null && application.userToken() != null) {
            LogUtil.i("BaseUserTokenParam", "1  getUserToken = ");
            userToken = application.userToken();
        }
        // The token itself is not written to the log.
        LogUtil.i("BaseUserTokenParam", " getUserToken = ", userToken.isEmpty() ? "" : "******");
        return userToken;
    }

    /**
     * Returns null when no activity is on top or its application context is not a BaseApplication,
     * so the caller falls back to an empty token.
     */
    private static BaseApplication getApplication() {
        Activity topActivity = BaseActivityCollector.getTopActivity();
        if (topActivity != null && topActivity.getApplicationContext() instanceof BaseApplication) {
            return (BaseApplication) topActivity.getApplicationContext();
        }
        return null;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
