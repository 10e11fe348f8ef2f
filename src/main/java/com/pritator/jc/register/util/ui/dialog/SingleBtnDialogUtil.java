/*
 * Keeps one shared SingleDialog in a static field and uses it to show a single-button failure
 * message on the activity that ESSCBaseActivityCollector reports as top. showFailedDialog first
 * drops any earlier dialog, then builds a new one from the message, falling back to a string
 * resource when the message is null, and posts show() to the UI thread. If show() throws, the
 * message is shown as a toast instead, but only when the top activity is a MyBaseActivity.
 * getSingleDialog and dismissSingleDialog work on the same field, so they see the dialog built by
 * the latest call.
 */
package com.pritator.jc.register.util.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.ldw.project.lib_electronicssc.R;
import com.pritator.jc.base.collector.ESSCBaseActivityCollector;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.register.ui.base.MyBaseActivity;
import com.pritator.jc.register.widget.dialog.SingleDialog;

/**
 * 单个按钮的弹框工具类
 */
public class SingleBtnDialogUtil {

    /**
     * Null until the first showFailedDialog call, and left null when a call finds no top activity,
     * because the old dialog is cleared before that check.
     */
    private static SingleDialog mSingleDialog;


    public static SingleDialog getSingleDialog() {
        return mSingleDialog;
    }

    /**
     * Dismisses but does not clear the field, so getSingleDialog still returns the dismissed
     * dialog afterwards.
     */
    public static void dismissSingleDialog() {
        if (mSingleDialog != null)
            mSingleDialog.dismiss();
    }

    /**
     * 弹框注册失败的提示
     */
    public static void showFailedDialog(Object msgO, final Activity upBaseActivity) {
        final Activity topActivity = ESSCBaseActivityCollector.getTopActivity();

        // The previous dialog is dismissed and released before anything else, so an early return
        // below still leaves no old dialog on screen.
        if (null != mSingleDialog) {
            mSingleDialog.dismiss();
            mSingleDialog = null;
            LogUtil.e("SingleBtnDialogUtil  0");
        }
        LogUtil.e("SingleBtnDialogUtil  1");
        // The listener reads the static field at click time, so it dismisses whichever dialog the
        // field holds then, not necessarily the one it was attached to.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSingleDialog.dismiss();
            }
        };

        if (null == topActivity) {
            return;
        }

        // A null message becomes the register_failed text, and toString() below turns any other
        // object into its string form.
        if (null == msgO) {
            msgO = topActivity.getString(R.string.register_failed);
        }

        final String msg = msgO.toString();
        LogUtil.e("SingleBtnDialogUtil  2");
        // Only an exact match with the register_sign_fail text gets the dismissing listener, and
        // every other message is built without one. What the button does then is left to
        // SingleDialog.Builder.
        if (msg.equals(topActivity.getString(R.string.register_sign_fail))) {
            mSingleDialog = new SingleDialog.Builder(topActivity).setDailogContent(msg).setPositiveButtonText(R.string.register_determine).setPositiveClickListener(click).build();
            LogUtil.e("SingleBtnDialogUtil  3");
        } else {
            mSingleDialog = new SingleDialog.Builder(topActivity).setDailogContent(msg).setPositiveButtonText(R.string.register_determine).build();
            LogUtil.e("SingleBtnDialogUtil  4");
        }

        LogUtil.e("SingleBtnDialogUtil  5");
        if (null != topActivity) {
            LogUtil.e("SingleBtnDialogUtil  6");
            // The top activity is looked up again here and may differ from the first lookup. The
            // original activity is used as a fallback only when this lookup returns null.
            Activity topActivity1 = ESSCBaseActivityCollector.getTopActivity();
            if (null != topActivity1) {
                topActivity1.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The field is read when the runnable runs, so if another call has
                            // replaced it by then, the newer dialog is shown.
                            mSingleDialog.show();
                            LogUtil.e("SingleBtnDialogUtil  mSingleDialog.show()");
                        } catch (Exception e) {
                            LogUtil.e(e);
                            // The toast fallback uses the activity from the first lookup, not
                            // topActivity1, and it is skipped unless that activity is a
                            // MyBaseActivity.
                            if (msg != null && topActivity != null && topActivity instanceof MyBaseActivity) {
                                ((MyBaseActivity) topActivity).showToast(msg.toString());
                            }
                        }
                    }
                });
            } else {
                topActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mSingleDialog.show();
                            LogUtil.e("SingleBtnDialogUtil  mSingleDialog.show()");
                        } catch (Exception e) {
                            LogUtil.e(e);
                            if (msg != null && topActivity != null && topActivity instanceof MyBaseActivity) {
                                ((MyBaseActivity) topActivity).showToast(msg.toString());
                            }
                        }
                    }
                });
            }
        }


    }

}
