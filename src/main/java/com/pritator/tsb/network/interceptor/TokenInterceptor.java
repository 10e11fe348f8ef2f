/*
 * Inspects each response passing through this OkHttp interceptor for signs that the login has
 * expired, then returns the response unchanged. intercept copies the body text and hands it to
 * isTokenExpired, which reads the JSON fields code, statusCode and msg or message, matches them
 * against expiry markers, stores a tip and toasts it on the top activity. When expiry is found and
 * the user is flagged as logged in, the static tryMarkStart throttle lets only one
 * logout-and-login-page sequence start per three-second window, shared by every instance. The
 * check and the read of loginTips share a lock on the instance, so each response uses the tip its
 * own check stored.
 */
package com.pritator.tsb.network.interceptor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.pritator.base.CheckUtil;
import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.common.Constant;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.jc.base.collector.ESSCBaseActivityCollector;
import com.pritator.jc.base.common.BaseOtherConstant;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * 检查接口返回数据是否token过期
 */
public class TokenInterceptor implements Interceptor {
    private final String TAG = TokenInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        request.url().toString();

        // token检查
        ResponseBody body = response.body();
        // Http返回的是一个流
        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer. Reading
        // from a clone of that buffer leaves the bytes in place, so the caller can still read the
        // body after this interceptor returns.
        source.request(Long.MAX_VALUE);
        // Buffer中有返回的信息
        Buffer buffer = source.buffer();

        // UTF-8 is used unless the Content-Type header names a charset.
        Charset charset = Charset.forName("UTF-8");
        MediaType mediaType = body.contentType();
        if (mediaType != null) {
            charset = mediaType.charset(Charset.forName("UTF-8"));
        }
        String result = buffer.clone().readString(charset);
        Log.d(TAG, result);

        boolean tokenExpired;
        final String tips;
        // Holding the lock across both steps stops another thread's isTokenExpired call from
        // overwriting loginTips between the check and the read.
        synchronized (this) {
            tokenExpired = isTokenExpired(result);
            tips = loginTips;
        }
        if (tokenExpired) {
            Log.d(TAG, result);
            // 3秒内只处理一次跳转登录
            if (BaseOtherConstant.isLogin() && tryMarkStart()) {

                Activity activity = BaseActivityCollector.getTopActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 退出Tabs
                            if (null != ESSCBaseActivityCollector.getBaseMainActivity()) {
                                // When a main activity exists, its LogOut handles leaving the
                                // logged-in state; otherwise only the login preference is cleared
                                // here.
                                ESSCBaseActivityCollector.getBaseMainActivity().LogOut();
                            } else {
                                //不存在主页时要在默认地方设置登录标识
                                SharedPreferencesUtils.put(activity, "login", false);
                            }

                            // tips is what isTokenExpired set for this response. If it is empty,
                            // the default expiry text is used.
                            Constant.setLoginTips(TextUtils.isEmpty(tips) ? "登录已过期，请重新登录" : tips);
                            Intent intent = new Intent();
                            // The login screen is started by an implicit intent, so this action
                            // string must match an intent filter declared for that screen.
                            intent.setAction("pritator.jx.yt.phone.activity.user.UserLoginActivity");
                            activity.startActivity(intent);

                            Log.d(TAG, "token已过期,已清登录态并启动登录页面");
                        }
                    });
                }
            }
        }

        return response;
    }

    private static long lastStartTime = 0;
    private static int index = 0;
    private long lastSignTime = 0;
    private String loginTips = "";

    /**
     * Static and synchronized, so one window is shared across all instances and threads. Example:
     * a first call at time t returns true; a call at t+2000 ms returns false; a call at t+3000 ms
     * also returns false because the gap must exceed 3000; a call at t+3001 ms returns true and
     * restarts the window.
     */
    private static synchronized boolean tryMarkStart() {
        long now = System.currentTimeMillis();
        if ((now - lastStartTime) > 3000) {
            lastStartTime = now;
            return true;
        }
        return false;
    }

    /**
     * 检查token过期
     */
    private boolean isTokenExpired(String s) {
        boolean needSign = false;
        String msg = "";
        String code = "";
        String statusCode = "";
        try {
            // An empty body never counts as expiry. A body that is not a JSON object makes the
            // JSONObject constructor throw, and the catch below turns that into false.
            if (TextUtils.isEmpty(s)) {
                return false;
            }

            JSONObject json = new JSONObject(s);
            if (json.has("msg") && !json.isNull("msg")) {
                msg = json.optString("msg", "");
            }
            // message is used only as a fallback when msg is absent, null or empty.
            if (TextUtils.isEmpty(msg) && json.has("message") && !json.isNull("message")) {
                msg = json.optString("message", "");
            }
            if (json.has("statusCode") && !json.isNull("statusCode")) {
                statusCode = json.optString("statusCode", "");
            }
            if (json.has("code") && !json.isNull("code")) {
                code = json.optString("code", "");
            }
            String lowerMsg = msg.toLowerCase();
            // Any one match is enough: code 401, statusCode IFAC-EERR-301 in any case,
            // CheckUtil.isNeedSign on the message, one of four Chinese phrases, or jwt anywhere in
            // the message in any case. A numeric code 401 also matches, because optString returns
            // it as the text 401.
            needSign = "401".equals(code)
                    || "IFAC-EERR-301".equalsIgnoreCase(statusCode)
                    || CheckUtil.isNeedSign(msg)
                    || msg.contains("登录状态已过期") || msg.contains("请先登录") || msg.contains("令牌不能为空") || msg.contains("令牌已过期")
                    || lowerMsg.contains("jwt");

            if (needSign) {
                if(!TextUtils.isEmpty(msg)) {
                    // loginTips is written only when expiry is found, so a non-expired response
                    // leaves the earlier tip in place; intercept reads it only when this method
                    // returns true.
                    loginTips = CheckUtil.strReplace(msg);
                } else {
                    loginTips = "登录已过期，请重新登录";
                }
                // 显示Toast 提示
                Activity activity = BaseActivityCollector.getTopActivity();
                if (activity != null && !activity.isFinishing()) {
                    String finalTips = loginTips;
                    // This toast is posted for every expired response, outside the three-second
                    // throttle that limits the logout and the navigation to the login page.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(activity, finalTips);
                        }
                    });

                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
