/*
 * Shows a paged list of job fairs and opens a fair's company list when a row is tapped. initData
 * resets to page 1, empties the list and fetches. Load-more bumps pageNo and fetches the next
 * page, whose rows are appended to mDataList, the list the adapter draws from. The total count in
 * each reply decides whether more pages are offered or the empty view is shown. A failed request
 * steps pageNo back so the same page is asked for again.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetJobFairListBean;
import pritator.jx.yt.phone.databinding.ActivityJobfairBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetJobListParam;
import pritator.jx.yt.phone.utils.XRefreshViewUtils;

public class JobFairActivity extends BaseActivity {
    private ListAdapter adapter;
    /**
     * Shared with the adapter. Rows are added or cleared here and then notifyDataSetChanged is
     * called, which keeps the drawn rows in step with the list.
     */
    private List<GetJobFairListBean> mDataList = new ArrayList<>();
    private ActivityJobfairBinding jobfairBinding;
    /**
     * One-based number of the last page requested.
     */
    private int pageNo;

    @Override
    public void initUI() {
        jobfairBinding = DataBindingUtil.setContentView(this, R.layout.activity_jobfair);
        adapter = new ListAdapter<GetJobFairListBean>(context, mDataList, R.layout.item_job_fair, 3) {
            @Override
            protected void setListener(View view, final int position) {
                TextView tv_status= view.findViewById(R.id.tv_status);
                // Rows whose status is exactly "进行中" get the golden colour and all others get
                // gray. status must be non-null.
                if(mDataList.get(position).status.equals("进行中")){
                    tv_status.setTextColor(getResources().getColor(R.color.c_golden));
                }else{
                    tv_status.setTextColor(getResources().getColor(R.color.c_gray_02));
                }
                TextView totaltText=view.findViewById(R.id.time);
                // Shows the period as beginTime, then "至", then endTime.
                totaltText.setText(mDataList.get(position).beginTime+"至"+mDataList.get(position).endTime);

            }
        };
        jobfairBinding.lv.setAdapter(adapter);
        XRefreshViewUtils.configXRfreshView(jobfairBinding.xrvRefresh, true, new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-to-refresh reloads from page 1 through initData.
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilent) {
                pageNo++;
                // Clears any earlier load-complete state before asking for the next page.
                jobfairBinding.xrvRefresh.setLoadComplete(false);
                getJobFairList();
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }
        });
    }

    @Override
    public void initData() {
        pageNo = 1;
        // The list is cleared and redrawn before the request, so rows from the previous load are
        // not shown twice.
        mDataList.clear();
        adapter.notifyDataSetChanged();
        getJobFairList();
    }

    @Override
    public void addListeners() {
        jobfairBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //招聘会公司列表
                Intent intent = new Intent(JobFairActivity.this, JobFairCompnyListActivity.class);
                // Passes the fair's id, which JobFairCompnyListActivity reads as "id" to load that
                // fair's companies.
                intent.putExtra("id", mDataList.get(position).id);
                startActivity(intent);
            }
        });
    }

    private void getJobFairList() {
        GetJobListParam param = new GetJobListParam();
        param.pageno = pageNo;
        IntegrationRequestImpl.getInstance().getJobFairList(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                jobfairBinding.xrvRefresh.stopRefresh();
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                if (bean.isSuccess()) {
                    ReplyListResultBean<List<GetJobFairListBean>> listResultBean = (ReplyListResultBean) bean.data;
                    // count is the server's total across all pages, not the size of this page.
                    // Once the rows held equal it, for example 25 rows against a total of 25,
                    // load-more is switched off; otherwise only the load-more spinner stops.
                    if (listResultBean.count != 0) {
                        jobfairBinding.rlNo.setVisibility(View.GONE);
                        jobfairBinding.xrvRefresh.setVisibility(View.VISIBLE);
                        mDataList.addAll(listResultBean.data);
                        adapter.notifyDataSetChanged();
                        if (mDataList.size() == listResultBean.count) {
                            jobfairBinding.xrvRefresh.setLoadComplete(true, false);
                        } else {
                            jobfairBinding.xrvRefresh.stopLoadMore();
                        }
                    } else {
                        jobfairBinding.xrvRefresh.setVisibility(View.GONE);
                        jobfairBinding.rlNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed reply hides the list even when earlier pages are loaded.
                    jobfairBinding.xrvRefresh.setVisibility(View.GONE);
                    ToastUtils.showToast(context, bean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
                // Undoing the increment from onLoadMore makes the next load-more ask for the
                // failed page again. pageNo is never stepped below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                jobfairBinding.xrvRefresh.stopRefresh();
                jobfairBinding.xrvRefresh.stopLoadMore();
            }
        }));
    }

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("招聘会信息");

    }

    @Override
    public void onEventMessage(EventMessage message) {

    }
}
