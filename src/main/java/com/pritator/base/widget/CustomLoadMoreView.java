/*
 * Supplies the adapter library's load-more footer: one layout and the ids of its loading,
 * load-failed and load-ended child views, which the LoadMoreView base shows according to the
 * current load state.
 */
package com.pritator.base.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pritator.base.R;

public class CustomLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.base_view_load_more2;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
