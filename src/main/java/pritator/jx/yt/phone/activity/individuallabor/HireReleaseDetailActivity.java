/*
 * Shows one job posting fetched from the server by its id, lets the user switch between a
 * read-only panel and an editable form, and sends the result back through editIneInfo. getIneInfo
 * fills the layout and replaces ineInfoListBean, the single bean that the title-bar toggle, the
 * pop-up pickers, onActivityResult and both submit handlers read and write. Code fields such as
 * accountMethod, eatWay or areaCode are set only by the pickers and result callbacks, while the
 * display names are copied from the form's text views just before toggling back or submitting. The
 * four date and time strings are mirrored in mBeginDate, mEndDate, mBeginTime and mEndTime so each
 * picker can check its choice against the other end of the range. After a successful edit a
 * two-button dialog offers two ways to leave this screen.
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
import pritator.jx.yt.phone.param.PrepareWorkParam;
import com.pritator.base.util.PickerViewUtils;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

/**
 * Screen for one job posting, loaded by the "id" extra. The title-bar action switches between the
 * read-only llComfirn panel and the editable llEdit panel. The read-only panel's publish button
 * ends in editIneInfo("保存") and the edit panel's in editIneInfo("发布").
 */
public class HireReleaseDetailActivity extends BaseActivity {

    /**
     * Holds both panels: llComfirn is the read-only view and llEdit the form. It is set in initUI,
     * so every other method that touches a view relies on initUI having run first.
     */
    private ActivityJobRecruitmentConfirmBinding binding;

    /**
     * Posting id from the launching intent, sent as infoId when loading and as ineCode when
     * saving; it is null if the extra is absent.
     */
    private String id;

    /**
     * Backing list for the wage preset grid, refilled by getSalaryData from a string array chosen
     * by the pay way text.
     */
    private List<String> data = new ArrayList<>();
    /**
     * The one mutable posting that every handler reads and writes; initUI creates an empty one and
     * a successful getIneInfo swaps in the server's object.
     */
    private GetIneInfoListBean ineInfoListBean;
    /**
     * Adapter for the preset grid; setGradesAdapter replaces it each time the wage field gains
     * focus with a pay way that has presets.
     */
    private ListAdapter<String> adapter;
    /**
     * Adapter position of the highlighted preset, or -1 for none; the pay way picker resets it to
     * -1 because the preset list changes with the pay way.
     */
    private int mCurrentPosition = -1;

    /**
     * Position list passed to and returned from SelectPositionForRecruitActivity so that screen
     * can reopen with the same list; null until the first result.
     */
    private List<GetPositionListBean> mPositionList;
    /**
     * Last chosen position; its pName fills the form and its pCode goes into the bean.
     */
    private GetPositionListBean mSelectedPosition;
    /**
     * Current range ends as strings, seeded from the loaded posting and updated only when a picker
     * choice passes the order check. Dates are split on '-' into three parts and times on ':' into
     * two, so values stored here must keep those separators.
     */
    private String mBeginDate, mEndDate, mBeginTime, mEndTime;

    /**
     * Kept as a field so the dialog's button listeners can cancel it.
     */
    private DoubleDialog mDoubleDialog;
    /**
     * Most recent date picker; a new one is built on each tap of either date field.
     */
    private DatePickerPopWin pickerPopWin;

