package com.pritator.yt.builder;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 把页面的生命周期转给 builder (onCreate/onStart/onResume/onPause/onDestroy)
 */
public class BuilderLifeCycleObserver implements DefaultLifecycleObserver {

    private final BaseSpeechFunctionImpl builder;

    public BuilderLifeCycleObserver(BaseSpeechFunctionImpl builder) {
        this.builder = builder;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        builder.onCreate();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        builder.onStart();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        builder.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        builder.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        builder.onDestroy();
    }
}
