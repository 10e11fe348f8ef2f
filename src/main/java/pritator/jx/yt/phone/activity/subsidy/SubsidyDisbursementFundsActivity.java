/*
 * Shows the subsidy disbursement records for the ID number held by BaseApplication, filtered by a
 * start date, an end date and an optional large and small project type. Changing any filter, and
 * the end of initUI, calls queryIssueDetailTdByIdCard. It reads the dates from the two text views
 * and the project codes from the selected type beans, posts them through OkGoManager and replaces
 * the adapter's list. Large types are requested only while largeTypeList is empty, and small types
 * are requested on each open with projectCode as the parent code. Every request shares one loading
 * dialog, and a response whose message CheckUtil.isNeedSign flags ends the flow in isNeedSign.
 */
package pritator.jx.yt.phone.activity.subsidy;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.BaseActivity;
import com.pritator.base.CheckUtil;
import com.pritator.base.bean.param.SubsidyInfoParam;
import com.pritator.base.bean.param.SubsidySmallTypeParam;
import com.pritator.base.bean.subsidy.SubsidyInfoBean;
import com.pritator.base.bean.subsidy.SubsidyLargeTypeBean;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.base.widget.SingleClickListener;
import com.pritator.base.widget.builder.TimePickerBuilder;
import com.pritator.jc.base.dialog.LoadingProgressDialog;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.ToastUtils;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.base.utils.time.TimeUtil;
import com.pritator.jc.init.InitProvider;
import com.pritator.yt.adapter.SubsidyLargeTypeAdapter;
import com.pritator.yt.adapter.SubsidyShowInfoAdapter;
import com.pritator.yt.builder.SelectSubsidyLargeTypeDialogBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.BaseParam;

/**
 * 补贴历史发放情况
 */
