/*
 * Builds and shows confirmation dialogs through CustomDialog.Builder, with many overloads that
 * differ only in the message, title, button labels, image, color, content view and cancel flags
 * they hand to the builder. The two message-only entry points first pass the text to
 * getCheckTimeOutDialog. When CheckUtil.isNeedSign accepts the message and a logged-in
 * BaseApplication activity is found, it shows a re-login prompt whose confirm button runs
 * logOutBiz. That prompt is kept in the static timeOutDialog, so a newer prompt dismisses and
 * replaces the older one, and logOutBiz clears it. When no prompt is produced, those entry points
 * fall back to a plain single-button dialog.
 */
package com.pritator.base.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pritator.base.BaseApplication;
import com.pritator.base.CheckUtil;
import com.pritator.base.R;
import com.pritator.base.collector.BaseActivityCollector;

public class DialogUtils {


    /**
     * Latest re-login prompt, shared by all callers; assigned only by the two message-only entry
     * points and dismissed and cleared by logOutBiz.
     */
    private static Dialog timeOutDialog;


    /*
     * 登出处理
     */
    private static void logOutBiz(Activity activity) {

        // The stored prompt is dismissed and cleared before the activities are finished, so the
        // static field does not keep a dialog whose activity is about to close.
        if (timeOutDialog != null) {
            timeOutDialog.dismiss();
            timeOutDialog = null;
        }

        // LogOut on the main activity runs only when the collector still holds one;
        // finishAllActivity then closes the stack either way.
        if (BaseActivityCollector.getBaseMainActivity() != null) {
            BaseActivityCollector.getBaseMainActivity().LogOut();
        }
        BaseActivityCollector.finishAllActivity();
        Log.e("DialogUtils", "2");
        // The login screen is opened by an implicit intent carrying only an action string, started
        // from the activity that hosted the prompt.
        Intent intent = new Intent();
        intent.setAction("pritator.jx.yt.phone.activity.user.UserLoginActivity");
        activity.startActivity(intent);
        Log.e("DialogUtils", "3");
    }


    /**
     * Same routing as the three-argument showDialog, but returns nothing. A re-login prompt
     * replaces any earlier one in timeOutDialog; otherwise a dialog with image id 0 and a single
     * confirm button is shown for msg.
     */
    public static void showDialogAndClickButtonFinish(Context context, String msg, DialogInterface.OnClickListener callBack) {
        Dialog dialog = getCheckTimeOutDialog(msg);
        if (dialog != null) {
            // Only the earlier prompt is dismissed here, because the new one was already shown
            // inside getCheckTimeOutDialog.
            if (timeOutDialog != null) {
                timeOutDialog.dismiss();
            }
            timeOutDialog = dialog;
            return;
        }


        // The cast requires R.string.confirm to be plain text, since getText returns a styled
        // CharSequence otherwise.
        showDialog(context, msg, 0, (String) context.getText(R.string.confirm), callBack);
    }


    /**
     * Returns either the re-login prompt or the plain dialog, so the result does not show which
     * path ran. On the re-login path the button logs out and callBack is never attached.
     */
    public static Dialog showDialog(Context context, String msg, DialogInterface.OnClickListener callBack) {

        Dialog dialog = getCheckTimeOutDialog(msg);
        if (dialog != null) {
            if (timeOutDialog != null) {
                timeOutDialog.dismiss();
            }
            timeOutDialog = dialog;
            return dialog;
        }

        return showDialog(context, msg, 0, (String) context.getText(R.string.confirm), callBack);
    }

