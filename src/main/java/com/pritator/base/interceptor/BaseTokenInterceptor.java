/*
 * Rewrites each outgoing request so it goes to a fixed host and keeps its scheme, path and query.
 * The original body is AES-encrypted and wrapped in a JSON object with channel code "App", then
 * sent as a POST. A timestamp header is added when AESUtils.timestamp is set. The response then
 * goes through doWithResponse, which buffers the body and decrypts its "data" field with
 * getDecryptedData. It then clears AESUtils.timestamp and returns a text/plain copy.
 * AESUtils.timestamp is static state: read while building the request, cleared once the response
 * is handled. isTokenExpired shows dialogs on the main thread through one handler shared by all
 * instances.
 */
package com.pritator.base.interceptor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.pritator.base.CheckUtil;
import com.pritator.base.bean.PostInfoParam;
import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.util.AESUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.log.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义拦截器
 */
public abstract class BaseTokenInterceptor implements Interceptor {

    private final String TAG = BaseTokenInterceptor.class.getSimpleName();

    /**
     * Bound to the main looper, so a Runnable posted from the OkHttp thread runs on the UI thread,
     * where dialogs can be shown.
     */
    private static final Handler mHandler;

    private String newHost;

    static {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public BaseTokenInterceptor() {
        newHost = "://203.0.113.10";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        LogUtil.e(TAG, "BaseTokenInterceptor intercept ");

        Request originalRequest = chain.request();
        HttpUrl httpUrl = originalRequest.url();

        LogUtil.e(TAG, "HttpUrl = ", httpUrl);

        String scheme = httpUrl.scheme();//获取协议
        String host = httpUrl.host();//获取host(域名 或IP)
        String path = httpUrl.encodedPath();//获取地址
        String query = httpUrl.encodedQuery();//获取请求参数

        LogUtil.e(TAG, "scheme = ", scheme);
        LogUtil.e(TAG, "host = ", host);
        LogUtil.e(TAG, "path = ", path);
        LogUtil.e(TAG, "query = ", query);


        StringBuffer builder = new StringBuffer();
        builder.append(scheme);
        builder.append(newHost);
        builder.append(path);
        builder.append("?");

        // The encoded query is copied pair by pair, so repeated names, valueless parameters and
        // encoded characters are kept as they were.
        String[] pairs = null == query ? new String[0] : query.split("&", -1);
        for (int i = 0; i < pairs.length; i++) {
            String pair = pairs[i];
            // Only the first '=' splits name from value, so "a=b=c" gives name a and value "b=c".
            // A pair with no '=' gets a null value. Because split uses limit -1, "a=1&" yields a
            // trailing empty pair and the trailing '&' is rebuilt.
            int eq = pair.indexOf('=');
            String queryName = eq < 0 ? pair : pair.substring(0, eq);
            String queryKey = eq < 0 ? null : pair.substring(eq + 1);
            builder.append(pair);

            // The separator goes only between pairs, so n pairs get n-1 '&'.
            if (i < pairs.length - 1) {
                builder.append("&");
            }

            LogUtil.e(TAG, "queryName  =  ", queryName);
            LogUtil.e(TAG, "queryKey  =  ", queryKey);
        }


        String redirectUrl = builder.toString();
        LogUtil.e(TAG, "newUrl = ", redirectUrl);

        RequestBody body = originalRequest.body();


        // A request without a body is encrypted as an empty string.
        String bodyToString = null == body ? "" : requestBodyToString(body);
        // The body was read as UTF-8 text whatever its declared type, so form, JSON and other
        // bodies are all encrypted as plain strings.
        String encBody = AESUtils.encrypt(bodyToString);
        LogUtil.e(TAG, "加密前 bodyToString = ", bodyToString);
        LogUtil.e(TAG, "加密后 bodyToString = ", encBody);

        PostInfoParam postInfoParam = new PostInfoParam();
        postInfoParam.setChannelcode("App");
        postInfoParam.setData(encBody);

        LogUtil.e(TAG, "PostInfoParam = ", postInfoParam);

        String gsonString;
        try {
            gsonString = new GsonBuilder().disableHtmlEscaping().create().toJson(postInfoParam);
        } catch (Exception e) {
            LogUtil.e(TAG, "E");
            gsonString = "{}";
        }

        LogUtil.e(TAG, "gsonString = ", gsonString);

        body = RequestBody.create(MediaType.parse("application/json"), gsonString);


        Request.Builder requestBuilder = originalRequest.newBuilder();
        // post() makes the method POST whatever the original was, GET included, because the
        // request now always carries the JSON body.
        requestBuilder.post(body);
        requestBuilder.url(redirectUrl);
        // The header is set only for a non-empty timestamp. header() replaces any existing value
        // of the same name.
        if (null != AESUtils.timestamp && !AESUtils.timestamp.equals("")) {
            requestBuilder.header("timestamp", AESUtils.timestamp);
        }

        return doWithResponse(chain.proceed(requestBuilder.build()));
    }

    /**
     * writeTo copies the whole body into an in-memory buffer, and readUtf8 decodes all of it as
     * UTF-8 whatever charset the body declares.
     */
    public static String requestBodyToString(final RequestBody request) throws IOException {
        final Buffer buffer = new Buffer();
        request.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * 解密响应体并返回替换后的 Response
     *
     * @param response
     * @return
     */

    private Response doWithResponse(Response response) throws IOException {
        //拦截响应，读取其中的响应体信息
        ResponseBody responseBody = response.body();
        //获取原始返回数据
        BufferedSource source = responseBody.source();
        // Buffers the entire body. The clone read below leaves these bytes in place, so the
        // unmodified response returned on failure still has its body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset Utf8 = Charset.forName("UTF-8");
        //获取返回类型
        MediaType contentType = responseBody.contentType();
        if (null != contentType) {
            // Falls back to UTF-8 when the Content-Type has no charset parameter.
            Utf8 = contentType.charset(Charset.forName("UTF-8"));
        }

        String bodyToString = null;
        if (responseBody != null) {

            if (contentType != null) {
                try {
                    Utf8 = contentType.charset(Charset.forName("UTF-8"));
                } catch (Exception e) {
                    LogUtil.e(TAG, "1 Exception = ", e);
                }
            }
            bodyToString = buffer.clone().readString(Utf8);
        }
        try {
            String rspData = getDecryptedData(bodyToString);

            // Cleared after each response that reaches this point, so the next request omits the
            // timestamp header unless the value is set again.
            AESUtils.timestamp = "";

            // -----------------! 返回修改后的 Response -----------------
            return response.newBuilder()
                    .body(ResponseBody.create(MediaType
                            .parse("text/plain"), rspData))
                    .build();
        } catch (Exception e) {
            LogUtil.e(TAG, "2 Exception = ", e);
        }
        return response;
    }


    /**
     * Returns true whenever the JSON has a "message" key, whether or not a dialog is shown. It
     * returns false when the JSON cannot be parsed or has no message, since get then throws
     * JSONException. The dialog text comes from CheckUtil.strReplace of the message.
     */
    private boolean isTokenExpired(String jsonStr) {
        JSONObject obj = null;
        try {
            if (null != jsonStr) {
                obj = new JSONObject(jsonStr);
            }
            Object message = obj.get("message");
            if (null != message) {
                final String msg = message.toString();
                //判断是否需要重签
                boolean needSign = CheckUtil.isNeedSign(msg);
                // The top activity is captured now, on the calling thread, not when the delayed
                // Runnable runs.
                final Activity topActivity = BaseActivityCollector.getTopActivity();
                if (needSign) {
                    // Drops every pending post on the shared handler, so a burst of responses
                    // needing a new sign-in shows a single dialog, posted 100 ms later.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showDialogAndClickButtonFinish(topActivity, CheckUtil.strReplace(msg), null);
                        }
                    }, 100);
                }
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.e(TAG, e);
        }
        return false;
    }

