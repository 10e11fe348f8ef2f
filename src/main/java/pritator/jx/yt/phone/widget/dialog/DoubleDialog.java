/*
 * Shows a dialog with an icon, a message and two buttons, set up through the nested Builder. The
 * Builder setters only store values in the dialog's fields. The views are looked up in onCreate,
 * and show() copies the stored values onto them after super.show() has created the content. The
 * back key and taps outside never close the dialog; each button cancels it unless a listener
 * replaces that behavior.
 */
package pritator.jx.yt.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pritator.jx.yt.phone.R;

/**
 * 一个带双按钮的Dialog
 */
public class DoubleDialog extends Dialog {

    private ImageView mIvDialogIcon;
    private TextView mTvDialogContent;
    private Button mLeftBtnDialog;
    private Button mRightBtnDialog;

    /**
     * The fallback action for both buttons: it simply cancels the dialog.
     */
    private View.OnClickListener defaultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancel();
        }
    };

    private boolean isShowIcon = true; //是否显示icon,默认显示
    /**
     * -1 means no resource was set; show() then tries mIconBmp and falls back to ic_success.
     */
    private int mIconRes = -1;//icon的res Id ,默认是ic_success这个图片
    private Bitmap mIconBmp = null;
    private Object mDialogContent;//dialog所显示的内容，可以是String也可以是string的resource id
    private Object mLeftDialogBtnContent;//左边按钮显示的内容，可以是String，可以是String的resource id
    private Object mRightDialogBtnContent;//右边按钮现实的内容，可以是String，也可以是String的resource id
    /**
     * A listener set through the Builder replaces this default, so that button no longer closes
     * the dialog unless the new listener does so.
     */
    private View.OnClickListener mLeftBtnClickListener = defaultClickListener;//左边按钮的点击事件
    private View.OnClickListener mRightBtnClickListener = defaultClickListener;//右边按钮的点击事件

    public DoubleDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this runs, which happens on the first show.
        setContentView(R.layout.dialog_double_btn);
        mIvDialogIcon = findViewById(R.id.iv_d_dialog_icon);
        mTvDialogContent = findViewById(R.id.tv_d_dialog_content);
        mLeftBtnDialog = findViewById(R.id.btn_dialog_left);
        mRightBtnDialog = findViewById(R.id.btn_dialog_right);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, so the views exist before show(dialog)
        // writes into them; with the two calls reversed, the first show would touch null views.
        super.show();
        DoubleDialog dialog = this;
        // The stored settings are applied again on every show, so Builder changes made after an
        // earlier show appear the next time.
        show(dialog);
    }

    private void show(DoubleDialog dialog) {
        if(isShowIcon){
            // An explicit resource id wins over a bitmap, and the default ic_success is used only
            // when neither is set.
            if (mIconRes != -1) {
                mIvDialogIcon.setImageResource(mIconRes);
            } else if (mIconBmp != null) {
                mIvDialogIcon.setImageBitmap(mIconBmp);
            } else {
                mIvDialogIcon.setImageResource(R.drawable.ic_success);
            }
        }else{
            mIvDialogIcon.setVisibility(View.GONE);
        }


        // An Integer is used as a string resource id and a CharSequence as literal text. Null or
        // any other type leaves the layout's own text. The same rule holds for both buttons below.
        if (mDialogContent != null) {
            if (mDialogContent instanceof Integer) {
                dialog.mTvDialogContent.setText(((Integer) mDialogContent).intValue());
            } else if (mDialogContent instanceof CharSequence) {
                dialog.mTvDialogContent.setText((CharSequence) mDialogContent);
            }
        }
        if (mLeftDialogBtnContent != null) {
            if (mLeftDialogBtnContent instanceof Integer) {
                dialog.mLeftBtnDialog.setText(((Integer) mLeftDialogBtnContent).intValue());
            } else if (mLeftDialogBtnContent instanceof CharSequence) {
                dialog.mLeftBtnDialog.setText((CharSequence) mLeftDialogBtnContent);
            }
        }
        if (mRightDialogBtnContent != null) {
            if (mRightDialogBtnContent instanceof Integer) {
                dialog.mRightBtnDialog.setText(((Integer) mRightDialogBtnContent).intValue());
            } else if (mRightDialogBtnContent instanceof CharSequence) {
                dialog.mRightBtnDialog.setText((CharSequence) mRightDialogBtnContent);
            }
        }
        // The listeners are bound again on every show, so a listener swapped between shows takes
        // effect.
        dialog.mLeftBtnDialog.setOnClickListener(mLeftBtnClickListener);
        dialog.mRightBtnDialog.setOnClickListener(mRightBtnClickListener);
    }

    /**
     * Wraps a single DoubleDialog created up front; each setter writes straight into that instance
     * and returns the Builder for chaining.
     */
    public static class Builder{
        private DoubleDialog mDialog;
        public Builder (Context context){
            mDialog = new DoubleDialog(context);
            // With outside taps and the back key both disabled, the dialog closes only through
            // what its buttons' listeners do.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
        }

        public Builder isShowIcon(boolean isShowIcon) {
            mDialog.isShowIcon = isShowIcon;
            return this;

        }

        public Builder setIconRes(int resId) {
            mDialog.mIconRes = resId;
            return this;

        }

        public Builder setIconBmp(Bitmap bmp) {
            mDialog.mIconBmp = bmp;
            return this;

        }

        /**
         * Takes a CharSequence or an Integer string resource id; show() ignores any other type.
         */
        public Builder setDailogContent(Object dailogContent) {
            mDialog.mDialogContent = dailogContent;
            return this;

        }

        /**
         * 设置左按钮的显示
         * @param leftButtonText String或String的resource id
         * @return 当前Builder，可链式调用
         */
        public Builder setLeftButtonText(Object leftButtonText) {
            mDialog.mLeftDialogBtnContent = leftButtonText;
            return this;

        }

        /**
         * 设置右按钮的显示
         * @param rightButtonText String或String的resource id
         * @return 当前Builder，可链式调用
         */
        public Builder setRightButtonText(Object rightButtonText) {
            mDialog.mRightDialogBtnContent = rightButtonText;
            return this;

        }


        /**
         * 设置左按钮点击事件
         * @param leftBtnClickListener 左按钮的点击事件
         * @return 当前Builder，可链式调用
         */
        public Builder setLeftClickListener(View.OnClickListener leftBtnClickListener) {
            mDialog.mLeftBtnClickListener = leftBtnClickListener;
            return this;

        }

        /**
         * 设置右按钮点击事件
         * @param rightBtnClickListener 右按钮的点击事件
         * @return 当前Builder，可链式调用
         */
        public Builder setRightClickListener(View.OnClickListener rightBtnClickListener) {
            mDialog.mRightBtnClickListener = rightBtnClickListener;
            return this;

        }

        /**
         * 设置左按钮的显示和点击事件
         * @param leftButtonText String或String的resource id
         * @param leftBtnClickListener 左按钮的点击事件
         * @return 当前Builder，可链式调用
         */
        public Builder setLeftButton(Object leftButtonText,View.OnClickListener leftBtnClickListener) {
            mDialog.mLeftDialogBtnContent = leftButtonText;
            mDialog.mLeftBtnClickListener = leftBtnClickListener;
            return this;

        }

        /**
         * 设置右按钮的显示和点击事件
         * @param rightButtonText String或String的resource id
         * @param rightBtnClickListener 右按钮的点击事件
         * @return 当前Builder，可链式调用
         */
        public Builder setRightButton(Object rightButtonText,View.OnClickListener rightBtnClickListener) {
            mDialog.mRightDialogBtnContent = rightButtonText;
            mDialog.mRightBtnClickListener = rightBtnClickListener;
            return this;
        }
        /**
         * Returns the same instance on every call, not a copy, so later setter calls on this
         * Builder still change the returned dialog.
         */
        public DoubleDialog build(){
            return mDialog;
        }

    }
}
