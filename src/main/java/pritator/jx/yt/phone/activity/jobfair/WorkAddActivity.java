/*
 * Shows a form for one work-experience entry of a resume and saves it to the server, in add mode
 * when no bean is passed in and in edit mode when one is. initUI reads the intent extras,
 * addListeners wires the text counters, the two month pickers and the bottom button, and the
 * title-bar save action calls updateWork. The add, update and delete requests each finish the
 * screen on success with result code 2, 3 or 1 and the bean or row position, which
 * WorkExperienceActivity applies to its list. The pickers share mBeginTime and mEndTime so that
 * each can refuse an entry month later than the leave month.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.WorkExpBean;
import pritator.jx.yt.phone.databinding.ActivityWorkAddBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.UpdateWorkMsgParam;
import com.pritator.base.util.PickerViewUtils;

/**
 * 编辑工作经历详情
 */
public class WorkAddActivity extends BaseActivity {

    private ActivityWorkAddBinding binding;
    private WorkExpBean workExpBean;
    // 入职时间
    private TimePickerView mTimePvEntry;
    // 离职时间
    private TimePickerView mTimePvDimission;
    /**
     * Year-month strings in "yyyy-MM" form; they start null and are set only by the pickers, so
     * the range checks compare only against a month picked on this screen, not one loaded from the
     * bean.
     */
    private String mBeginTime;
    private String mEndTime;
    /**
     * The resume id passed in from the list screen, sent as resumeId when adding; postion is the
     * edited row's index, sent back on update and delete, and -1 when the extra is absent.
     */
    private String id;
    private int postion;

