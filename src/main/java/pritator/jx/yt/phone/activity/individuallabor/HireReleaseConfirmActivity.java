/*
 * Lets an employer review a job posting that an earlier screen built, optionally edit it, and then
 * publish it. The activity starts with the read-only confirm panel (llComfirn), filled from the
 * GetIneInfoListBean passed in the intent. The title-bar action swaps to the edit panel (llEdit)
 * and back, copying the edit fields into that same bean. Pickers, popups and two child activities
 * write both display text and code values into the bean. createWork then turns the bean plus a few
 * panel texts into a CreateWorkParam and sends it, and on success shows a two-button dialog that
 * closes or restarts the activity stack.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.DatePickerPopWin;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.databinding.ActivityJobRecruitmentConfirmBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CreateWorkParam;
import com.pritator.base.util.PickerViewUtils;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

/**
 * Description: 雇用方发布招聘---->确认编辑信息
 */

public class HireReleaseConfirmActivity extends BaseActivity {
    /**
     * Data-binding root for activity_job_recruitment_confirm; it holds both the confirm panel and
     * the edit panel as nested bindings.
     */
    private ActivityJobRecruitmentConfirmBinding binding;
    /**
     * List handed to SelectPositionForRecruitActivity and read back from its result, so the
     * position picker can reopen with the same list.
     */
    private List<GetPositionListBean> mPositionList;
    /**
     * Position last chosen in the position picker; it is sent back as the "position" extra so the
     * picker can show the current choice.
     */
    private GetPositionListBean mSelectedPosition;
    /**
     * Wage-grade labels shown in the gvGrades grid; getSalaryData refills it in place from a
     * string array that depends on the pay way.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Index into data of the highlighted grade, or -1 when none is; choosing a pay way resets it
     * to -1 so no stale highlight survives a reload of the grid.
     */
    private int mCurrentPosition = -1; //选中的工资等级
    private ListAdapter adapter;
    /**
     * Date picker shared by the start and end date buttons; each click builds a new one and stores
     * it here.
     */
    private DatePickerPopWin pickerPopWin; //日期选择
    /**
     * Start and end dates in the picker's dateDesc form, split on "-" for range checks. initUI
     * seeds them from the bean so a first pick is checked against the existing values.
     */
    private String mBeginDate; //开始日期
    private String mEndDate; //结束日期
    /**
     * Start and end times as "HH:mm", split on ":" for range checks and seeded from the bean in
     * initUI.
     */
    private String mBeginTime; //开始时间
    private String mEndTime; //结束时间
    /**
     * Success dialog kept here so both of its button listeners can cancel it.
     */
    private DoubleDialog mDoubleDialog;
    /**
     * Posting model shared by every step: initUI reads it from the intent, the pickers and popups
     * write codes into it, the title action and the publish button copy edit fields into it, and
     * createWork reads it to build the request.
     */
    private GetIneInfoListBean ineInfoListBean;

