// Stand-in for OkGo 3.x com.lzy.okgo.callback.AbsCallback: subclasses convert the body and get the
// result or the failure on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