    /*
     * 需要重新登录时显示提示框，点击确认后登出；否则返回 null
     */
    private static Dialog getCheckTimeOutDialog(String msg) {
        Log.e("DialogUtils", "2_-1");
        // Everything below runs only for messages CheckUtil.isNeedSign accepts. Any other message
        // gets null at once, and the caller shows its own dialog.
        if (CheckUtil.isNeedSign(msg)) {
            Log.e("DialogUtils", "2_0");

            // The top activity is preferred as the prompt's host, with the main activity as the
            // fallback. With neither available, no prompt can be shown.
            Activity activity = BaseActivityCollector.getTopActivity();
            if (!(activity != null)) {
                activity = BaseActivityCollector.getBaseMainActivity();
            }
            if (activity == null) {
                return null;
            }
            // Login state is read from BaseApplication, so an application of any other type also
            // yields null.
            Application application = activity.getApplication();
            if (!(application != null && application instanceof BaseApplication)) {
                return null;
            }
            BaseApplication baseApplication = (BaseApplication) application;
            Log.e("DialogUtils", "2_1");
            // For a user who is not logged in, this returns null, so the caller shows the original
            // msg in a plain dialog rather than a logout prompt.
            if (!baseApplication.isLogin()) {
                return null;
            }

            // A finishing host would leave the prompt unshown in the five-argument showDialog.
            // Null is returned instead, and the caller falls back to its own context.
            if (activity.isFinishing()) {
                return null;
            }

            // Copied to a final local so the anonymous listener can capture it, since activity is
            // reassigned above.
            final Activity finalActivity = activity;
            // The prompt shows CheckUtil.strReplace(msg) rather than msg itself, and its only
            // button logs out.
            return showDialog(activity, CheckUtil.strReplace(msg), 0, (String) activity.getText(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    logOutBiz(finalActivity);
                }
            });

        }
        return null;
    }


    /**
     * Builds the dialog but shows it only when context is an Activity that is not finishing. For
     * any other Context the dialog is returned unshown, and showing it is left to the caller. The
     * message-only paths always pass 0 for imgResId.
     */
    public static Dialog showDialog(Context context, String msg, int imgResId, String buttonStr, DialogInterface.OnClickListener callBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setMessageImgId(imgResId);
        builder.setPositiveButton(buttonStr, callBack);

        Dialog dialog = builder.create();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null) {
                if (activity.isFinishing() == false) {
                    dialog.show();
                }
            }
        }

        return dialog;
    }

    /**
     * Unlike the five-argument version, this shows the dialog unconditionally, so context must be
     * able to host a dialog window. Both cancel flags go straight to the builder.
     */
    public static void showDialog(Context context, String msg, DialogInterface.OnClickListener callBack, boolean cancelable, boolean canceledOnTouchOutside) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.confirm, callBack);
        builder.setCancelable(cancelable);
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        builder.create().show();
    }


    /**
     * Same as the previous overload, but it returns the CustomDialog so the caller can dismiss it
     * later.
     */
    public static CustomDialog showDialogHasReturn(Context context, String msg, DialogInterface.OnClickListener callBack, boolean cancelable, boolean canceledOnTouchOutside) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.confirm, callBack);
        builder.setCancelable(cancelable);
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        CustomDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * msgId is resolved through the context's resources before building, so an unknown id fails
     * here rather than inside the dialog.
     */
    public static void showDialog(Context context, int msgId, DialogInterface.OnClickListener callBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(context.getResources().getString(msgId));
        builder.setPositiveButton(R.string.confirm, callBack);
        builder.create().show();
    }

    /**
     * The Activity comes last in this overload, and nothing is built when it is finishing.
     */
    public static void showDialog(String msg, DialogInterface.OnClickListener callBack, Activity activity) {
        if (!activity.isFinishing()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage(msg);
            builder.setPositiveButton(R.string.confirm, callBack);
            builder.create().show();
        }
    }

    public static void showDialog(Context context, String msg, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack, boolean cancelable, boolean canceledOnTouchOutside) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.confirm, callBack);
        builder.setNegativeButton(R.string.cancel, cacelCallBack);
        builder.setCancelable(cancelable);
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        builder.create().show();
    }

    /**
     * Resolves msgStr to text and delegates to the two-button String overload.
     */
    public static void showDialog(Context context, int msgStr, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack) {
        showDialog(context, context.getString(msgStr), callBack, cacelCallBack);
    }

    /**
     * The confirm and cancel labels come from fixed resources, and both listeners go to the
     * builder unchanged.
     */
    public static void showDialog(Context context, String msg, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.confirm, callBack);
        builder.setNegativeButton(R.string.cancel, cacelCallBack);
        builder.create().show();
    }

    /**
     * A custom view takes the place of the message, and both button labels are given as strings.
     */
    public static void showDialog(Context context, View view, String text1, String text2, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setContentView(view);
        builder.setPositiveButton(text1, callBack);
        builder.setNegativeButton(text2, cacelCallBack);
        builder.create().show();
    }

    public static void showDialog(Context context, String msg, int imgResId, String positBtnText, String negativeBtnText, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setMessageImgId(imgResId);
        builder.setPositiveButton(positBtnText, callBack);
        builder.setNegativeButton(negativeBtnText, cacelCallBack);
        builder.create().show();
    }

    /**
     * All three ints are string resource ids. The message id is resolved here, while the button
     * ids are passed to the builder as ids.
     */
    public static void showDialog(Context context, int msgStr, int positBtnStr, int negativeBtnStr, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(context.getResources().getString(msgStr));
        builder.setPositiveButton(positBtnStr, callBack);
        builder.setNegativeButton(negativeBtnStr, cacelCallBack);
        builder.create().show();
    }

    public static void showDialog(Context context, String title, String msgStr, int positBtnStr, int negativeBtnStr, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msgStr);
        builder.setPositiveButton(positBtnStr, callBack);
        builder.setNegativeButton(negativeBtnStr, cacelCallBack);
        builder.create().show();
    }

    /**
     * Same as the title overload above, plus a confirm-button color passed through to the builder.
     */
    public static void showDialog(Context context, String title, int color, String msgStr, int positBtnStr, int negativeBtnStr, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msgStr);
        builder.setConfirmBtnColor(color);
        builder.setPositiveButton(positBtnStr, callBack);
        builder.setNegativeButton(negativeBtnStr, cacelCallBack);
        builder.create().show();
    }

    /**
     * layoutResId is passed to setMessageImgId, the same builder call the image-id overloads use.
     */
    public static void showDialog(Context context, int layoutResId, String title, int color, String msgStr, int positBtnStr, int negativeBtnStr, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessageImgId(layoutResId);
        builder.setMessage(msgStr);
        builder.setConfirmBtnColor(color);
        builder.setPositiveButton(positBtnStr, callBack);
        builder.setNegativeButton(negativeBtnStr, cacelCallBack);
        builder.create().show();
    }

    /**
     * Title variant of the finishing-checked overload with cancel flags; the labels are the fixed
     * confirm and cancel resources.
     */
    public static void showDialog(String msgTitle, String msg, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack, boolean cancelable, boolean canceledOnTouchOutside, Activity activity) {
        if (!activity.isFinishing()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setTitle(msgTitle);
            builder.setMessage(msg);
            builder.setPositiveButton(R.string.confirm, callBack);
            builder.setNegativeButton(R.string.cancel, cacelCallBack);
            builder.setCancelable(cancelable);
            builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
            builder.create().show();
        }
    }

    /**
     * Here confirm and cancel are resource ids for the button labels, and nothing is shown if the
     * activity is finishing.
     */
    public static void showDialog(String msgTitle, String msg, int confirm, int cancel, DialogInterface.OnClickListener callBack, DialogInterface.OnClickListener cacelCallBack, Activity activity) {
        if (!activity.isFinishing()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setTitle(msgTitle);
            builder.setMessage(msg);
            builder.setPositiveButton(confirm, callBack);
            builder.setNegativeButton(cancel, cacelCallBack);
            builder.create().show();
        }
    }
}
