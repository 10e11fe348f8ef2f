/*
 * Collects the fields of a job-hiring post, checks the required ones, copies them into a
 * GetIneInfoListBean and hands that bean to HireReleaseConfirmActivity. initUI builds the data
 * binding and the bean, and addListeners wires one click handler for every pickable field plus
 * text watchers for the remark, phone and wage inputs. A choice made in a popup writes a display
 * label into a TextView and, for most fields, a code into the bean at the same moment. Results
 * from the position and area selectors come back through onActivityResult under request code 1.
 * The settlement method must be chosen first, because it decides which wage option list the grid
 * shows, the unit label after the wage, and whether the wage is fixed to 面议.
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
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.DatePickerPopWin;
import com.pritator.base.view.TitleBar;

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
import pritator.jx.yt.phone.databinding.ActivityJobrecruitmentInformationBinding;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import com.pritator.base.util.PickerViewUtils;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

/**
 * Describe : 发布招工信息
 */
public class HireReleaseInformationActivity extends BaseActivity {

    /**
     * Created in initUI. Every listener and helper reads views through it, so none of them may run
     * before initUI.
     */
    private ActivityJobrecruitmentInformationBinding binding;
    /**
     * The post being built. Popups and onActivityResult fill its code fields as choices are made,
     * and the confirm click fills its text fields just before the bean is sent on.
     */
    private GetIneInfoListBean bean;
    private DatePickerPopWin pickerPopWin;
    /**
     * Start and end dates as the picker's dateDesc strings. Each is split on '-' into year, month
     * and day when the other end is checked, and is null until picked.
     */
    private String mBeginDate;
    private String mEndDate;
    /**
     * Start and end times as "HH:mm" strings, compared to each other in the time pickers. Each is
     * null until picked.
     */
    private String mBeginTime;
    private String mEndTime;
    /**
     * Position list and current choice returned by SelectPositionForRecruitActivity. Both are sent
     * back to it on the next open so it can show them again.
     */
    private List<GetPositionListBean> mPositionList;
    private GetPositionListBean mSelectedPosition;
    /**
     * Wage options shown in the gvGrades grid, refilled from a string array resource by
     * getSalaryData.
     */
    private List<String> data = new ArrayList<String>();
    // 工资
    private ListAdapter adapter;
    /**
     * Index into data of the highlighted wage cell, or -1 for none. It is reset to -1 whenever the
     * settlement method changes, because the option list changes with it.
     */
    private int mCurrentPosition = -1;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("发布招工信息");
    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);
        BaseApplication.pushReleaseActivity(this);
        binding = DataBindingUtil.setContentView(HireReleaseInformationActivity.this, R.layout.activity_jobrecruitment_information);
        // Each required-field label gets an orange asterisk prefix, built by parsing a small HTML
        // fragment.
        binding.position.setText(Html.fromHtml("<font color='#ff8500'>*  </font>招聘岗位："));
        binding.payWay.setText(Html.fromHtml("<font color='#ff8500'>*  </font>结算方式："));
        binding.wage.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工资："));
        binding.tel.setText(Html.fromHtml("<font color='#ff8500'>*  </font>联系电话："));
        binding.area.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工作地点："));
        binding.workDate.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工作日期："));
        binding.workTime.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工作时间："));
        binding.person.setText(Html.fromHtml("<font color='#ff8500'>*  </font>人数："));
        // The bean is created once per activity instance, so a value set by an earlier choice
        // stays on it until overwritten.
        bean = new GetIneInfoListBean();
    }


    /**
     * Rebuilds the grid adapter over the current data list and sets the click handler that turns a
     * tapped option into the wage text. getSalaryData calls this after each refill.
     */
    private void setGradesAdapter() {
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View convertView, int position) {
                // The adapter calls this for each bound cell, so the highlight is re-applied from
                // mCurrentPosition every time a cell is drawn.
                if (mCurrentPosition == position) {
                    setViewSelected(convertView);
                } else {
                    setViewNormal(convertView);
                }
            }
        };
        binding.gvGrades.setAdapter(adapter);
        binding.gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the cell that is already highlighted does nothing. Otherwise the new
                // cell is highlighted, the old one (if any) is restored, and then the index moves.
                if (mCurrentPosition != position) {
                    setViewSelected(parent.getChildAt(position));
                    if (mCurrentPosition != -1) {
                        setViewNormal(parent.getChildAt(mCurrentPosition));
                    }
                    mCurrentPosition = position;
                    // Setting the wage text also fires the wage TextWatcher, which hides the grid
                    // because the text is no longer empty.
                    binding.tvWage.setText(data.get(position));
                    // The unit follows the option. 面议 has no unit, while other options take 元/日,
                    // 元/月 or 元/时 from the settlement method; under any other method the unit is
                    // left as it was.
                    if ("面议".equals(data.get(position))) {
                        binding.tvPer.setText("");
                    } else if ("日结".equals(binding.tvPayWay.getText().toString())) {
                        binding.tvPer.setText("元/日");
                    } else if ("月结".equals(binding.tvPayWay.getText().toString())) {
                        binding.tvPer.setText("元/月");
                    } else if ("时结".equals(binding.tvPayWay.getText().toString())) {
                        binding.tvPer.setText("元/时");
                    }
                    binding.gvGrades.setVisibility(View.GONE);
                }
            }
        });


    }


    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        // One watcher method serves all three fields and branches on which EditText it was given.
        addTextChangedListener(binding.etMark);
        addTextChangedListener(binding.tvTel);
        addTextChangedListener(binding.tvWage);

        // Giving the wage field focus is what opens the option grid.
        binding.tvWage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // With no settlement method there is no option list to show, so focus is
                    // dropped and the user is told to pick a method first.
                    if (TextUtils.isEmpty(binding.tvPayWay.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请先选择结算方式");
                        binding.tvWage.clearFocus();
                    } else {
                        if ("日结".equals(binding.tvPayWay.getText().toString())) {
                            // Each per-period method loads its own option array into the grid.
                            getSalaryData(R.array.select_setpay_day);
                        } else if ("月结".equals(binding.tvPayWay.getText().toString())) {
                            getSalaryData(R.array.select_setpay_month);
                        } else if ("时结".equals(binding.tvPayWay.getText().toString())) {
                            getSalaryData(R.array.select_setpay_hour);
                        } else if ("完工结算".equals(binding.tvPayWay.getText().toString())) {
                            // For 完工结算 and 不限, the pay-way popup has already set the wage to 面议,
                            // so focus is dropped and no grid is shown.
                            binding.tvWage.clearFocus();
                        } else if ("不限".equals(binding.tvPayWay.getText().toString())) {
                            binding.tvWage.clearFocus();
                        }
                    }
                }
            }
        });


        // One listener serves every clickable view in the layout and branches on the view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_temporary_confirm:
                        // Required fields are checked in screen order, and the first empty one
                        // stops the submit with a toast.
                        if (TextUtils.isEmpty(binding.tvPosition.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择期望岗位");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvPayWay.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择结算方式");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvWage.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择或输入工资");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请先输入联系电话");
                            return;
                        }
                        // A number that fails the mobile pattern is cleared, so the user must
                        // retype it.
                        if (!RegexUtil.isMobile(binding.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请输入正确的手机号码");
                            binding.tvTel.setText("");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvArea.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择期望区域");
                            return;
                        }
                        if (!RegexUtil.isMobile(binding.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请输入正确的手机号");
                            return;
                        }
                        // Text fields are copied trimmed. The matching codes (positionCode,
                        // areaCode, accountMethod, eatWay, liveWay, education, isWorked) were set
                        // when each choice was made, so a field never picked leaves its code as
                        // whatever the bean held.
                        bean.positionName = binding.tvPosition.getText().toString().trim();
                        bean.sal = binding.tvWage.getText().toString().trim();
                        bean.salUnit = binding.tvPer.getText().toString().trim();
                        bean.tel = binding.tvTel.getText().toString().trim();
                        bean.area = binding.tvArea.getText().toString().trim();
                        bean.address = binding.tvAreaDetail.getText().toString().trim();
                        bean.eatWayName = binding.tvEat.getText().toString().trim();
                        bean.liveWayName = binding.tvLive.getText().toString().trim();
                        bean.educationName = binding.tvEducation.getText().toString().trim();
                        bean.isWorkedName = binding.tvExperience.getText().toString().trim();
                        bean.amounts = binding.tvPerson.getText().toString().trim();
                        bean.workStartTime = binding.tvTimeStart.getText().toString().trim();
                        bean.workEndTime = binding.tvTimeEnd.getText().toString().trim();
                        bean.workStartDate = binding.tvDateStart.getText().toString().trim();
                        bean.workEndDate = binding.tvDateEnd.getText().toString().trim();
                        bean.remark = binding.etMark.getText().toString().trim();
                        Intent intent = new Intent(HireReleaseInformationActivity.this, HireReleaseConfirmActivity.class);
                        intent.putExtra("IneinfoBean", bean);
                        // Request code 1 is shared with the position and area selectors, and
                        // onActivityResult tells them apart by result code.
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.tv_date_start:
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                                // The picked start is checked against the end only if an end date
                                // exists. Year, month and day strings are joined into one number,
                                // so the check follows calendar order when month and day arrive as
                                // fixed-width strings.
                                if (!TextUtils.isEmpty(mEndDate)) {
                                    String[] array = mEndDate.split("-");
                                    long slectDate = Long.parseLong(year + month + day);
                                    long slectEndDate = Long.parseLong(array[0] + array[1] + array[2]);
                                    // A start after the end is rejected with a toast, and the
                                    // previous start stays in place.
                                    if (slectDate > slectEndDate) {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    } else {
                                        mBeginDate = dateDesc;
                                    }
                                }
                                mBeginDate = dateDesc;
                                binding.tvDateStart.setText(mBeginDate);
                            }
                        }).showDayMonthYear(true).colorConfirm(getResources().getColor(R.color.c_blue_01)).
                                colorCancel(getResources().getColor(R.color.c_black_03)).
                                textCancel("取消").textConfirm("确定").build();
                        pickerPopWin.showPopWin(HireReleaseInformationActivity.this);
                        break;
                    case R.id.tv_date_end:
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                                // Mirror of the start check: an end earlier than the start is
                                // rejected, and the previous end stays.
                                if (!TextUtils.isEmpty(mBeginDate)) {
                                    String[] array = mBeginDate.split("-");
                                    long slectDate = Long.parseLong(year + month + day);
                                    long slectBeginDate = Long.parseLong(array[0] + array[1] + array[2]);
                                    if (slectDate < slectBeginDate) {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    } else {
                                        mEndDate = dateDesc;
                                    }
                                }
                                mEndDate = dateDesc;
                                binding.tvDateEnd.setText(mEndDate);
                                LogUtils.d(dateDesc);
                            }
                        }).showDayMonthYear(true).colorConfirm(getResources().getColor(R.color.c_blue_01)).
                                colorCancel(getResources().getColor(R.color.c_black_03)).
                                textCancel("取消").textConfirm("确定").build();
                        pickerPopWin.showPopWin(HireReleaseInformationActivity.this);
                        break;
                    case R.id.tv_time_start:
                        PickerViewUtils.createTimePickerView(HireReleaseInformationActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, android.view.View v) {
                                // HH:mm always yields a two-digit hour and minute, so joining them
                                // gives a number in clock order. For example, 08:30 becomes 830
                                // and 17:00 becomes 1700; a start of 830 against an end of 1700 is
                                // not greater, so it is accepted.
                                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                String dateString = formatter.format(date);
                                String[] array = dateString.split(":");
                                if (!TextUtils.isEmpty(mEndTime)) {
                                    String[] tempArray = mEndTime.split(":");
                                    long slectTime = Long.parseLong(array[0] + array[1]);
                                    long slectBeginTime = Long.parseLong(tempArray[0] + tempArray[1]);
                                    if (slectTime > slectBeginTime) {
                                        ToastUtils.showToast(context, "起始时间不能大于终止时间");
                                        return;
                                    } else {
                                        mBeginTime = dateString;
                                    }
                                }
                                mBeginTime = dateString;
                                binding.tvTimeStart.setText(mBeginTime);
                            }
                        }, false, false, false, true, true, false).show();
                        break;
                    case R.id.tv_time_end:
                        PickerViewUtils.createTimePickerView(HireReleaseInformationActivity.this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, android.view.View v) {
                                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                String dateString = formatter.format(date);
                                String[] array = dateString.split(":");
                                if (!TextUtils.isEmpty(mBeginTime)) {
                                    String[] tempArray = mBeginTime.split(":");
                                    long slectTime = Long.parseLong(array[0] + array[1]);
                                    long slectBeginTime = Long.parseLong(tempArray[0] + tempArray[1]);
                                    // An end earlier than the start is rejected: 07:00 (700)
                                    // against a start of 08:30 (830) shows the toast and keeps the
                                    // previous end.
                                    if (slectTime < slectBeginTime) {
                                        ToastUtils.showToast(context, "起始时间不能大于终止时间");
                                        return;
                                    } else {
                                        mEndTime = dateString;
                                    }
                                }
                                mEndTime = dateString;
                                binding.tvTimeEnd.setText(mEndTime);
                            }
                        }, false, false, false, true, true, false).show();

                        break;
                    case R.id.tv_area:
                        // The address selector opens only when startRequestPermission returns true
                        // for the location permissions. Its result also arrives under request code
                        // 1.
                        if (PermissionsUtils.startRequestPermission(HireReleaseInformationActivity.this, PermissionsUtils.LOCATION_PERMISSIONS, 1)) {
                            Intent intentSelectAddress = new Intent(HireReleaseInformationActivity.this, SelectAddressActivity.class);
                            startActivityForResult(intentSelectAddress, 1);
                        }
                        break;
                    case R.id.tv_eat:
                        // Any open wage grid is hidden before another picker appears.
                        setGone();
                        showPopuWindow(R.array.select_eat, R.array.select_eat_code, binding.tvEat);
                        break;
                    case R.id.tv_live:
                        setGone();
                        showPopuWindow(R.array.select_live, R.array.select_live_code, binding.tvLive);
                        break;
                    case R.id.tv_education:
                        setGone();
                        showPopuWindow(R.array.select_education, R.array.select_education_code, binding.tvEducation);
                        break;
                    case R.id.tv_experience:
                        setGone();
                        showExpPopuWindow(R.array.select_experience, R.array.select_experience_code, binding.tvExperience);
                        break;
                    case R.id.tv_pay_way:
                        setGone();
                        showPayWayPopuWindow(R.array.select_setpay_way, binding.tvPayWay);
                        break;
                    case R.id.tv_position: {
                        setGone();
                        Intent positionIntent = new Intent(HireReleaseInformationActivity.this, SelectPositionForRecruitActivity.class);
                        positionIntent.putExtra("positionList", (Serializable) mPositionList);
                        positionIntent.putExtra("position", mSelectedPosition);
                        startActivityForResult(positionIntent, 1);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 添加文本改变事件
     *
     * @param editText
     */
    private void addTextChangedListener(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The remark counter updates only while the text is at most 300 characters. Beyond
                // that a toast is shown and the counter keeps its last value.
                if (editText.equals(binding.etMark)) {
                    if (s.length() <= 300) {
                        binding.tvNum.setText(s.length() + "/300字符");
                    } else {
                        ToastUtils.showToast(context, "只能输入300个字");
                    }
                } else if (editText.equals(binding.tvWage)) {
                    // The grid is hidden when the wage already has text, or when the settlement
                    // method offers no option list (none picked, 完工结算 or 不限). Only an empty wage
                    // under 日结, 月结 or 时结 brings the grid back.
                    if (s.length() > 0 ||
                            TextUtils.isEmpty(binding.tvPayWay.getText().toString()) ||
                            "完工结算".equals(binding.tvPayWay.getText().toString()) ||
                            "不限".equals(binding.tvPayWay.getText().toString())) {
                        binding.gvGrades.setVisibility(View.GONE);
                        // Allows one digit after the decimal point. Typing 12.34 drops the last
                        // character to give 12.3 and moves the cursor to the end; the setText call
                        // re-enters this watcher, which then finds one decimal digit and stops.
                        if (s.toString().contains(".")) {
                            int i = s.toString().indexOf(".");
                            String substring = s.toString().substring(i + 1);
                            if (substring.length() > 1) {
                                binding.tvWage.setText(s.subSequence(0, s.length() - 1));
                                binding.tvWage.setSelection(binding.tvWage.getText().length());
                            }
                        }
                    } else {
                        binding.gvGrades.setVisibility(View.VISIBLE);
                    }
                } else if (editText.equals(binding.tvTel)) {
                    // The phone number is checked only when it reaches 11 characters, and an
                    // invalid number is cleared at once.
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


    /**
     * 获取工资
     *
     * @param set
     */
    private void getSalaryData(int set) {
        // Clearing first keeps options from an earlier settlement method out of the grid. A new
        // adapter is built on each call.
        data.clear();
        String[] data1 = getResources().getStringArray(set);
        Collections.addAll(data, data1);
        // 创建适配器
        setGradesAdapter();
        binding.gvGrades.setVisibility(View.VISIBLE);
    }

    private void setGone() {
        if (binding.gvGrades.getVisibility() == View.VISIBLE) {
            binding.gvGrades.setVisibility(View.GONE);
        }
    }


    /**
     * 结算方式
     *
     * @param view
     */
    private void showPayWayPopuWindow(int text, TextView view) {
        final String[] settlementWay = getResources().getStringArray(text);

        SelectPopupWindow<String> popupWindowStatus = new SelectPopupWindow<>(this, settlementWay,
                getResources().getColor(R.color.c_golden), false,
                new SelectPopupWindow.ItemClickPositionListener() {
                    @Override
                    public void getItemClickPosition(int position) {
                        view.setText(settlementWay[position]);
                        bean.accountMethodName = settlementWay[position];
                        // The chosen label goes to the view and accountMethodName, and the code
                        // goes to accountMethod: 0 for 日结, 1 for 月结, 2 for 时结, 3 for 完工结算 and 5
                        // for 不限.
                        switch (settlementWay[position]) {
                            case "日结":
                                // A per-period method resets the grid highlight and sets the unit.
                                // A wage of 面议 left over from 完工结算 or 不限 is cleared, so a real
                                // wage must be chosen.
                                mCurrentPosition = -1;
                                binding.tvPer.setText("元/日");
                                bean.accountMethod = "0";
                                if ("面议".equals(binding.tvWage.getText().toString())) {
                                    binding.tvWage.setText("");
                                }
                                break;
                            case "时结":
                                mCurrentPosition = -1;
                                binding.tvPer.setText("元/时");
                                bean.accountMethod = "2";
                                if ("面议".equals(binding.tvWage.getText().toString())) {
                                    binding.tvWage.setText("");
                                }
                                break;
                            case "月结":
                                mCurrentPosition = -1;
                                binding.tvPer.setText("元/月");
                                bean.accountMethod = "1";
                                if ("面议".equals(binding.tvWage.getText().toString())) {
                                    binding.tvWage.setText("");
                                }
                                break;
                            case "完工结算":
                                // A method without a period fixes the wage to 面议 with no unit. The
                                // wage watcher then keeps the grid hidden.
                                mCurrentPosition = -1;
                                binding.tvPer.setText("");
                                bean.accountMethod = "3";
                                binding.tvWage.setText("面议");

                                break;
                            case "不限":
                                mCurrentPosition = -1;
                                binding.tvPer.setText("");
                                binding.tvWage.setText("面议");
                                bean.accountMethod = "5";
                                break;
                            default:
                                break;
                        }
                    }
                });

        // The pay-way view serves only as the parent whose window the popup attaches to. The popup
        // itself sits at the bottom centre; the other two popup helpers use the same anchor.
        popupWindowStatus.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 教育程度 现居住情况 饮食情况
     *
     * @param view
     */
    private void showPopuWindow(int text, int code, TextView view) {
        // Label and code arrays are read in parallel, so entry i of one must match entry i of the
        // other. The chosen label goes to the view, and the code goes to the bean field for
        // whichever of the three views was passed in.
        final String[] settlementWay = getResources().getStringArray(text);
        final String[] setCode = getResources().getStringArray(code);

        SelectPopupWindow<String> popupWindowStatus = new SelectPopupWindow<>(this, settlementWay,
                getResources().getColor(R.color.c_golden), false,
                new SelectPopupWindow.ItemClickPositionListener() {
                    @Override
                    public void getItemClickPosition(int position) {
                        view.setText(settlementWay[position]);
                        if (view.equals(binding.tvEat)) {
                            bean.eatWay = setCode[position];
                        }
                        if (view.equals(binding.tvLive)) {
                            bean.liveWay = setCode[position];
                        }
                        if (view.equals(binding.tvEducation)) {
                            bean.education = setCode[position];
                        }
                    }
                });

        popupWindowStatus.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 工作经验
     *
     * @param view
     */

    private void showExpPopuWindow(int text, int code, TextView view) {
        // Same parallel label and code lookup as showPopuWindow, but the code always goes to
        // isWorked.
        final String[] settlementWay = getResources().getStringArray(text);
        final String[] setCode = getResources().getStringArray(code);

        SelectPopupWindow<String> popupWindowStatus = new SelectPopupWindow<>(this, settlementWay,
                getResources().getColor(R.color.c_golden), false,
                new SelectPopupWindow.ItemClickPositionListener() {
                    @Override
                    public void getItemClickPosition(int position) {
                        view.setText(settlementWay[position]);
                        bean.isWorked = setCode[position];

                    }
                });

        popupWindowStatus.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Both styling helpers expect a grid cell that contains a tv_train TextView.
     */
    private void setViewSelected(View v) {
        TextView textView = v.findViewById(R.id.tv_train);
        textView.setBackgroundResource(R.drawable.btn_fe_press);
        textView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
    }

    private void setViewNormal(View v) {
        TextView textView = v.findViewById(R.id.tv_train);
        textView.setBackgroundResource(R.drawable.btn_fe_normal);
        textView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.c_black_04));
    }


    @Override
    public void onEventMessage(EventMessage event) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is used. Result code 1 carries a position and 2 an area; other
        // result codes leave the form unchanged.
        if (requestCode == 1) {
            switch (resultCode) {
                case 1://选择岗位
                    if (data != null) {
                        // The returned list and choice are kept for the next open of the selector.
                        // The display name goes to the form and the code to the bean.
                        mPositionList = (List<GetPositionListBean>) data.getSerializableExtra("positionList");
                        mSelectedPosition = (GetPositionListBean) data.getSerializableExtra("position");
                        binding.tvPosition.setText(mSelectedPosition.pName);
                        bean.positionCode = mSelectedPosition.pCode;
                        LogUtils.d("positionCode" + mSelectedPosition.pCode);
                    }
                    break;
                case 2://选择区域
                    if (data != null) {
                        // The area text is shown and its code stored on the bean. The detailed
                        // address field is read separately on submit.
                        String area = data.getStringExtra("area");
                        String areaCode = data.getStringExtra("areaCode");
                        binding.tvArea.setText(area);
                        bean.areaCode = areaCode;
                    }
                    break;
            }
        }
    }

}
