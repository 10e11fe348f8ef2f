/*
 * Screen for adding, editing or deleting one project-experience entry of a resume, reporting the
 * outcome to the calling screen through setResult and finish. initUI reads the intent extras, and
 * a passed "proBean" switches to edit mode: fields are filled through data binding and the bottom
 * button becomes a delete button. In edit mode setTitleBar adds a save action, but only if
 * workExpBean is already set when it runs. Otherwise the bottom button, while labelled 保存,
 * validates and calls addProMsg. The two month pickers share mBeginTime and mEndTime to keep the
 * start month no later than the end month.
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
import pritator.jx.yt.phone.bean.ProExpBean;
import pritator.jx.yt.phone.databinding.ActivityProjectAddBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.UpdateWorkMsgParam;
import com.pritator.base.util.PickerViewUtils;

/**
 * 项目经验添加
 */
public class ProjectAddActivity extends BaseActivity {
    /**
     * Generated binding for activity_project_add; set in initUI and read by every listener and
     * request method afterwards.
     */
    private ActivityProjectAddBinding binding;
    /**
     * Start-month picker, built on the first tap of tv_in_time and reused on later taps.
     */
    private TimePickerView mTimePvBegin;
    /**
     * End-month picker, built on the first tap of tv_leave_time and reused on later taps.
     */
    private TimePickerView mTimePvEnd;
    /**
     * Non-null means edit mode; it comes from the "proBean" extra and supplies the id for update
     * and delete.
     */
    private ProExpBean workExpBean;
    /**
     * List position from the "position" extra, -1 if absent; sent back with delete and update
     * results.
     */
    private int postion;
    /**
     * Resume id from the "id" extra, sent as resumeId when adding a new entry.
     */
    private String id;
    /**
     * Chosen start month as "yyyy-MM", e.g. "2019-03"; null until loaded from the bean or picked.
     */
    private String mBeginTime;
    /**
     * Chosen end month in the same "yyyy-MM" form; the start picker compares against it.
     */
    private String mEndTime;

