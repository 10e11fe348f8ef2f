/*
 * Lists the companies at one job fair, ten per page, for the fair id passed in the "id" extra.
 * initData resets to page 1 and clears mDataList, load-more bumps pageNo, and each reply appends
 * rows until the number held matches the server's total. Each row lists the company's positions
 * with head counts. Tapping the company name opens its details, and tapping the row opens its
 * position list; both pass the row's id.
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
import pritator.jx.yt.phone.bean.GetJobCoListBean;
import pritator.jx.yt.phone.databinding.ActivityJobFairCompnyBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.JobFairParamList;
import pritator.jx.yt.phone.utils.XRefreshViewUtils;

/**
 * 公司列表
 */
public class JobFairCompnyListActivity extends BaseActivity {
    private ActivityJobFairCompnyBinding binding;
    private ListAdapter adapter;
    private int pageNo;
    private List<GetJobCoListBean> mDataList = new ArrayList<>();
    /**
     * Job fair id from the caller, sent with every page request.
     */
    private String id;

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("招聘会列表");
    }

    @Override
    public void initUI() {
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_fair_compny);
        // The adapter draws from mDataList and calls setListener for each row view with that row's
        // position.
        adapter = new ListAdapter<GetJobCoListBean>(context, mDataList, R.layout.item_fair_company_layout, 3) {
            @Override
            protected void setListener(View view, final int position) {
                TextView tv_job = view.findViewById(R.id.tv_job);
                TextView tv_name = view.findViewById(R.id.tv_name);
                // Builds "name(hireNum人)、" for each position, then drops the trailing "、". For
                // example, A with 3 and B with 5 give "A(3人)、B(5人)". fairPositionVos must be
                // non-null, and an empty list clears tv_job.
                if(mDataList.get(position).fairPositionVos.size()>0){
                    String pName="";
                    for (int i = 0; i <mDataList.get(position).fairPositionVos.size(); i++) {
                        pName+=mDataList.get(position).fairPositionVos.get(i).name+"("+mDataList.get(position).fairPositionVos.get(i).hireNum+"人)、";
                    }
                    // substring drops the final "、", which is one character.
                    tv_job.setText(pName.substring(0,pName.length()-1));
                } else {
                    tv_job.setText("");
                }
                // The position is captured when the row is bound, so the click opens the company
                // shown in that row.
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(JobFairCompnyListActivity.this, CompanyDetailActivity.class);
                        intent.putExtra("id",mDataList.get(position).id);
                        startActivity(intent);
                    }
                });
            }

        };
        binding.lv.setAdapter(adapter);
        XRefreshViewUtils.configXRfreshView(binding.xrvRefresh, true, new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-to-refresh starts over from page 1.
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilent) {
                pageNo++;
                // Clears any earlier load-complete state before fetching the next page.
                binding.xrvRefresh.setLoadComplete(false);
                getJobCoList();
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }
        });

    }

    @Override
    public void initData() {
        // Clearing before the fetch stops a refresh from appending page 1 after the old rows.
        mDataList.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        getJobCoList();
    }

    @Override
    public void addListeners() {
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //职位列表
                Intent intent = new Intent(JobFairCompnyListActivity.this, PositionListActivity.class);
                // Sends the same row id as the company-name click, here to PositionListActivity.
                intent.putExtra("id", mDataList.get(position).id);
                startActivity(intent);
            }
        });
    }

    private void getJobCoList() {
        JobFairParamList paramList = new JobFairParamList();
        paramList.id = id;
        // With 10 rows per page, a total of 23 arrives as 10, 10 and 3 rows. After the third page
        // mDataList holds 23 and load-more is switched off.
        paramList.pagesize = 10;
        paramList.pageno = pageNo;
        IntegrationRequestImpl.getInstance().getJobCoList(paramList, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                binding.xrvRefresh.stopRefresh();
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                if (bean.isSuccess()) {
                    ReplyListResultBean<List<GetJobCoListBean>> hireJobVo = (ReplyListResultBean) bean.data;
                    // A count of 0 means the fair has no companies, so the empty view rlNo
                    // replaces the list.
                    if (hireJobVo.count != 0) {
                        binding.xrvRefresh.setVisibility(View.VISIBLE);
                        binding.rlNo.setVisibility(View.GONE);
                        mDataList.addAll(hireJobVo.data);
                        adapter.notifyDataSetChanged();
                        if (mDataList.size() == hireJobVo.count) {
                            binding.xrvRefresh.setLoadComplete(true, false);
                        } else {
                            binding.xrvRefresh.stopLoadMore();
                        }
                    } else {
                        binding.rlNo.setVisibility(View.VISIBLE);
                        binding.xrvRefresh.setVisibility(View.GONE);
                    }
                } else {
                    // On a failed reply the list is hidden if no rows are loaded, and the server
                    // message is shown. The empty view stays as it was.
                    binding.xrvRefresh.stopLoadMore();
                    if (mDataList.isEmpty()) {
                        binding.xrvRefresh.setVisibility(View.GONE);
                    }
                    ToastUtils.showToast(context, bean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
                // Errors end both spinners and step pageNo back, leaving the loaded rows as they are.
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.stopLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        }));
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }
}
