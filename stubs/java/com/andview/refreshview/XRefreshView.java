/*
 * Stand-in for XRefreshView (com.andview.refreshview), which no registry serves: a vertical
 * container around one content view (a ListView or RecyclerView from the layout) that offers
 * pull-down refresh and load-more. Dragging the content down at its top and letting go asks the
 * listener to refresh; reaching the end of the list while scrolling, or dragging it up at its
 * end, asks it to load more. A plain line over the content tells that a refresh runs; the custom
 * footer under it tells that a page loads or that all is loaded.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.view.NoMoreDataFooterView;

public class XRefreshView extends LinearLayout {

    private final TextView headerView;
    private View contentView;
    private View footerView;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean moveHeadWhenDisablePullRefresh = true;
    private boolean autoRefresh = false;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadComplete;
    private boolean showNoMoreFooter = true;

    private XRefreshViewListener listener;
    private AbsListView.OnScrollListener absListViewScrollListener;
    private int listScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    private final int touchSlop;
    private float downY;
    private float dragY;
    private boolean dragging;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        headerView.setPadding(pad, pad, pad, pad);
        headerView.setText("正在刷新…");
        headerView.setVisibility(GONE);
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                setContentView(getChildAt(i));
                break;
            }
        }
    }

    private void setContentView(View view) {
        contentView = view;
        // The content takes the room left by the header and the footer.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
        view.setLayoutParams(params);
        if (view instanceof AbsListView) {
            ((AbsListView) view).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView list, int scrollState) {
                    listScrollState = scrollState;
                    if (absListViewScrollListener != null) {
                        absListViewScrollListener.onScrollStateChanged(list, scrollState);
                    }
                }

                @Override
                public void onScroll(AbsListView list, int first, int visible, int total) {
                    if (absListViewScrollListener != null) {
                        absListViewScrollListener.onScroll(list, first, visible, total);
                    }
                    if (listScrollState != SCROLL_STATE_IDLE && total > 0 && first + visible >= total) {
                        startLoadMore();
                    }
                }
            });
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRefresh) {
            post(new Runnable() {
                @Override
                public void run() {
                    startRefresh(false);
                }
            });
        }
    }

    // ----- settings

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        updateFooter();
    }

    /** Whether the content still follows a downward drag while pull refresh is off. */
    public void setMoveHeadWhenDisablePullRefresh(boolean moveHead) {
        moveHeadWhenDisablePullRefresh = moveHead;
    }

    /** Whether a refresh starts by itself once the view is shown. */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setCustomFooterView(View footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateFooter();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** Also told of the scrolling of a list content. */
    public void setOnAbsListViewScrollListener(AbsListView.OnScrollListener listener) {
        absListViewScrollListener = listener;
    }

    // ----- states

    private void startRefresh(boolean isPullDown) {
        if (!pullRefreshEnable || refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        headerView.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefresh(isPullDown);
        }
    }

    private void startLoadMore() {
        if (!pullLoadEnable || loadComplete || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        updateFooter();
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loadingMore = false;
        updateFooter();
    }

    /** hasComplete: every row is loaded, so no more is asked for until this is set back to false. */
    public void setLoadComplete(boolean hasComplete) {
        setLoadComplete(hasComplete, true);
    }

    /** As setLoadComplete(hasComplete); showNoMoreFooter false keeps the footer hidden when all is loaded. */
    public void setLoadComplete(boolean hasComplete, boolean showNoMoreFooter) {
        loadComplete = hasComplete;
        this.showNoMoreFooter = showNoMoreFooter;
        if (hasComplete) {
            loadingMore = false;
        }
        updateFooter();
    }

    private void updateFooter() {
        if (footerView == null) {
            return;
        }
        boolean shown = pullLoadEnable && (loadingMore || (loadComplete && showNoMoreFooter));
        footerView.setVisibility(shown ? VISIBLE : GONE);
        if (footerView instanceof NoMoreDataFooterView) {
            ((NoMoreDataFooterView) footerView).showState(loadComplete);
        }
    }

    // ----- drag

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && !contentView.canScrollVertically(-1)
                        && (pullRefreshEnable || moveHeadWhenDisablePullRefresh)) {
                    dragging = true;
                } else if (dy < -touchSlop && !contentView.canScrollVertically(1) && pullLoadEnable) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return event.getActionMasked() == MotionEvent.ACTION_DOWN && contentView != null;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragY = event.getY() - downY;
                if (dragY > 0 && !pullRefreshEnable && !moveHeadWhenDisablePullRefresh) {
                    dragY = 0;
                }
                contentView.setTranslationY(dragY / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragY = event.getY() - downY;
                contentView.setTranslationY(0);
                dragging = false;
                if (listener != null) {
                    listener.onRelease(dragY);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dragY > touchSlop) {
                        startRefresh(true);
                    } else if (dragY < -touchSlop) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    // ----- listener

    public interface XRefreshViewListener {
        /** isPullDown: the refresh came from a drag (false when it started by itself). */
        void onRefresh(boolean isPullDown);

        /** isSilence: the page is fetched without the footer showing it. */
        void onLoadMore(boolean isSilence);

        /** direction: how far the drag went, positive downward. */
        void onRelease(float direction);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }
    }
}
