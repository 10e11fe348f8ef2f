/*
 * Shows a read-only job detail for a job-fair entry. initUI reads the "id" extra and inflates the
 * binding, then initData requests the detail with that id and the stored accountId. A successful
 * reply fills the binding and the hand-set summary, salary and requirement views; a failed reply
 * or an error leaves the screen as it was inflated. No click listeners are attached, so the page
 * offers no apply, collect or share actions.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetJobDetailBean;
import pritator.jx.yt.phone.databinding.ActivityJobFairDetail2Binding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.JobFairParam;

/**
 * 招聘详情页
 **/

public class JobFairDetailTwoActivity extends BaseActivity {
    /**
     * Job id from the "id" Intent extra, sent as id to getFairJobDetail.
     */
    private String id;
    private ActivityJobFairDetail2Binding binding;

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    public void initUI() {
        id = getIntent().getStringExtra("id");
        // getFairJobDetail later fills the binding returned here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_fair_detail2);

    }

    @Override
    public void initData() {
        getFairJobDetail();
    }

    private void getFairJobDetail() {
        JobFairParam param = new JobFairParam();
        param.id = id;
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        // Calls the fair-specific endpoint with the same JobFairParam fields that
        // JobFairDetailActivity sends for its detail request.
        IntegrationRequestImpl.getInstance().getFairJobDetail(
                param,
                new ProgressSubscriber<>(
                        context,
                        new SubscriberResultListener() {
                            @Override
                            public void onNext(Object response) {
                                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) response;
                                // Non-success replies are ignored and show no message.
                                if (replyBaseResultBean.isSuccess()) {
                                    binding.setData((GetJobDetailBean) replyBaseResultBean.data);
                                    // The summary view shows the duty field rendered from HTML,
                                    // not the summary field.
                                    binding.tvSummary.setText(Html.fromHtml(((GetJobDetailBean) replyBaseResultBean.data).duty));
                                    // Same range format as the other detail screen, e.g. 4000 and
                                    // 6000 give "4000 - 6000元/月".
                                    binding.tvSalary.setText(((GetJobDetailBean) replyBaseResultBean.data).salaryMin + " - " + ((GetJobDetailBean) replyBaseResultBean.data).salaryMax + "元/月");
                                    // The section is shown when at least one of language or
                                    // certificate is present. When both are present, language goes
                                    // on the first line and certificate on the second; a missing
                                    // one is left out.
                                    if (((GetJobDetailBean) replyBaseResultBean.data).language != null ||
                                            ((GetJobDetailBean) replyBaseResultBean.data).certificate != null) {
                                        binding.otherRequirements.setVisibility(View.VISIBLE);
                                        binding.tvOtherRequirements.setVisibility(View.VISIBLE);
                                        // Cast once here so the choice below can read the bean
                                        // fields directly.
                                        GetJobDetailBean detail = (GetJobDetailBean) replyBaseResultBean.data;
                                        binding.tvOtherRequirements.setText(detail.language == null ? detail.certificate
                                                : detail.certificate == null ? detail.language
                                                : detail.language + "\n" + detail.certificate);
                                    }
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        })
        );
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("职位详情");
    }

    @Override
    public void addListeners() {
    }
}