    /**
     * 解密 json 中的 data 字段，按对象、数组或字符串替换回原 json，失败时返回原字符串
     *
     * @param jsonStr
     * @return
     */
    private String getDecryptedData(String jsonStr) {
        LogUtil.i(TAG, "****************** getDecryptedData *******************");
        JSONObject obj = null;

        try {
            if (null != jsonStr) {
                obj = new JSONObject(jsonStr);
            }
            // A missing "data" key throws here; the outer catch then returns the original string.
            Object originalData = obj.get("data");

            if (null != originalData) {
                String originalDataStr = originalData.toString();
                LogUtil.i(TAG, "替换前:  obj = ", obj);
                LogUtil.i(TAG, "原始数据: originalDataStr = ", originalDataStr);
                LogUtil.i(TAG, "TextUtils.isEmpty(originalDataStr) = ", TextUtils.isEmpty(originalDataStr));
                LogUtil.i(TAG, "originalDataStr.toUpperCase().equals(\"NULL\") = ", originalDataStr.toUpperCase().equals("NULL"));
                String decodeStr = "";
                // Empty data and the text "null" in any case (a JSON null prints as "null") are
                // not decrypted. decodeStr stays "" and "data" is left as it was.
                if (!TextUtils.isEmpty(originalDataStr) && !originalDataStr.toUpperCase().equals("NULL")) {
                    decodeStr = AESUtils.decrypt(originalDataStr);
                }
                LogUtil.i(TAG, "解密后:decodeStr = ", decodeStr);
                try {
                    if (!TextUtils.isEmpty(decodeStr)) {
                        // Decrypted text is tried first as an object, so "{\"id\":1}" is nested as
                        // a real JSON object instead of a string.
                        JSONObject dataObj = new JSONObject(decodeStr);
                        LogUtil.i(TAG, "解密后:dataObj = ", dataObj);
                        obj.put("data", dataObj);
                        LogUtil.i(TAG, "1替换后:  obj = ", obj);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析json报错1 = ", e);
                    // The fallback is chosen by the text of the exception message, which org.json
                    // produces when the decrypted text is an array such as "[1,2]".
                    if (e.toString().contains("org.json.JSONArray cannot be converted to JSONObject")) {
                        LogUtil.e(TAG, "******下面进行当做Array处理******");
                        //java.lang.Exception: org.json.JSONArray cannot be converted to JSONObject
                        if (!TextUtils.isEmpty(decodeStr)) {
                            try {
                                JSONArray arr = new JSONArray(decodeStr);
                                obj.put("data", arr);
                                LogUtil.i(TAG, "3 decodeStr 替换后:  obj = ", obj);
                            } catch (Exception eArray) {
                                LogUtil.e(TAG, "Exception 替换后发生报错, 下面进行处理 eArray = ", eArray);
                                //去掉引号后再按数组解析
                                String decodeStrNew = decodeStr.replace("\"", "");
                                LogUtil.e(TAG, "3新的 decodeStrNew = ", decodeStrNew);
                                JSONArray arr = new JSONArray(decodeStrNew);
                                obj.put("data", arr);
                                LogUtil.i(TAG, "3 decodeStrNew 替换后:  obj = ", obj);
                            }
                        }
                    } else {//数据可能是字符串类型的
                        LogUtil.e(TAG, "******下面进行当做string处理******");
                        if (!TextUtils.isEmpty(decodeStr)) {
                            LogUtil.e(TAG, "新的2 0 >>>>>>>");
                            obj.put("data", decodeStr);
                            LogUtil.e(TAG, "新的2 1 >>>>>>>");
                            LogUtil.i(TAG, "2替换后:  obj = ", obj);
                        }
                    }
                }
                // obj is serialised again even when "data" was left unchanged.
                jsonStr = obj.toString();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Exception >>>>> = ", e);
        }
        return jsonStr;
    }
}
