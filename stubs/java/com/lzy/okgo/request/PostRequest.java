// Stand-in for OkGo 3.x com.lzy.okgo.request.PostRequest: a JSON, form or multipart POST.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).tag(tag).post(body()).build();
    }

    private RequestBody body() {
        if (json != null) return RequestBody.create(JSON, json);
        boolean hasFile = false;
        for (List<Object> values : params.values()) {
            for (Object v : values) hasFile |= v instanceof File;
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<Object>> e : params.entrySet()) {
                for (Object v : e.getValue()) form.add(e.getKey(), String.valueOf(v));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object v : e.getValue()) {
                if (v instanceof File) {
                    File file = (File) v;
                    // Every file goes as application/octet-stream here, while OkGo guesses each
                    // file's type from its name.
                    multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(STREAM, file));
                } else {
                    multipart.addFormDataPart(e.getKey(), String.valueOf(v));
                }
            }
        }
        return multipart.build();
    }
}
