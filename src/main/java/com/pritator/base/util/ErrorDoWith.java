/*
 * A fluent builder: the setters record the options, and show uses them to pick either a Toast or a
 * CustomDialog.
 */
package com.pritator.base.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.pritator.base.R;
import com.pritator.base.dialog.CustomDialog;

/**
 * 请求失败时的提示: 默认弹出带 "确定" 的对话框; needToast 改为 Toast; needFailPic 在消息上方显示失败图标;
 * needCloseFinish 在点 "确定" (或 Toast 显示) 后关闭当前界面。界面已在关闭时什么也不做。
 */
public class ErrorDoWith {

    private final Activity activity;
    private String message;
    private boolean failPic;
    private boolean toast;
    private boolean closeFinish;

    public ErrorDoWith(Activity activity) {
        this.activity = activity;
    }

    public ErrorDoWith setMessage(String message) {
        this.message = message;
        return this;
    }

    public ErrorDoWith needFailPic() {
        this.failPic = true;
        return this;
    }

    public ErrorDoWith needToast() {
        this.toast = true;
        return this;
    }

    public ErrorDoWith needCloseFinish() {
        this.closeFinish = true;
        return this;
    }

    public void show() {
        // A null activity or one that is finishing skips everything, so no window is added to it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (toast) {
            // In toast mode failPic is ignored, and when closeFinish is set the activity finishes
            // at once.
            ToastUtils.showToast(activity, message, Toast.LENGTH_SHORT);
            if (closeFinish) {
                activity.finish();
            }
            return;
        }
        // With closeFinish set, the dialog cannot be cancelled with the back key, so the activity
        // closes only through the confirm button.
        CustomDialog.Builder builder = new CustomDialog.Builder(activity)
                .setMessage(message)
                .setMessageImgId(failPic ? R.drawable.ic_failed : 0)
                .setCancelable(!closeFinish)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without closeFinish the button only dismisses the dialog, which
                        // CustomDialog does after this callback returns.
                        if (closeFinish) {
                            activity.finish();
                        }
                    }
                });
        builder.create().show();
    }
}
