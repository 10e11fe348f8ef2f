package pritator.jx.yt.phone.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import pritator.jx.yt.phone.R;

/**
 * The "get code" button's countdown: while it runs the button is disabled and shows the seconds
 * left; at the end it is enabled again for another code.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final Context mContext;
    private final TextView mTextView;

    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture) {
        super(millisInFuture, 1000);
        this.mContext = context;
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText(mContext.getString(R.string.count_down_resend_after, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setText(R.string.count_down_resend);
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
