/*
 * Nested scroll view that passes each change of scroll position to one optional listener. A caller
 * registers the listener through the setter, and onScrollChanged first runs the normal handling,
 * then hands the new and previous offsets to that listener.
 */
package com.pritator.lib_other.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

    /**
     * Holds at most one listener; setting another replaces it, and setting null stops the
     * forwarding.
     */
    private OnObservableScrollViewListener mOnObservableScrollViewListener;

    public interface OnObservableScrollViewListener {
        void onObservableScrollViewListener(int left, int top, int oldLeft, int oldTop);
    }

    public void setOnObservableScrollViewListener(OnObservableScrollViewListener listener) {
        this.mOnObservableScrollViewListener = listener;
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so the listener is notified only after NestedScrollView has
        // handled the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnObservableScrollViewListener != null) {
            mOnObservableScrollViewListener.onObservableScrollViewListener(l, t, oldl, oldt);
        }
    }
}
