package com.pritator.jc.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标题栏: 与 {@link com.pritator.base.view.TitleBar} 是同一个, 这里沿用 jc.base 的包名 (jc BaseActivity 与其布局用它)。
 */
public class TitleBar extends com.pritator.base.view.TitleBar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
