/*
 * Lists hospitals page by page. initData resets to page 1 with an empty list and asks for the
 * first page. Each load-more pull raises pagNo and asks for the next page. Every answer appends to
 * mDataList, which the ListAdapter shows as it is, so new rows appear after notifyDataSetChanged.
 * A failed page puts pagNo back so the next pull asks for it again, and a tap on a row starts
 * SelectDepartmentActivity for that hospital. binding and adapter are set in initUI and used by
 * the other methods, so initUI has to run first.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetAllHisInfoBean;
import pritator.jx.yt.phone.databinding.ActivitySelectHospitalBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetToPayListParam;

/**
 * 选择医院: the first step of an appointment (getAllHisInfo, paged). A hospital opens its
 * departments in SelectDepartmentActivity.
 */
public class SelectHospitalActivity extends BaseActivity {

    private ActivitySelectHospitalBinding binding;
    private final List<GetAllHisInfoBean> mDataList = new ArrayList<>();
    private ListAdapter<GetAllHisInfoBean> adapter;
    /**
     * The 1-based page last asked for; it goes up before a request and back down when that request
     * fails.
     */
    private int pagNo;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择医院");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_hospital);
        BaseApplication.pushApplyActivity(this);
        adapter = new ListAdapter<>(context, mDataList, R.layout.layout_hospital_select_item, 3);
        binding.lvHospital.setAdapter(adapter);
        // Only pulling up is enabled and the list is never refreshed from the top, so only
        // initData resets it.
        binding.xrvRefresh.setPullRefreshEnable(false);
        binding.xrvRefresh.setPullLoadEnable(true);
        binding.xrvRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                pagNo++;
                getAllHisInfo();
            }
        });
    }

    @Override
    public void initData() {
        pagNo = 1;
        mDataList.clear();
        getAllHisInfo();
    }

    @Override
    public void addListeners() {
        binding.lvHospital.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectHospitalActivity.this, SelectDepartmentActivity.class);
                intent.putExtra("hospital_id", mDataList.get(position).hospitalId);
                startActivity(intent);
            }
        });
    }

    private void getAllHisInfo() {
        GetToPayListParam param = new GetToPayListParam();
        param.channelcode = "App";
        param.pageno = pagNo;
        param.pagesize = 10;
        IntegrationRequestImpl.getInstance().getAllHisInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean<ReplyListResultBean<List<GetAllHisInfoBean>>>>() {
            @Override
            public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<GetAllHisInfoBean>>> result) {
                if (result.isSuccess() && result.data != null) {
                    // Appends rather than replaces, so pages pile up in order; initData clears the
                    // list before asking for page 1.
                    mDataList.addAll(result.data.data);
                    adapter.notifyDataSetChanged();
                    // Ends load-more once the rows held reach the server's count: with count 23
                    // and 10 a page, page 2 leaves 20 < 23, and page 3 makes 23 >= 23.
                    binding.xrvRefresh.setLoadComplete(mDataList.size() >= result.data.count);
                } else {
                    // Rolls the page back so the next pull asks for the same one: if page 3 fails,
                    // pagNo drops to 2 and the next onLoadMore raises it to 3 again. Page 1 is
                    // left alone, so pagNo never goes below 1.
                    if (pagNo > 1) pagNo--;
                    binding.xrvRefresh.stopLoadMore();
                    ToastUtils.showToast(context, result.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
                if (pagNo > 1) pagNo--;
                // stopLoadMore ends the footer's loading state without marking the list complete,
                // so the user can pull again to retry.
                binding.xrvRefresh.stopLoadMore();
            }
        }));
    }

    @Override
    public void onEventMessage(EventMessage msg) {
    }
}
