/*
 * Shows a work entry passed in as a GetIneInfoListBean, lets the user edit it, and submits it
 * through IntegrationRequestImpl.createWork. initUI reads the bean from the intent and fills the
 * read-only confirmation panel. The title bar action switches between that panel and an edit
 * panel, and on "保存" copies the edited text back into the bean. In the edit panel, the pay-way
 * picker sets the unit text and the accountMethod code, and focusing the wage field opens a grid
 * of preset amounts for that pay way. Position and area come back from other activities through
 * onActivityResult, and a successful submit opens a dialog whose buttons close the activities
 * registered in initUI.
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

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.databinding.ActivityReleaseComfirBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CreateWorkParam;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

/**
 * The BaseActivity hooks setTitleBar, initData and addListeners all read binding, which initUI
 * assigns, so they depend on initUI having run first.
 */
public class JobReleaseConfirmActivity extends BaseActivity {

    /**
     * Holds two included layouts: llComfirn is the read-only confirmation panel and llEdit is the
     * editable form. Only one of them is visible at a time.
     */
    private ActivityReleaseComfirBinding binding;
    /**
     * The one bean shared by both panels. The edit-panel pickers write codes straight into it, and
     * createWork reads every code field from it rather than from the views.
     */
    private GetIneInfoListBean ineInfoListBean;
    /**
     * Kept as a field so that both success-button listeners can cancel the dialog that
     * successDialog built.
     */
    private DoubleDialog mDoubleDialog;
    private ListAdapter adapter;
    /**
     * Right-hand "返回首页" button of the success dialog. It closes the dialog, then closes every
     * activity registered through pushApplyActivity, including this one.
     */
    View.OnClickListener successLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();//关闭
            }
            //返回首页
            BaseApplication.finishAllApplyActivity();
        }
    };
    /**
     * Left-hand "附近岗位" button. It closes the activities registered through pushReleaseActivity and
     * then opens RecruitmentListActivity with queryType "1".
     */
    View.OnClickListener successMainListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();//关闭
            }
            //关闭发布页面，打开附近岗位列表
            BaseApplication.finishAllReleaseActivity();
            Intent intent = new Intent(JobReleaseConfirmActivity.this, RecruitmentListActivity.class);
            intent.putExtra("queryType", "1");
            startActivity(intent);
        }
    };
    /**
     * The last result from SelectPositionActivity. It is sent back when that activity is opened
     * again, so the earlier choices are shown again; all three fields stay null until the first
     * result arrives.
     */
    private List<GetPositionListBean> mPositionList;
    private ArrayList<String> mSelectedPositionNames;
    private ArrayList<String> mSelectedPositionCodes;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("确认信息");
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        // The single action button toggles its own label. Its current text decides which branch
        // runs, so the label doubles as the edit/confirm mode flag.
        titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                //编辑、保存按钮
                TextView textView = (TextView) view;
                // Enters edit mode: the edit form is bound to the same bean, so it starts with the
                // values currently shown.
                if ("编辑".equals(textView.getText().toString())) {
                    textView.setText("保存");
                    binding.llComfirn.getRoot().setVisibility(View.GONE);
                    binding.llEdit.getRoot().setVisibility(View.VISIBLE);
                    binding.llEdit.setData(ineInfoListBean);
                    // The year row in the edit form is shown only when the bean already carries
                    // years; otherwise it keeps whatever visibility the layout gives it.
                    if (ineInfoListBean.years != null) {
                        binding.llEdit.tvYear.setVisibility(View.VISIBLE);
                        binding.llEdit.year.setVisibility(View.VISIBLE);
                    }
                } else if ("保存".equals(textView.getText().toString())) {
                    // Leaves edit mode. Every text field of the form is written back into the bean
                    // before the confirmation panel is refreshed from it.
                    textView.setText("编辑");
                    binding.llEdit.getRoot().setVisibility(View.GONE);
                    binding.llComfirn.getRoot().setVisibility(View.VISIBLE);
                    // These copies change only the display names and the free-text fields; the
                    // matching codes (eatWay, education, accountMethod and so on) were already set
                    // by the pickers when a choice was made.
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
                    // Years are copied only when experience is "有". Otherwise the bean's years
                    // are cleared and the confirmation year row is hidden.
                    if ("有".equals(binding.llEdit.tvExperience.getText().toString().trim())) {
                        ineInfoListBean.years = binding.llEdit.tvYear.getText().toString().trim();
                        binding.llComfirn.year.setVisibility(View.VISIBLE);
                        binding.llComfirn.tvYear.setVisibility(View.VISIBLE);
                        binding.llComfirn.tvYear.setText(ineInfoListBean.years);
                    } else {
                        ineInfoListBean.years = null;
                        binding.llComfirn.year.setVisibility(View.GONE);
                        binding.llComfirn.tvYear.setVisibility(View.GONE);
                        binding.llComfirn.tvYear.setText("");
                    }
                    ineInfoListBean.remark = binding.llEdit.etMark.getText().toString().trim();
                    // The TextViews set explicitly after setData show the raw bean values, so an
                    // emptied field now appears blank rather than as "未选" or "未填".
                    binding.llComfirn.setData(ineInfoListBean);
                    binding.llComfirn.tvEat.setText(ineInfoListBean.eatWayName);
                    binding.llComfirn.tvLive.setText(ineInfoListBean.liveWayName);
                    binding.llComfirn.tvEducation.setText(ineInfoListBean.educationName);
                    binding.llComfirn.tvExperience.setText(ineInfoListBean.isWorkedName);//工作经历
                    binding.llComfirn.tvRemark.setText(ineInfoListBean.remark);
                    // The salary line joins the amount and the unit, e.g. sal "150" and salUnit
                    // "元/日" give "150元/日"; with "面议" the unit is empty and only "面议" shows.
                    binding.llComfirn.tvSal.setText(ineInfoListBean.sal + ineInfoListBean.salUnit);
                }
            }
        });
    }

    @Override
    public void initUI() {
        // Registering in both stacks lets either success-dialog button close this screen together
        // with the other activities in the same flow.
        BaseApplication.pushApplyActivity(this);
        BaseApplication.pushReleaseActivity(this);
        // The caller must pass the bean under the "IneinfoBean" key; every later step dereferences
        // it.
        ineInfoListBean = (GetIneInfoListBean) getIntent().getSerializableExtra("IneinfoBean");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_comfir);
        binding.setData(ineInfoListBean);
        binding.llComfirn.tvSal.setText(ineInfoListBean.sal + ineInfoListBean.salper);
        // The required fields in the edit form get a coloured asterisk prefix rendered from HTML.
        binding.llEdit.position.setText(Html.fromHtml("<font color='#ff8500'>*  </font>期望岗位："));
        binding.llEdit.payWay.setText(Html.fromHtml("<font color='#ff8500'>*  </font>结算方式："));
        binding.llEdit.wage.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工资："));
        binding.llEdit.tel.setText(Html.fromHtml("<font color='#ff8500'>*  </font>联系电话："));
        binding.llEdit.area.setText(Html.fromHtml("<font color='#ff8500'>*  </font>期望区域："));

        // An empty name shows the placeholder "未选". Any other value, including null, goes to the
        // else branch and is shown as it is.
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
            binding.llComfirn.tvExperience.setText("未选");//工作经历
        } else {
            binding.llComfirn.tvExperience.setText(ineInfoListBean.isWorkedName);//工作经历
        }
        // The years row of the confirmation panel stays hidden unless the work-experience name is
        // exactly "有".
        if ("有".equals(ineInfoListBean.isWorkedName)) {
            binding.llComfirn.year.setVisibility(View.VISIBLE);
            binding.llComfirn.tvYear.setVisibility(View.VISIBLE);
            binding.llComfirn.tvYear.setText(ineInfoListBean.years);
        }

        // An empty remark shows the placeholder "未填".
        if ("".equals(ineInfoListBean.remark)) {
            binding.llComfirn.tvRemark.setText("未填");
        } else {
            binding.llComfirn.tvRemark.setText(ineInfoListBean.remark);
        }
        // This replaces the salary text set earlier in this method, so the panel finally shows sal
        // followed by salUnit.
        binding.llComfirn.tvSal.setText(ineInfoListBean.sal + ineInfoListBean.salUnit);

    }

    /**
     * Fills the preset-wage grid from a string-array resource. A new adapter is built each time,
     * replacing the one from initData. The grid is then made visible below the wage field.
     */
    private void getSalaryData(int stringId) {
        data.clear();
        String[] stringArray = getResources().getStringArray(stringId);
        Collections.addAll(data, stringArray);
        setGradesAdapter();
        binding.llEdit.gvGrades.setVisibility(View.VISIBLE);

    }

    /**
     * The adapter built here also resets unselected items to the normal style, so items reused
     * from an earlier list are restyled correctly.
     */
    private void setGradesAdapter() {
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View itemView, final int position) {
                // The item whose index equals mCurrentPosition is drawn selected; -1 matches no
                // item.
                if (mCurrentPosition == position) {
                    setViewSelected(itemView);
                } else {
                    setViewNormal(itemView);
                }
            }

        };
        binding.llEdit.gvGrades.setAdapter(adapter);
        binding.llEdit.gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the item that is already selected does nothing. Otherwise the new item
                // is highlighted and the previous one is restyled, unless there was none (-1).
                if (mCurrentPosition != position) {
                    setViewSelected(parent.getChildAt(position));
                    if (mCurrentPosition != -1) {
                        setViewNormal(parent.getChildAt(mCurrentPosition));
                    }
                    mCurrentPosition = position;
                    binding.llEdit.tvWage.setText(data.get(position));
                    // The unit follows the amount picked: "面议" clears it, and otherwise it comes
                    // from the pay-way text, e.g. "月结" gives "元/月". Any other pay-way text leaves
                    // the unit as it was.
                    if ("面议".equals(data.get(position))) {
                        binding.llEdit.tvPer.setText("");
                    } else if ("日结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.tvPer.setText("元/日");
                    } else if ("月结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.tvPer.setText("元/月");
                    } else if ("时结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.tvPer.setText("元/时");
                    }
                    // The grid closes after each new pick, so the user sees the chosen amount in
                    // the wage field.
                    binding.llEdit.gvGrades.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Backing list of the preset-wage grid. It is cleared and refilled in place by getSalaryData,
     * and the adapters are built on this same list.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Index of the highlighted preset wage, or -1 for none. Each pay-way choice resets it, because
     * the list it indexes is about to be reloaded.
     */
    private int mCurrentPosition = -1;

    /**
     * Sets up the grid with an empty list and a simpler click handler that fills only the wage. It
     * is used until the first getSalaryData call replaces the adapter and handler.
     */
    @Override
    public void initData() {
        //工资下拉框
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View itemView, final int position) {
                if (mCurrentPosition == position) {
                    setViewSelected(itemView);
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
     * 添加，编辑框监听
     */
    private void addTextChangedListener(final EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remark field: the counter shows the current length out of 300, e.g. 12
                // characters give "12/300字符". Past 300 the counter stops updating and a toast is
                // shown on each change.
                if (editText.equals(binding.llEdit.etMark)) {
                    if (s.length() <= 300)
                        binding.llEdit.tvNum.setText(s.length() + "/300字符");
                    else ToastUtils.showToast(context, "只能输入300个字");
                } else if (editText.equals(binding.llEdit.tvWage)) {
                    // Emptying the wage reopens the preset grid once a pay way is chosen, unless
                    // that pay way equals "完工结算". Any typed character hides the grid.
                    if (s.length() <= 0 && !TextUtils.isEmpty(binding.llEdit.tvPayWay.getText().toString()) && !"完工结算".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.gvGrades.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEdit.gvGrades.setVisibility(View.GONE);
                    }
                } else if (editText.equals(binding.llEdit.tvTel)) {
                    // The phone format is checked only when exactly 11 characters are present.
                    // Shorter or longer input is checked later, at submit.
                    if (s.length() == 11) {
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

    @Override
    public void addListeners() {
        // The same watcher is attached to all three fields and branches on which EditText it was
        // given.
        addTextChangedListener(binding.llEdit.etMark);
        addTextChangedListener(binding.llEdit.tvTel);
        addTextChangedListener(binding.llEdit.tvWage);

        //当结算方式为空时，工资不能点击，还原
        binding.llEdit.tvWage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the wage without a pay way shows a toast and drops focus, so no grid
                // opens. For each per-unit pay way, the matching preset list is loaded and shown.
                if (hasFocus) {
                    String s = binding.llEdit.tvPayWay.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showToast(context, "请先选择结算方式");
                        binding.llEdit.tvWage.clearFocus();
                        return;
                    }
                    if ("日结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        getSalaryData(R.array.select_setpay_day);
                    } else if ("月结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        getSalaryData(R.array.select_setpay_month);
                    } else if ("时结".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        getSalaryData(R.array.select_setpay_hour);
                    } else if ("完工结算".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        // "完工结算" and "不限" drop focus at once: the pay-way picker has already set
                        // the wage to "面议", and no preset list applies.
                        binding.llEdit.tvWage.clearFocus();
                    } else if ("不限".equals(binding.llEdit.tvPayWay.getText().toString())) {
                        binding.llEdit.tvWage.clearFocus();
                    }
                }

            }
        });
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_temporary_confirm:
                        // The required fields are checked in on-screen order, and the first empty
                        // one stops the submit with its own toast.
                        if (TextUtils.isEmpty(binding.llEdit.tvPosition.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择期望岗位");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.llEdit.tvPayWay.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择结算方式");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.llEdit.tvWage.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择或输入工资");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.llEdit.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请先输入联系电话");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.llEdit.tvArea.getText().toString())) {
                            ToastUtils.showToast(context, "请先选择期望区域");
                            return;
                        }
                        // The phone format is checked last, so an empty phone number gets the
                        // "please enter" toast rather than the format toast.
                        if (!RegexUtil.isMobile(binding.llEdit.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请输入正确的手机号");
                            return;
                        }
                        // Submits with the values read from the edit form.
                        createWork("编辑");
                        break;
                    case R.id.btn_comfir:
                        // Submits with the values read from the confirmation panel.
                        createWork("保存");
                        break;
                    case R.id.tv_area:
                        //期望区域，选择地址的地方
                        Intent intent = new Intent(JobReleaseConfirmActivity.this, SelectAddressActivity.class);
                        // Both pickers use request code 1. onActivityResult tells them apart by
                        // the result code: 2 for area and 1 for position.
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.tv_experience:
                        // Each picker first hides the preset-wage grid, so it does not stay open
                        // behind the popup.
                        setGone();
                        showExpPopuWindow(R.array.select_experience, R.array.select_experience_code, binding.llEdit.tvExperience);
                        break;
                    case R.id.tv_education:
                        setGone();
                        showPopuWindow(R.array.select_education, R.array.select_education_code, binding.llEdit.tvEducation);
                        break;
                    case R.id.tv_live:
                        setGone();
                        showPopuWindow(R.array.select_live, R.array.select_live_code, binding.llEdit.tvLive);
                        break;
                    case R.id.tv_eat:
                        setGone();
                        showPopuWindow(R.array.select_eat, R.array.select_eat_code, binding.llEdit.tvEat);
                        break;
                    case R.id.tv_position:
                        //期望岗位
                        setGone();
                        Intent intent2 = new Intent(JobReleaseConfirmActivity.this, SelectPositionActivity.class);
                        // The current position list and the selected names and codes are passed
                        // in, so the picker opens with the earlier choices. The list is passed as
                        // Serializable and may be null before the first pick.
                        intent2.putExtra("positionList", (Serializable) mPositionList);
                        intent2.putStringArrayListExtra("position", mSelectedPositionNames);
                        intent2.putStringArrayListExtra("positionCode", mSelectedPositionCodes);
                        startActivityForResult(intent2, 1);
                        break;
                    case R.id.tv_year:
                        //工作年限
                        setGone();
                        showPopuWindow(R.array.select_year, R.array.select_year_code, binding.llEdit.tvYear);
                        break;
                    case R.id.tv_pay_way:
                        setGone();
                        // Pay way uses its own popup, because choosing it also changes the unit,
                        // the accountMethod code and sometimes the wage text.
                        showPayWayPopuWindow(R.array.select_setpay_way, binding.llEdit.tvPayWay);
                        break;
                }
            }
        });
    }

    /**
     * Hides the preset-wage grid if it is showing; otherwise it does nothing.
     */
    private void setGone() {
        if (binding.llEdit.gvGrades.getVisibility() == View.VISIBLE) {
            binding.llEdit.gvGrades.setVisibility(View.GONE);
        }

    }

    /**
     * 成功发布dialog
     */
    private void successDialog(String s) {
        // Builds the dialog with HTML content. The left button leads to the nearby list, and the
        // right button goes back to the home screen.
        mDoubleDialog = new DoubleDialog.Builder(this).setDailogContent(Html.fromHtml(s)).setLeftButton("附近岗位", successMainListener).setRightButton("返回首页", successLoginListener).build();
        mDoubleDialog.show();
    }

    /**
     * 创建工作
     */
    private void createWork(String str) {
        // The identity fields come from shared preferences under "accountId" and "accountXm". The
        // code fields come from the bean, whichever panel supplies the text.
        CreateWorkParam param = new CreateWorkParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.queryType = "0";
        // The position codes are wrapped in commas, e.g. "a, b" becomes ",a, b,".
        param.positionCode = "," + ineInfoListBean.positionCode + ",";
        param.accountMethod = ineInfoListBean.accountMethod;
        param.sal = ineInfoListBean.sal;
        param.eatWay = ineInfoListBean.eatWay;
        param.liveWay = ineInfoListBean.liveWay;
        param.education = ineInfoListBean.education;//学历
        param.isWorked = ineInfoListBean.isWorked;
        param.areaCode = ineInfoListBean.areaCode;
        // The argument only selects which panel the display fields come from: "保存" reads the
        // confirmation panel, and any other value reads the edit form.
        if ("保存".equals(str)) {
            param.area = binding.llComfirn.tvArea.getText().toString().trim();
            param.address = binding.llComfirn.tvAreaDetail.getText().toString().trim();
            param.tel = binding.llComfirn.tvTel.getText().toString().trim();
            param.years = binding.llComfirn.tvYear.getText().toString().trim();
            param.remark = binding.llComfirn.tvRemark.getText().toString().trim();
        } else {
            param.area = binding.llEdit.tvArea.getText().toString().trim();
            param.address = binding.llEdit.tvAreaDetail.getText().toString().trim();
            param.tel = binding.llEdit.tvTel.getText().toString().trim();
            param.years = binding.llEdit.tvYear.getText().toString().trim();
            param.remark = binding.llEdit.etMark.getText().toString().trim();
        }
        // The request runs through a ProgressSubscriber bound to this activity, and the result
        // arrives in onNext.
        IntegrationRequestImpl.getInstance().createWork(param, new ProgressSubscriber<ReplyBaseResultBean>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                // A successful reply opens the success dialog. Otherwise the server's message is
                // shown as a toast and the screen stays as it is.
                if (bean.isSuccess()) {
                    successDialog("发布成功，为了尽快找到工作，记得在<font color='#f39800'> “记录”  </font>的列表点击<font color='#23ade5'> “刷新”  </font>可再次提升您的排名，点击的次数多多益善哦！");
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
     * Gives a grid item's tv_train label the pressed background and white text. setViewNormal
     * below undoes this.
     */
    private void setViewSelected(View view) {
        TextView textView = view.findViewById(R.id.tv_train);
        textView.setBackgroundResource(R.drawable.btn_fe_press);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
    }

    private void setViewNormal(View view) {
        TextView textView = view.findViewById(R.id.tv_train);
        textView.setBackgroundResource(R.drawable.btn_fe_normal);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.c_black_04));
    }

    /**
     * 一般情况下的弹框
     */
    private void showPopuWindow(final int array, int codeId, final TextView textView) {
        // The name array and the code array are read in parallel, so the code at the same index as
        // the chosen name is the one stored.
        final String[] stringArray = getResources().getStringArray(array);
        final String[] stringCode = getResources().getStringArray(codeId);
        SelectPopupWindow popupWindow = new SelectPopupWindow(JobReleaseConfirmActivity.this, stringArray, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                // The chosen name always goes into the target TextView. A code is stored only for
                // eat, live and education; for the year field, only the text changes.
                textView.setText(stringArray[position]);
                if (textView.equals(binding.llEdit.tvEat)) {
                    ineInfoListBean.eatWay = stringCode[position];
                }
                if (textView.equals(binding.llEdit.tvLive)) {
                    ineInfoListBean.liveWay = stringCode[position];
                }
                if (textView.equals(binding.llEdit.tvEducation)) {
                    ineInfoListBean.education = stringCode[position];
                }
            }
        });
        // Every popup is anchored to the pay-way view and shown at the bottom centre of the
        // screen.
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 结算方式
     */
    private void showPayWayPopuWindow(int array, final TextView textView) {
        // Called for the pay-way field, whose chosen name is stored in accountMethodName and whose
        // code is set in the switch below.
        String[] strings = getResources().getStringArray(array);
        SelectPopupWindow popupWindow = new SelectPopupWindow(JobReleaseConfirmActivity.this, strings, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                // A name that matches no case below still updates the name and the label, but
                // keeps the previous accountMethod and unit.
                ineInfoListBean.accountMethodName = strings[position];
                textView.setText(strings[position]);
                switch (strings[position]) {
                    case "日结":
                        // Each branch resets mCurrentPosition, because the preset list that the
                        // index pointed into no longer matches the new pay way.
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("元/日");
                        ineInfoListBean.accountMethod = "0";
                        // A wage text equal to "面议" is cleared when switching to a per-unit pay
                        // way. Any other wage text is kept.
                        if ("面议".equals(binding.llEdit.tvWage.getText().toString()))
                            binding.llEdit.tvWage.setText("");
                        break;
                    case "时结":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("元/时");
                        ineInfoListBean.accountMethod = "2";
                        if ("面议".equals(binding.llEdit.tvWage.getText().toString()))
                            binding.llEdit.tvWage.setText("");
                        break;
                    case "月结":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("元/月");
                        ineInfoListBean.accountMethod = "1";
                        if ("面议".equals(binding.llEdit.tvWage.getText().toString()))
                            binding.llEdit.tvWage.setText("");
                        break;
                    // With "完工结算" the unit is cleared and the wage is fixed to "面议"; the focus
                    // listener then keeps the preset grid from opening.
                    case "完工结算":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("");
                        ineInfoListBean.accountMethod = "3";
                        binding.llEdit.tvWage.setText("面议");
                        break;
                    // "不限" is handled like "完工结算" but stores a different accountMethod code.
                    case "不限":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("");
                        binding.llEdit.tvWage.setText("面议");
                        ineInfoListBean.accountMethod = "5";
                        break;
                }
            }
        });
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Shows or hides the year label, the year field and view11 together, taking a View visibility
     * constant.
     */
    private void setVisible(int s) {
        binding.llEdit.tvYear.setVisibility(s);
        binding.llEdit.year.setVisibility(s);
        binding.llEdit.view11.setVisibility(s);
    }

    /**
     * 经验弹框
     */
    private void showExpPopuWindow(final int array, int codeId, final TextView textView) {
        // Like showPopuWindow, but the chosen code always goes into isWorked, and the choice also
        // controls the year row.
        final String[] stringArray = getResources().getStringArray(array);
        final String[] stringCode = getResources().getStringArray(codeId);
        SelectPopupWindow popupWindow = new SelectPopupWindow(JobReleaseConfirmActivity.this, stringArray, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(stringArray[position]);
                // The code is taken from the same index as the name, so both experience arrays
                // must list their entries in the same order.
                ineInfoListBean.isWorked = stringCode[position];
                // Choosing anything but "有" hides the year row and clears the chosen years.
                if ("有".equals(stringArray[position])) {
                    setVisible(View.VISIBLE);
                } else {
                    setVisible(View.GONE);
                    binding.llEdit.tvYear.setText("");
                }
            }
        });
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; the result code then tells which picker answered.
        if (requestCode == 1) {
            switch (resultCode) {
                // Result code 1 carries the position list and the selected names and codes, which
                // are kept for the next launch.
                case 1:
                    //期望岗位
                    if (data != null) {
                        mPositionList = (List<GetPositionListBean>) data.getSerializableExtra("positionList");
                        mSelectedPositionNames = data.getStringArrayListExtra("position");
                        mSelectedPositionCodes = data.getStringArrayListExtra("positionCode");
                        // The list's toString text has its brackets stripped, e.g. names [x, y]
                        // print as "[x, y]" and become "x, y". An empty list gives "".
                        String stringPosition = mSelectedPositionNames.toString().substring(1, mSelectedPositionNames.toString().length());
                        String substring = stringPosition.substring(0, stringPosition.length() - 1);
                        String positionCode = mSelectedPositionCodes.toString().substring(1, mSelectedPositionCodes.toString().length());
                        String substringCode = positionCode.substring(0, positionCode.length() - 1);
                        binding.llEdit.tvPosition.setText(substring);
                        // The comma-joined codes are stored in the bean; createWork later wraps
                        // them in leading and trailing commas.
                        ineInfoListBean.positionCode = substringCode;
                        LogUtils.d("positionCode" + substringCode);
                    }
                    break;
                // Result code 2 carries the area name, which is shown, and its code, which is
                // stored in the bean.
                case 2:
                    //期望区域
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


    /**
     * Event messages are received but ignored on this screen.
     */
    @Override
    public void onEventMessage(EventMessage message) {

    }
}
