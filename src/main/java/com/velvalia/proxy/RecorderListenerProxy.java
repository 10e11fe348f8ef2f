/*
 * Dynamic-proxy handler that forwards RecorderListener calls to a wrapped listener. Methods marked
 * @BindThread(thread = MAIN) are posted to the main looper and return at once; all others run
 * directly on the calling thread and return the listener's result.
 */
package com.velvalia.proxy;

import android.os.Handler;
import android.os.Looper;

import com.velvalia.hcicloudui.recorder.RecorderListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RecorderListenerProxy implements InvocationHandler {
    private RecorderListener listener;
    private Handler mHandler;

    public RecorderListenerProxy(RecorderListener listener) {
        this.listener = listener;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 对方法进行拦截
     */
    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // The annotation is read from the interface method that the proxy dispatches.
        BindThread ba = method.getAnnotation(BindThread.class);
        // 如果是在主线程执行
        if (ba != null && ba.thread() == ThreadMode.MAIN) {
            // The call is queued, so this returns before the listener runs, and exceptions in it
            // are only printed.
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        method.invoke(listener, args);//回调运行结果
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Runs synchronously; an InvocationTargetException thrown here leaves the proxy and is
            // wrapped by Proxy in UndeclaredThrowableException unless the interface method
            // declares it.
            return method.invoke(listener, args);
        }

        // Null for queued MAIN calls, so such methods cannot return primitives; unboxing null would
        // throw NullPointerException.
        return null;
    }
}
