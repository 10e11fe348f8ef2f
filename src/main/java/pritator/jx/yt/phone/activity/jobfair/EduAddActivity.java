/*
 * Lets the user add, edit or delete one education entry of a resume and reports the outcome to the
 * calling list screen through an activity result. initUI reads an optional existing entry, its
 * list position and a resume id from the launching intent; when an entry is present the screen
 * shows it, the title bar gains a save action and the bottom button becomes a delete button. The
 * bottom button either validates the form and calls addworkMsg, or confirms and calls delWorkMsg,
 * while the title-bar action calls UpdateWorkMsg. Each request finishes the screen only on
 * success, using result code 2 for add, 3 for update and 1 for delete.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.DatePickerPopWin;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.EduExpBean;
import pritator.jx.yt.phone.databinding.ActivityEduAddBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.UpdateWorkMsgParam;
import pritator.jx.yt.phone.utils.CodeToString;
import com.pritator.base.util.PickerViewUtils;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

/**
 * * 描述：教育经历编辑页
 */

public class EduAddActivity extends BaseActivity {
    private ActivityEduAddBinding binding;
    private boolean isFirst;//是否是之前保存过的简历
    private DatePickerPopWin pickerPopWin;
    /**
     * Entry being edited, taken from the "education" extra; null means the screen is adding a new
     * entry, and that null check drives the title bar, the button label and which request is sent.
     */
    private EduExpBean eduExpBean;
    private String id;
    /**
     * Index of the entry in the caller's list, or -1 when the intent carries no "position"; it is
     * sent back unchanged so the caller knows which row to remove or replace.
     */
    private int postion;
    /**
     * Education code (not the shown label), taken from the existing entry or from the code array
     * at the index picked in showPopuWindow.
     */
    private String education;
    /**
     * Graduation month as "yyyy-MM", used both to fill the graduation field and to preset the
     * picker.
     */
    private String mBeginTime;
    private TimePickerView mTimePvEntry;

