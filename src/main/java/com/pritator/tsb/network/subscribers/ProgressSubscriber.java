package com.pritator.tsb.network.subscribers;

import android.content.Context;
import android.widget.Toast;

import com.pritator.tsb.network.progress.ProgressCancelListener;
import com.pritator.tsb.network.progress.ProgressDialogHandler;

import rx.Subscriber;

/**
 * Shows a progress dialog while a Retrofit call runs and hands its reply (onNext) or failure
 * (onErr) to the listener. The dialog closes when the call ends; cancelling it (where cancelable)
 * drops the call. With an error message, a failed call also shows it as a toast. It extends the raw
 * Subscriber, as its callers hand a ProgressSubscriber of any type argument to a call that takes the
 * Subscriber of its reply type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ProgressSubscriber<T> extends Subscriber implements ProgressCancelListener {

    private final SubscriberResultListener mSubscriberResultListener;
    private final ProgressDialogHandler mProgressDialogHandler;
    private final Context context;
    private final String errorMessage;

    public ProgressSubscriber(Context context, SubscriberResultListener listener) {
        this(true, null, context, null, listener);
    }

    public ProgressSubscriber(boolean cancelable, Context context, SubscriberResultListener listener) {
        this(cancelable, null, context, null, listener);
    }

    public ProgressSubscriber(boolean cancelable, String message, Context context, SubscriberResultListener listener) {
        this(cancelable, message, context, null, listener);
    }

    public ProgressSubscriber(Context context, String message, SubscriberResultListener listener) {
        this(true, message, context, null, listener);
    }

    public ProgressSubscriber(Context context, SubscriberResultListener listener, String message) {
        this(true, message, context, null, listener);
    }

    public ProgressSubscriber(Context context, boolean cancelable, SubscriberResultListener listener) {
        this(cancelable, null, context, null, listener);
    }

    public ProgressSubscriber(Context context, boolean cancelable, String message, SubscriberResultListener listener) {
        this(cancelable, message, context, null, listener);
    }

    public ProgressSubscriber(Context context, String message, String errorMessage, SubscriberResultListener listener) {
        this(true, message, context, errorMessage, listener);
    }

    private ProgressSubscriber(boolean cancelable, String message, Context context, String errorMessage,
                               SubscriberResultListener listener) {
        this.mSubscriberResultListener = listener;
        this.context = context;
        this.errorMessage = errorMessage;
        this.mProgressDialogHandler = new ProgressDialogHandler(context, this, cancelable, message, false);
    }

    private void showProgressDialog() {
        mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
    }

    private void dismissProgressDialog() {
        mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onNext(Object t) {
        if (mSubscriberResultListener != null) {
            mSubscriberResultListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if (errorMessage != null && context != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
        if (mSubscriberResultListener != null) {
            mSubscriberResultListener.onErr(e);
        }
    }

    @Override
    public void onCancelProgress() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }
}