public class SubsidyDisbursementFundsActivity extends BaseActivity {
    private String TAG = SubsidyDisbursementFundsActivity.class.getSimpleName();
    private SubsidyDisbursementFundsActivity activity;
    private TextView tv_start_time, tv_end_time, tvSubsidyLarge, tvSubsidySmall;
    private TimePickerBuilder startTimeBuilder, endTimeBuilder;
    private SelectSubsidyLargeTypeDialogBuilder selectSubsidyLargeTypeDialogBuilder, selectSubsidySmallTypeDialogBuilder;
    private View llSubsidySmallType, llSubsidyLargeType;
    /**
     * One listener serves both date views and dispatches on the view id, so any other view given
     * this listener does nothing on click.
     */
    private SingleClickListener singleClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();//开始时间
            if (id == R.id.tv_start_time) {
                showStartTimePick();
            } else if (id == R.id.tv_end_time) {//结束时间
                showEndTimePick();
            }
        }
    };
    /**
     * Null until the user picks a large type; while null, no large project code is set on the
     * query parameter.
     */
    private SubsidyLargeTypeBean.Info selectLargeBean = null;
    /**
     * Becomes the large list's first entry when that entry is picked and null after any other
     * large pick, so a small type chosen under one large type is never sent with another.
     */
    private SubsidyLargeTypeBean.Info selectSmallBean = null;
    private final List<SubsidyLargeTypeBean.Info> largeTypeList = new ArrayList<>();//补贴项目大类
    private final List<SubsidyLargeTypeBean.Info> smallTypeList = new ArrayList<>();//补贴项目小类
    /**
     * Parent code for the small-type request. It is empty until a large type is chosen, and also
     * after the first large entry is chosen, which makes subsidySmallBiz skip the request.
     */
    private String projectCode = "";
    /**
     * Name of the synthetic first entry that both type lists start with; that entry always carries
     * an empty project code.
     */
    private final String ALL_INFO = "全部";
    private LoadingProgressDialog loadingProgressDialog;
    private RecyclerView rvInfo;
    private SubsidyShowInfoAdapter subsidyShowInfoAdapter;
    private final List<SubsidyInfoBean.Info> subsidyInfoList = new ArrayList<>();//补贴信息

    /**
     * Closes any loading dialog still showing when the activity is destroyed, for example while a
     * request is pending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
    }

    public void showStartTimePick() {
        startTimeBuilder.showView();
    }

    public void showEndTimePick() {
        endTimeBuilder.showView();
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.app_subsidy_disbursement_funds));
    }

    @Override
    public void initUI() {
        activity = this;
        setContentView(R.layout.app_activity_subsidy_diisbursement);
        tv_start_time = findView(R.id.tv_start_time);
        tv_end_time = findView(R.id.tv_end_time);
        tvSubsidyLarge = findView(R.id.tvSubsidyLarge);
        tvSubsidySmall = findView(R.id.tvSubsidySmall);
        llSubsidySmallType = findView(R.id.llSubsidySmallType);
        llSubsidyLargeType = findView(R.id.llSubsidyLargeType);
        rvInfo = findView(R.id.rvInfo);
        subsidyShowInfoAdapter = new SubsidyShowInfoAdapter(this, subsidyInfoList);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        rvInfo.setAdapter(subsidyShowInfoAdapter);
        subsidyShowInfoAdapter.loadMoreComplete();

        // Defaults are "yyyy-01" and "yyyy-12", using the year from TimeUtil.getPastYear with
        // offset 0. They lack a day, while every picked date is stored as yyyy-MM-dd.
        String startTime = TimeUtil.getPastYear("yyyy", 0) + "-01";
        String endTime = TimeUtil.getPastYear("yyyy", 0) + "-12";
        startTimeBuilder = new TimePickerBuilder().setActivity(activity).setDefaultDate(startTime).setListener(
                new TimePickerBuilder.ITimeSelectListener() {
                    @Override
                    public void selectResult(Date date, View v) {
                        // The picked start is compared with the end picker's current date before
                        // it is stored. An inverted range still updates the text and runs the
                        // query, and only adds a toast afterwards.
                        boolean isError = isErrorDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date), getEndTime());
                        LogUtil.e(isError + "   startTimeBuilder");
                        // Storing the formatted pick as the builder's default date makes
                        // getStartTime and the text view return it from now on.
                        startTimeBuilder.setDefaultDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
                        if (tv_start_time != null) {
                            tv_start_time.setText(startTimeBuilder.getDefaultDate());
                            queryIssueDetailTdByIdCard();
                        }
                        if (isError)
                            showToast(R.string.base_Toast_Time_1);
                    }
                });
        endTimeBuilder = new TimePickerBuilder().setActivity(activity).setDefaultDate(endTime).setListener(
                new TimePickerBuilder.ITimeSelectListener() {
                    @Override
                    public void selectResult(Date date, View v) {
                        // Same flow as the start picker, with the picked date as the end side of
                        // the comparison against getStartTime.
                        boolean isError = isErrorDate(getStartTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
                        LogUtil.e(isError + "  endTimeBuilder");
                        endTimeBuilder.setDefaultDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
                        if (tv_end_time != null) {
                            tv_end_time.setText(endTimeBuilder.getDefaultDate());
                            queryIssueDetailTdByIdCard();
                        }
                        if (isError)
                            showToast(R.string.base_Toast_Time_1);
                    }
                });
        // Both date views share singleClickListener, which opens the matching picker.
        if (tv_start_time != null) {
            tv_start_time.setOnClickListener(singleClickListener);
        }
        if (tv_end_time != null) {
            tv_end_time.setOnClickListener(singleClickListener);
        }
        // The type rows open pickers through SingleClickListener, like the date views.
        llSubsidyLargeType.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                subsidyLargeTypeBiz();
            }
        });
        llSubsidySmallType.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                subsidySmallBiz();
            }
        });

        // Initial load of the records, using whatever filters are in place when initUI finishes.
        queryIssueDetailTdByIdCard();//补贴发放明细查询
    }


    /**
     * With a cached list the picker opens at once. Otherwise the large types are requested, and
     * showLargeBuilder fills the cache and dismisses the loading dialog. An error only dismisses
     * the dialog and leaves the list empty, so the next tap sends the request again.
     */
    private void subsidyLargeTypeBiz() {
        if (largeTypeList.size() > 0) {
            showLargeBuilder(null);
        } else {
            showLoadingDialog(false, false, getString(R.string.base_tip_load));
            OkGoManager.Companion.getInstance().okGoRequestManage4("/sisp/iface/issueDetail/queryAllBigProject", new BaseParam(), SubsidyLargeTypeBean.class, new OkGoRequestCallback<SubsidyLargeTypeBean>() {
                @Override
                public void onError(Throwable throwable) {
                    LogUtil.e(TAG, throwable);
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(SubsidyLargeTypeBean response) {
                    com.pritator.base.util.log.LogUtil.i(TAG, "SubsidyLargeTypeBean = ", response);
                    // On true, isNeedSign has already closed the loading dialog and any picker and
                    // shown the message, so the picker is not opened.
                    if (response != null && !TextUtils.isEmpty(response.getMessage()) && isNeedSign(response.getMessage())) {
                        return;
                    }
                    showLargeBuilder(response);
                }
            });
        }
    }

    /**
     * A response with data rebuilds largeTypeList as the first entry plus the server items. A null
     * response (the cache path) or one without data keeps the list as it is, which may be empty.
     * The previous picker is dismissed and a new one is built on every call.
     */
    private void showLargeBuilder(SubsidyLargeTypeBean response) {
        if (this.selectSubsidyLargeTypeDialogBuilder != null) {
            this.selectSubsidyLargeTypeDialogBuilder.dismiss();
        }
        if (response != null && response.getData() != null) {
            largeTypeList.clear();
            SubsidyLargeTypeBean.Info all = new SubsidyLargeTypeBean.Info();//全部
            all.setProjectName(ALL_INFO);
            all.setProjectCode("");
            largeTypeList.add(all);
            largeTypeList.addAll(response.getData());
        }
        selectSubsidyLargeTypeDialogBuilder = new SelectSubsidyLargeTypeDialogBuilder(activity, this.largeTypeList,
                new SubsidyLargeTypeAdapter.ClickListener() {
                    @Override
                    public void select(int position, SelectSubsidyLargeTypeDialogBuilder builder) {
                        // Guards against a position outside the list before reading the entry.
                        if (position < largeTypeList.size()) {
                            selectLargeBean = largeTypeList.get(position);
                            // The first entry gives an empty projectCode, so the small picker will
                            // offer only its own first entry.
                            projectCode = selectLargeBean.getProjectCode();
                            tvSubsidyLarge.setText(selectLargeBean.getProjectName());
                            selectSubsidyLargeTypeDialogBuilder.dismiss();
                            // Choosing "全部" also makes the small-type selection that same entry,
                            // so both project codes sent in the query are empty. Any other large
                            // type clears the small-type selection.
                            tvSubsidySmall.setText(ALL_INFO);
                            selectSmallBean = position == 0 ? selectLargeBean : null;
                            queryIssueDetailTdByIdCard();
                        }
                    }
                });
        selectSubsidyLargeTypeDialogBuilder.show();
        dismissLoadingDialog();
    }

    /**
     * With an empty projectCode the picker opens with just the first entry and no request.
     * Otherwise the small types for that parent code are requested on every open and are never
     * cached.
     */
    private void subsidySmallBiz() {
        if (TextUtils.isEmpty(projectCode)) {
            showSmallBuilder(null);
        } else {
            showLoadingDialog(false, false, getString(R.string.base_tip_load));
            SubsidySmallTypeParam subsidySmallTypeParam = new SubsidySmallTypeParam();
            subsidySmallTypeParam.setParentCode(projectCode);
            OkGoManager.Companion.getInstance().okGoRequestManage4("/sisp/iface/issueDetail/queryItemProjectByParentCode", subsidySmallTypeParam, SubsidyLargeTypeBean.class, new OkGoRequestCallback<SubsidyLargeTypeBean>() {
                @Override
                public void onError(Throwable throwable) {
                    LogUtil.e(TAG, throwable);
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(SubsidyLargeTypeBean response) {
                    com.pritator.base.util.log.LogUtil.i(TAG, "subsidySmallBiz = ", response);
                    if (response != null && !TextUtils.isEmpty(response.getMessage()) && isNeedSign(response.getMessage())) {
                        return;
                    }
                    showSmallBuilder(response);
                }
            });
        }
    }

    /**
     * smallTypeList is cleared and restarted with the first entry on every call, and the server
     * items are appended only when the response has data.
     */
    private void showSmallBuilder(SubsidyLargeTypeBean response) {
        if (this.selectSubsidySmallTypeDialogBuilder != null) {
            this.selectSubsidySmallTypeDialogBuilder.dismiss();
        }
        smallTypeList.clear();
        SubsidyLargeTypeBean.Info all = new SubsidyLargeTypeBean.Info();//全部
        all.setProjectName(ALL_INFO);
        all.setProjectCode("");
        smallTypeList.add(all);
        if (response != null && response.getData() != null) {
            smallTypeList.addAll(response.getData());
        }
        if (smallTypeList.size() > 0) {
            selectSubsidySmallTypeDialogBuilder = new SelectSubsidyLargeTypeDialogBuilder(activity, smallTypeList,
                    new SubsidyLargeTypeAdapter.ClickListener() {
                        @Override
                        public void select(int position, SelectSubsidyLargeTypeDialogBuilder builder) {
                            if (position < smallTypeList.size()) {
                                // Picking a small type leaves selectLargeBean as it is, so the
                                // query sends both the large and the small code.
                                selectSmallBean = smallTypeList.get(position);
                                tvSubsidySmall.setText(selectSmallBean.getProjectName());
                                selectSubsidySmallTypeDialogBuilder.dismiss();
                                queryIssueDetailTdByIdCard();
                            }
                        }
                    });
            selectSubsidySmallTypeDialogBuilder.show();
        } else {
            showToast("没有该补贴项目大类相关的小类");
        }
        dismissLoadingDialog();
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns true only when the start is strictly later
     * than the end. A start one day after the end gives a positive difference and returns true,
     * while equal dates return false. A string that fails to parse, such as the day-less initial
     * default, makes the method return false.
     */
    private static boolean isErrorDate(String sdate, String edate) {
        long sTime, eTime;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(sdate);
            Date date2 = df.parse(edate);
            sTime = date1.getTime();
            eTime = date2.getTime();
        } catch (Exception e) {
            LogUtil.e(e);
            return false;
        }
        return (sTime - eTime) > 0;
    }

    /**
     * Falls back to a TimeUtil value only before startTimeBuilder exists. The end picker's
     * listener uses this as the start of its range check.
     */
    public String getStartTime() {
        if (startTimeBuilder != null) {
            return this.startTimeBuilder.getDefaultDate();
        }
        return TimeUtil.getPastYear("yyyy-MM-dd", 1);
    }

    /**
     * Counterpart of getStartTime. It falls back to TimeUtil's current date in yyyy-MM-dd until
     * endTimeBuilder exists.
     */
    public String getEndTime() {
        if (endTimeBuilder != null) {
            return this.endTimeBuilder.getDefaultDate();
        }
        return TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM-dd");
    }

    /**
     * Each call dismisses the previous dialog and builds a new one, so only the latest dialog is
     * referenced and any callback's dismiss closes it. Showing runs on the UI thread and is
     * skipped once the activity is finishing.
     */
    private void showLoadingDialog(Boolean cancelable, Boolean canceledOnTouchOutside, String dialogTip) {
        if (loadingProgressDialog != null) loadingProgressDialog.dismiss();
        loadingProgressDialog = new LoadingProgressDialog.Builder(this)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setDialogTip(dialogTip)
                .build();
        runOnUiThread(() -> {
            if (!isFinishing()) {
                loadingProgressDialog.show();
            }
        });
    }

    private void dismissLoadingDialog() {
        if (loadingProgressDialog != null) loadingProgressDialog.dismiss();
    }

    /**
     * Uses the application context from InitProvider instead of this activity.
     */
    private void showToast(String msg) {
        ToastUtils.INSTANCE.showGravityShortToast(InitProvider.Companion.getStaticContext(), msg);
    }

    /**
     * Each call builds a fresh parameter from the current state. A project code is set only for a
     * non-null selection, and the dates are sent exactly as the text views show them.
     */
    private void queryIssueDetailTdByIdCard() {
        showLoadingDialog(false, false, getString(R.string.base_tip_load));
        SubsidyInfoParam subsidyInfoParam = new SubsidyInfoParam();
        if (selectLargeBean != null) subsidyInfoParam.setProjCode(selectLargeBean.getProjectCode());
        if (selectSmallBean != null)
            subsidyInfoParam.setProjCodeItem(selectSmallBean.getProjectCode());
        // The ID number comes from BaseApplication.getSFZH, so the activity must run under that
        // Application class or the cast fails.
        subsidyInfoParam.setIdCard(((BaseApplication) getApplication()).getSFZH());
        subsidyInfoParam.setStartTime(tv_start_time.getText().toString());
        subsidyInfoParam.setEndTime(tv_end_time.getText().toString());
        com.pritator.base.util.log.LogUtil.i(TAG, "SubsidyInfoParam = ", subsidyInfoParam);
        OkGoManager.Companion.getInstance().okGoRequestManage4("/sisp/iface/issueDetail/queryIssueDetailTdByIdCard", subsidyInfoParam, SubsidyInfoBean.class, new OkGoRequestCallback<SubsidyInfoBean>() {
            @Override
            public void onError(Throwable throwable) {
                LogUtil.e(TAG, throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(SubsidyInfoBean response) {
                // The loading dialog is dismissed first, before the isNeedSign check or any list
                // update.
                dismissLoadingDialog();
                com.pritator.base.util.log.LogUtil.i(TAG, "SubsidyInfoBean = ", response);
                if (response != null && !TextUtils.isEmpty(response.getMessage()) && isNeedSign(response.getMessage())) {
                    return;
                }
                // Missing or empty data clears the list and shows a toast instead of keeping the
                // previous results.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    subsidyInfoList.clear();
                    subsidyInfoList.addAll(response.getData());
                } else {
                    subsidyInfoList.clear();
                    showToast("暂无数据");
                }
                // The adapter is handed the activity's own list instance, which the code above has
                // just refilled.
                subsidyShowInfoAdapter.setNewData(subsidyInfoList);
                if (subsidyInfoList.size() == 0) {
                    // The empty view is attached to rvInfo's parent only when no records came
                    // back.
                    subsidyShowInfoAdapter.setEmptyView(R.layout.base_layout_empty_view, (ViewGroup) rvInfo.getParent());
                }
            }
        });
    }

    /**
     * These BaseActivity hooks are left empty; all setup and listeners are in initUI.
     */
    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * CheckUtil decides from the server message. On true, this method closes the loading dialog
     * and both type pickers and shows the message in a dialog. Callers then return early, so the
     * list and the current selections stay unchanged.
     */
    private boolean isNeedSign(String message) {
        boolean needSign = CheckUtil.isNeedSign(message);
        if (needSign) {
            dismissLoadingDialog();
            if (this.selectSubsidyLargeTypeDialogBuilder != null)
                this.selectSubsidyLargeTypeDialogBuilder.dismiss();
            if (this.selectSubsidySmallTypeDialogBuilder != null)
                this.selectSubsidySmallTypeDialogBuilder.dismiss();
            DialogUtils.showDialog(this, message, null);
        }
        return needSign;
    }
}
