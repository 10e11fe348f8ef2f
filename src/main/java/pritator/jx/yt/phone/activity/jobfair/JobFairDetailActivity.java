/*
 * Shows the details of one job and lets the user apply for it, collect or uncollect it, and share
 * it to WeChat. initUI reads the job id and the optional applyRecord extra from the Intent,
 * inflates the binding and connects the welfare-tag grid to mData. initData then fetches the
 * detail; its response fills the binding and stores url and jobName for sharing. Clicks routed
 * through addListeners call applyJob, collectJob or delCollectJob, which each send the same id
 * plus the stored accountId and change the bottom bar only when the server reports success. Every
 * request and listener reads binding and id, so initUI has to run before initData and
 * addListeners.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetJobDetailBean;
import pritator.jx.yt.phone.databinding.ActivityJobFairDetailBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.JobFairParam;
import pritator.jx.yt.phone.param.UpdateWorkMsgParam;
import pritator.jx.yt.phone.utils.ShareUtil;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

public class JobFairDetailActivity extends BaseActivity {
    /**
     * Job id taken from the "id" Intent extra; it is sent as id when loading the detail and as
     * jobId when applying, collecting or uncollecting.
     */
    private String id;
    /**
     * Only whether this is null matters: any value of the "applyRecord" extra hides the bottom bar
     * in initUI.
     */
    private String isApply;
    private ActivityJobFairDetailBinding binding;
    private ListAdapter adapter;
    /**
     * Welfare tag names shown by the grid; the adapter is built on this list, so the list is
     * filled in place and then followed by notifyDataSetChanged.
     */
    private List<String> mData = new ArrayList<>();
    private boolean isCollect;
    /**
     * jobName and url stay null until a successful detail response arrives, and are then used as
     * the WeChat share title and link.
     */
    private String jobName;
    private String url;

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("职位详情");
    }

    @Override
    public void initUI() {
        id = getIntent().getStringExtra("id");
        isApply = getIntent().getStringExtra("applyRecord");
        // DataBindingUtil.setContentView both sets the layout and returns the binding that every
        // later method reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_fair_detail);
        adapter = new ListAdapter(context, mData, R.layout.adapter_gridview_welfare_item, 3);
        binding.gv.setAdapter(adapter);
        if (isApply != null) {
            binding.llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        getJobDetail();
    }

    private void getJobDetail() {
        JobFairParam param = new JobFairParam();
        param.id = id;
        // sfzh carries the accountId saved in SharedPreferences, and each request below repeats
        // the same lookup.
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().getJobDetail(
                param,
                new ProgressSubscriber<>(
                        context,
                        new SubscriberResultListener() {
                            @Override
                            public void onNext(Object response) {
                                // The response is cast to ReplyBaseResultBean and its data to
                                // GetJobDetailBean throughout, so a payload of another type would
                                // throw ClassCastException.
                                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) response;
                                if (replyBaseResultBean.isSuccess()) {
                                    url = ((GetJobDetailBean) replyBaseResultBean.data).url;
                                    jobName = ((GetJobDetailBean) replyBaseResultBean.data).name;
                                    // Names are appended without clearing mData, so every
                                    // successful response adds its tags again. A null welfareName
                                    // array adds no tags.
                                    for (int i = 0; ((GetJobDetailBean) replyBaseResultBean.data).welfareName != null && i < ((GetJobDetailBean) replyBaseResultBean.data).welfareName.length; i++) {
                                        mData.add(((GetJobDetailBean) replyBaseResultBean.data).welfareName[i]);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // setData lets the layout bind the remaining fields; the views
                                    // set after it are filled by hand.
                                    binding.setData((GetJobDetailBean) replyBaseResultBean.data);
                                    // summary is parsed as HTML so its markup renders as styled
                                    // text instead of raw tags.
                                    binding.tvSummary.setText(Html.fromHtml(((GetJobDetailBean) replyBaseResultBean.data).summary));
                                    // Builds a monthly range, e.g. salaryMin 3000 and salaryMax
                                    // 5000 give "3000 - 5000元/月".
                                    binding.tvSalary.setText(((GetJobDetailBean) replyBaseResultBean.data).salaryMin + " - " + ((GetJobDetailBean) replyBaseResultBean.data).salaryMax + "元/月");
                                    // The requirements block is made visible only if language or
                                    // certificate is present; otherwise it keeps the visibility
                                    // set in the layout.
                                    if (((GetJobDetailBean) replyBaseResultBean.data).language != null ||
                                            ((GetJobDetailBean) replyBaseResultBean.data).certificate != null) {
                                        binding.otherRequirements.setVisibility(View.VISIBLE);
                                        binding.tvOtherRequirements.setVisibility(View.VISIBLE);
                                        // Both values are joined first, and the checks below
                                        // overwrite the text when one is null: with language null
                                        // and certificate "CET-4" the text first becomes "null", a
                                        // line break and "CET-4", then just "CET-4".
                                        binding.tvOtherRequirements.setText(((GetJobDetailBean) replyBaseResultBean.data).language + "\n" +
                                                ((GetJobDetailBean) replyBaseResultBean.data).certificate);
                                        if(((GetJobDetailBean) replyBaseResultBean.data).language==null){
                                            binding.tvOtherRequirements.setText( ((GetJobDetailBean) replyBaseResultBean.data).certificate);
                                        }
                                        if(((GetJobDetailBean) replyBaseResultBean.data).certificate==null){
                                            binding.tvOtherRequirements.setText( ((GetJobDetailBean) replyBaseResultBean.data).language);
                                        }
                                    }

                                } else {
                                    // On failure only the server message is shown and the detail
                                    // views stay unfilled.
                                    ToastUtils.showToast(context, replyBaseResultBean.message);
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        }));
    }

    @Override
    public void addListeners() {
        // One listener serves every clickable view bound through setOnclick and dispatches on the
        // view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_apply:
                        applyJob(binding.tvApply);
                        break;
                    case R.id.tv_collect:
                        // The collect state is read from the label: "收藏" (collect) means not yet
                        // collected, and any other label triggers uncollect. setDrawable keeps the
                        // label in step after each successful call.
                        if ("收藏".equals(binding.tvCollect.getText().toString())) {
                            collectJob();
                        } else {
                            delCollectJob();
                        }
                        break;

                    case R.id.tv_share:
                        // Both share targets first check that WeChat is installed; the share uses
                        // url and jobName from the detail response, which are still null if that
                        // request has not succeeded.
                        SelectPopupWindow.TextClickPositionListener listener = new SelectPopupWindow.TextClickPositionListener() {
                            @Override
                            public void getTextClickPositionListener(View view) {
                                if (view.getId() == R.id.tv_wechat) {
                                    if (!ShareUtil.getWxApi(context).isWXAppInstalled()) {
                                        ToastUtils.showToast(context, "您还没有安装微信，请先安装微信客户端");
                                    } else {
                                        // scene 0: share to a chat
                                        ShareUtil.wechatShare(context, 0, R.mipmap.ic_share, url, "职位分享:" + jobName, "");
                                    }
                                } else if (view.getId() == R.id.tv_friend) {
                                    if (!ShareUtil.getWxApi(context).isWXAppInstalled()) {
                                        ToastUtils.showToast(context, "您还没有安装微信，请先安装微信客户端");
                                    } else {
                                        // scene 1: share to moments
                                        ShareUtil.wechatShare(context, 1, R.mipmap.ic_share, url, "职位分享:" + jobName, "");
                                    }
                                }
                            }
                        };

                        SelectPopupWindow menuWindow = new SelectPopupWindow(JobFairDetailActivity.this, listener);
                        // The popup is anchored to the rl_job_detail view and shown at the bottom
                        // centre with no offset.
                        menuWindow.showAtLocation((View) JobFairDetailActivity.this.findView(R.id.rl_job_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                        break;
                }
            }
        });
    }

    /**
     * 申请职位
     */
    private void applyJob(TextView tvApply) {
        UpdateWorkMsgParam applyJobParam = new UpdateWorkMsgParam();
        // This request sends the job as jobId, while the detail request sends it as id.
        applyJobParam.jobId = id;
        applyJobParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().applyJob(
                applyJobParam,
                new ProgressSubscriber<>(
                        context,
                        new SubscriberResultListener() {
                            @Override
                            public void onNext(Object response) {
                                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) response;
                                // Success marks the job as applied, greys the button, blocks
                                // further taps and sets result code 1 with an empty Intent for the
                                // calling screen.
                                if (replyBaseResultBean.isSuccess()) {
                                    tvApply.setText("已申请");
                                    binding.llApply.setBackground(getResources().getDrawable(R.drawable.btn_gray_rightngle));
                                    binding.llApply.setClickable(false);
                                    ToastUtils.showToast(context, replyBaseResultBean.message);
                                    setResult(1, new Intent());
                                } else {
                                    // Any non-success reply shows the incomplete-resume dialog,
                                    // whatever the server message says; confirming opens
                                    // PersonalResumeActivity and cancelling only dismisses the
                                    // dialog.
                                    DialogUtils.showDialog(null, "您的简历未完善哦，请完善后再来投递吧！", R.string.complete_resume,
                                            R.string.cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    startActivity(PersonalResumeActivity.class);
                                                }
                                            }, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }, JobFairDetailActivity.this);
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        }));
    }

    /**
     * 收藏职位
     */
    private void collectJob() {
        JobFairParam collectJobParam = new JobFairParam();
        collectJobParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        collectJobParam.jobId = id;
        IntegrationRequestImpl.getInstance().collectJob(
                collectJobParam,
                new ProgressSubscriber<>(
                        context,
                        new SubscriberResultListener() {
                            @Override
                            public void onNext(Object response) {
                                ReplyBaseResultBean resultBaseResultBean = (ReplyBaseResultBean) response;
                                if (resultBaseResultBean.isSuccess()) {
                                    // Switches the label to "已收藏" (collected) with the golden
                                    // colour and filled icon, so the next tap goes to
                                    // delCollectJob.
                                    setDrawable("已收藏", binding.tvCollect, R.color.c_golden, R.drawable.ic_is_collect);
                                    ToastUtils.showToast(context, resultBaseResultBean.message);
                                } else {
                                    // A failed collect leaves the label unchanged, so the next tap
                                    // tries collecting again.
                                    ToastUtils.showToast(context, resultBaseResultBean.message);
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        })
        );
    }

    /**
     * 取消收藏
     */
    private void delCollectJob() {
        JobFairParam delCollectJobParam = new JobFairParam();
        delCollectJobParam.jobId = id;
        // channelcode is set to null explicitly; the other fields match those sent by collectJob.
        delCollectJobParam.channelcode = null;
        delCollectJobParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().delCollectJob(
                delCollectJobParam,
                new ProgressSubscriber<>(
                        context,
                        new SubscriberResultListener() {
                            @Override
                            public void onNext(Object response) {
                                ReplyBaseResultBean resultBaseResultBean = (ReplyBaseResultBean) response;
                                // Only success is handled: a failed uncollect shows no message and
                                // keeps the collected label.
                                if (resultBaseResultBean.isSuccess()) {
                                    ToastUtils.showToast(context, resultBaseResultBean.message);
                                    // Restores the "收藏" label, black colour and uncollected icon,
                                    // so the next tap collects again.
                                    setDrawable("收藏", binding.tvCollect, R.color.c_black_03, R.drawable.ic_uncollect);
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        }));
    }

    /**
     * Applies one collect-state look to the given view: label text, colour resource and a
     * left-hand icon.
     */
    private void setDrawable(String text, TextView view, int textColor, int iconImage) {
        view.setText(text);
        view.setTextColor(getResources().getColor(textColor));
        Drawable drawable = getResources().getDrawable(iconImage);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size; without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }
}
