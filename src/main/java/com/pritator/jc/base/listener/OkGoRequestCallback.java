package com.pritator.jc.base.listener;

/**
 * onSuccess receives the result as T. onError receives the Throwable that caused the failure.
 * An abstract Java class, as its callers use it: they subclass it with a constructor call
 * (object : OkGoRequestCallback<T>() / new OkGoRequestCallback<T>()) and override with nullable or
 * non-null parameters alike.
 */
public abstract class OkGoRequestCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable throwable);
}