    /**
     * Adds the 保存 action only in edit mode; add mode saves through the bottom button instead.
     */
    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("项目经验");
        if (workExpBean != null) {
            titleBar.setActionTextColor(getResources().getColor(R.color.white));
            titleBar.addAction(new TitleBar.TextAction("保存") {
                @Override
                public void performAction(View view) {
                    // Same five checks in the same order as the bottom button; the first empty
                    // field stops the save with its own toast, and only a full pass calls
                    // updateProMsg.
                    if (TextUtils.isEmpty(binding.etCompany.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请先输入项目名称");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.etPosition.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请先输入职位");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.tvInTime.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.tvLeaveTime.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请选择结束时间");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.etProsummary.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请输入项目描述");
                        return;
                    }
                    updateProMsg();
                }

            });
        }
    }

    /**
     * Reads the extras and prepares edit mode before addListeners runs, so the listeners see the
     * loaded times.
     */
    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_add);
        // The Serializable extra key is "proBean", while results go back under "workbean".
        workExpBean = (ProExpBean) getIntent().getSerializableExtra("proBean");
        id = getIntent().getStringExtra("id");
        postion = getIntent().getIntExtra("position", -1);
        if (workExpBean != null) {
            binding.setBean(workExpBean);
            // Seeding the month fields lets the pickers open on the saved months and enforces the
            // order check against them.
            mBeginTime = workExpBean.beginTime;
            mEndTime = workExpBean.endTime;
            // Relabelling the button also changes the click handler's branch, since it tells save
            // from delete by this text.
            binding.btnSave.setBackgroundResource(R.drawable.btn_red_bg_selector);
            binding.btnSave.setText("删除此项目经验");
            // Starts the counter from the stored summary, because the text watcher only updates it
            // on later edits.
            binding.tvWords.setText(workExpBean.proSummary.length() + "/2000字符");
        }
    }

    /**
     * Nothing is loaded here; all input arrives through the intent in initUI.
     */
    @Override
    public void initData() {

    }

    /**
     * Installs the summary counter, one click handler for the bottom button and both time fields,
     * and length warnings for name and position.
     */
    @Override
    public void addListeners() {
        binding.etProsummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is updated on every change, including when the field is cleared.
                binding.tvWords.setText(s.length() + "/2000字符");
                // The warning fires on every change while the length is at or above 2000, so
                // further edits at the cap repeat it.
                if (s.length() >= 2000) {
                    ToastUtils.showToast(context, "输入的字符已满2000字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // One listener serves every bound clickable view and branches on the view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.btn_save) {
                    // The button label picks the mode: "保存" means add, while any other label, such
                    // as the edit-mode delete text, leads to the delete confirmation.
                    if ("保存".equals(binding.btnSave.getText().toString().trim())) {
                        if (TextUtils.isEmpty(binding.etCompany.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请先输入项目名称");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etPosition.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请先输入职位");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvInTime.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请选择开始时间");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvLeaveTime.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请选择结束时间");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etProsummary.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请输入项目描述");
                            return;
                        }
                        addProMsg();
                    } else {
                        // Deletion runs only from the confirm button; the cancel button gets a
                        // null listener and just closes the dialog.
                        DialogUtils.showDialog(context, "", getResources().getColor(R.color.red),
                                "删除此项目经验将无法恢复，确认删除吗？",
                                R.string.btn_confirm,
                                R.string.btn_cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //确定按钮
                                        delWorkMsg();
                                    }
                                }, null);
                    }
                } else if (viewId == R.id.tv_in_time) {
                    // 时间选择器--开始时间
                    if (mTimePvBegin == null) {
                        // 可选范围从1950年1月1日起
                        Calendar startDate = Calendar.getInstance();
                        // Calendar months are zero-based, so (1950, 0, 1) is 1 January 1950; the
                        // current time is passed as the upper bound.
                        startDate.set(1950, 0, 1);
                        // Built lazily so the picker and its listener are created once per
                        // activity and only if the field is tapped.
                        mTimePvBegin = PickerViewUtils.createTimePickerView(ProjectAddActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // 格式化时间
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                                // Pickers return a full Date; only year and month are kept, e.g.
                                // "2019-03", which is also what the text field shows.
                                String selectedDateString = format.format(date);
                                String[] splitSelectedDate = selectedDateString.split("-");

                                // 判断如果开始时间大于结束时间则提示
                                if (!TextUtils.isEmpty(mEndTime)) {
                                    String[] splitEndDate = mEndTime.split("-");
                                    // Joining year and month gives a sortable number, e.g.
                                    // "2019-03" becomes 201903; zero-padded months make numeric
                                    // order equal date order.
                                    String selectedDate = splitSelectedDate[0] + splitSelectedDate[1];
                                    String endDate = splitEndDate[0] + splitEndDate[1];
                                    long selectedDateLong = Long.parseLong(selectedDate);
                                    long endDateLong = Long.parseLong(endDate);
                                    // Example: start 2019-03 against end 2018-12 gives 201903 >
                                    // 201812, so the toast shows and neither field changes; equal
                                    // months pass.
                                    if (selectedDateLong > endDateLong) {
                                        ToastUtils.showToast(context, "开始时间不能大于结束时间");
                                        return;
                                    } else {
                                        mBeginTime = selectedDateString;
                                    }
                                }
                                // Reached only when the check passes or no end month is set, and
                                // it updates state and the field together.
                                mBeginTime = selectedDateString;
                                binding.tvInTime.setText(mBeginTime);
                            }
                        }, startDate, Calendar.getInstance(), true, true, false, false, false, false);
                    }
                    // Reopens the picker on the saved month rather than today when a start month
                    // is known.
                    if (mBeginTime != null) {
                        String[] splitStrings = mBeginTime.split("-");
                        Calendar beginCalendar = Calendar.getInstance();
                        // "2019-03" sets year 2019, month index 2 (March) and day 1; the day is
                        // irrelevant because only year and month are formatted.
                        beginCalendar.set(Integer.parseInt(splitStrings[0]), Integer.parseInt(splitStrings[1]) - 1, 1);
                        mTimePvBegin.setDate(beginCalendar);
                    } else {
                        mTimePvBegin.setDate(Calendar.getInstance());
                    }
                    mTimePvBegin.show();
                } else if (viewId == R.id.tv_leave_time) {
                    // 时间选择器--结束时间
                    if (mTimePvEnd == null) {
                        // 可选范围从1950年1月1日起
                        Calendar startDate = Calendar.getInstance();
                        // Same 1950-to-now range as the start picker.
                        startDate.set(1950, 0, 1);
                        // Mirror of the start picker: built once, formats to "yyyy-MM" and checks
                        // against mBeginTime.
                        mTimePvEnd = PickerViewUtils.createTimePickerView(ProjectAddActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // 格式化时间
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                                String selectedDateString = format.format(date);
                                String[] splitSelectedDate = selectedDateString.split("-");

                                // 判断如果开始时间大于结束时间则提示
                                if (!TextUtils.isEmpty(mBeginTime)) {
                                    String[] splitBeginDate = mBeginTime.split("-");
                                    String selectedDate = splitSelectedDate[0] + splitSelectedDate[1];
                                    String beginDate = splitBeginDate[0] + splitBeginDate[1];
                                    long selectedDateLong = Long.parseLong(selectedDate);
                                    long beginDateLong = Long.parseLong(beginDate);
                                    // An end month earlier than the start, e.g. 201812 < 201903,
                                    // is rejected with the same message; equal months are allowed.
                                    if (selectedDateLong < beginDateLong) {
                                        ToastUtils.showToast(context, "开始时间不能大于结束时间");
                                        return;
                                    } else {
                                        mEndTime = selectedDateString;
                                    }
                                }
                                // Reached only after a passing check or with no start month,
                                // keeping state and the text field in step.
                                mEndTime = selectedDateString;
                                binding.tvLeaveTime.setText(mEndTime);
                            }
                        }, startDate, Calendar.getInstance(), true, true, false, false, false, false);
                    }
                    // Presets the end picker to the saved end month using the same split as the
                    // start picker, else to today.
                    if (mEndTime != null) {
                        String[] splitStrings = mEndTime.split("-");
                        Calendar beginCalendar = Calendar.getInstance();
                        beginCalendar.set(Integer.parseInt(splitStrings[0]), Integer.parseInt(splitStrings[1]) - 1, 1);
                        mTimePvEnd.setDate(beginCalendar);
                    } else {
                        mTimePvEnd.setDate(Calendar.getInstance());
                    }
                    mTimePvEnd.show();
                }
            }
        });

        binding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so the warning shows when
                // typing reaches 40 but not when exactly 40 arrive in one change, such as binding
                // setting the saved name.
                if (s.length() == 40) {
                    if (count != 40) {
                        ToastUtils.showToast(context, "项目名称已满40个字符");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the name field: warn on reaching 40 characters unless all 40 were
                // inserted in a single change.
                if (s.length() == 40) {
                    if (count != 40) {
                        ToastUtils.showToast(context, "您的职位已满40个字符");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 删除项目经历
     */
    private void delWorkMsg() {
        // Only the entry id is sent. On success result code 1 carries the list position so the
        // caller can drop that row; on failure the server message is shown and the screen stays
        // open.
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.id = workExpBean.id;
        IntegrationRequestImpl.getInstance().delProMsg(param, new
                ProgressSubscriber<ReplyBaseResultBean>(context, new
                SubscriberResultListener<ReplyBaseResultBean>() {

                    @Override
                    public void onNext(ReplyBaseResultBean bean) {
                        if (bean.isSuccess()) {
                            Intent intent = new Intent(ProjectAddActivity.this, ProjectActivity.class);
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
     * 添加项目经历保存
     */
    private void addProMsg() {
        // Builds the request from the trimmed field values plus the resume id from the intent,
        // after the click handler's checks have passed.
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.name = binding.etCompany.getText().toString().trim();
        param.beginTime = binding.tvInTime.getText().toString().trim();
        param.endTime = binding.tvLeaveTime.getText().toString().trim();
        param.position = binding.etPosition.getText().toString().trim();
        param.proSummary = binding.etProsummary.getText().toString().trim();
        param.resumeId = id;

        IntegrationRequestImpl.getInstance().addProMsg(param, new
                ProgressSubscriber<ReplyBaseResultBean>(context, new
                SubscriberResultListener<ReplyBaseResultBean>() {

                    @Override
                    public void onNext(ReplyBaseResultBean bean) {
                        // On success the new entry is rebuilt locally with the server-assigned id
                        // from bean.data and returned as "workbean" with result code 2.
                        if (bean.isSuccess()) {
                            workExpBean = new ProExpBean();
                            workExpBean.endTime = param.endTime;
                            workExpBean.proSummary = param.proSummary;
                            workExpBean.beginTime = param.beginTime;
                            workExpBean.position = param.position;
                            workExpBean.resumeId = param.resumeId;
                            workExpBean.name = param.name;
                            workExpBean.id = bean.data.toString();
                            Intent intent = new Intent(ProjectAddActivity.this, ProjectAddActivity.class);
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

    /**
     * 更新项目经历
     */
    private void updateProMsg() {
        // Sends the edited trimmed fields under the existing entry id; the resumeId field is not
        // filled here.
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.name = binding.etCompany.getText().toString().trim();
        param.beginTime = binding.tvInTime.getText().toString().trim();
        param.endTime = binding.tvLeaveTime.getText().toString().trim();
        param.position = binding.etPosition.getText().toString().trim();
        param.proSummary = binding.etProsummary.getText().toString().trim();
        param.id = workExpBean.id;

        IntegrationRequestImpl.getInstance().updateProMsg(param, new
                ProgressSubscriber<ReplyBaseResultBean>(context, new
                SubscriberResultListener<ReplyBaseResultBean>() {

                    @Override
                    public void onNext(ReplyBaseResultBean bean) {
                        // On success the edited entry is rebuilt from the request values and
                        // returned under "workbean" with the original position and result code 3,
                        // so the caller can replace that row.
                        if (bean.isSuccess()) {
                            workExpBean = new ProExpBean();
                            workExpBean.endTime = param.endTime;
                            workExpBean.proSummary = param.proSummary;
                            workExpBean.beginTime = param.beginTime;
                            workExpBean.position = param.position;
                            workExpBean.resumeId = param.resumeId;
                            workExpBean.name = param.name;
                            workExpBean.id = param.id;
                            Intent intent = new Intent();
                            intent.putExtra("workbean", workExpBean);
                            intent.putExtra("position", postion);
                            setResult(3, intent);
                            // Unlike add and delete, the success toast shows the server's message
                            // instead of a fixed text.
                            ToastUtils.showToast(context, bean.message);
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
     * Event-bus messages are ignored on this screen.
     */
    @Override
    public void onEventMessage(EventMessage event) {

    }
}
