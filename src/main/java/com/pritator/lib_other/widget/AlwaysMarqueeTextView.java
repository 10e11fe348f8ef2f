/*
 * Text view whose isFocused override always returns true, so any TextView logic that checks focus,
 * such as marquee scrolling, acts as if the view held focus. Each constructor calls setSe after
 * the superclass has finished its setup.
 */
package com.pritator.lib_other.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终获取焦点的TextView
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {
    public AlwaysMarqueeTextView(final Context context) {
        super(context);
        setSe();
    }

    public AlwaysMarqueeTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setSe();
    }

    public AlwaysMarqueeTextView(final Context context, final AttributeSet attrs,
                                 final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSe();
    }

    public void setSe() {
    }

    /**
     * Only the answer to isFocused changes; requestFocus and focus events are not overridden here.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
