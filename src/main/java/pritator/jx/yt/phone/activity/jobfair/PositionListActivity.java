/*
 * Lists the recruiting positions for the id passed in by the caller and opens a position's detail
 * when its row is tapped. initUI reads the id and binds the adapter to mDataList. initData makes a
 * single request for up to 1000 positions, and the reply appends its rows to that list.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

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
import pritator.jx.yt.phone.bean.GetCoPosListBean;
import pritator.jx.yt.phone.databinding.ActivityPositionListBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetJobListParam;

/**
 * 招聘岗位列表
 */
public class PositionListActivity extends BaseActivity {
    private ActivityPositionListBinding binding;

    private ListAdapter adapter;
    private List<GetCoPosListBean> mDataList = new ArrayList<>();
    /**
     * Taken from the launching intent's "id" extra and sent as the request's id. It is null if the
     * caller sent none.
     */
    private String id;

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("招聘岗位列表");
    }

    @Override
    public void initUI() {
        id = getIntent().getStringExtra("id");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_position_list);
        adapter = new ListAdapter<GetCoPosListBean>(context, mDataList, R.layout.item_fair_position_list, 3) {
            @Override
            protected void setListener(View convertView, int position) {
                TextView tv_salary = convertView.findViewById(R.id.tv_salary);
                // Only the salary text is set here, joining salaryMin and salaryMax as "min -
                // max元/月".
                tv_salary.setText(mDataList.get(position).salaryMin + " - " + mDataList.get(position).salaryMax + "元/月");
            }
        };
        binding.lv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getCoPosList();
    }

    //企业招聘岗位列表（所有）
    private void getCoPosList() {
        GetJobListParam param = new GetJobListParam();
        param.id = id;
        // A page size of 1000 with no page number asks for the positions in one request, so this
        // screen has no load-more.
        param.pagesize = 1000L;
        IntegrationRequestImpl.getInstance().getCoPosList(param, new ProgressSubscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetCoPosListBean>>>>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean<ReplyListResultBean<List<GetCoPosListBean>>> baseResultBean = (ReplyBaseResultBean<ReplyListResultBean<List<GetCoPosListBean>>>) result;
                if (baseResultBean.isSuccess()) {
                    // An empty result is reported through the server message, not an empty-state
                    // view. Rows are appended without clearing, so each call adds to what is
                    // shown.
                    if (baseResultBean.data.data.size() > 0) {
                        mDataList.addAll(baseResultBean.data.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(context, baseResultBean.message);
                    }
                } else {
                    ToastUtils.showToast(context, baseResultBean.message);
                }
            }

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
                // Positions open JobFairDetailTwoActivity with the row's id.
                Intent intent = new Intent(PositionListActivity.this, JobFairDetailTwoActivity.class);
                intent.putExtra("id", mDataList.get(position).id);
                startActivity(intent);
            }
        });
    }
}
