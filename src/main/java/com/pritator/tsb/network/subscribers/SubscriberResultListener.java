package com.pritator.tsb.network.subscribers;

/**
 * What a ProgressSubscriber hands on: the reply, or the failure.
 */
public interface SubscriberResultListener<T> {

    void onNext(T t);

    void onErr(Throwable e);
}
