/*
 * Declares the five lifecycle callbacks each concrete builder must implement; it holds no state
 * and enforces no calling order.
 */
package com.pritator.yt.builder;

/**
 * 生命周期
 */
public abstract class BaseSpeechFunctionImpl {
    protected abstract void onCreate();

    protected abstract void onResume();

    protected abstract void onStart();

    protected abstract void onPause();

    protected abstract void onDestroy();
}
