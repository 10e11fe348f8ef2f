package pritator.jx.yt.phone.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Watches a ScrollView's touches and asks for more data when a drag ends at the bottom of its
 * content. The touch is not consumed, so the view scrolls as usual.
 */
public class ScrollViewTouchListenerImpl implements View.OnTouchListener {

    public interface ScrollViewTouchListener {
        void scollViewRefrshData();
    }

    private final ScrollView mScrollView;
    private final ScrollViewTouchListener mListener;

    public ScrollViewTouchListenerImpl(ScrollView scrollView, ScrollViewTouchListener listener) {
        this.mScrollView = scrollView;
        this.mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mScrollView.getChildCount() > 0) {
            View content = mScrollView.getChildAt(0);
            if (mScrollView.getScrollY() + mScrollView.getHeight() >= content.getMeasuredHeight()
                    && mListener != null) {
                mListener.scollViewRefrshData();
            }
        }
        return false;
    }
}
