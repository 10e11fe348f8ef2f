/*
 * Lets the call go through, then reads the whole response body into memory and decodes it with the
 * Content-Type charset, or UTF-8 when there is none. getDecryptedData parses that text as JSON and
 * AES-decrypts its "data" field, putting the result back as a JSON string. The rewritten JSON goes
 * out as a new text/plain body on a copy of the response. If building that copy throws, the
 * untouched response is returned instead.
 */
package com.pritator.base.interceptor;

import android.text.TextUtils;

import com.pritator.base.util.AESUtils;
import com.pritator.base.util.log.LogUtil;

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

public class BaseResponseInterceptor implements Interceptor {
    private final String TAG = BaseResponseInterceptor.class.getSimpleName();
    private long lastStartTime = 0;

    private long lastSignTime = 0;

    public BaseResponseInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        ResponseBody responseBody = response.body();
        //获取原始返回数据
        BufferedSource source = responseBody.source();
        // Asking for Long.MAX_VALUE bytes makes the source buffer the entire body, so buffer holds
        // every byte before anything is decoded.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset Utf8 = Charset.forName("UTF-8");
        //获取返回类型
        MediaType contentType = responseBody.contentType();
        if (null != contentType) {
            // charset(default) returns the charset parameter of the Content-Type, or the given
            // UTF-8 when the header has none.
            Utf8 = contentType.charset(Charset.forName("UTF-8"));
        }
        //获取返回内容
        String result = buffer.clone().readString(Utf8);

        String bodyToString = null;
        if (responseBody != null) {
            source.request(Long.MAX_VALUE);

            if (contentType != null) {
                try {
                    Utf8 = contentType.charset(Charset.forName("UTF-8"));
                } catch (Exception e) {
                    LogUtil.e(TAG, "1 Exception = ", e);
                }
            }
            // Reading from a clone leaves the bytes in buffer, so the original response returned
            // at the end still carries its full body.
            bodyToString = buffer.clone().readString(Utf8);
        }
        try {
            // getDecryptedData catches its own errors and hands back its input unchanged, so this
            // catch only covers building the replacement response.
            String rspData = getDecryptedData(bodyToString);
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
     * 解密 json 中的 data 字段并替换回原 json，失败时返回原字符串
     *
     * @param jsonStr
     * @return
     */
    private String getDecryptedData(String jsonStr) {
        JSONObject obj = null;
        try {
            if (null != jsonStr) {
                obj = new JSONObject(jsonStr);
            }
            // get throws JSONException when "data" is absent, and the catch below then returns the
            // input unchanged.
            Object originalData = obj.get("data");
            if (null != originalData) {
                String originalDataStr = originalData.toString();
                LogUtil.i(TAG, "替换前:  obj = ", obj);
                LogUtil.i(TAG, "原始数据: originalDataStr = ", originalDataStr);
                String decodeStr = "";
                if (!TextUtils.isEmpty(originalDataStr)) {
                    // An empty data value is not decrypted and stays "". Example:
                    // {"code":0,"data":"<cipher>"} becomes {"code":0,"data":"<plain>"}, with the
                    // plaintext stored as an escaped string rather than nested JSON.
                    decodeStr = AESUtils.decrypt(originalDataStr);
                }
                LogUtil.i(TAG, "解密后:  decodeStr = ", decodeStr);


                obj.put("data", decodeStr);
                LogUtil.i(TAG, "替换后:  obj = ", obj);


                jsonStr = obj.toString();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Exception = ", e);
        }

        return jsonStr;
    }

}
