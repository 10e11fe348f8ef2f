/*
 * Stand-in for XRefreshView (com.andview.refreshview), which no registry serves: a footer that an
 * XRefreshView shows under its content, saying that more rows are loading or that there are no
 * more. Plain text lines, built in code.
 */
package com.andview.refreshview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class NoMoreDataFooterView extends TextView {

    public NoMoreDataFooterView(Context context) {
        this(context, null);
    }

    public NoMoreDataFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    /** complete: every row is loaded; else a page is loading. */
    public void showState(boolean complete) {
        setText(complete ? "没有更多数据了" : "正在加载…");
    }
}
