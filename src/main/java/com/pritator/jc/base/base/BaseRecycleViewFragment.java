package com.pritator.jc.base.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldw.project.lib_electronicssc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment twin of BaseRecycleViewActivity: a paged list with pull-to-refresh and load more.
 * The adapter of setRecycleViewAdapter may be null while the fragment has no activity; every use
 * below then does nothing.
 */
public abstract class BaseRecycleViewFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    public static final int STATUS_LET_ME_HANDLE = 1;
    public static final int STATUS_HIDE_END = 4;
    public static final int STATUS_SHOW_END = 5;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean isRefresh = true;
    public int currentPageNo = 1;
    private boolean isFristShowFragment = true;

    /**
     * Called many times below, so it must return the same adapter instance each time.
     */
    public abstract BaseQuickAdapter<Object, BaseViewHolder> setRecycleViewAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.essc_fragment_common_list_view;
    }

    public boolean isFristShowFragment() {
        return isFristShowFragment;
    }

    public void setFristShowFragment(boolean fristShowFragment) {
        isFristShowFragment = fristShowFragment;
    }

    /**
     * Whether the next setListData2 call takes the refresh branch; onRefresh sets it, load more
     * clears it.
     */
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View view = requireView();
        mRecyclerView = view.findViewById(R.id.rv_common_list_view);
        mSwipeRefreshLayout = view.findViewById(R.id.srl_common_swipe);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        BaseQuickAdapter<Object, BaseViewHolder> adapter = setRecycleViewAdapter();
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            adapter.setOnItemClickListener(this);
        }
    }

    public void refreshData() {
        setRefreshing(true);
        currentPageNo = 1;
        BaseQuickAdapter<Object, BaseViewHolder> adapter = setRecycleViewAdapter();
        if (adapter != null) {
            adapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        refreshData();
    }

    public void refreshComplete() {
        isRefresh = false;
        setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
    }

    /**
     * The list is replaced on load more too, so callers pass every item loaded so far. Fewer than
     * 10 items after a refresh means the end is reached.
     */
    public void setListData(boolean isRefresh, List<Object> data, int status) {
        currentPageNo++;
        setRefreshing(false);
        BaseQuickAdapter<Object, BaseViewHolder> adapter = setRecycleViewAdapter();
        if (adapter == null) {
            return;
        }
        int size = data.size();
        if (data.isEmpty()) {
            adapter.setNewData(new ArrayList<>(data));
            if (mRecyclerView != null && mRecyclerView.getParent() instanceof ViewGroup) {
                adapter.setEmptyView(R.layout.essc_layout_empty_view, (ViewGroup) mRecyclerView.getParent());
            }
            return;
        }
        if (isRefresh) {
            adapter.setNewData(new ArrayList<>(data));
        } else {
            adapter.replaceData(data);
        }
        if (size < 10) {
            if (isRefresh) {
                mRecyclerView.smoothScrollToPosition(0);
                adapter.loadMoreEnd(false);
            }
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Shows the error view (a click on it runs clickListener) and puts the footer in its failed
     * state.
     */
    public void requestErrorView(View.OnClickListener clickListener) {
        setRefreshing(false);
        BaseQuickAdapter<Object, BaseViewHolder> adapter = setRecycleViewAdapter();
        if (adapter == null || mRecyclerView == null || !(mRecyclerView.getParent() instanceof ViewGroup)) {
            return;
        }
        View errorView = LayoutInflater.from(mRecyclerView.getContext()).inflate(
                R.layout.essc_layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.setEmptyView(errorView);
        errorView.setOnClickListener(clickListener);
        adapter.loadMoreFail();
    }

    /**
     * Like BaseRecycleViewActivity.setListData2: data is the whole loaded list, totalNumberInServer
     * the server's total; reaching it ends paging. showType[0] may be STATUS_HIDE_END or
     * STATUS_SHOW_END (the default).
     */
    public void setListData2(List<Object> data, int totalNumberInServer, boolean afterReFreshIsShowEnd, Integer... showType) {
        setListData(isRefresh, data, STATUS_LET_ME_HANDLE);
        boolean hide = showType != null && showType.length > 0 && showType[0] != null && showType[0] == STATUS_HIDE_END;
        if (isRefresh && !data.isEmpty() && data.size() < 10) {
            loadMoreEnd(!afterReFreshIsShowEnd || hide);
        } else if (!data.isEmpty() && data.size() >= totalNumberInServer) {
            loadMoreEnd(hide);
        } else if (!data.isEmpty()) {
            BaseQuickAdapter<Object, BaseViewHolder> adapter = setRecycleViewAdapter();
            if (adapter != null) {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * loadMoreEnd(false) shows the end footer, loadMoreEnd(true) hides it.
     */
    private void loadMoreEnd(boolean gone) {
        BaseQuickAdapter<Object, BaseViewHolder> adapter = setRecycleViewAdapter();
        if (adapter != null) {
            adapter.loadMoreEnd(gone);
        }
    }

    private void setRefreshing(boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }
}