    /**
     * The save action is added only when workExpBean is already set here, that is for an existing
     * entry; a new entry is saved through the bottom button instead.
     */
    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("工作经历");
        if (workExpBean != null) {
            titleBar.setActionTextColor(getResources().getColor(R.color.white));
            titleBar.addAction(new TitleBar.TextAction("保存") {
                @Override
                public void performAction(View view) {
                    updateWork();
                }
            });
        }
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_add);
        // A non-null workBean extra switches the screen to edit mode: the bean fills the form
        // through data binding, and the bottom button turns into a delete button whose label the
        // click handler checks.
        workExpBean = (WorkExpBean) getIntent().getSerializableExtra("workBean");
        id = getIntent().getStringExtra("id");
        postion = getIntent().getIntExtra("position", -1);
        binding.tvLeaveTime.setText("至今");
        if (workExpBean != null) {
            binding.setBean(workExpBean);
            binding.btnSave.setBackgroundResource(R.drawable.btn_red_bg_selector);
            binding.btnSave.setText("删除此工作经历");
            // Shows the loaded summary's length on the counter, for example 120/2000字符 for a
            // 120-character summary.
            binding.tvWords.setText(workExpBean.proSummary.length() + "/2000字符");
        }
    }

    /**
     * 修改工作经历
     */
    private void updateWork() {
        // Reads the form into a param and keeps the entry's server id; on success a new
        // WorkExpBean is built from the same values and returned with result code 3 and the row
        // position, which the list uses to replace that row.
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.name = binding.etCompany.getText().toString().trim();
        param.beginTime = binding.tvInTime.getText().toString();
        param.endTime = binding.tvLeaveTime.getText().toString();
        param.position = binding.etPosition.getText().toString().trim();
        param.proSummary = binding.etProsummary.getText().toString().trim();
        param.id = workExpBean.id;
        IntegrationRequestImpl.getInstance().updateWorkMsg(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) result;
                if (bean.isSuccess()) {
                    workExpBean = new WorkExpBean();
                    workExpBean.endTime = param.endTime;
                    workExpBean.proSummary = param.proSummary;
                    workExpBean.beginTime = param.beginTime;
                    workExpBean.position = param.position;
                    workExpBean.resumeId = param.resumeId;
                    workExpBean.name = param.name;
                    workExpBean.id = param.id;
                    Intent intent = new Intent(WorkAddActivity.this, WorkExperienceActivity.class);
                    intent.putExtra("workbean", workExpBean);
                    intent.putExtra("position", postion);
                    setResult(3, intent);
                    ToastUtils.showToast(context, "保存成功");
                    finish();
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 删除此工作经历
     */
    private void delWorkMsg() {
        // Only the id is sent; on success result code 1 with the position tells the list to remove
        // that row, otherwise the server's message is shown and the screen stays open.
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.id = workExpBean.id;
        IntegrationRequestImpl.getInstance().delWorkMsg(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) result;
                if (bean.isSuccess()) {
                    Intent intent = new Intent(WorkAddActivity.this, WorkExperienceActivity.class);
                    intent.putExtra("position", postion);
                    setResult(1, intent);
                    ToastUtils.showToast(context, "删除成功");
                    finish();
                } else {
                    ToastUtils.showToast(context, bean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 添加工作经历
     */
    private void addworkMsg() {
        // Sends the form with the resume id; on success the new bean is returned with result code
        // 2 and no position, because the list inserts new entries at the top.
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.name = binding.etCompany.getText().toString().trim();
        param.beginTime = binding.tvInTime.getText().toString();
        param.endTime = binding.tvLeaveTime.getText().toString();
        param.position = binding.etPosition.getText().toString().trim();
        param.proSummary = binding.etProsummary.getText().toString().trim();
        param.resumeId = id;
        IntegrationRequestImpl.getInstance().addworkMsg(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) result;
                if (bean.isSuccess()) {
                    workExpBean = new WorkExpBean();
                    workExpBean.endTime = param.endTime;
                    workExpBean.proSummary = param.proSummary;
                    workExpBean.beginTime = param.beginTime;
                    workExpBean.position = param.position;
                    workExpBean.resumeId = param.resumeId;
                    workExpBean.name = param.name;
                    // The response data, turned into a string, becomes the new entry's id, so
                    // later edits and deletes from the list can address it.
                    workExpBean.id = bean.data.toString();
                    Intent intent = new Intent(WorkAddActivity.this, WorkExperienceActivity.class);
                    intent.putExtra("workbean", workExpBean);
                    setResult(2, intent);
                    ToastUtils.showToast(context, "保存成功");
                    finish();
                } else {
                    ToastUtils.showToast(context, bean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    @Override
    public void addListeners() {
        binding.etProsummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates only for non-empty text, so 15 characters show 15/2000字符.
                if (s.length() > 0) {
                    binding.tvWords.setText(s.length() + "/2000字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns once the summary reaches 2000 characters; this watcher only shows the
                // message and does not cut the text.
                if (s.length() >= 2000) {
                    ToastUtils.showToast(context, "输入的字符已满2000字符");
                }
            }
        });
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_save:
                        // The button label picks the action: "保存" means a new entry, checked field
                        // by field and stopped at the first empty one; any other label means edit
                        // mode, where delete runs only after the confirmation dialog.
                        if ("保存".equals(binding.btnSave.getText().toString().trim())) {
                            if (TextUtils.isEmpty(binding.etCompany.getText().toString().trim())) {
                                ToastUtils.showToast(context, "请输入公司名称");
                                return;
                            }
                            if (TextUtils.isEmpty(binding.etPosition.getText().toString().trim())) {
                                ToastUtils.showToast(context, "请输入您的职位");
                                return;
                            }
                            if (TextUtils.isEmpty(binding.tvInTime.getText().toString().trim())) {
                                ToastUtils.showToast(context, "请选择入职时间");
                                return;
                            }
                            if (TextUtils.isEmpty(binding.tvLeaveTime.getText().toString().trim())) {
                                ToastUtils.showToast(context, "请选择离职时间");
                                return;
                            }
                            if (TextUtils.isEmpty(binding.etProsummary.getText().toString().trim())) {
                                ToastUtils.showToast(context, "请输入工作内容");
                                return;
                            }
                            addworkMsg();
                        } else {
                            DialogUtils.showDialog(context, "", getResources().getColor(R.color.red), "删除此工作经历将无法恢复，确认删除吗？", R.string.btn_confirm, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    delWorkMsg();
                                }
                            }, null);
                        }
                        break;
                    case R.id.tv_in_time://入职时间选择
                        // The picker is built on the first tap and reused after that; its range
                        // runs from 1 January 1950 up to the current time.
                        if (mTimePvEntry == null) {
                            Calendar start = Calendar.getInstance();
                            start.set(1950, 0, 1);
                            mTimePvEntry = PickerViewUtils.createTimePickerView(WorkAddActivity.this, new TimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String format = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
                                    String[] vars = format.split("-");

                                    // Year and month are joined and compared as numbers, so an
                                    // entry pick of 2021-03 gives 202103 against a leave month of
                                    // 2020-11 giving 202011, and the pick is refused; the
                                    // two-digit month keeps this order correct.
                                    if (!TextUtils.isEmpty(mEndTime)) {
                                        String[] vars_select_time = mEndTime.split("-");
                                        if (Long.parseLong(vars[0] + vars[1]) > Long.parseLong(vars_select_time[0] + vars_select_time[1])) {
                                            ToastUtils.showToast(context, "入职时间不能大于离职时间");
                                            return;
                                        } else {
                                            mBeginTime = format;
                                        }
                                    }
                                    mBeginTime = format;
                                    binding.tvInTime.setText(mBeginTime);
                                }
                            }, start, Calendar.getInstance(), true, true, false, false, false, false);
                        }
                        // Reopens the picker at the last picked month: Calendar months are
                        // zero-based, hence the minus 1, and the day is fixed to 1.
                        if (mBeginTime != null) {
                            String[] vars = mBeginTime.split("-");
                            Calendar calendarss = Calendar.getInstance();
                            calendarss.set(Integer.parseInt(vars[0]), Integer.parseInt(vars[1]) - 1, 1);
                            mTimePvEntry.setDate(calendarss);
                        } else {//选择时候默认显示当前时间的月份
                            mTimePvEntry.setDate(Calendar.getInstance());
                        }
                        mTimePvEntry.show();
                        break;
                    case R.id.tv_leave_time://离职时间选择
                        if (mTimePvDimission == null) {
                            Calendar start = Calendar.getInstance();
                            start.set(1950, 0, 1);
                            mTimePvDimission = PickerViewUtils.createTimePickerView(WorkAddActivity.this, new TimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String format = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
                                    String[] vars = format.split("-");
                                    // Mirror of the entry check: a leave month before the picked
                                    // entry month is refused with the same message.
                                    if (!TextUtils.isEmpty(mBeginTime)) {
                                        String[] vars_start_time = mBeginTime.split("-");
                                        if (Long.parseLong(vars[0] + vars[1]) < Long.parseLong(vars_start_time[0] + vars_start_time[1])) {
                                            ToastUtils.showToast(context, "入职时间不能大于离职时间");
                                            return;
                                        } else {
                                            mEndTime = format;
                                        }
                                    }
                                    mEndTime = format;
                                    // Calendar.MONTH is zero-based, so the +1 matches the month in
                                    // the picked string. Picking the current month shows "至今" in
                                    // the field while mEndTime keeps the plain year-month.
                                    int year = Calendar.getInstance().get(Calendar.YEAR);
                                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                                    LogUtils.d("year:" + vars[0] + "；" + year + "month:" + vars[1] + ";" + month);
                                    if (vars[0].equals(String.valueOf(year)) && Integer.parseInt(vars[1]) == month) {
                                        binding.tvLeaveTime.setText("至今");
                                    } else {
                                        binding.tvLeaveTime.setText(mEndTime);
                                    }
                                }
                            }, start, Calendar.getInstance(), true, true, false, false, false, false);
                        }
                        if (mEndTime != null) {
                            String[] vars = mEndTime.split("-");
                            Calendar calendarss = Calendar.getInstance();
                            calendarss.set(Integer.parseInt(vars[0]), Integer.parseInt(vars[1]) - 1, 1);
                            mTimePvDimission.setDate(calendarss);
                        } else {//选择时候默认显示当前时间的月份
                            mTimePvDimission.setDate(Calendar.getInstance());
                        }
                        mTimePvDimission.show();
                        break;
                }
            }
        });
        binding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count != 40 skips the warning when exactly 40 characters arrive in one change,
                // such as a whole text set at once; typing the 40th character gives count 1 and
                // shows it.
                if (s.length() == 40 && count != 40) {
                    ToastUtils.showToast(context, "公司名称已满40个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 40-character warning as the company field, for the position field.
                if (s.length() == 40 && count != 40) {
                    ToastUtils.showToast(context, "职位已满40个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMessage(EventMessage event) {

    }
}
