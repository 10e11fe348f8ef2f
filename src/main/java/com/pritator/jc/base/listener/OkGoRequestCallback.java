package com.pritator.jc.base.listener;

/**
 * onSuccess receives the result as T. onError receives the Throwable that caused the failure.
 */
public abstract class OkGoRequestCallback<T> {
    public abstract void onSuccess(T t);
    public abstract void onError(Throwable throwable);
}
