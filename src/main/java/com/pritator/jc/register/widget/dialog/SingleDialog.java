package com.pritator.jc.register.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldw.project.lib_electronicssc.R;

/**
 * 一个带单按钮的Dialog: a message and one button, which closes the dialog unless a listener is
 * given for it.
 */
public class SingleDialog extends Dialog {

    private TextView mTvDialogContent;
    private Button mBtnDialog;
    private ImageView mIvDialogIcon;
    private int mIconRes = -1;//icon的res Id，-1 不显示

    private Object mDialogContent;//dialog所显示的内容，可以是String也可以是string的resource id
    private Object mPositiveBtnContent;//按钮显示的内容，可以是String，也可以是String的resource id
    private View.OnClickListener mPositiveClickListener = v -> cancel();

    public SingleDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_btn);
        mTvDialogContent = findViewById(R.id.tv_s_dialog_content);
        mBtnDialog = findViewById(R.id.btn_dialog_single);
        mIvDialogIcon = findViewById(R.id.iv_s_dialog_icon);
    }

    @Override
    public void show() {
        // The views exist only once super.show() has run onCreate.
        super.show();
        setText(mTvDialogContent, mDialogContent);
        setText(mBtnDialog, mPositiveBtnContent);
        mBtnDialog.setOnClickListener(mPositiveClickListener);
        if (mIconRes != -1) {
            mIvDialogIcon.setImageResource(mIconRes);
            mIvDialogIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An Integer is a string resource id, a CharSequence literal text; null keeps the layout's
     * text.
     */
    private static void setText(TextView view, Object content) {
        if (content instanceof Integer) {
            view.setText((Integer) content);
        } else if (content instanceof CharSequence) {
            view.setText((CharSequence) content);
        }
    }

    /**
     * Every setter writes to the one dialog made in the constructor, which build() returns.
     */
    public static class Builder {
        private final SingleDialog mDialog;

        public Builder(Context context) {
            this(new SingleDialog(context));
        }

        /**
         * Builds on the given dialog (the app's SingleDialog under its own name).
         */
        protected Builder(SingleDialog dialog) {
            mDialog = dialog;
            // Only the button or code closes the dialog.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
        }

        /**
         * @param dailogContent String或String的resource id
         */
        public Builder setDailogContent(Object dailogContent) {
            mDialog.mDialogContent = dailogContent;
            return this;
        }

        /**
         * @param positiveButtonText String或String的resource id
         */
        public Builder setPositiveButtonText(Object positiveButtonText) {
            mDialog.mPositiveBtnContent = positiveButtonText;
            return this;
        }

        public Builder setIconRes(int resId) {
            mDialog.mIconRes = resId;
            return this;
        }

        public Builder setPositiveClickListener(View.OnClickListener listener) {
            mDialog.mPositiveClickListener = listener;
            return this;
        }

        public SingleDialog build() {
            return mDialog;
        }
    }
}
