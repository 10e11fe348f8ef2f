/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which no registry serves. A sign-in service is
 * not rebuilt here: authV2 reaches no Alipay account and always answers that the user did not
 * authorise (resultStatus 6001, cancelled, with an empty result), so no one signs in through it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Called off the main thread; answers at once with the not-authorised result. */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户未授权");
        return result;
    }
}
