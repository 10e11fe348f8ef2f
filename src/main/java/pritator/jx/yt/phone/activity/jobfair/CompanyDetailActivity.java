/*
 * Shows a job-fair company's profile. It reads the company id from the launching intent, asks the
 * server for that company's details during initData, and binds the returned data into the layout.
 * An unsuccessful reply or an error leaves the layout unbound.
 */
package pritator.jx.yt.phone.activity.jobfair;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetCoDetailBean;
import pritator.jx.yt.phone.databinding.ActivityCompanyDetailBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.JobFairParam;

/**
 * 招聘会模块-公司简介页面
 */
public class CompanyDetailActivity extends BaseActivity {

    private ActivityCompanyDetailBinding binding;
    private String id;
    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("公司简介");
    }

    @Override
    public void initUI() {
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_detail);
    }

    @Override
    public void initData() {
        getCoDetail();
    }

    /**
     * 获取公司详情网络请求
     */
    private void getCoDetail(){
        // Only the id is set on the request parameters.
        JobFairParam param = new JobFairParam();
        param.id = id;
        IntegrationRequestImpl.getInstance().getCoDetail(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean>() {
            @Override
            public void onNext(ReplyBaseResultBean replyBaseResultBean) {
                if(replyBaseResultBean.isSuccess()){
                    // A successful reply's data is cast to the detail bean, and the layout fills
                    // from it through data binding.
                    GetCoDetailBean getCoDetailBean = (GetCoDetailBean)replyBaseResultBean.data;
                    binding.setData(getCoDetailBean);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
