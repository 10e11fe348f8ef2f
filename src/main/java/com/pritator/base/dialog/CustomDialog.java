/*
 * Builder collects texts, listeners and options. create inflates base_dialog_custom, fills each
 * part and hides the parts left empty: the title when it is empty, and the image when its id is 0.
 * The message text gives way to the content frame when a custom view is set. bindButton wires each
 * button and hides a button whose text is null. The dialog is returned unshown, and the caller
 * decides when to show it.
 */
package com.pritator.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritator.base.R;

/**
 * 提示对话框: 标题、图片、消息 (或自定义内容)、确定/取消按钮。按钮点击先回调, 再关闭对话框。
 */
public class CustomDialog extends Dialog {

    /**
     * Applies the dialog style; the dialog has no content until Builder.create sets it.
     */
    public CustomDialog(Context context) {
        super(context, R.style.dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * A drawable resource id; 0, the default, means no image.
         */
        private int messageImgId;
        /**
         * When set, it is shown instead of the message text, and message is ignored.
         */
        private View contentView;
        /**
         * A null text hides the matching button, so a dialog built without setPositiveButton has
         * no confirm button.
         */
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * A color value, not a resource id; 0 keeps the color from the layout.
         */
        private int confirmBtnColor;
        /**
         * By default the back key cancels the dialog and a touch outside it does not.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 消息上方的图片, 0 不显示
         */
        public Builder setMessageImgId(int messageImgId) {
            this.messageImgId = messageImgId;
            return this;
        }

        /**
         * 代替消息显示的内容
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Resolves the string resource at once through the builder's context.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(textId), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(textId), listener);
        }

        /**
         * 确定按钮的文字颜色, 0 用默认
         */
        public Builder setConfirmBtnColor(int color) {
            this.confirmBtnColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Inflated with a null parent; the dialog window becomes its parent in setContentView
            // below.
            View layout = LayoutInflater.from(context).inflate(R.layout.base_dialog_custom, null);

            TextView tvTitle = layout.findViewById(R.id.base_dialog_title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvTitle.setText(title);

            ImageView ivImg = layout.findViewById(R.id.base_dialog_img);
            if (messageImgId != 0) {
                ivImg.setImageResource(messageImgId);
                ivImg.setVisibility(View.VISIBLE);
            } else {
                ivImg.setVisibility(View.GONE);
            }

            TextView tvMessage = layout.findViewById(R.id.base_dialog_message);
            FrameLayout content = layout.findViewById(R.id.base_dialog_content);
            // A custom view takes precedence: with both a view and a message set, only the view
            // shows. contentView must not already have a parent, or addView throws
            // IllegalStateException.
            if (contentView != null) {
                tvMessage.setVisibility(View.GONE);
                content.addView(contentView);
            } else {
                // Without a content view the frame is hidden and the message view stays visible,
                // even when message is null.
                content.setVisibility(View.GONE);
                tvMessage.setText(message);
            }

            // The which value is passed on so that one shared listener can tell the positive
            // button from the negative.
            bindButton(dialog, layout.findViewById(R.id.base_dialog_positive), positiveText,
                    positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, layout.findViewById(R.id.base_dialog_negative), negativeText,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE);
            // Applied after bindButton, and it is set even when the positive button is hidden.
            if (confirmBtnColor != 0) {
                ((Button) layout.findViewById(R.id.base_dialog_positive)).setTextColor(confirmBtnColor);
            }

            dialog.setContentView(layout);
            // Both options are applied last, after the content has been set.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        /**
         * Hides the button only when text is null, so an empty string still shows an empty button.
         * On click the listener runs before dismiss, so it sees the dialog still showing.
         */
        private void bindButton(final CustomDialog dialog, Button button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The dialog itself is passed as the DialogInterface, together with
                        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
                        listener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
        }
    }
}