    /**
     * Adds one text action that toggles between "编辑" (edit) and "保存" (save). Its own label is the
     * only mode state, so each branch first sets the label it switches to.
     */
    @Override
    public void setTitleBar(TitleBar tb_title) {
        tb_title.setTitle("确认信息");
        tb_title.setActionTextColor(getResources().getColor(R.color.white));
        tb_title.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                TextView tv = (TextView) view;
                // Entering edit mode hides the confirm panel and binds the edit panel to the bean,
                // so the edit fields start from the current values.
                if ("编辑".equals(tv.getText().toString())) {
                    tv.setText("保存");
                    binding.llComfirn.getRoot().setVisibility(View.GONE);
                    binding.llEdit.getRoot().setVisibility(View.VISIBLE);
                    binding.llEdit.setData(ineInfoListBean);
                } else if ("保存".equals(tv.getText().toString())) {
                    // Leaving edit mode copies every edit field, trimmed, back into the bean and
                    // then refreshes the confirm panel. Only display names and texts are copied
                    // here; the code fields were already set when the pickers and popups made
                    // their choices.
                    tv.setText("编辑");
                    binding.llEdit.getRoot().setVisibility(View.GONE);
                    binding.llComfirn.getRoot().setVisibility(View.VISIBLE);
                    ineInfoListBean.positionName = binding.llEdit.tvPosition.getText().toString().trim();
                    ineInfoListBean.sal = binding.llEdit.tvWage.getText().toString().trim();
                    ineInfoListBean.salUnit = binding.llEdit.tvPer.getText().toString().trim();
                    ineInfoListBean.tel = binding.llEdit.tvTel.getText().toString().trim();
                    ineInfoListBean.area = binding.llEdit.tvArea.getText().toString().trim();
                    ineInfoListBean.address = binding.llEdit.tvAreaDetail.getText().toString().trim();
                    ineInfoListBean.eatWayName = binding.llEdit.tvEat.getText().toString().trim();
                    ineInfoListBean.liveWayName = binding.llEdit.tvLive.getText().toString().trim();
                    ineInfoListBean.educationName = binding.llEdit.tvEducation.getText().toString().trim();
                    ineInfoListBean.isWorkedName = binding.llEdit.tvExperience.getText().toString().trim();
                    ineInfoListBean.remark = binding.llEdit.etMark.getText().toString().trim();
                    ineInfoListBean.amounts = binding.llEdit.tvPerson.getText().toString().trim();
                    ineInfoListBean.workStartDate = binding.llEdit.tvDateStart.getText().toString().trim();
                    ineInfoListBean.workEndDate = binding.llEdit.tvDateEnd.getText().toString().trim();
                    ineInfoListBean.workStartTime = binding.llEdit.tvTimeStart.getText().toString().trim();
                    ineInfoListBean.workEndTime = binding.llEdit.tvTimeEnd.getText().toString().trim();
                    // setData rebinds the confirm panel, but the fields below are composed or set
                    // explicitly, so they are written by hand after the rebind.
                    binding.llComfirn.setData(ineInfoListBean);
                    binding.llComfirn.tvEat.setText(ineInfoListBean.eatWayName);
                    binding.llComfirn.tvLive.setText(ineInfoListBean.liveWayName);
                    binding.llComfirn.tvEducation.setText(ineInfoListBean.educationName);
                    binding.llComfirn.tvExperience.setText(ineInfoListBean.isWorkedName);
                    binding.llComfirn.tvRemark.setText(ineInfoListBean.remark);
                    // Wage and unit are joined with no separator, e.g. sal "150" and salUnit "元/日"
                    // give "150元/日"; for "面议" the unit is empty, so only "面议" shows.
                    binding.llComfirn.tvSal.setText(ineInfoListBean.sal + ineInfoListBean.salUnit);
                    binding.llComfirn.tvWorkTime.setText(ineInfoListBean.workStartTime + " - " + ineInfoListBean.workEndTime);
                    binding.llComfirn.tvWorkDate.setText(ineInfoListBean.workStartDate + " - " + ineInfoListBean.workEndDate);
                }
            }
        });
    }

    /**
     * Builds the screen from the intent. It must run before initData and addListeners, which use
     * binding and ineInfoListBean.
     */
    @Override
    public void initUI() {
        // The activity is handed to both the apply and the release lists in BaseApplication; the
        // success dialog later calls finishAllApplyActivity or finishAllReleaseActivity on those
        // same lists.
        BaseApplication.pushApplyActivity(this);
        BaseApplication.pushReleaseActivity(this);
        // The launching intent must carry the bean under "IneinfoBean"; the field reads just below
        // dereference it with no null check.
        ineInfoListBean = (GetIneInfoListBean) getIntent().getSerializableExtra("IneinfoBean");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_recruitment_confirm);
        // Optional fields that arrive as empty strings show "未选" (not chosen), or "未填" (not
        // filled) for the remark. Only the exact empty string triggers this, so a null value goes
        // straight to setText.
        if ("".equals(ineInfoListBean.eatWayName)) {
            binding.llComfirn.tvEat.setText("未选");
        } else {
            binding.llComfirn.tvEat.setText(ineInfoListBean.eatWayName);
        }
        if ("".equals(ineInfoListBean.liveWayName)) {
            binding.llComfirn.tvLive.setText("未选");
        } else {
            binding.llComfirn.tvLive.setText(ineInfoListBean.liveWayName);
        }
        if ("".equals(ineInfoListBean.educationName)) {
            binding.llComfirn.tvEducation.setText("未选");
        } else {
            binding.llComfirn.tvEducation.setText(ineInfoListBean.educationName);
        }
        if ("".equals(ineInfoListBean.isWorkedName)) {
            binding.llComfirn.tvExperience.setText("未选");
        } else {
            binding.llComfirn.tvExperience.setText(ineInfoListBean.isWorkedName);
        }
        if ("".equals(ineInfoListBean.remark)) {
            binding.llComfirn.tvRemark.setText("未填");
        } else {
            binding.llComfirn.tvRemark.setText(ineInfoListBean.remark);
        }
        // Binds the whole layout to the bean; the confirm-panel texts set just above come from the
        // same bean values.
        binding.setData(ineInfoListBean);
        binding.llComfirn.tvSal.setText(ineInfoListBean.sal + ineInfoListBean.salUnit);
        //编辑时的限制
        mBeginDate = ineInfoListBean.workStartDate;
        mEndDate = ineInfoListBean.workEndDate;
        //编辑时的限制
        mBeginTime = ineInfoListBean.workStartTime;
        mEndTime = ineInfoListBean.workEndTime;
        // Each required label on the edit panel gets a colored "*" prefix through Html.fromHtml.
        // The publish button there is relabeled "确认发布" (confirm publish).
        binding.llEdit.position.setText(Html.fromHtml("<font color='#ff8500'>*  </font>" + "招聘岗位："));
        binding.llEdit.payWay.setText(Html.fromHtml("<font color='#ff8500'>*  </font>" + "结算方式："));
        binding.llEdit.wage.setText(Html.fromHtml("<font color='#ff8500'>*  </font>" + "工资："));
        binding.llEdit.person.setText(Html.fromHtml("<font color='#ff8500'>*  </font>" + "人数："));
        binding.llEdit.tel.setText(Html.fromHtml("<font color='#ff8500'>*  </font>" + "联系电话："));
        binding.llEdit.workDate.setText(Html.fromHtml("<font color='#ff8500'>*  </font>" + "工作日期："));
        binding.llEdit.workTime.setText(Html.fromHtml("<font color='#ff8500'>*  </font>" + "工作时间："));
        binding.llEdit.area.setText(Html.fromHtml("<font color='#ff8500'>*  </font>" + "工作地点："));
        binding.llEdit.btnTemporaryConfirm.setText("确认发布");
    }

    /**
     * 设置工资等级 根据结算方式动态设置
     */
    private void getSalaryData(int arrayResId) {
        // Clears and refills the shared list instead of replacing it, then builds a fresh adapter
        // over it through setGradesAdapter. This replaces the adapter that initData installed and
        // shows the grid so the user can tap a grade.
        data.clear();
        String[] select_eat = getResources().getStringArray(arrayResId);
        Collections.addAll(data, select_eat);
        setGradesAdapter();
        //显示工资等级GridView
        binding.llEdit.gvGrades.setVisibility(View.VISIBLE);
    }

    /**
     * 设置工资等级
     */
    private void setGradesAdapter() {
        // The row hook paints a row as selected when its position equals mCurrentPosition and as
        // normal otherwise. Painting both states matters because recycled row views may still
        // carry the other style.
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View convertView, int position) {
                if (mCurrentPosition == position) {
                    setViewSelected(convertView);
                } else {
                    setViewNormal(convertView);
                }
            }
        };
        binding.llEdit.gvGrades.setAdapter(adapter);
        binding.llEdit.gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the grade that is already selected does nothing. Otherwise the new cell
                // is highlighted, the previous one is reset if there was one, and the index is
                // recorded.
                if (mCurrentPosition != position) {
                    setViewSelected(parent.getChildAt(position));
                    if (mCurrentPosition != -1) {
                        setViewNormal(parent.getChildAt(mCurrentPosition));
                    }
                    mCurrentPosition = position;
                    // The grade text becomes the wage. The unit follows the current pay-way label:
                    // "日结" gives "元/日", "月结" gives "元/月", "时结" gives "元/时", and the grade "面议"
                    // clears the unit whatever the pay way. The grid then hides because the choice
                    // is made.
                    binding.llEdit.tvWage.setText(data.get(position));
                    if ("面议".equals(data.get(position))) {
                        binding.llEdit.tvPer.setText("");
                    } else if ("日结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.tvPer.setText("元/日");
                    } else if ("月结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.tvPer.setText("元/月");
                    } else if ("时结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.tvPer.setText("元/时");
                    }
                    binding.llEdit.gvGrades.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Installs a first adapter over the still-empty grade list, with a hook that only paints the
     * selected state. It then binds the bean and writes the confirm panel's composed work date and
     * time texts. getSalaryData later replaces this adapter once a pay way is known.
     */
    @Override
    public void initData() {
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View convertView, int position) {
                if (mCurrentPosition == position) {
                    setViewSelected(convertView);
                }
            }
        };
        binding.llEdit.gvGrades.setAdapter(adapter);
        binding.llEdit.gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCurrentPosition != position) {
                    setViewSelected(parent.getChildAt(position));
                    if (mCurrentPosition != -1) {
                        setViewNormal(parent.getChildAt(mCurrentPosition));
                    }
                    mCurrentPosition = position;
                    binding.llEdit.tvWage.setText(data.get(position));
                    binding.llEdit.gvGrades.setVisibility(View.GONE);
                }
            }
        });
        binding.setData(ineInfoListBean);
        // Time and date ranges appear as "start - end", e.g. "08:00" and "17:30" become "08:00 -
        // 17:30".
        binding.llComfirn.tvWorkTime.setText(ineInfoListBean.workStartTime + " - " + ineInfoListBean.workEndTime);
        binding.llComfirn.tvWorkDate.setText(ineInfoListBean.workStartDate + " - " + ineInfoListBean.workEndDate);
    }

    /**
     * Adds one watcher and picks its behavior by which edit-panel field it is attached to;
     * addListeners attaches it to the remark, phone and wage fields.
     */
    private void addTextChangedListener(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remark counter: up to 300 characters it shows "n/300字符". Past 300 it shows a
                // toast and leaves the counter at its last value.
                if (editText.equals(binding.llEdit.etMark)) {
                    int length = s.length();
                    if (length <= 300) {
                        binding.llEdit.tvNum.setText(s.length() + "/300字符");
                    } else {
                        ToastUtils.showToast(context, "只能输入300个字");
                    }
                } else if (editText.equals(binding.llEdit.tvWage)) {
                    // The grade grid reappears only when the wage box is emptied and a pay way
                    // other than "完工结算" is chosen, so the user can pick a grade again. Any other
                    // text, or no pay way, keeps the grid hidden.
                    if (s.length() <= 0 && !TextUtils.isEmpty(binding.llEdit.tvPayWay.getText().toString()) && !"完工结算".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.gvGrades.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEdit.gvGrades.setVisibility(View.GONE);
                    }
                } else if (editText.equals(binding.llEdit.tvTel)) {
                    int length = s.length();
                    // The phone number is checked only when it reaches exactly 11 characters, so
                    // partial input raises no toast. The publish button checks it again regardless
                    // of length.
                    if (length == 11) {
                        if (!RegexUtil.isMobile(s.toString())) {
                            ToastUtils.showToast(context, "请输入正确的手机号码");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Wires the three text watchers, the wage focus rule, one shared click handler for the edit
     * panel's buttons, and the confirm panel's publish button.
     */
    @Override
    public void addListeners() {
        addTextChangedListener(binding.llEdit.etMark);
        addTextChangedListener(binding.llEdit.tvTel);
        addTextChangedListener(binding.llEdit.tvWage);
        binding.llEdit.tvWage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the wage box opens the grade grid for the chosen pay way. Without a pay
                // way the box drops focus with a toast. For "完工结算" and "不限", which the pay-way
                // popup sets to "面议", it drops focus with no grid.
                if (hasFocus) {
                    String payWay = binding.llEdit.tvPayWay.getText().toString().trim();
                    if (TextUtils.isEmpty(payWay)) {
                        ToastUtils.showToast(context, "请先选择结算方式");
                        //使编辑框失去焦点
                        binding.llEdit.tvWage.clearFocus();
                    } else {
                        if ("日结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                            getSalaryData(R.array.select_setpay_day);
                        } else if ("月结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                            getSalaryData(R.array.select_setpay_month);
                        } else if ("时结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                            getSalaryData(R.array.select_setpay_hour);
                        } else if ("完工结算".equals(binding.llEdit.tvPayWay.getText().toString())) {
                            binding.llEdit.tvWage.clearFocus();
                        } else if ("不限".equals(binding.llEdit.tvPayWay.getText().toString())) {
                            binding.llEdit.tvWage.clearFocus();
                        }
                    }
                }
            }
        });
        // Single click handler set through the binding; it dispatches on the view id, so every id
        // handled here must be a view that the layout routes to this listener.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_position:
                        // Hides the grade grid before leaving for the position picker. The current
                        // list and selection travel as extras, and the result arrives in
                        // onActivityResult under request code 1 and result code 1.
                        setGone();
                        Intent timeIntent = new Intent(HireReleaseConfirmActivity.this, SelectPositionForRecruitActivity.class);
                        timeIntent.putExtra("positionList", (Serializable) mPositionList);
                        timeIntent.putExtra("position", mSelectedPosition);
                        startActivityForResult(timeIntent, 1);
                        break;
                    case R.id.tv_date_start:
                        // Start date rule: when an end date exists, the picked start must not be
                        // after it. Both dates become one number by joining year, month and day
                        // digits, so numeric order matches calendar order while month and day come
                        // as two digits. A rejected pick shows a toast and keeps the old value.
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                                //若结束日期不为空,起始日期不能晚于结束日期
                                if (!TextUtils.isEmpty(mEndDate)) {
                                    String[] endDate = mEndDate.split("-");
                                    long dateEnd = Long.parseLong(year + month + day);
                                    long dateStart = Long.parseLong(endDate[0] + endDate[1] + endDate[2]);
                                    if (dateEnd > dateStart) {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    } else {
                                        mBeginDate = dateDesc;
                                    }
                                }
                                // When no end date exists, or the check passed, the start date is
                                // stored and shown.
                                mBeginDate = dateDesc;
                                binding.llEdit.tvDateStart.setText(mBeginDate);
                            }
                        }).showDayMonthYear(true)
                                .colorConfirm(HireReleaseConfirmActivity.this.getResources().getColor(R.color.c_blue_01))
                                .colorCancel(HireReleaseConfirmActivity.this.getResources().getColor(R.color.c_black_03))
                                .textCancel("取消")
                                .textConfirm("确定").build();
                        pickerPopWin.showPopWin(HireReleaseConfirmActivity.this);
                        break;
                    case R.id.tv_date_end:
                        // End date rule, the mirror of the start date: when a start date exists,
                        // the picked end must not be before it. Equal dates pass, so a one-day job
                        // is allowed.
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                                //若起始日期不为空,结束日期不能早于起始日期
                                if (!TextUtils.isEmpty(mBeginDate)) {
                                    String[] startDate = mBeginDate.split("-");
                                    long dateEnd = Long.parseLong(year + month + day);
                                    long dateStart = Long.parseLong(startDate[0] + startDate[1] + startDate[2]);
                                    if (dateEnd < dateStart) {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    } else {
                                        mEndDate = dateDesc;
                                    }
                                }
                                mEndDate = dateDesc;
                                binding.llEdit.tvDateEnd.setText(mEndDate);
                                LogUtils.d(dateDesc);
                            }
                        }).showDayMonthYear(true)
                                .colorConfirm(HireReleaseConfirmActivity.this.getResources().getColor(R.color.c_blue_01))
                                .colorCancel(HireReleaseConfirmActivity.this.getResources().getColor(R.color.c_black_03))
                                .textCancel("取消")
                                .textConfirm("确定").build();
                        pickerPopWin.showPopWin(HireReleaseConfirmActivity.this);
                        break;
                    case R.id.tv_time_start:
                        // Start time rule: "HH:mm" is turned into a number by dropping the colon,
                        // e.g. "09:30" gives 930 and "18:00" gives 1800. A start above the stored
                        // end, such as 1900 against 1800, is rejected with a toast.
                        PickerViewUtils.createTimePickerView(HireReleaseConfirmActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The date from the time picker is reduced to hours and minutes in
                                // the default locale; only "HH:mm" is stored.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                String format = simpleDateFormat.format(date);
                                String[] s = format.split(":");
                                if (!TextUtils.isEmpty(mEndTime)) {
                                    String[] endDate = mEndTime.split(":");
                                    long dateEnd = Long.parseLong(s[0] + s[1]);
                                    long dateStart = Long.parseLong(endDate[0] + endDate[1]);
                                    if (dateEnd > dateStart) {
                                        ToastUtils.showToast(context, "起始时间不能大于终止时间");
                                        return;
                                    } else {
                                        mBeginTime = format;
                                    }
                                }
                                mBeginTime = format;
                                //形成如：时间选择：10:10
                                binding.llEdit.tvTimeStart.setText(mBeginTime);
                            }
                        }, false, false, false, true, true, false).show();
                        break;
                    case R.id.tv_time_end:
                        // End time rule: the picked end is rejected when it is numerically below
                        // the stored start, e.g. "08:00" (800) against a start of "09:30" (930).
                        // Equal times pass.
                        PickerViewUtils.createTimePickerView(HireReleaseConfirmActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                String format = simpleDateFormat.format(date);
                                String[] s = format.split(":");
                                if (!TextUtils.isEmpty(mBeginTime)) {
                                    String[] startDate = mBeginTime.split(":");
                                    long dateEnd = Long.parseLong(s[0] + s[1]);
                                    long dateStart = Long.parseLong(startDate[0] + startDate[1]);
                                    if (dateEnd < dateStart) {
                                        ToastUtils.showToast(context, "起始时间不能大于终止时间");
                                        return;
                                    } else {
                                        mEndTime = format;
                                    }
                                }
                                mEndTime = format;
                                //形成如：时间选择：10:10
                                binding.llEdit.tvTimeEnd.setText(mEndTime);
                            }
                        }, false, false, false, true, true, false).show();
                        break;
                    // Each of these rows hides the grade grid first, then opens a list popup that
                    // writes both a label into its TextView and a code into the bean.
                    case R.id.tv_eat:
                        setGone();
                        showPopuWindow(R.array.select_eat, R.array.select_eat_code, binding.llEdit.tvEat);
                        break;
                    case R.id.tv_education:
                        setGone();
                        showPopuWindow(R.array.select_education, R.array.select_education_code, binding.llEdit.tvEducation);
                        break;
                    case R.id.tv_experience:
                        setGone();
                        showExpPopuWindow(R.array.select_experience, R.array.select_experience_code, binding.llEdit.tvExperience);
                        break;
                    case R.id.tv_live:
                        setGone();
                        showPopuWindow(R.array.select_live, R.array.select_live_code, binding.llEdit.tvLive);
                        break;
                    case R.id.tv_pay_way:
                        setGone();
                        showPayWayPopuWindow(R.array.select_setpay_way, binding.llEdit.tvPayWay);
                        break;
                    // The address picker is started with request code 1, the same code as the
                    // position picker; onActivityResult tells them apart by result code 2.
                    case R.id.tv_area:
                        Intent intent = new Intent(HireReleaseConfirmActivity.this, SelectAddressActivity.class);
                        startActivityForResult(intent, 1);
                        break;
                    // Publish from the edit panel. The required fields are checked in a fixed
                    // order (position, pay way, wage, phone, area, then phone format) and the
                    // first failure shows a toast and stops.
                    case R.id.btn_temporary_confirm:
                        if (TextUtils.isEmpty(binding.llEdit.tvPosition.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择期望岗位");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.llEdit.tvPayWay.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择结算方式");
                            return;
                        } else if (TextUtils.isEmpty(binding.llEdit.tvWage.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择或输入工资");
                            return;
                        } else if (TextUtils.isEmpty(binding.llEdit.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请先输入联系电话");
                            return;
                        } else if (TextUtils.isEmpty(binding.llEdit.tvArea.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择期望区域");
                            return;
                        } else if (!RegexUtil.isMobile(binding.llEdit.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请输入正确的手机号");
                            return;
                        }
                        // The edit fields are copied into the bean before sending because
                        // createWork reads most values from the bean. Passing "编辑" makes it read
                        // area, address, phone and remark from the edit panel too.
                        ineInfoListBean.positionName = binding.llEdit.tvPosition.getText().toString().trim();
                        ineInfoListBean.sal = binding.llEdit.tvWage.getText().toString().trim();
                        ineInfoListBean.salUnit = binding.llEdit.tvPer.getText().toString().trim();
                        ineInfoListBean.tel = binding.llEdit.tvTel.getText().toString().trim();
                        ineInfoListBean.area = binding.llEdit.tvArea.getText().toString().trim();
                        ineInfoListBean.address = binding.llEdit.tvAreaDetail.getText().toString().trim();
                        ineInfoListBean.eatWayName = binding.llEdit.tvEat.getText().toString().trim();
                        ineInfoListBean.liveWayName = binding.llEdit.tvLive.getText().toString().trim();
                        ineInfoListBean.educationName = binding.llEdit.tvEducation.getText().toString().trim();
                        ineInfoListBean.isWorkedName = binding.llEdit.tvExperience.getText().toString().trim();
                        ineInfoListBean.amounts = binding.llEdit.tvPerson.getText().toString().trim();
                        ineInfoListBean.workStartTime = binding.llEdit.tvTimeStart.getText().toString().trim();
                        ineInfoListBean.workEndTime = binding.llEdit.tvTimeEnd.getText().toString().trim();
                        ineInfoListBean.workStartDate = binding.llEdit.tvDateStart.getText().toString().trim();
                        ineInfoListBean.workEndDate = binding.llEdit.tvDateEnd.getText().toString().trim();
                        ineInfoListBean.remark = binding.llEdit.etMark.getText().toString().trim();
                        createWork("编辑");
                        break;
                }
            }
        });
        // Publish from the confirm panel: "保存" makes createWork take area, address, phone and
        // remark from the confirm panel's displayed texts and the rest from the bean as it stands.
        binding.llComfirn.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createWork("保存");
            }
        });
    }

    /**
     * Hides the wage-grade grid if it is showing, so it does not stay open under a popup or a
     * launched screen.
     */
    private void setGone() {
        if (binding.llEdit.gvGrades.getVisibility() == View.VISIBLE) {
            binding.llEdit.gvGrades.setVisibility(View.GONE);
        }
    }

    /**
     * 工资设置为选中状态
     */
    private void setViewSelected(View convertView) {
        // Cells in the grade grid must contain a TextView with id tv_train; selection is shown
        // only through that view's background and text color.
        TextView tv_train = convertView.findViewById(R.id.tv_train);
        tv_train.setBackgroundResource(R.drawable.btn_fe_press);
        tv_train.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.white));
    }

    /**
     * 工资恢复默认状态
     */
    private void setViewNormal(View convertView) {
        // Restores a grade cell to the unselected background and text color; it pairs with
        // setViewSelected.
        TextView tv_train = convertView.findViewById(R.id.tv_train);
        tv_train.setBackgroundResource(R.drawable.btn_fe_normal);
        tv_train.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.c_black_04));
    }

    /**
     * 选择是否包吃等popupwindow
     */
    private void showPopuWindow(int type, int code, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(type);
        final String[] setCode = getResources().getStringArray(code);
        new SelectPopupWindow<String>(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                if (textView.equals(binding.llEdit.tvEat)) {
                    ineInfoListBean.eatWay = setCode[position];
                }
                if (textView.equals(binding.llEdit.tvLive)) {
                    ineInfoListBean.liveWay = setCode[position];
                }
                if (textView.equals(binding.llEdit.tvEducation)) {
                    ineInfoListBean.education = setCode[position];
                }
            }
        }).showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择结算方式popupwindow
     */
    private void showPayWayPopuWindow(int type, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(type);
        new SelectPopupWindow<String>(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                ineInfoListBean.accountMethodName = settlementWay[position];
                switch (settlementWay[position]) {
                    case "日结":
                        // Day, hour and month settlement each clear the grade highlight, set their
                        // unit, and clear a leftover "面议" wage so a numeric wage must be chosen
                        // again. Codes: "日结" gives "0", "时结" gives "2", "月结" gives "1".
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("元/日");
                        ineInfoListBean.accountMethod = "0";
                        if ("面议".equals(binding.llEdit.tvWage.getText().toString())) {
                            binding.llEdit.tvWage.setText("");
                        }
                        break;
                    case "时结":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("元/时");
                        ineInfoListBean.accountMethod = "2";
                        //若工资为 '面议',则工资设置为空
                        if ("面议".equals(binding.llEdit.tvWage.getText().toString())) {
                            binding.llEdit.tvWage.setText("");
                        }
                        break;
                    case "月结":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("元/月");
                        ineInfoListBean.accountMethod = "1";
                        if ("面议".equals(binding.llEdit.tvWage.getText().toString())) {
                            binding.llEdit.tvWage.setText("");
                        }
                        break;
                    // "完工结算" (code "3") and "不限" (code "5") have no unit and force the wage to
                    // "面议". This is why the wage focus handler opens no grade grid for them.
                    case "完工结算":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("");
                        ineInfoListBean.accountMethod = "3";
                        //若选择的是'完工结算'.工资应设置为面议
                        binding.llEdit.tvWage.setText("面议");
                        break;
                    case "不限":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("");
                        binding.llEdit.tvWage.setText("面议");
                        if ("完工结算".equals(binding.llEdit.tvWage.getText().toString())) {
                            binding.llEdit.tvWage.setText("");
                        }
                        ineInfoListBean.accountMethod = "5";
                        break;
                }
            }
        }).showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择工作经验popupwindow
     */
    private void showExpPopuWindow(int type, int code, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(type);
        final String[] setCode = getResources().getStringArray(code);
        new SelectPopupWindow<String>(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                ineInfoListBean.isWorked = setCode[position];
            }
        }).showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Both child activities use request code 1, so the result code decides the branch: 1 returns a
     * position list and chosen position, 2 returns an area name and area code. A null data intent,
     * e.g. after backing out, leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            switch (resultCode) {
                case 1:
                    if (data != null) {
                        mPositionList = (List<GetPositionListBean>) data.getSerializableExtra("positionList");
                        mSelectedPosition = (GetPositionListBean) data.getSerializableExtra("position");
                        // Only the position code goes into the bean here; the displayed position
                        // name reaches the bean when the edit fields are copied back.
                        binding.llEdit.tvPosition.setText(mSelectedPosition.pName);
                        ineInfoListBean.positionCode = mSelectedPosition.pCode;
                        LogUtils.d("positionCode" + mSelectedPosition.pCode);
                    }
                    break;
                case 2:
                    if (data != null) {
                        String address = data.getStringExtra("area");
                        String areaCode = data.getStringExtra("areaCode");
                        binding.llEdit.tvArea.setText(address);
                        ineInfoListBean.areaCode = areaCode;
                    }
                    break;
            }
        }
    }

    /**
     * "返回首页" (back to home) button: dismisses the dialog and calls finishAllApplyActivity, to
     * which initUI handed this activity.
     */
    View.OnClickListener successLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            BaseApplication.finishAllApplyActivity();
        }
    };

    /**
     * Builds the success dialog with "招聘工人" (recruit workers) on the left and "返回首页" (back to
     * home) on the right. info is parsed as HTML, so its font tags color parts of the message.
     */
    private void successDialog(String info) {
        //带两个按钮的
        mDoubleDialog = new DoubleDialog.Builder(this)
                .setDailogContent(Html.fromHtml(info))
                .setLeftButton("招聘工人", successMainListener)
                .setRightButton("返回首页", successLoginListener).build();
        mDoubleDialog.show();
    }

    /**
     * 招聘工人
     */

    View.OnClickListener successMainListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            BaseApplication.finishAllReleaseActivity();
            Intent intent = new Intent(HireReleaseConfirmActivity.this, RecruitmentListActivity.class);
            intent.putExtra("queryType", "0");
            startActivity(intent);
        }
    };

    /**
     * Builds and sends the create-work request. string selects the source of four fields: "保存"
     * reads area, address, phone and remark from the confirm panel, and any other value reads them
     * from the edit panel. Every other field comes from the bean, so the bean must be up to date
     * before the call.
     */
    private void createWork(final String string) {
        CreateWorkParam param = new CreateWorkParam();
        // The caller's identity comes from SharedPreferences under "accountId" and "accountXm"
        // rather than from the bean.
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.queryType = "1";//创建招聘工作的queryType=1
        param.positionCode = ineInfoListBean.positionCode;
        param.accountMethod = ineInfoListBean.accountMethod;
        param.sal = ineInfoListBean.sal;
        param.eatWay = ineInfoListBean.eatWay;
        param.liveWay = ineInfoListBean.liveWay;
        param.education = ineInfoListBean.education;
        param.isWorked = ineInfoListBean.isWorked;
        param.areaCode = ineInfoListBean.areaCode;
        param.amounts = ineInfoListBean.amounts;
        param.workStartDate = ineInfoListBean.workStartDate;
        param.workEndDate = ineInfoListBean.workEndDate;
        param.workEndTime = ineInfoListBean.workEndTime;
        param.workStartTime = ineInfoListBean.workStartTime;
        if ("保存".equals(string)) {
            param.area = binding.llComfirn.tvArea.getText().toString().trim();
            param.address = binding.llComfirn.tvAreaDetail.getText().toString().trim();
            param.tel = binding.llComfirn.tvTel.getText().toString().trim();
            param.remark = binding.llComfirn.tvRemark.getText().toString().trim();
        } else {
            param.area = binding.llEdit.tvArea.getText().toString().trim();
            param.address = binding.llEdit.tvAreaDetail.getText().toString().trim();
            param.tel = binding.llEdit.tvTel.getText().toString().trim();
            param.remark = binding.llEdit.etMark.getText().toString().trim();
        }
        // The ProgressSubscriber wraps the call with context. On a reply, a success flag shows the
        // success dialog; otherwise the server message is shown as a toast and the screen stays
        // open for another try.
        IntegrationRequestImpl.getInstance().createWork(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                // The result is cast straight to ReplyBaseResultBean, so createWork must always
                // deliver that type to onNext.
                ReplyBaseResultBean base = (ReplyBaseResultBean) o;
                if (base.isSuccess()) {
                    successDialog("发布成功，为了尽快招到工人，记得在<font color='#f39800'> “记录”  </font>的列表点击<font color='#23ade5'> “刷新”  </font>可再次提升您的排名，点击的次数多多益善哦！");
                } else {
                    ToastUtils.showToast(context, base.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));

    }

    @Override
    public void onEventMessage(EventMessage event) {

    }


}
