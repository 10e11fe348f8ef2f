package pritator.jx.yt.phone.activity.training;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.NoMoreDataFooterView;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.SelectMessageListBean;
import pritator.jx.yt.phone.databinding.ActivityTrainRecordBinding;
import pritator.jx.yt.phone.databinding.LayoutLvBottomBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.SelectMessageListParam;

/**
 * Paged list of the user's training sign-up records. The adapter shares mDataList, so the list is
 * always changed in place and never replaced.
 */
public class TrainRecordActivity extends BaseActivity {

    private ActivityTrainRecordBinding binding;
    private LayoutLvBottomBinding bottomBinding;

    private List<SelectMessageListBean> mDataList = new ArrayList<>();

    /**
     * Page index sent as pageno, starting at 1. It is reset to 1 on refresh, incremented before
     * each load-more request and stepped back when that request fails.
     */
    private int pagNo;//当前页数
    private ListAdapter adapter;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("培训报名记录");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_record);
        // The adapter holds this same list instance, so clear and addAll become visible after
        // notifyDataSetChanged.
        adapter = new ListAdapter(context, mDataList, R.layout.item_train_record_layout, 1);
        binding.lvTrain.setAdapter(adapter);

        bottomBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_lv_bottom, null, false);

        XRefreshView xrvRefresh = binding.xrvRefresh;
        xrvRefresh.setPullRefreshEnable(true);
        xrvRefresh.setPullLoadEnable(true);
        xrvRefresh.setMoveHeadWhenDisablePullRefresh(false);
        //关闭自动刷新
        xrvRefresh.setAutoRefresh(false);
        xrvRefresh.setCustomFooterView(new NoMoreDataFooterView(this));
        xrvRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Advance the page before the request so selectApply asks for the next page.
                pagNo++;
                // Clear the complete state left by an earlier reply so the footer can load again.
                binding.xrvRefresh.setLoadComplete(false);
                selectApply();
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }
        });
    }

    @Override
    public void initData() {
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The page and the list are reset before the request so the reply is appended to an empty
        // list; the adapter is told at once, so no row of the old list stays shown.
        pagNo = 1;
        mDataList.clear();
        adapter.notifyDataSetChanged();
        binding.xrvRefresh.setLoadComplete(false);
        selectApply();

    }


    /**
     * 查询培训清单
     */
    private void selectApply() {
        SelectMessageListParam param = new SelectMessageListParam();
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.channelcode = "App";
        param.pageno = pagNo;
        // The page size is fixed at 10. The total count in the reply, not the page size, decides
        // when loading stops.
        param.pagesize = 10;

        IntegrationRequestImpl.getInstance().selectApply(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                // The pull-down indicator is stopped on every reply, whether it succeeded or not.
                binding.xrvRefresh.stopRefresh();
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                // On a refresh, a failed reply or a total count of 0 hides the list and shows the
                // empty-state view. On a load-more it keeps the rows shown, stops the footer and
                // steps pagNo back so the page is asked for again, as onErr does.
                if (bean.isSuccess() && ((ReplyListResultBean) bean.data).count != 0) {
                    binding.lvTrain.setVisibility(View.VISIBLE);
                    binding.xrvRefresh.setVisibility(View.VISIBLE);
                    binding.rlNo.setVisibility(View.GONE);

                    // count is the total across all pages. For example, 23 records arrive as pages
                    // of 10, 10 and 3, and after the third page the list holds 23.
                    int count = ((ReplyListResultBean<List<SelectMessageListBean>>) bean.data).count;
                    mDataList.addAll(((ReplyListResultBean<List<SelectMessageListBean>>) bean.data).data);
                    adapter.notifyDataSetChanged();
                    // Loading is marked complete only when the accumulated size equals count
                    // exactly. Otherwise the footer stays ready for another page.
                    if (mDataList.size() == count) {
                        binding.xrvRefresh.setLoadComplete(true);
                    } else {
                        binding.xrvRefresh.stopLoadMore();
                    }
                } else if (pagNo > 1) {
                    pagNo--;
                    binding.xrvRefresh.stopLoadMore();
                } else {
                    binding.lvTrain.setVisibility(View.GONE);
                    binding.xrvRefresh.setVisibility(View.GONE);
                    binding.rlNo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErr(Throwable e) {
                // On error both indicators stop, pagNo is stepped back so the failed page is
                // requested again, and the list keeps what it already had.
                if (pagNo > 1) {
                    pagNo--;
                }
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.stopLoadMore();
            }
        }));
    }


    @Override
    public void addListeners() {

        binding.lvTrain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TrainRecordActivity.this, TrainDetailActivity.class);
                // position indexes mDataList directly, so the list must keep the same order as the
                // adapter rows.
                intent.putExtra("trainId", mDataList.get(position).trainId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }
}
