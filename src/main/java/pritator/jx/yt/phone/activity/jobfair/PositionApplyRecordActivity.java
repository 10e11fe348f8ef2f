/*
 * Shows the signed-in account's job applications as a paged list with pull-to-refresh and
 * load-more. initUI builds the adapter and the refresh listener. initData resets to page one, and
 * getApplyJobList then fetches a page for the account id stored in shared preferences and appends
 * it to mDataList. pageNo and mDataList are shared by refresh, load-more and the error handler,
 * and a refresh restarts from page one with an empty list. Tapping a row opens the job detail
 * marked as coming from the apply record, and a back-to-top label appears once the list has
 * scrolled past its first row.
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
import pritator.jx.yt.phone.databinding.ActivityPositionApplyRecordBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetJobListParam;
import pritator.jx.yt.phone.utils.XRefreshViewUtils;

/**
 * 职位申请记录
 */
public class PositionApplyRecordActivity extends BaseActivity {
    private ActivityPositionApplyRecordBinding binding;

    private ListAdapter adapter;
    private List<GetJobListBean> mDataList = new ArrayList<>();
    /**
     * Page to request next, starting at 1. Load-more raises it before the request, and onErr
     * lowers it again after a failed page.
     */
    private int pageNo = 1;

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("职位申请记录");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_position_apply_record);
        // Each row shows the salary range, then the area, education and seniority, and the apply
        // time. The apply label is hidden on this screen.
        adapter = new ListAdapter<GetJobListBean>(context, mDataList, R.layout.item_job_inforlayout, 3) {
            @Override
            protected void setListener(View convertView, final int position) {
                TextView tv_salary = convertView.findViewById(R.id.tv_salary);
                TextView tv_select = convertView.findViewById(R.id.tv_select);
                TextView tv_time = convertView.findViewById(R.id.tv_time);
                TextView tv_apply = convertView.findViewById(R.id.tv_apply);
                tv_salary.setText(mDataList.get(position).salaryMin + " - " + mDataList.get(position).salaryMax + "元/月");
                tv_select.setText(mDataList.get(position).areaIdName + "         " + mDataList.get(position).educationName + "         " + mDataList.get(position).workingSeniorityName);
                tv_time.setText(mDataList.get(position).applyTime);
                tv_apply.setVisibility(View.GONE);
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
                // The page is raised before the request so the reply is appended as the next page.
                // setLoadComplete(false, false) first clears any earlier end-of-list state.
                pageNo++;
                binding.xrvRefresh.setLoadComplete(false, false);
                getApplyJobList();
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }
        });
    }

    @Override
    public void initData() {
        // Resetting the page and clearing the rows before the request keeps a refresh from
        // appending page one after the old rows.
        pageNo = 1;
        mDataList.clear();
        adapter.notifyDataSetChanged();
        getApplyJobList();
    }

    private void getApplyJobList() {
        GetJobListParam getJobListParam = new GetJobListParam();
        getJobListParam.pageno = pageNo;
        getJobListParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().getApplyJobList(getJobListParam, new ProgressSubscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                // The refresh indicator is stopped on every reply, whether or not it succeeded.
                binding.xrvRefresh.stopRefresh();
                ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>> baseResultBean = (ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>) result;
                if (baseResultBean.isSuccess()) {
                    if (baseResultBean.data.count != 0) {
                        binding.xrvRefresh.setVisibility(View.VISIBLE);
                        binding.rlNo.setVisibility(View.GONE);
                        mDataList.addAll(baseResultBean.data.data);
                        adapter.notifyDataSetChanged();
                        // count is the server total over all pages. E.g., with 25 in all, after
                        // pages of 10, 10 and 5 the list holds 25, so loading is marked complete.
                        // At 20 of 25 only the load-more indicator stops, and more can still be
                        // loaded.
                        int total = baseResultBean.data.count;
                        if (mDataList.size() == total) {
                            binding.xrvRefresh.setLoadComplete(true, false);
                        } else {
                            binding.xrvRefresh.stopLoadMore();
                        }
                    } else {
                        // A total of zero hides the list and shows the empty-state view instead.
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
                // Errors stop the indicators. The rows are kept, and a failed load-more page is
                // handed back so the next load-more asks for it again.
                if (pageNo > 1) {
                    pageNo--;
                }
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.stopLoadMore();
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
                Intent intent = new Intent(PositionApplyRecordActivity.this, JobFairDetailActivity.class);
                // The row's id and an applyRecord marker are passed to the detail screen.
                intent.putExtra("id", mDataList.get(position).id);
                intent.putExtra("applyRecord", "applyRecord");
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
