/*
 * OkHttp interceptor that reads each response body as text without consuming it and checks the
 * JSON for signs of an expired login session. isTokenExpired decides this from the code,
 * statusCode and msg or message fields, stores a tip in loginTips and toasts it on the top
 * activity. If the session has expired and the user is marked logged in, intercept logs out
 * through the main activity, passes the tip to Constant and starts the login screen by intent
 * action. tryMarkStart limits these launches to one per second across all instances. The response
 * itself is handed back to the chain unchanged.
 */
package com.pritator.jc.base.interceptor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.pritator.base.CheckUtil;
import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.common.Constant;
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

public class TokenInterceptor implements Interceptor{

    private final String TAG = TokenInterceptor.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; it holds the millisecond time of the last
     * login-screen launch and is guarded by the class lock in tryMarkStart.
     */
    private static long lastStartTime;
    private long lastSignTime =0;
    private static int index = 0;
    /**
     * Written by isTokenExpired and read under the same instance lock right after, so each call
     * gets the tip from its own check.
     */
    private String loginTips = "";

    /**
     * 拦截会话过期
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();

        ResponseBody body = response.body();
        BufferedSource source = body.source();
        //Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        //读取服务器端返回的json字符串数据
        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = body.contentType();
        Charset responseCharset = UTF8;
        if (contentType != null) {
            // charset(UTF8) falls back to UTF-8 when the content type names no charset.
            responseCharset = contentType.charset(UTF8);
        }

        // Reading from a clone leaves the buffered bytes in place, so whoever reads the returned
        // response still sees the full body.
        String responseBodyString = buffer.clone().readString(responseCharset);
        Log.d(TAG, responseBodyString);

        boolean tokenExpired;
        String tips;
        // The check and the read of loginTips share one lock, so another concurrent response
        // cannot overwrite the tip in between.
        synchronized (this) {
            tokenExpired = isTokenExpired(responseBodyString);
            tips = loginTips;
        }
        if (tokenExpired) {//token失效
            Log.d(TAG, responseBodyString);
            // An expired-session reply is ignored when the user is not logged in, so no login
            // screen is launched.
            if (BaseOtherConstant.isLogin()) {
                Activity topActivity = BaseActivityCollector.getTopActivity();
                //时间记录，防止快速启动登录页面
                if (topActivity != null && !topActivity.isFinishing() && tryMarkStart()) {
                    // 清除用户数据
                    if (ESSCBaseActivityCollector.getBaseMainActivity() != null) {
                        ESSCBaseActivityCollector.getBaseMainActivity().LogOut();
                    }
                    Constant.setLoginTips(tips);
                    Intent intent = new Intent();
                    intent.setAction("pritator.jx.yt.phone.activity.user.UserLoginActivity");
                    topActivity.startActivity(intent);
                    Log.d(TAG, "启动登录页面");
                }
            }
        }
        return response;
    }

    /**
     * Returns true and records the time only if more than 1000 ms have passed since the last
     * success. For example, calls at 5000 and 5600 ms give true then false, and a call at 6001 ms
     * gives true. The first call always passes because lastStartTime starts at 0.
     */
    private static synchronized boolean tryMarkStart() {
        long now = System.currentTimeMillis();
        if (now - lastStartTime > 1000) {
            lastStartTime = now;
            return true;
        }
        return false;
    }

    /**
     *是否需要重新登录
     * statusCode": "IFAC-EERR-301",
     * "code":"401",
     * "message"/"msg" 含登录过期相关的提示
     */
    private boolean isTokenExpired(String responseBodyString) {
        // An empty body can't be JSON, so it counts as not expired.
        if(TextUtils.isEmpty(responseBodyString)){
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(responseBodyString);

            // A field that is absent or JSON null becomes an empty string, so the checks below
            // never meet null.
            String msg                      = jsonObject.has("msg") && !jsonObject.isNull("msg") ? jsonObject.optString("msg","") : "";
            String message                  = jsonObject.has("message") && !jsonObject.isNull("message") ? jsonObject.optString("message","") : "";
            // msg takes priority, and message is used only when msg is empty.
            if(TextUtils.isEmpty(msg)&&!TextUtils.isEmpty(message)){
                msg                         = message;
            }
            String statusCode               = jsonObject.has("statusCode") && !jsonObject.isNull("statusCode") ? jsonObject.optString("statusCode","") : "";
            String code                     = jsonObject.has("code") && !jsonObject.isNull("code") ? jsonObject.optString("code","") : "";


            // The lowercase copy is used only for the "jwt" test, so "JWT" also matches; the other
            // phrase tests use msg as it is.
            String msgLowerCase = msg.toLowerCase();
            // Any one condition is enough. For example, {"code":"401"} alone matches, and so does
            // a numeric 401, because optString turns it into "401".
            if ("401".equals(code)
                    || "IFAC-EERR-301".equalsIgnoreCase(statusCode)
                    || CheckUtil.isNeedSign(msg)
                    || msg.contains("登录状态已过期") || msg.contains("请先登录") || msg.contains("令牌不能为空") || msg.contains("令牌已过期")
                    || msgLowerCase.contains("jwt")) {
                //重新登录
                loginTips = !TextUtils.isEmpty(msg) ? CheckUtil.strReplace(msg) : "登录已过期，请重新登录";

                // The toast goes through runOnUiThread because intercept may run off the main
                // thread.
                final Activity activity = BaseActivityCollector.getTopActivity();//获取顶部Activity
                if (activity != null && !activity.isFinishing()) {//如果不为空就在主线程显示Toast
                    final String tips = loginTips;
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtils.showToast(activity, tips);
                        }
                    });
                }
                return true;
            }
        } catch (Exception e) {
            // A body that is not valid JSON lands here and falls through to false.
            e.printStackTrace();
        }
        return false;
    }

}
