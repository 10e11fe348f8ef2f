// Stand-in for OkGo 3.x com.lzy.okgo.request.base.Request: tag, client, headers and parameters of a
// call built on okhttp 3.14.9, sent with OkGo's client (or the one given); the callback runs on the
// main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected OkHttpClient client;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, List<Object>> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sends with this client instead of OkGo's. */
    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.set(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        return param(key, value);
    }

    public R params(String key, File file) {
        return param(key, file);
    }

    private R param(String key, Object value) {
        if (key != null && value != null) {
            List<Object> values = params.get(key);
            if (values == null) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    protected abstract okhttp3.Request build();

    public void execute(final Callback<T> callback) {
        OkHttpClient http = client != null ? client : OkGo.getInstance().getOkHttpClient();
        http.newCall(build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Every status code, 404 and 5xx included, goes to convertResponse and then
                    // onSuccess here; OkGo reports 404 and codes of 500 and up as errors without
                    // converting the body.
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                if (!call.isCanceled()) deliver(callback, result);
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> result) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }
}