    @Override
    public void setTitleBar(TitleBar mTitleBar) {
        // The save action is added only when eduExpBean is already set, which happens only in
        // initUI, so it appears just for an existing entry and just if initUI has run first.
        mTitleBar.setTitle("教育经历");
        //之前已经保存好的简历
        if (null != eduExpBean) {
            mTitleBar.setActionTextColor(getResources().getColor(
                    R.color
                            .white));
            mTitleBar.addAction(new TitleBar.TextAction("保存") {
                @Override
                public void performAction(View view) {
                    // Saving from the title bar sends an update for the existing id, not an add.
                    UpdateWorkMsg();
                }

            });
        }
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_edu_add);
        eduExpBean = (EduExpBean) getIntent().getSerializableExtra
                ("education");
        // -1 is the default when the list screen opens this page to add a new entry, since that
        // path passes no position.
        postion = getIntent().getIntExtra("position", -1);
        id = getIntent().getStringExtra("id");
        if (null != eduExpBean) {
            isFirst = true;
            binding.setBean(eduExpBean);
            mBeginTime = eduExpBean.graduateTime;
            education = eduExpBean.education;
            binding.tvEducation.setText(CodeToString.EduCodeToString(eduExpBean
                    .education));
            // For an existing entry the same button becomes a delete button; the click handler
            // tells the two modes apart by this text.
            binding.btnSave.setBackgroundResource(R.drawable
                    .btn_red_bg_selector);
            binding.btnSave.setText("删除此教育经历");
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

        binding.etMajor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int
                    count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                LogUtils.d("s:" + s.length() + "start:" + start + "before:" + before + "count:" + count);
                // Warns when the text reaches exactly 40 characters through an edit that did not
                // insert all 40 at once; typing the 40th character (count 1) shows the toast,
                // while pasting 40 characters into an empty field (count 40) does not.
                if (s.length() == 40 && count != 40) {
                    ToastUtils.showToast(context, "所学专业已满40字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int
                    count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same 40-character rule as for the major field: reaching 40 by typing warns,
                // inserting all 40 in one edit does not.
                if (s.length() == 40 && count != 40) {
                    ToastUtils.showToast(context, "学校名称已满40字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_graduate_time://毕业时间
                        // The picker is built once on first click and reused, so the selectable
                        // range is fixed at that moment: from 1 January 1950 to 31 December of the
                        // year two years after the current one.
                        if (mTimePvEntry == null) {
                            Calendar startDate = Calendar.getInstance();
                            startDate.set(1950, 0, 1);
                            Calendar endDate = Calendar
                                    .getInstance();
                            endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 2, 11, 31);
                            //时间选择器
                            mTimePvEntry = PickerViewUtils.createTimePickerView(EduAddActivity
                                    .this, new TimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    // The selected date is kept only as year and month; for
                                    // example July 2015 becomes "2015-07", which is also the form
                                    // the code below parses back.
                                    mBeginTime = new SimpleDateFormat("yyyy-MM",
                                            Locale.getDefault()).format(date);

                                    binding.tvGraduateTime.setText
                                            (mBeginTime);
                                }
                            }, startDate, endDate, true, true, false, false, false, false);
                        }
                        // Presets the picker to the stored month; "2015-07" gives year 2015 and
                        // month index 6 (Calendar months start at 0), day 1. This assumes the
                        // value has two numeric parts joined by a hyphen, including a graduateTime
                        // that arrived with an existing entry.
                        if (mBeginTime != null) {
                            String[] time = mBeginTime.split("-");
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Integer.parseInt(time[0]), Integer.parseInt
                                    (time[1]) - 1, 1);
                            mTimePvEntry.setDate(calendar);
                        } else {
                            // With no stored month the picker opens at today's date.
                            mTimePvEntry.setDate(Calendar.getInstance());
                        }

                        mTimePvEntry.show();

                        break;
                    case R.id.tv_education://学历
                        // The first array supplies the labels shown and the second the codes
                        // stored in education, matched by index.
                        showPopuWindow(R.array.select_hightest_education, R.array
                                .select_hightest_education_num, binding.tvEducation);
                        break;
                    case R.id.btn_save:
                        // Only the add mode's label leads to validation and addworkMsg; any other
                        // label, such as the delete text set in initUI, leads to the delete
                        // confirmation.
                        if ("保存".equals(binding.btnSave.getText().toString().trim())) {
                            // Fields are checked in order school, major, graduation time,
                            // education, and each failed check shows its toast and breaks out of
                            // the switch, so the first empty field stops the save.
                            if (TextUtils.isEmpty(binding.etSchool.getText()
                                    .toString().trim())) {
                                ToastUtils.showToast(context, "请输入学校名称");
                                break;
                            }
                            if (TextUtils.isEmpty(binding.etMajor.getText()
                                    .toString().trim())) {
                                ToastUtils.showToast(context, "请输入所学专业");
                                break;
                            }
                            if (TextUtils.isEmpty(binding.tvGraduateTime
                                    .getText().toString().trim())) {
                                ToastUtils.showToast(context, "请选择毕业时间");
                                break;
                            }
                            if (TextUtils.isEmpty(binding.tvEducation.getText()
                                    .toString().trim())) {
                                ToastUtils.showToast(context, "请选择学历");
                                break;
                            }
                            addworkMsg();
                        }else {
                            DialogUtils.showDialog(context, "", getResources().getColor(R.color
                                    .red), "删除此教育经历将无法恢复，确认删除吗？", R.string
                                    .btn_confirm, R.string.btn_cancel, new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    delWorkMsg();
                                }
                            }, null);
                        }

                        break;
                }
            }
        });

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    /**
     * @param settlementId        显示的选项数组
     * @param settlementArrayIres 选项对应的编码数组
     */
    private void showPopuWindow(int settlementId, int settlementArrayIres, final
    TextView textView) {
        // The two arrays are read as parallel lists, so a picked position is used as an index into
        // both and they need at least as many codes as labels.
        final String[] settlementWay = getResources().getStringArray(settlementId);
        final String[] settlnumWay = getResources().getStringArray(settlementArrayIres);
        SelectPopupWindow popupWindowSettlewWay = new SelectPopupWindow<>
                (this, settlementWay, getResources().getColor(R.color
                        .c_golden), false, new SelectPopupWindow
                        .ItemClickPositionListener() {
                    @Override
                    public void getItemClickPosition(int position) {
                        textView.setText(settlementWay[position]);
                        // Stores the code at the same index as the label just shown, so the
                        // request sends the code rather than the label.
                        education = settlnumWay[position];
                    }
                });
        // Anchored at the bottom of the page's root layout, horizontally centred.
        popupWindowSettlewWay.showAtLocation((View) findView(R.id
                .ll_education_add), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //删除一个教育经历
    private void delWorkMsg() {
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.id = eduExpBean.id;
        IntegrationRequestImpl.getInstance().delEduMsg(param, new
                ProgressSubscriber<>
                        (context,
                                new SubscriberResultListener() {
                                    @Override
                                    public void onNext(Object object) {
                                        ReplyBaseResultBean baseResultBean =
                                                (ReplyBaseResultBean) object;
                                        if (baseResultBean.isSuccess()) {
                                                // Result code 1 tells the list screen to remove the
                                                // row at postion.
                                                Intent intent = new Intent(EduAddActivity.this, EducationExperienceActivity.class);
                                            intent.putExtra("position", postion);
                                            EduAddActivity.this.setResult(1, intent);
                                            ToastUtils.showToast(context,"删除成功");
                                            EduAddActivity.this.finish();
                                        } else {
                                            // On a rejected request the server's message is shown
                                            // and the screen stays open.
                                            ToastUtils.showToast(context, baseResultBean.message);
                                        }
                                    }

                                    @Override
                                    public void onErr(Throwable e) {

                                    }
                                }));
    }

    /**
     * Builds the add request from the trimmed form values, the chosen education code and the
     * resume id passed by the list screen.
     */
    private void addworkMsg() {
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.name = binding.etSchool.getText().toString().trim();
        param.graduateTime = binding.tvGraduateTime.getText().toString().trim();
        param.major = binding.etMajor.getText().toString().trim();
        param.education = education;
        param.resumeId = id;

        IntegrationRequestImpl.getInstance().addEduMsg(param, new ProgressSubscriber<>
                (context,
                        new SubscriberResultListener() {
                            @Override
                            public void onNext(Object object) {
                                ReplyBaseResultBean baseResultBean =
                                        (ReplyBaseResultBean) object;
                                if (baseResultBean.isSuccess()) {
                                    // A fresh entry is built from the values just sent, and its id
                                    // is taken from the response data via toString, so the list
                                    // can later edit or delete it.
                                    EduAddActivity.this.eduExpBean = new EduExpBean();
                                    EduAddActivity.this.eduExpBean.graduateTime = param.graduateTime;
                                    EduAddActivity.this.eduExpBean.education = param.education;
                                    EduAddActivity.this.eduExpBean.name = param.name;
                                    EduAddActivity.this.eduExpBean.major = param.major;
                                    EduAddActivity.this.eduExpBean.resumeId = param.resumeId;
                                    EduAddActivity.this.eduExpBean.id = baseResultBean.data
                                            .toString();
                                    Intent intent = new Intent(EduAddActivity.this,
                                            EducationExperienceActivity.class);
                                    intent.putExtra("education", EduAddActivity.this.eduExpBean);
                                    // Result code 2 tells the list screen to insert the returned
                                    // entry.
                                    EduAddActivity.this.setResult(2, intent);
                                    ToastUtils.showToast(context,"保存成功");
                                    EduAddActivity.this.finish();
                                } else {
                                    ToastUtils.showToast(context, baseResultBean.message);
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        }));
    }

    //保存
    private void UpdateWorkMsg() {
        // Builds the update request from the current form values, keyed by the existing entry's
        // id.
        final UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.name = binding.etSchool.getText().toString().trim();
        param.graduateTime = binding.tvGraduateTime.getText().toString().trim();
        param.major = binding.etMajor.getText().toString().trim();
        param.education = education;
        param.id = eduExpBean.id;
        IntegrationRequestImpl.getInstance().updateEduMsg(param, new ProgressSubscriber<>
                (context,
                        new SubscriberResultListener() {
                            @Override
                            public void onNext(Object object) {
                                ReplyBaseResultBean baseResultBean =
                                        (ReplyBaseResultBean) object;
                                if (baseResultBean.isSuccess()) {
                                    // The returned entry is rebuilt from the sent values; the id
                                    // is the one that was updated.
                                    EduAddActivity.this.eduExpBean = new EduExpBean();
                                    EduAddActivity.this.eduExpBean.graduateTime = param.graduateTime;
                                    EduAddActivity.this.eduExpBean.education = param.education;
                                    EduAddActivity.this.eduExpBean.name = param.name;
                                    EduAddActivity.this.eduExpBean.major = param.major;
                                    EduAddActivity.this.eduExpBean.resumeId = param.resumeId;
                                    EduAddActivity.this.eduExpBean.id = param.id;
                                    Intent intent = new Intent(EduAddActivity.this,
                                            EducationExperienceActivity.class);
                                    intent.putExtra("education", EduAddActivity.this.eduExpBean);
                                    intent.putExtra("position", postion);
                                    // Result code 3 with the position tells the list screen to
                                    // replace that row with the returned entry.
                                    EduAddActivity.this.setResult(3, intent);
                                    ToastUtils.showToast(context,"保存成功");
                                    EduAddActivity.this.finish();
                                } else {
                                    ToastUtils.showToast(context, baseResultBean.message);
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        }));
    }
}
