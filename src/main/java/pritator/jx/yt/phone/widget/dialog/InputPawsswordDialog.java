/*
 * Shows a password entry dialog that cannot be cancelled by back or outside taps; its delete text
 * closes it and, when asked to, finishes the hosting Activity. The views are found in onCreate, so
 * the getters return null until the dialog is first shown.
 */
package pritator.jx.yt.phone.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.PasswordInputView;

/**
 * @intro 自定义输入密码Dialog
 */
public class InputPawsswordDialog extends AlertDialog implements View.OnClickListener {
    private PasswordInputView mPasswordInputView;
    private TextView mTextView;
    private Context mContext;
    private TextView mTvAmount;
    /**
     * When true, closing through tv_delete also finishes mContext, which must then be an Activity.
     */
    private boolean isCloseActivity = true;

    public PasswordInputView getPasswordInputView() {
        return mPasswordInputView;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public TextView getmTvAmount() {
        return mTvAmount;
    }

    public InputPawsswordDialog(Context context, boolean isCloseActivity) {
        super(context, R.style.style_dialog);
        mContext = context;
        this.isCloseActivity = isCloseActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_passward);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_delete)).setOnClickListener(this);
        mPasswordInputView = (PasswordInputView) findViewById(R.id.piv_password);
        mTextView = (TextView) findViewById(R.id.tv_error);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        // Clearing this flag lets the dialog's input take the soft keyboard, and the next line
        // keeps the keyboard shown while the dialog is visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        cancel();
        dismiss();
        // The cast throws ClassCastException if this is true but the dialog was built with a
        // non-Activity context.
        if (isCloseActivity) {
            ((Activity) mContext).finish();
        }
    }
}
