/*
 * Shows the signed-in account's collected jobs as a paged list with pull-to-refresh and load-more,
 * and lets each row be removed from the collection. initData resets to page one, and
 * getCollectJobList fetches pages for the account id in shared preferences and appends them to
 * mDataList. A remove tap calls delCollectJob, and on success it reloads through initData, which
 * returns pageNo and the rows to page one. Tapping a row opens the job detail, and a back-to-top
 * label appears once the list is scrolled down.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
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
import pritator.jx.yt.phone.bean.GetJobListBean;
import pritator.jx.yt.phone.databinding.ActivityPositionCollectBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetJobListParam;
import pritator.jx.yt.phone.param.JobFairParam;
import pritator.jx.yt.phone.utils.XRefreshViewUtils;

/**
 * 职位收藏记录
 */
public class PositionCollectRecordActivity extends BaseActivity {
    private ActivityPositionCollectBinding binding;

    private ListAdapter adapter;
    private List<GetJobListBean> mDataList = new ArrayList<>();
    /**
     * Page to request next, starting at 1. It is shared by load-more, initData and the error
     * handler in getCollectJobList.
     */
    private int pageNo = 1;

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("职位收藏记录");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_position_collect);
        // Each row shows the salary range, then the area, education and seniority. On this screen
        // its apply label acts as the remove-from-collection button.
        adapter = new ListAdapter<GetJobListBean>(context, mDataList, R.layout.item_job_collect, 3) {
            @Override
            protected void setListener(View convertView, final int position) {
                TextView tv_salary = convertView.findViewById(R.id.tv_salary);
                TextView tv_select = convertView.findViewById(R.id.tv_select);
                TextView tvApply = convertView.findViewById(R.id.tv_apply);
                tv_salary.setText(mDataList.get(position).salaryMin + " - " + mDataList.get(position).salaryMax + "元/月");
                tv_select.setText(mDataList.get(position).areaIdName + "         " + mDataList.get(position).educationName + "         " + mDataList.get(position).workingSeniorityName);
                tvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //解除收藏
                        delCollectJob(mDataList.get(position).jobId, tvApply, position);
                    }
                });
            }
        };
        binding.lv.setAdapter(adapter);

        XRefreshViewUtils.configXRfreshView(binding.xrvRefresh, true, new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                initData();
            }

            @Override
            public void onLoadMore(boolean silence) {
                // The page is raised before the request so the reply is appended after the rows
                // already shown. The load-complete flag is cleared so the load-more indicator can
                // run.
                pageNo++;
                binding.xrvRefresh.setLoadComplete(false);
                getCollectJobList();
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
        mDataList.clear();
        adapter.notifyDataSetChanged();
        // Unlike a plain load-more, a reload also clears the end-of-list state, so load-more works
        // again after a removal or a refresh.
        binding.xrvRefresh.setLoadComplete(false);
        getCollectJobList();
    }

    private void getCollectJobList() {
        GetJobListParam getJobListParam = new GetJobListParam();
        getJobListParam.pageno = pageNo;
        getJobListParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().getCollectJobList(getJobListParam, new ProgressSubscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                // The refresh indicator is stopped on every reply, whether or not it succeeded.
                binding.xrvRefresh.stopRefresh();
                ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>> baseResultBean = (ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>) result;
                if (baseResultBean.isSuccess()) {
                    if (baseResultBean.data.count != 0) {
                        binding.rlNo.setVisibility(View.GONE);
                        binding.xrvRefresh.setVisibility(View.VISIBLE);
                        // count is the server total over all pages. E.g., with 12 collected jobs
                        // and pages of 10, the first reply leaves 10 of 12 and load-more stays
                        // open. The second reply brings 12 of 12, and loading is marked complete.
                        int total = baseResultBean.data.count;
                        mDataList.addAll(baseResultBean.data.data);
                        adapter.notifyDataSetChanged();
                        if (mDataList.size() == total) {
                            binding.xrvRefresh.setLoadComplete(true);
                        } else {
                            binding.xrvRefresh.stopLoadMore();
                        }
                    } else {
                        // A total of zero hides the list and shows the empty-state view, as
                        // happens after the last collected job is removed and the list reloads.
                        binding.xrvRefresh.setVisibility(View.GONE);
                        binding.rlNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a failed reply the list is hidden and the server message is shown. The
                    // empty-state view is left as it was.
                    binding.xrvRefresh.setVisibility(View.GONE);
                    ToastUtils.showToast(context, baseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                // Errors stop the indicators and step pageNo back after a failed load-more. The rows
                // are kept.
                if (pageNo > 1) {
                    pageNo--;
                }
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.stopLoadMore();
            }
        }));
    }

    /**
     * Removes the collected job with this jobId for the stored account. On success the row at the
     * given index is dropped locally and the list is reloaded from the first page.
     */
    private void delCollectJob(String id, final TextView textView, final int position) {
        JobFairParam param = new JobFairParam();
        param.jobId = id;
        // Only the job id and the stored account id are filled in, and channelcode is sent as
        // null.
        param.channelcode = null;
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().delCollectJob(param, new ProgressSubscriber<ReplyBaseResultBean<String>>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean<String> baseResultBean = (ReplyBaseResultBean<String>) result;
                if (baseResultBean.isSuccess()) {
                    // The server message is shown on success as well as on failure.
                    ToastUtils.showToast(context, baseResultBean.message);
                    // The row is removed by index, not by jobId. The list is then loaded again
                    // from the first page so the server pages and count stay in step.
                    mDataList.remove(position);
                    adapter.notifyDataSetChanged();
                    initData();
                } else {
                    ToastUtils.showToast(context, baseResultBean.message);
                }
            }

            // A failed removal leaves the list as it was and shows no message.
            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }

    @Override
    public void onEventMessage(EventMessage msg) {
    }


    @Override
    public void addListeners() {
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PositionCollectRecordActivity.this, JobFairDetailActivity.class);
                // Only the row's id is passed. Unlike the apply record screen, no applyRecord
                // marker is added.
                intent.putExtra("id", mDataList.get(position).id);
                startActivity(intent);
            }
        });
        binding.xrvRefresh.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top label shows once the first row has scrolled off, and it hides
                // again at the top.
                if (firstVisibleItem > 0) {
                    binding.tvUp.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUp.setVisibility(View.GONE);
                }
            }
        });
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the back-to-top label is handled here, and it scrolls the list back to its
                // first row.
                if (v.getId() == R.id.tv_up) {
                    binding.lv.smoothScrollToPosition(0);
                }
            }
        });
    }
}
