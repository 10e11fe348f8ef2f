// Stand-in for OkGo 3.x com.lzy.okgo.convert.StringConvert: the body as text (null without a body).
package com.lzy.okgo.convert;

import okhttp3.ResponseBody;

public class StringConvert implements Converter<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        if (response == null) return null;
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
