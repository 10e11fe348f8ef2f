/*
 * Forwards a page's lifecycle to one BaseSpeechFunctionImpl, mapping five events to its same-named
 * methods, and stops observing once the page is destroyed.
 */
package com.pritator.yt.builder;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 把宿主页面的生命周期转给一个 builder：宿主的 onCreate/onStart/onResume/onPause/onDestroy
 * 依次调用 builder 的同名方法；宿主销毁时不再观察。
 */
public class BuilderLifeCycleObserver implements LifecycleEventObserver {

    private final BaseSpeechFunctionImpl builder;

    public BuilderLifeCycleObserver(BaseSpeechFunctionImpl builder) {
        this.builder = builder;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                builder.onCreate();
                break;
            case ON_START:
                builder.onStart();
                break;
            case ON_RESUME:
                builder.onResume();
                break;
            case ON_PAUSE:
                builder.onPause();
                break;
            case ON_DESTROY:
                builder.onDestroy();
                // Removing itself after onDestroy lets the lifecycle drop its reference to this
                // observer and to the builder it holds.
                source.getLifecycle().removeObserver(this);
                break;
            // ON_STOP and ON_ANY reach no builder method.
            default:
                break;
        }
    }
}
