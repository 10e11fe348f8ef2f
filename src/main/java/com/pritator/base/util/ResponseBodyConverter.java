package com.pritator.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.pritator.base.util.log.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Retrofit converter that reads the whole response body as text in the charset from Content-Type,
 * logs it, and parses it with the Gson TypeAdapter given to the constructor. Closing the body in a
 * finally block means it is released even when reading throws.
 */
public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final String TAG = ResponseBodyConverter.class.getSimpleName();

    private Gson gson;
    private TypeAdapter<T> adapter;
    Class<T> clazz;


    public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String str;
        try {
            // The body is read into memory and then closed, and the text is passed to the
            // adapter's fromJson. The T returned here is what the Retrofit call yields.
            str = doWithResponse(value);
        } finally {
            value.close();
        }
        LogUtil.i(TAG, "1 str = ", str);
        //以下为服务器返回的正常数据
        T t = adapter.fromJson(str);
        LogUtil.i(TAG, ">>> t = ", t);

        return t;
    }


    /**
     * 读取返回的数据
     */
    private String doWithResponse(ResponseBody value) throws IOException {

        // This empty string is returned only if the body branch below is skipped.
        String respBody = "";
        BufferedSource source = value.source();
        // Requesting Long.MAX_VALUE bytes buffers the entire body before decoding, so the string
        // read later is complete rather than just the first chunk.
        source.request(Long.MAX_VALUE); //request the entire body.
        Buffer buffer = source.buffer();
        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = value.contentType();

        // The charset parameter of Content-Type takes precedence; for example, "application/json;
        // charset=GBK" decodes as GBK. Without the parameter, or without a Content-Type, UTF-8 is
        // used.
        if (contentType != null) {
            UTF8 = contentType.charset(UTF8);
        }

        if (value != null) {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Charset charset = UTF8;
            // A failure while resolving the charset is only logged, and decoding continues with
            // the charset already chosen above.
            try {
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "1 Exception = ", e);
            }
            //通过clone读取body副本,不消耗原始缓冲区中的数据
            respBody = buffer.clone().readString(charset);
        }
        LogUtil.i(TAG, "替换前:  respBody = ", respBody);

        return respBody;
    }


    /**
     * 获取解密后的数据
     */
    private String getDecryptedData(String str) {
        try {
            JSONObject obj = null;
            if (str != null) {
                obj = new JSONObject(str);
            }

            if (obj.get("data") != null) {
                String originalData = obj.get("data").toString();
                LogUtil.i(TAG, "替换前:  obj = ", obj);
                LogUtil.i(TAG, "原始数据: originalDataStr = ", originalData);

                String decodeStr = "";
                if (!TextUtils.isEmpty(originalData)) {
                    //解密
                    decodeStr = AESUtils.decrypt(originalData);
                }

                LogUtil.i(TAG, "解密后:  decodeStr = ", decodeStr);

                obj.put("data", new JSONObject(decodeStr));

                LogUtil.i(TAG, "替换后:  obj = ", obj);

                //将替换后的数据赋值给str
                str = obj.toString();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Exception = ", e);
        }

        return str;
    }
}
