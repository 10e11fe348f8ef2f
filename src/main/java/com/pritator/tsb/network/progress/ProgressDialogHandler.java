/*
 * Keeps at most one progress dialog and drives it from messages, so any thread can post SHOW or
 * DISMISS. A SHOW while the dialog is open does nothing, and after DISMISS the next SHOW builds a
 * new dialog. The cancel hook is attached only when the dialog is cancelable.
 */
package com.pritator.tsb.network.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows (message 1) and dismisses (message 2) a progress dialog on the main thread. Cancelling the
 * dialog tells the ProgressCancelListener, if one was given.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private ProgressDialog pd;

    private final Context context;
    private final ProgressCancelListener mProgressCancelListener;
    private final boolean cancelable;
    private final String message;
    private final boolean canceledOnTouchOutside;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable,
                                 String message, boolean canceledOnTouchOutside) {
        // Binding to the main looper makes handleMessage, and so every dialog call, run on the UI
        // thread whatever thread sent the message.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        this.message = message;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    private void initProgressDialog() {
        if (pd == null) {
            pd = new ProgressDialog(context);
            pd.setCancelable(cancelable);
            pd.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // A null message falls back to the default loading text.
            pd.setMessage(message != null ? message : "正在加载，请稍候");
            // The listener is attached only for a cancelable dialog, since only such a dialog
            // reacts to back presses or outside taps.
            if (cancelable) {
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (mProgressCancelListener != null) {
                            mProgressCancelListener.onCancelProgress();
                        }
                    }
                });
            }
        }
        // Guards against showing the same dialog twice when SHOW arrives again while it is open.
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        if (pd != null) {
            pd.dismiss();
            // Dropping the reference makes the next SHOW build a fresh dialog instead of reshowing
            // a dismissed one.
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
