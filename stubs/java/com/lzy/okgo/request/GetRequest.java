// Stand-in for OkGo 3.x com.lzy.okgo.request.GetRequest: a GET with the parameters in the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request build() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object v : e.getValue()) query.addQueryParameter(e.getKey(), String.valueOf(v));
        }
        return new okhttp3.Request.Builder().url(query.build()).headers(headers.build()).tag(tag).get().build();
    }
}
