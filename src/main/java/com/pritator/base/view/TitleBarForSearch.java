/*
 * Adds nothing to TitleBar: each constructor passes its arguments straight to the matching parent
 * constructor, so it lays out and behaves exactly like the parent.
 */
package com.pritator.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 搜索界面的标题栏: 就是 {@link TitleBar}, 界面用 setCustomTitle 放入搜索框、addAction 放入 "搜索"。
 */
public class TitleBarForSearch extends TitleBar {

    public TitleBarForSearch(Context context) {
        super(context);
    }

    public TitleBarForSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarForSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
