/*
 * Lists the entries of one category in pages of 20 and opens a tapped entry in one of two web page
 * screens. The category codes arrive as a Serializable GetTitlesParam inside a bundle extra.
 * initData reads them and calls refreshData, which resets the page counter and the list before
 * getTitles sends the request. Pull-up loading raises the page and calls getTitles again.
 * getTitlesResult then appends each page to mLists, the same list that backs ListAdapter.
 * Pull-down refresh is switched off on the view.
 */
package pritator.jx.yt.phone.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.NoMoreDataFooterView;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseTotalResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.user.WebPageLoadActivity;
import pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetTitlesBean;
import pritator.jx.yt.phone.databinding.ActivityMoreFunctionBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetTitlesParam;

public class MoreFunctionActiivity extends BaseActivity {
    private static final String TAG = MoreFunctionActiivity.class.getSimpleName();

    private ActivityMoreFunctionBinding binding;
    private ListAdapter mAdapter;
    /**
     * The adapter holds this same list object, so the code only clears it or appends to it and
     * never replaces it.
     */
    private List<GetTitlesBean.DataBean> mLists = new ArrayList<>();
    private String typecode;
    private String usertype;
    /**
     * Holds the 1-based page number sent as pageno. refreshData sets it to 1 and load-more raises
     * it. A failed request on a later page lowers it again.
     */
    private int pagNo;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_function);
        BaseApplication.pushApplyActivity(this);

        mAdapter = new ListAdapter(this, mLists, R.layout.item_gv_right_arrow_select, 1);
        binding.lv.setAdapter(mAdapter);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks on an empty list are ignored. A null entry shows a dialog instead of
                // opening a page.
                if (mLists != null && mLists.size() > 0) {
                    //网页加载
                    LogUtils.d("=========================");
                    GetTitlesBean.DataBean dataBean = mLists.get(position);
                    if (dataBean != null) {
                        // isfirst is always false here, so in jumpToWeb only position 0 leads to
                        // WebPageLoadTwoActivity.
                        jumpToWeb(false, position, dataBean.getName(), dataBean.getUrl());
                    } else {
                        DialogUtils.showDialog(MoreFunctionActiivity.this, "未查询到相关信息", null);
                    }
                }
            }
        });

        //设置 XRefreshView 的一些属性
        final XRefreshView xrvRefresh = binding.xrvRefresh;
        xrvRefresh.setPullRefreshEnable(false);  //设置是否可以下拉刷新
        xrvRefresh.setPullLoadEnable(true);   //设置是否可以上拉加载
        xrvRefresh.setMoveHeadWhenDisablePullRefresh(false);  //如果不设置true 当下拉刷新禁用后看不到Header
        xrvRefresh.setAutoRefresh(false);   //设置是否在初始化完成后自动刷新
        xrvRefresh.setCustomFooterView(new NoMoreDataFooterView(this));  //添加一个自定义的脚式样

        //设置 XRefreshViewListener 监听器
        xrvRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //下拉刷新逻辑
                refreshData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //上拉加载更多逻辑
                pagNo++;
                // The load-complete flag is cleared before each page request. getTitlesResult sets
                // it again once the list reaches the server's total.
                binding.xrvRefresh.setLoadComplete(false);
                getTitles();
            }

            @Override
            public void onRelease(float direction) {
                //下拉或上拉释放逻辑
                super.onRelease(direction);
                // A positive direction is a pull down and anything else is a pull up; each release
                // shows a matching toast.
                if (direction > 0) {
                    ToastUtils.showToast(MoreFunctionActiivity.this, "下拉");
                } else {
                    ToastUtils.showToast(MoreFunctionActiivity.this, "上拉");
                }
            }
        });

        //设置 AbsListView 的一些监听事件
        xrvRefresh.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                LogUtils.i("onScrollStateChanged");
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                LogUtils.i("onScroll");
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without this bundle, nothing is requested and the list stays empty. typecode and
            // usertype are kept so every later page request asks for the same category.
            Bundle bundle = intent.getBundleExtra("intent_gettitlesparam");
            if (bundle != null) {
                GetTitlesParam getTitlesParam = (GetTitlesParam) bundle.getSerializable("bundle_gettitlesparam");
                typecode = getTitlesParam.typecode;
                usertype = getTitlesParam.usertype;
                refreshData();
            }
        }
    }

    //刷新
    private void refreshData() {
        // Resetting to page 1 and clearing the list before the request keeps rows from an earlier
        // load out of the new first page.
        pagNo = 1;
        mLists.clear();
        binding.xrvRefresh.setLoadComplete(false);
        getTitles();
    }

    /**
     * 网页跳转
     *
     * @param isfirst
     * @param position
     * @param title
     * @param url
     */
    private void jumpToWeb(boolean isfirst, int position, String title, String url) {
        Intent intent = null;
        // Position 0, or position 1 when isfirst is true, goes to WebPageLoadTwoActivity. Any
        // other position, for example 2, goes to WebPageLoadActivity.
        if (position == 0 || (position == 1 && isfirst)) {
            intent = new Intent(getActivity(), WebPageLoadTwoActivity.class);
        } else {
            intent = new Intent(getActivity(), WebPageLoadActivity.class);
        }

        intent.putExtra("news_title", title);
        // The content extra is always an empty string; only the title and url carry data.
        intent.putExtra("news_content", "");
        intent.putExtra("news_url", url);
        startActivity(intent);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.more_function);
    }

    @Override
    public void addListeners() {

    }

    /**
     * Builds a new request from the stored codes and the current pagNo, with a fixed page size of
     * 20. The reply comes back through the listener below.
     */
    private void getTitles() {
        final GetTitlesParam getTitlesParam = new GetTitlesParam();
        getTitlesParam.typecode = typecode;
        getTitlesParam.usertype = usertype;
        getTitlesParam.pageno = pagNo;
        getTitlesParam.pagesize = 20;
        IntegrationRequestImpl.getInstance().getTitles(getTitlesParam, new ProgressSubscriber<>(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object object) {
                // On a reply, the refresh indicator stops first, then getTitlesResult handles
                // paging and the empty state.
                binding.xrvRefresh.stopRefresh();
                getTitlesResult(object);
            }

            @Override
            public void onErr(Throwable e) {
                // The page rolls back only above 1. If page 3 fails, pagNo returns to 2, so the
                // next load-more asks for page 3 again; page 1 is never lowered to 0.
                if (pagNo > 1) {
                    pagNo--;
                }
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.stopLoadMore();
            }
        }));
    }

    private void getTitlesResult(Object object) {
        // A null reply is shown as a network error dialog and leaves the list unchanged.
        if (object == null) {
            DialogUtils.showDialog(this, R.string.tip_network_error, null);
            return;
        }

        ReplyBaseTotalResultBean baseBean = (ReplyBaseTotalResultBean) object;
        if (baseBean.isSuccess()) {
            binding.lv.setVisibility(View.VISIBLE);
            binding.xrvRefresh.setVisibility(View.VISIBLE);
            binding.lltEmpty.setVisibility(View.GONE);

            // count is the total reported by the server. With count 45, the list holds 20, 40 and
            // then 45 entries after each page, and only at 45 is loading marked complete.
            int count = ((GetTitlesBean) baseBean.data).getCount();
            GetTitlesBean getTitlesBean = (GetTitlesBean) baseBean.data;
            mLists.addAll(getTitlesBean.getData());
            mAdapter.notifyDataSetChanged();
            if (mLists.size() == count) {
                //加载完成
                binding.xrvRefresh.setLoadComplete(true);
            } else {
                // Ending the current load here lets the next pull-up request the following page.
                binding.xrvRefresh.stopLoadMore();
            }
        } else {
            // An unsuccessful reply hides the list and shows the empty view with the server's
            // message, or blank text when there is none.
            binding.lv.setVisibility(View.GONE);
            binding.xrvRefresh.setVisibility(View.GONE);
            binding.lltEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(TextUtils.isEmpty(baseBean.message) ? "" : baseBean.message);
        }
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
