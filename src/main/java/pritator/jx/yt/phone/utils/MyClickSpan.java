package pritator.jx.yt.phone.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable stretch of text that hands the click to a listener; drawn without underline.
 */
public class MyClickSpan extends ClickableSpan {
    private final View.OnClickListener mListener;

    public MyClickSpan(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