    /**
     * Adds a text action whose own label doubles as the mode flag: "编辑" means the read-only panel
     * is showing, "保存" means the form is.
     */
    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("岗位详情");
        bar.setActionTextColor(getResources().getColor(R.color.white));
        bar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                TextView tv = (TextView) view;
                // Entering edit mode hides the read-only panel and binds the current bean into the
                // form.
                if ("编辑".equals(tv.getText().toString())) {
                    tv.setText("保存");
                    binding.llComfirn.getRoot().setVisibility(View.GONE);
                    binding.llEdit.getRoot().setVisibility(View.VISIBLE);
                    // A null sal, as before getIneInfo has filled the bean, is left alone.
                    // The unit is cleared for "面议" so the edit panel shows no unit beside it.
                    if ("面议".equals(ineInfoListBean.sal)) {
                        ineInfoListBean.salUnit = "";
                    }
                    binding.llEdit.setData(ineInfoListBean);
                } else if ("保存".equals(tv.getText().toString())) {
                    // Leaving edit mode copies every form field back into the bean and redraws the
                    // read-only panel; nothing is sent to the server until a publish button calls
                    // editIneInfo.
                    tv.setText("编辑");
                    binding.llEdit.getRoot().setVisibility(View.GONE);
                    binding.llComfirn.getRoot().setVisibility(View.VISIBLE);
                    // Only display names are copied here; codes such as accountMethod,
                    // positionCode or areaCode were already written by the pickers and result
                    // callbacks.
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
                    binding.llComfirn.setData(ineInfoListBean);
                    // A wage of "面议" or "完工结" stands alone; any other wage gets its unit appended,
                    // so "200" with "元/日" shows as "200元/日".
                    if ("面议".equals(ineInfoListBean.sal) || "完工结".equals(ineInfoListBean.sal)) {
                        binding.llComfirn.tvSal.setText(ineInfoListBean.sal);
                    } else {
                        binding.llComfirn.tvSal.setText(ineInfoListBean.sal + ineInfoListBean.salUnit);
                    }
                    binding.llComfirn.tvLive.setText(ineInfoListBean.liveWayName);
                    binding.llComfirn.tvEat.setText(ineInfoListBean.eatWayName);
                    binding.llComfirn.tvEducation.setText(ineInfoListBean.educationName);
                    binding.llComfirn.tvRemark.setText(ineInfoListBean.remark);
                    binding.llComfirn.tvExperience.setText(ineInfoListBean.isWorkedName);
                    // Ranges are shown as start, spaced dash, end; an empty side leaves just the
                    // dash on that side.
                    binding.llComfirn.tvWorkTime.setText(ineInfoListBean.workStartTime + " - " + ineInfoListBean.workEndTime);
                    binding.llComfirn.tvWorkDate.setText(ineInfoListBean.workStartDate + " - " + ineInfoListBean.workEndDate);
                    binding.llComfirn.setData(ineInfoListBean);
                }
            }
        });
    }

    @Override
    public void initUI() {
        // Registers this screen with BaseApplication under both the apply and the release groups,
        // which the success dialog's buttons later act on through the matching finishAll calls.
        BaseApplication.pushApplyActivity(this);
        BaseApplication.pushReleaseActivity(this);
        // Read once here; getIneInfo and editIneInfo both use it.
        id = getIntent().getStringExtra("id");
        // The binding must exist before any other method touches a view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_recruitment_confirm);
        // Each required form label gets a leading orange asterisk rendered through Html.fromHtml.
        binding.llEdit.position.setText(Html.fromHtml("<font color='#ff8500'>*  </font>招聘岗位："));
        binding.llEdit.payWay.setText(Html.fromHtml("<font color='#ff8500'>*  </font>结算方式："));
        binding.llEdit.wage.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工资："));
        binding.llEdit.person.setText(Html.fromHtml("<font color='#ff8500'>*  </font>人数："));
        binding.llEdit.tel.setText(Html.fromHtml("<font color='#ff8500'>*  </font>联系电话："));
        binding.llEdit.workDate.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工作日期："));
        binding.llEdit.workTime.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工作时间："));
        binding.llEdit.area.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工作地点："));

        // Both panels' submit buttons get the same label, but their click handlers still differ in
        // what they validate and where they read text from.
        binding.llComfirn.btnConfirm.setText("发布");
        binding.llEdit.btnTemporaryConfirm.setText("发布");


        // Empty placeholder so handlers have a non-null target before getIneInfo replaces it.
        ineInfoListBean = new GetIneInfoListBean();

    }

    /**
     * Loads a string array resource, such as the day, month or hour presets, into data, rebuilds
     * the grid adapter and shows the grid. Called from the wage field's focus listener.
     */
    private void getSalaryData(int strId) {
        // Cleared first so presets from a previous pay way do not stay in the list.
        data.clear();
        String[] strArray = getResources().getStringArray(strId);
        Collections.addAll(data, strArray);
        setGradesAdapter();
        binding.llEdit.gvGrades.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the grid adapter used once the wage field has gained focus. Its bind callback both
     * highlights and un-highlights, so a recycled cell never keeps the highlight of another
     * position.
     */
    private void setGradesAdapter() {
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View view, int position) {
                if (mCurrentPosition == position) {
                    setViewSelected(view);
                } else {
                    setViewNormal(view);
                }
            }
        };
        binding.llEdit.gvGrades.setAdapter(adapter);
        // On a new choice, moves the highlight, writes the preset into the wage field, derives the
        // unit from the pay way text and hides the grid. Tapping the already highlighted item does
        // nothing.
        binding.llEdit.gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCurrentPosition != position) {
                    // getChildAt counts visible children, so it matches the adapter position only
                    // while the grid shows from its first item.
                    setViewSelected(parent.getChildAt(position));
                    if (mCurrentPosition != -1) {
                        setViewNormal(parent.getChildAt(mCurrentPosition));
                    }
                    mCurrentPosition = position;
                    binding.llEdit.tvWage.setText(data.get(position));
                    // A "面议" preset clears the unit; otherwise "日结", "月结" and "时结" give "元/日",
                    // "元/月" and "元/时", and any other pay way text leaves the unit as it was.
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
     * Starts the load, then installs a first grid adapter over the still empty data list. This
     * version only highlights and its click writes just the wage text; both are replaced by
     * setGradesAdapter once getSalaryData runs.
     */
    @Override
    public void initData() {
        getIneInfo();
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View view, int position) {
                // Only sets the highlight; cells that lose it are not reset by this callback.
                if (mCurrentPosition == position) {
                    setViewSelected(view);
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

    }

    /**
     * 获取岗位信息
     */
    private void getIneInfo() {
        // Requests the posting by id for the account stored under "accountId", with queryType "1".
        PrepareWorkParam param = new PrepareWorkParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.queryType = "1";
        param.infoId = id;
        IntegrationRequestImpl.getInstance().getIneInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object data) {
                // The raw result is cast to a reply wrapper whose data is the posting; nothing
                // changes on screen when isSuccess is false.
                ReplyBaseResultBean<GetIneInfoListBean> bean = (ReplyBaseResultBean) data;
                if (bean.isSuccess()) {
                    // Missing optional fields show a placeholder on the read-only panel: "未填" for
                    // the remark and "未选" for the choice fields.
                    if (bean.data.remark == null) {
                        binding.llComfirn.tvRemark.setText("未填");
                    } else {
                        binding.llComfirn.tvRemark.setText(bean.data.remark);
                    }

                    if (bean.data.eatWayName == null) {
                        binding.llComfirn.tvEat.setText("未选");
                    } else {
                        binding.llComfirn.tvEat.setText(bean.data.eatWayName);
                    }

                    if (bean.data.liveWayName == null) {
                        binding.llComfirn.tvLive.setText("未选");
                    } else {
                        binding.llComfirn.tvLive.setText(bean.data.liveWayName);
                    }
                    if (bean.data.educationName == null) {
                        binding.llComfirn.tvEducation.setText("未选");
                    } else {
                        binding.llComfirn.tvEducation.setText(bean.data.educationName);
                    }
                    // Only a null experience gets the placeholder; "无" and every other value are
                    // shown as given.
                    if (bean.data.isWorkedName == null || "无".equals(bean.data.isWorkedName)) {
                        if (bean.data.isWorkedName == null) {
                            binding.llComfirn.tvExperience.setText("未选");
                        } else {
                            binding.llComfirn.tvExperience.setText(bean.data.isWorkedName);
                        }
                    } else {
                        binding.llComfirn.tvExperience.setText(bean.data.isWorkedName);
                    }

                    // Strips a trailing count unit for the form: when "人" appears anywhere the
                    // last character is dropped, so "5人" becomes "5". amounts must be non-null
                    // here.
                    if (bean.data.amounts.contains("人")) {
                        bean.data.amounts = bean.data.amounts.substring(0, bean.data.amounts.length() - 1);
                    }
                    // Binds the loaded bean to the layout, then makes it the working bean so later
                    // edits and saves carry the server's codes.
                    binding.setData(bean.data);
                    ineInfoListBean = bean.data;

                    // Seeds the range fields so the first picker choice is checked against the
                    // loaded range.
                    mBeginDate = ineInfoListBean.workStartDate;
                    mEndDate = ineInfoListBean.workEndDate;
                    mBeginTime = ineInfoListBean.workStartTime;
                    mEndTime = ineInfoListBean.workEndTime;

                    // sal must be non-null here; the same "面议" and "完工结" rule as in the title-bar
                    // toggle decides whether the unit is appended.
                    if (bean.data.sal.equals("面议") || bean.data.sal.equals("完工结")) {
                        binding.llComfirn.tvSal.setText(bean.data.sal);
                    } else {
                        binding.llComfirn.tvSal.setText(bean.data.sal + bean.data.salUnit);
                    }
                    binding.llComfirn.tvWorkTime.setText(bean.data.workStartTime + " - " + bean.data.workEndTime);
                    binding.llComfirn.tvWorkDate.setText(bean.data.workStartDate + " - " + bean.data.workEndDate);

                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }


    /**
     * Attaches one watcher whose behaviour depends on which of the three form fields it watches;
     * the check runs in onTextChanged on every edit.
     */
    private void addTextChangedListener(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.equals(binding.llEdit.etMark)) {
                    // The counter shows the current length out of 300, for example "42/300字符";
                    // past 300 a toast appears, the counter keeps its last value and the text is
                    // left as typed.
                    if (s.length() <= 300) {
                        binding.llEdit.tvNum.setText(s.length() + "/300字符");
                    } else {
                        ToastUtils.showToast(context, "只能输入300个字");
                    }
                } else if (editText.equals(binding.llEdit.tvWage)) {
                    // The preset grid shows only while the wage is empty and a pay way other than
                    // "完工结算" is chosen.
                    if (s.length() <= 0 && !TextUtils.isEmpty(binding.llEdit.tvPayWay.getText().toString())
                            && !"完工结算".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.gvGrades.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEdit.gvGrades.setVisibility(View.GONE);
                    }
                } else if (editText.equals(binding.llEdit.tvTel)) {
                    // Validates only when the text reaches exactly 11 characters; a failing number
                    // is cleared, which fires this watcher again with length 0, where nothing
                    // happens.
                    if (s.length() == 11) {
                        if (!RegexUtil.isMobile(s.toString())) {
                            ToastUtils.showToast(context, "请输入正确的手机号码");
                            editText.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void addListeners() {
        // The three watched fields share one watcher factory.
        addTextChangedListener(binding.llEdit.etMark);
        addTextChangedListener(binding.llEdit.tvTel);
        addTextChangedListener(binding.llEdit.tvWage);

        // On focus the wage field chooses its preset list from the pay way text, checked in order
        // for "日", "月", "时", "完工结" and "不限"; the first match wins.
        binding.llEdit.tvWage.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // With no pay way yet, focus is dropped so no preset list opens.
                    if (TextUtils.isEmpty(binding.llEdit.tvPayWay.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请先选择结算方式");
                        binding.llEdit.tvWage.clearFocus();
                    } else {
                        if (binding.llEdit.tvPayWay.getText().toString().contains("日")) {
                            getSalaryData(R.array.select_setpay_day);
                        } else if (binding.llEdit.tvPayWay.getText().toString().contains("月")) {
                            getSalaryData(R.array.select_setpay_month);
                        } else if (binding.llEdit.tvPayWay.getText().toString().contains("时")) {
                            getSalaryData(R.array.select_setpay_hour);
                        } else if (binding.llEdit.tvPayWay.getText().toString().contains("完工结")) {
                            // Pay ways without presets drop focus, leaving the wage as the pay way
                            // picker set it.
                            binding.llEdit.tvWage.clearFocus();
                        } else if (binding.llEdit.tvPayWay.getText().toString().contains("不限")) {
                            binding.llEdit.tvWage.clearFocus();
                        }
                    }
                }
            }
        });


        // One click listener bound through the layout handles every form view by id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_position: {
                        // Each picker first hides the preset grid so it does not stay open behind
                        // the pop-up.
                        setGone();
                        Intent intent = new Intent(HireReleaseDetailActivity.this, SelectPositionForRecruitActivity.class);
                        // The list and current choice go to the position screen so it can reopen
                        // with them; the answer arrives in onActivityResult with result code 1.
                        intent.putExtra("positionList", (Serializable) mPositionList);
                        intent.putExtra("position", mSelectedPosition);
                        startActivityForResult(intent, 1);
                        break;
                    }
                    case R.id.tv_pay_way: {
                        setGone();
                        showPayWayPopuWindow(R.array.select_setpay_way, binding.llEdit.tvPayWay);

                        break;
                    }
                    case R.id.tv_live: {
                        setGone();
                        showPopuWindow(R.array.select_live, R.array.select_live_code, binding.llEdit.tvLive);
                        break;
                    }
                    case R.id.tv_eat: {
                        setGone();
                        showPopuWindow(R.array.select_eat, R.array.select_eat_code, binding.llEdit.tvEat);
                        break;
                    }
                    case R.id.tv_education: {
                        setGone();
                        showPopuWindow(R.array.select_education, R.array.select_education_code, binding.llEdit.tvEducation);
                        break;
                    }
                    case R.id.tv_experience: {
                        setGone();
                        showExpPopuWindow(R.array.select_experience, R.array.select_experience_code, binding.llEdit.tvExperience);
                        break;
                    }
                    case R.id.tv_area: {
                        // Uses the same request code 1 as the position screen; onActivityResult
                        // tells them apart by result code 2.
                        Intent intent = new Intent(HireReleaseDetailActivity.this, SelectAddressActivity.class);
                        startActivityForResult(intent, 1);
                        break;
                    }
                    case R.id.tv_date_start: {
                        // Start date: a choice later than the current end date is refused with a
                        // toast and leaves the old start in place.
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String time) {
                                if (!TextUtils.isEmpty(mEndDate)) {
                                    // mEndDate must split on '-' into at least three parts. The
                                    // parts are joined and compared as one number, which orders
                                    // dates correctly only when year, month and day have the same
                                    // width in both strings.
                                    String[] End = mEndDate.split("-");
                                    String SEnd = End[0] + End[1] + End[2];
                                    if (Long.parseLong(year + month + day) > Long.parseLong(SEnd)) {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    } else {
                                        mBeginDate = time;
                                    }
                                }

                                // Reached with no end date set or after the order check passes.
                                mBeginDate = time;
                                binding.llEdit.tvDateStart.setText(mBeginDate);
                            }
                        }).showDayMonthYear(true).colorConfirm(getResources().getColor(R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03)).textCancel("取消")
                                .textConfirm("确定").build();
                        pickerPopWin.showPopWin(HireReleaseDetailActivity.this);
                        break;
                    }
                    case R.id.tv_date_end: {
                        // End date mirrors the start picker: a choice earlier than the start date
                        // is refused and mEndDate stays unchanged.
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String time) {
                                if (!TextUtils.isEmpty(mBeginDate)) {
                                    String[] Start = mBeginDate.split("-");
                                    String SStart = Start[0] + Start[1] + Start[2];
                                    if (Long.parseLong(year + month + day) < Long.parseLong(SStart)) {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    } else {
                                        mEndDate = time;
                                    }
                                }
                                mEndDate = time;
                                binding.llEdit.tvDateEnd.setText(mEndDate);
                                LogUtils.d(time);
                            }
                        }).showDayMonthYear(true).colorConfirm(getResources().getColor(R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03)).textCancel("取消")
                                .textConfirm("确定").build();
                        pickerPopWin.showPopWin(HireReleaseDetailActivity.this);
                        break;
                    }
                    case R.id.tv_time_start: {
                        // Start time: the picked Date is formatted as HH:mm and compared with
                        // mEndTime as a four-digit number, so "08:30" gives 830 and "17:00" gives
                        // 1700, and 08:30 is accepted as a start before 17:00. Equal times pass.
                        PickerViewUtils.createTimePickerView(HireReleaseDetailActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                String Time = format.format(date);
                                String[] temp = Time.split(":");
                                String STemp = temp[0] + temp[1];
                                if (!TextUtils.isEmpty(mEndTime)) {
                                    // mEndTime must contain ':'; its hour and minute are joined
                                    // the same way before comparing.
                                    String[] time = mEndTime.split(":");
                                    String sTime = time[0] + time[1];
                                    if (Long.parseLong(STemp) > Long.parseLong(sTime)) {
                                        ToastUtils.showToast(context, "起始时间不能大于终止时间");
                                        return;
                                    } else {
                                        mBeginTime = Time;
                                    }
                                }
                                mBeginTime = Time;
                                binding.llEdit.tvTimeStart.setText(mBeginTime);
                            }
                        }, false, false, false, true, true, false).show();
                        break;
                    }
                    case R.id.tv_time_end: {
                        // End time mirrors the start picker: a time earlier than mBeginTime is
                        // refused with a toast and leaves mEndTime unchanged.
                        PickerViewUtils.createTimePickerView(HireReleaseDetailActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                String Time = format.format(date);
                                String[] etemp = Time.split(":");
                                String sTemp = etemp[0] + etemp[1];
                                if (!TextUtils.isEmpty(mBeginTime)) {
                                    String[] ttime = mBeginTime.split(":");
                                    String ssTime = ttime[0] + ttime[1];
                                    if (Long.parseLong(sTemp) < Long.parseLong(ssTime)) {
                                        ToastUtils.showToast(context, "起始时间不能大于终止时间");
                                        return;
                                    } else {
                                        mEndTime = Time;
                                    }
                                }
                                mEndTime = Time;
                                binding.llEdit.tvTimeEnd.setText(mEndTime);
                            }
                        }, false, false, false, true, true, false).show();
                        break;
                    }
                    // Form submit checks position, pay way, wage, phone and area for emptiness in
                    // that order and stops at the first gap with a toast, then validates the phone
                    // format.
                    case R.id.btn_temporary_confirm: {
                        if (TextUtils.isEmpty(binding.llEdit.tvPosition.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择期望岗位");
                        } else if (TextUtils.isEmpty(binding.llEdit.tvPayWay.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择结算方式");
                        } else if (TextUtils.isEmpty(binding.llEdit.tvWage.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择或输入工资");
                        } else if (TextUtils.isEmpty(binding.llEdit.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请先输入联系电话");
                        } else if (TextUtils.isEmpty(binding.llEdit.tvArea.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择期望区域");
                        } else {
                            if (!RegexUtil.isMobile(binding.llEdit.tvTel.getText().toString())) {
                                ToastUtils.showToast(context, "请输入正确的手机号");
                            } else {
                                // Copies the form into the bean that editIneInfo reads. For this
                                // call editIneInfo takes area, address, tel and remark from the
                                // llEdit views.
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
                                editIneInfo("发布");
                            }
                        }
                        break;
                    }
                }
            }
        });

        // The read-only panel's submit sends straight away without these checks; area, address,
        // phone and remark come from that panel's text views.
        binding.llComfirn.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editIneInfo("保存");
            }
        });

    }

    /**
     * Hides the preset grid if it is showing; called before opening any other picker.
     */
    private void setGone() {
        if (binding.llEdit.gvGrades.getVisibility() == View.VISIBLE) {
            binding.llEdit.gvGrades.setVisibility(View.GONE);
        }
    }

    /**
     * Marks a grid cell as chosen by restyling its tv_train text view; setViewNormal below undoes
     * it.
     */
    private void setViewSelected(View view) {
        TextView tv = view.findViewById(R.id.tv_train);
        tv.setBackgroundResource(R.drawable.btn_fe_press);
        tv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
    }

    private void setViewNormal(View view) {
        TextView tv = view.findViewById(R.id.tv_train);
        tv.setBackgroundResource(R.drawable.btn_fe_normal);
        tv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.c_black_04));
    }

    /**
     * Shows a bottom pop-up listing entriesArrayId. The two arrays are parallel, so the tapped
     * index picks both the label shown in textView and the code stored in the bean, and the bean
     * field is chosen by which form view was passed: eat, live or education.
     */
    private void showPopuWindow(int entriesArrayId, int codeArrayId, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(entriesArrayId);
        final String[] setCode = getResources().getStringArray(codeArrayId);
        SelectPopupWindow<String> window = new SelectPopupWindow<String>(this,
                settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {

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
        });

        // The pay way view only supplies the window to attach to; the pop-up sits at the bottom
        // centre of that window.
        window.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Pay way picker: stores the label and a code in the bean and adjusts the unit and wage text.
     * Codes are "日结" 0, "月结" 1, "时结" 2, "完工结算" 3 and "不限" 5.
     */
    private void showPayWayPopuWindow(int entriesArrayId, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(entriesArrayId);
        SelectPopupWindow<String> window = new SelectPopupWindow<String>(this,
                settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {

            @Override
            public void getItemClickPosition(int position) {
                // The display name is stored before the switch, so a label matching no case still
                // updates the name and the text view.
                ineInfoListBean.accountMethodName = settlementWay[position];
                textView.setText(settlementWay[position]);
                switch (settlementWay[position]) {
                    case "日结":
                        // The highlight is reset because the next focus on the wage field loads a
                        // different preset list.
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("元/日");
                        ineInfoListBean.accountMethod = "0";
                        // Clears a leftover wage text of "面议" when switching to a unit-based pay
                        // way.
                        if ("面议".equals(binding.llEdit.tvWage.getText().toString())) {
                            binding.llEdit.tvWage.setText("");
                        }
                        break;
                    case "时结":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("元/时");
                        ineInfoListBean.accountMethod = "2";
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
                    case "完工结算":
                        // Pay ways with no preset list set the wage to "面议" and clear the unit;
                        // the wage focus listener then drops focus for them.
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("");
                        ineInfoListBean.accountMethod = "3";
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
                    default:
                        break;
                }
            }
        });

        window.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Experience picker: works like showPopuWindow, but always writes the code to isWorked.
     */
    private void showExpPopuWindow(int entriesArrayId, int codeArrayId, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(entriesArrayId);
        final String[] setCode = getResources().getStringArray(codeArrayId);
        SelectPopupWindow<String> window = new SelectPopupWindow<String>(this,
                settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {

            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                ineInfoListBean.isWorked = setCode[position];
            }
        });

        window.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers are launched with request code 1, and the result code tells which answered:
        // 1 carries a position and the position list, 2 an area label and code. Other result codes
        // and a null intent change nothing.
        if (requestCode == 1) {
            switch (resultCode) {
                case 1:
                    if (data != null) {
                        mPositionList = (List<GetPositionListBean>) data.getSerializableExtra("positionList");
                        mSelectedPosition = (GetPositionListBean) data.getSerializableExtra("position");
                        // The returned position must be non-null; its name fills the form and its
                        // code goes straight into the bean.
                        binding.llEdit.tvPosition.setText(mSelectedPosition.pName);
                        ineInfoListBean.positionCode = mSelectedPosition.pCode;
                        LogUtils.d("positionCode" + mSelectedPosition.pCode);
                    }
                    break;
                case 2:
                    if (data != null) {
                        String area = data.getStringExtra("area");
                        String areaCode = data.getStringExtra("areaCode");
                        binding.llEdit.tvArea.setText(area);
                        ineInfoListBean.areaCode = areaCode;
                    }
                    break;
            }
        }
    }


    @Override
    public void onEventMessage(EventMessage info) {
    }


    /**
     * Shows the success message, rendered from HTML, with two buttons: the left runs
     * successMainListener and the right successLoginListener.
     */
    private void successDialog(String content) {
        mDoubleDialog = new DoubleDialog.Builder(HireReleaseDetailActivity.this).setDailogContent(Html.fromHtml(content)).setLeftButton("招聘工人", successMainListener)
                .setRightButton("返回首页", successLoginListener).build();
        mDoubleDialog.show();
    }


    /**
     * Closes the dialog and finishes the apply group, which initUI joined this screen to.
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
     * Closes the dialog, finishes the release group and opens the recruitment list with queryType
     * "0".
     */
    View.OnClickListener successMainListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            BaseApplication.finishAllReleaseActivity();
            Intent intent = new Intent(HireReleaseDetailActivity.this, RecruitmentListActivity.class);
            intent.putExtra("queryType", "0");
            startActivity(intent);
        }
    };


    /**
     * 招工信息编辑
     */
    private void editIneInfo(final String str) {
        // Builds the edit request from the account id and name in shared preferences, the bean's
        // codes and range, and the posting id as ineCode. str selects where the free-text fields
        // come from: "保存" reads the read-only panel, any other value the form.
        CreateWorkParam param = new CreateWorkParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.queryType = "1";
        param.positionCode = ineInfoListBean.positionCode;
        param.accountMethod = ineInfoListBean.accountMethod;
        param.sal = ineInfoListBean.sal;
        param.eatWay = ineInfoListBean.eatWay;
        param.liveWay = ineInfoListBean.liveWay;
        param.education = ineInfoListBean.education;
        param.isWorked = ineInfoListBean.isWorked;
        param.areaCode = ineInfoListBean.areaCode;
        if ("保存".equals(str)) {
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

        // Same trailing-unit strip as after loading, so "5人" is sent as "5"; amounts must be
        // non-null when this runs.
        if (ineInfoListBean.amounts.contains("人")) {
            ineInfoListBean.amounts = ineInfoListBean.amounts.substring(0, ineInfoListBean.amounts.length() - 1);
        }
        param.amounts = ineInfoListBean.amounts;
        param.workStartDate = ineInfoListBean.workStartDate;
        param.workEndDate = ineInfoListBean.workEndDate;
        param.workEndTime = ineInfoListBean.workEndTime;
        param.workStartTime = ineInfoListBean.workStartTime;
        param.ineCode = id;

        IntegrationRequestImpl.getInstance().editIneInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object data) {
                ReplyBaseResultBean<String> bean = (ReplyBaseResultBean) data;
                // Both labels show the same success dialog; a failed reply shows the server's
                // message as a toast.
                if (bean.isSuccess()) {
                    if ("保存".equals(str)) {
                        successDialog("发布成功，为了招到工人，记得在<font color='#f39800'> “记录”  </font>的列表点击<font color='#23ade5'> “刷新”  </font>可再次提升您的排名，点击的次数多多益善哦！");
                    } else {
                        successDialog("发布成功，为了招到工人，记得在<font color='#f39800'> “记录”  </font>的列表点击<font color='#23ade5'> “刷新”  </font>可再次提升您的排名，点击的次数多多益善哦！");


                    }
                } else {
                    ToastUtils.showToast(context, bean.message);
                }
            }

            // Request errors produce no feedback from this listener.
            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

}
