package com.pritator.jc.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ldw.project.lib_electronicssc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging rule of the list fragments: after a refresh a short page ends the list, on load more
 * the list ends once it holds the server's total.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRecycleViewFragmentTest {

    public static class ListFragment extends BaseRecycleViewFragment {
        final BaseQuickAdapter<Object, BaseViewHolder> adapter =
                new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.essc_item_filter_view, new ArrayList<>()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                    }
                };

        @Override
        public BaseQuickAdapter<Object, BaseViewHolder> setRecycleViewAdapter() {
            return adapter;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
    }

    private ListFragment fragment;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new ListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    private static List<Object> items(int n) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < n; i++) list.add("item " + i);
        return list;
    }

    private LoadMoreView footer() {
        return fragment.adapter.getLoadMoreView();
    }

    @Test
    public void shortFirstPageEndsTheList() {
        fragment.onRefresh();
        fragment.setListData2(items(5), 5, true);
        assertEquals(5 + 1, fragment.adapter.getItemCount());
        assertEquals(LoadMoreView.STATUS_END, footer().getLoadMoreStatus());
        assertFalse(footer().isLoadEndGone());

        fragment.onRefresh();
        fragment.setListData2(items(3), 3, false);
        assertTrue(footer().isLoadEndGone());
    }

    @Test
    public void loadMoreEndsAtTheServerTotal() {
        fragment.onRefresh();
        fragment.setListData2(items(10), 25, true);
        assertEquals(LoadMoreView.STATUS_DEFAULT, footer().getLoadMoreStatus());

        fragment.onLoadMoreRequested();
        fragment.setListData2(items(20), 25, true);
        assertEquals(20 + 1, fragment.adapter.getItemCount());
        assertEquals(LoadMoreView.STATUS_DEFAULT, footer().getLoadMoreStatus());

        fragment.onLoadMoreRequested();
        fragment.setListData2(items(25), 25, true, BaseRecycleViewFragment.STATUS_HIDE_END);
        assertEquals(LoadMoreView.STATUS_END, footer().getLoadMoreStatus());
        assertTrue(footer().isLoadEndGone());
    }
}
