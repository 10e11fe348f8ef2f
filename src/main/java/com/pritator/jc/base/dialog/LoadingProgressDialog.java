/*
 * Builds the loading dialog. The Builder collects the cancel behaviour, a tip text and a cancel
 * listener, and build() creates the dialog and applies them before filling in the tip view. The
 * constructor is private, so build() is the only way to get a dialog, and the constructor must set
 * the layout before build() looks up the tip view.
 */
package com.pritator.jc.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ldw.project.lib_electronicssc.R;
import com.pritator.base.BaseProgressDialog;

/**
 * A small dialog with a spinner and a line of text, shown while a request runs: the app's
 * progress dialog with this content.
 */
public class LoadingProgressDialog extends BaseProgressDialog {

    private LoadingProgressDialog(Context context) {
        super(context);
        // The content view has to be set here because build() calls findViewById for
        // tv_loading_tip right after construction, and without the layout that lookup returns
        // null.
        setContentView(R.layout.essc_dialog_loading_progress);
    }

    public static class Builder {
        private final Context context;
        /**
         * Both cancel flags start true, so a dialog built without calling these setters closes on
         * back and on a touch outside it.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private String dialogTip;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setDialogTip(String dialogTip) {
            this.dialogTip = dialogTip;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * An empty tip hides the text line.
         */
        public LoadingProgressDialog build() {
            LoadingProgressDialog dialog = new LoadingProgressDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(cancelListener);
            TextView tip = dialog.findViewById(R.id.tv_loading_tip);
            tip.setText(dialogTip);
            // TextUtils.isEmpty treats null and an empty string alike, so a Builder whose tip was
            // never set produces a dialog with the text line gone.
            tip.setVisibility(TextUtils.isEmpty(dialogTip) ? View.GONE : View.VISIBLE);
            return dialog;
        }
    }
}
