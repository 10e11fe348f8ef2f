// Stand-in for OkGo 3.x com.lzy.okgo.callback.Callback.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

/**
 * Unlike OkGo's Callback, has no onStart, cache or progress callbacks.
 */
public interface Callback<T> extends Converter<T> {

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
