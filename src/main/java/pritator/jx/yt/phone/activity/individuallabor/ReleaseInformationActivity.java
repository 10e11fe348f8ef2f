/*
 * Lets the user fill in a job-seeking post, checks the required fields, copies them into a
 * GetIneInfoListBean and opens JobReleaseConfirmActivity with it. The wage field works together
 * with the pay-way popup. The pay-way text chooses which salary array fills the wage grid and
 * which unit goes into tvPer, and picking a pay way sets a numeric accountMethod code. Codes from
 * the popups and from the position and area screens are written into the shared bean as soon as
 * they are chosen. Display texts are copied in only on submit. Every listener reaches its views
 * through binding, so initUI must run before addListeners.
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
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.databinding.ActivityFindInformationBinding;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

/**
 * A single bean instance lives for the whole screen, and its fields are only ever assigned, never
 * cleared. A value set by an earlier choice, such as years, stays in the bean until something
 * overwrites it.
 */
public class ReleaseInformationActivity extends BaseActivity {

    /**
     * Backs the wage grid and is refilled in place by getSalaryData, so grid positions index
     * straight into it when an item is clicked.
     */
    private List<String> data = new ArrayList<>();
    private ListAdapter adapter;
    private ActivityFindInformationBinding binding;
    /**
     * Created in initUI; popups and onActivityResult write codes into it before submit, and the
     * submit handler adds the visible texts.
     */
    private GetIneInfoListBean bean;
    /**
     * Stays null until SelectPositionActivity first returns result code 1; after that it is sent
     * back to that screen on every open.
     */
    private List<GetPositionListBean> mPositionList;
    /**
     * Parallel to mSelectedPositionCodes by index; both are joined into comma-separated strings in
     * onActivityResult.
     */
    private ArrayList<String> mSelectedPositionNames;
    private ArrayList<String> mSelectedPositionCodes;
    //当前选中下标
    private int mCurrentPosition = -1;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("发布求职信息");
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);
        BaseApplication.pushReleaseActivity(this);
        // Every later view access goes through this binding, so it must be assigned here before
        // any listener is added.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_information);
        // Html.fromHtml colours the leading asterisk orange. The five labels marked this way are
        // exactly the fields the submit handler refuses to leave empty.
        binding.position.setText(Html.fromHtml("<font color='#ff8500'>*  </font>期望岗位："));
        binding.payWay.setText(Html.fromHtml("<font color='#ff8500'>*  </font>结算方式："));
        binding.wage.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工资："));
        binding.tel.setText(Html.fromHtml("<font color='#ff8500'>*  </font>联系电话："));
        binding.area.setText(Html.fromHtml("<font color='#ff8500'>*  </font>期望区域："));
        // Must exist before any popup or activity result arrives, because those callbacks write
        // into it directly.
        bean=new GetIneInfoListBean();

    }

    @Override
    public void initData() {

    }

    /**
     * 获取并显示工资等级数据
     *
     * @param array
     */
    private void getSalaryData(int array) {
        // Example: with pay way 日结, the focus listener passes R.array.select_setpay_day, whose
        // strings replace the old list before a new adapter is built and the grid is shown.
        data.clear();
        String[] strings = getResources().getStringArray(array);
        Collections.addAll(data, strings);
        setGradesAdapter();
        binding.gvGrades.setVisibility(View.VISIBLE);
    }


    /**
     * 设置工资默认选择
     */
    private void setGradesAdapter() {

        // A fresh adapter is made on each load. The override styles only the item whose position
        // equals mCurrentPosition as selected and all others as normal.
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
        binding.gvGrades.setAdapter(adapter);
        binding.gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking the item that is already selected does nothing. Otherwise the new item
                // is highlighted and the previous one, if any, is reset to normal.
                if (mCurrentPosition != position) {
                    setViewSelected(parent.getChildAt(position));
                    if (mCurrentPosition != -1) {
                        setViewNormal(parent.getChildAt(mCurrentPosition));
                    }
                    mCurrentPosition = position;
                    // The unit follows the chosen text. "面议" empties tvPer; otherwise the current
                    // pay-way text picks "元/日", "元/时" or "元/月". Example: pay way 月结 with any
                    // numeric item gives "元/月". If the pay way matches none of the three, tvPer
                    // keeps its old text.
                    binding.tvWage.setText(data.get(position));
                    if ("面议".equals(data.get(position))){
                        binding.tvPer.setText("");
                    } else if ("日结".equals(binding.tvPayWay.getText().toString())) {
                        binding.tvPer.setText("元/日");
                    } else if ("时结".equals(binding.tvPayWay.getText().toString())) {
                        binding.tvPer.setText("元/时");
                    } else if ("月结".equals(binding.tvPayWay.getText().toString())) {
                        binding.tvPer.setText("元/月");
                    }
                    // The grid closes once a value is chosen. Setting tvWage above also fires the
                    // wage watcher, which hides the grid as well.
                    binding.gvGrades.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 给editText添加监听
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
                // One watcher class serves three fields, and the branch is chosen by comparing the
                // watched EditText with each bound view.
                if (editText.equals(binding.etMark)) {
                    // Example: 120 characters shows "120/300字符". Past 300 only a toast appears;
                    // the text itself is left as typed.
                    if (s.length() <= 300) {
                        binding.tvNum.setText(s.length() + "/300字符");
                    } else {
                        ToastUtils.showToast(context, "只能输入300个字");
                    }
                } else if (editText.equals(binding.tvWage)) {
                    // An empty wage reopens the grid, but only when a pay way is set and it is
                    // neither 完工结算 nor 不限, the two that fix the wage to "面议".
                    if (s.length() <= 0 && !TextUtils.isEmpty(binding.tvPayWay.getText().toString())&&!"完工结算".equals(binding.tvPayWay.getText().toString())&&!"不限".equals(binding.tvPayWay.getText().toString())) {
                        binding.gvGrades.setVisibility(View.VISIBLE);
                    } else {
                        binding.gvGrades.setVisibility(View.GONE);
                        // Allows at most one digit after the decimal point. Example: "12.55" has
                        // "55" after the dot, so the last character is dropped to give "12.5".
                        // That setText re-enters this method, and "12.5" passes the check, so it
                        // stops there.
                        if (s.toString().contains(".")) {
                            int i = s.toString().indexOf(".");
                            if (s.toString().substring(i + 1).length() > 1) {
                                binding.tvWage.setText(s.subSequence(0, s.length() - 1));
                                // The caret is moved to the end because replacing the text would
                                // otherwise leave it elsewhere.
                                binding.tvWage.setSelection(binding.tvWage.getText().length());
                            }
                        }
                    }
                } else if (editText.equals(binding.tvTel)) {
                    // The number is checked only when it reaches exactly 11 characters. A failing
                    // number is cleared at once; shorter input is not checked until submit.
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
        addTextChangedListener(binding.etMark);
        addTextChangedListener(binding.tvTel);
        addTextChangedListener(binding.tvWage);
        // The wage field can only be used after a pay way is chosen. Gaining focus loads the
        // matching salary array, while 完工结算 and 不限 drop focus because the pay-way popup has
        // already filled in "面议".
        binding.tvWage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //获取焦点
                    if (TextUtils.isEmpty(binding.tvPayWay.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请先选择结算方式");
                        binding.tvWage.clearFocus();
                        return;
                    }
                    if ("日结".equals(binding.tvPayWay.getText().toString())) {
                        getSalaryData(R.array.select_setpay_day);
                    } else if ("月结".equals(binding.tvPayWay.getText().toString())) {
                        getSalaryData(R.array.select_setpay_month);
                    } else if ("时结".equals(binding.tvPayWay.getText().toString())) {
                        getSalaryData(R.array.select_setpay_hour);
                    } else if ("完工结算".equals(binding.tvPayWay.getText().toString())) {
                        //直接清除焦点
                        binding.tvWage.clearFocus();
                    }else if ("不限".equals(binding.tvPayWay.getText().toString())) {
                        //直接清除焦点
                        binding.tvWage.clearFocus();
                    }
                }
            }
        });
        // One click listener serves every view bound through the layout's onclick variable, and
        // the view id picks the action.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //获取期望区域
                    case R.id.tv_area:
                        // Area and position both use request code 1. onActivityResult tells them
                        // apart by result code: 1 for positions, 2 for area.
                        startActivityForResult(new Intent(ReleaseInformationActivity.this, SelectAddressActivity.class), 1);
                        break;
                    //获取期望岗位
                    case R.id.tv_position:
                        // Each popup or screen opened from here first hides the wage grid so it
                        // does not stay open underneath.
                        setGone();
                       // The current list and both selection lists go back to the position screen.
                       // All three are null before the first result.
                       startActivityForResult(new Intent(ReleaseInformationActivity.this, SelectPositionActivity.class).putExtra("positionList", (Serializable) mPositionList).putStringArrayListExtra("position", mSelectedPositionNames).putStringArrayListExtra("positionCode", mSelectedPositionCodes), 1);
                        break;
                    //结算方式
                    case R.id.tv_pay_way:
                        setGone();
                        showPayWayPopuWindow(R.array.select_setpay_way, binding.tvPayWay);
                        break;
                    //饮食选择
                    case R.id.tv_eat:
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
                    case R.id.tv_year:
                        setGone();
                        showPopuWindow(R.array.select_year, R.array.select_year_code, binding.tvYear);
                        break;
                    case R.id.tv_experience:
                        setGone();
                        showExpPopuWindow(R.array.select_experience, R.array.select_experience_code, binding.tvExperience);
                        break;
                    // Each check shows a toast and returns at the first failure, in the order of
                    // position, pay way, wage, phone, phone format and area.
                    case R.id.btn_temporary_confirm:
                        //发布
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
                        // An invalid number is cleared as well as reported, so the user has to
                        // type it again.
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
                        //将数据全部设置进实体类中
                        bean.positionName=binding.tvPosition.getText().toString().trim();
                        bean.sal=binding.tvWage.getText().toString().trim();
                        bean.tel=binding.tvTel.getText().toString().trim();
                        bean.area=binding.tvArea.getText().toString().trim();
                        bean.address=binding.tvAreaDetail.getText().toString().trim();

                        bean.eatWayName=binding.tvEat.getText().toString().trim();
                        bean.liveWayName=binding.tvLive.getText().toString().trim();
                        bean.educationName=binding.tvEducation.getText().toString().trim();
                        bean.isWorkedName=binding.tvExperience.getText().toString().trim();
                        // Empty when the wage is "面议", because both the grid click and the pay-way
                        // popup clear tvPer in that case.
                        bean.salUnit=binding.tvPer.getText().toString().trim();
                        //如果有经验选择  必须选择经验年数
                        if ("有".equals(binding.tvExperience.getText().toString().trim())){
                            if (TextUtils.isEmpty(binding.tvYear.getText().toString().trim())){
                                ToastUtils.showToast(context,"请选择经验年数");
                                return;
                            }else {
                                bean.years=binding.tvYear.getText().toString().trim();
                            }
                        }
                        bean.remark=binding.etMark.getText().toString().trim();
                        //跳转页面
                        startActivityForResult(new Intent(ReleaseInformationActivity.this,JobReleaseConfirmActivity.class).putExtra("IneinfoBean",bean),1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * gridview隐藏
     */
    private void setGone() {
        // Called before each popup or screen is opened so the wage grid never stays visible behind
        // it.
        if (binding.gvGrades.getVisibility() == View.VISIBLE) {
            binding.gvGrades.setVisibility(View.GONE);
        }
    }


    /**
     * 设置选中背景
     *
     * @param view
     */
    private void setViewSelected(View view) {
        // Both styling helpers expect the grid item layout to contain tv_train. Selected means the
        // pressed drawable with white text, and normal means the normal drawable with c_black_04
        // text.
        TextView textView = view.findViewById(R.id.tv_train);
        textView.setBackgroundResource(R.drawable.btn_fe_press);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
    }

    /**
     * 设置普通背景
     *
     * @param view
     */
    private void setViewNormal(View view) {
        TextView textView = view.findViewById(R.id.tv_train);
        textView.setBackgroundResource(R.drawable.btn_fe_normal);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.c_black_04));
    }

    /**
     * 展示弹窗
     *
     * @param nameId
     * @param codeId
     * @param textView
     */
    private void showPopuWindow(int nameId, int codeId, final TextView textView) {
        // The name and code arrays are parallel by index. The chosen position sets the visible
        // text and, for eat, live and education, stores the matching code in the bean. For tvYear
        // only the text is set.
        final String[] settlementWay = getResources().getStringArray(nameId);
        final String[] setCode = getResources().getStringArray(codeId);
        SelectPopupWindow<String> popupWindow = new SelectPopupWindow<>(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                if (textView.equals(binding.tvEat)){
                    bean.eatWay=setCode[position];
                }
                if (textView.equals(binding.tvLive)){
                    bean.liveWay=setCode[position];
                }
                if (textView.equals(binding.tvEducation)){
                    bean.education=setCode[position];
                }
            }
        });

        //呈现在父控件的位置设置，Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL：居底部水平居中，0,0：设置X、Y的偏移量
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 展示弹窗
     *
     * @param nameId
     * @param textView
     */
    private void showPayWayPopuWindow(int nameId, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(nameId);
        SelectPopupWindow<String> popupWindow = new SelectPopupWindow<>(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                // tvPayWay is updated before tvWage is touched, so the wage watcher, which reads
                // the pay-way text, already sees the new choice.
                textView.setText(settlementWay[position]);
                bean.accountMethodName=settlementWay[position];
                // Every branch resets mCurrentPosition to -1 because the grid will be loaded from
                // a different array. Example: choosing 时结 while the wage reads "面议" sets tvPer to
                // "元/时" and accountMethod to "2" and clears the wage. The watcher then sees an
                // empty wage with pay way 时结 and shows the grid.
                switch (settlementWay[position]){
                    case "日结":
                        //设置单位为 元/日
                        mCurrentPosition=-1;
                        binding.tvPer.setText("元/日");
                        bean.accountMethod="0";
                        if ("面议".equals(binding.tvWage.getText().toString())){
                            binding.tvWage.setText("");
                        }
                        break;
                    case "时结":
                        mCurrentPosition=-1;
                        binding.tvPer.setText("元/时");
                        bean.accountMethod="2";
                        if ("面议".equals(binding.tvWage.getText().toString())){
                            binding.tvWage.setText("");
                        }
                        break;
                    case "月结":
                        mCurrentPosition=-1;
                        binding.tvPer.setText("元/月");
                        bean.accountMethod="1";
                        if ("面议".equals(binding.tvWage.getText().toString())){
                            binding.tvWage.setText("");
                        }
                        break;
                    // For these two pay ways the wage becomes "面议" with no unit. The watcher sees
                    // non-empty text and hides the grid.
                    case "完工结算":
                        mCurrentPosition=-1;
                        binding.tvPer.setText("");
                        bean.accountMethod="3";
                        binding.tvWage.setText("面议");
                        break;
                    case "不限":
                        mCurrentPosition=-1;
                        binding.tvPer.setText("");
                        binding.tvWage.setText("面议");
                        bean.accountMethod="5";
                        break;
                    default:
                        //无操作
                        break;
                }

            }
        });

        //呈现在父控件的位置设置，Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL：居底部水平居中，0,0：设置X、Y的偏移量
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置经验年数相关控件的可见性
     * @param visible
     */
    private void setVisible(int visible){
        // The year value, its label and the divider are shown or hidden together as one row.
        binding.tvYear.setVisibility(visible);
        binding.year.setVisibility(visible);
        binding.view11.setVisibility(visible);
    }

    /**
     * 展示弹窗
     *
     * @param nameId
     * @param codeId
     * @param textView
     */
    private void showExpPopuWindow(int nameId, int codeId, final TextView textView) {
        // Stores the isWorked code for the chosen entry, and shows the year row only when the
        // chosen text is "有". The submit handler then requires a year.
        final String[] settlementWay = getResources().getStringArray(nameId);
        final String[] setCode = getResources().getStringArray(codeId);
        SelectPopupWindow<String> popupWindow = new SelectPopupWindow<>(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                bean.isWorked=setCode[position];
                if ("有".equals(settlementWay[position])){
                    setVisible(View.VISIBLE);
                }else {
                    setVisible(View.GONE);
                }
            }
        });

        //呈现在父控件的位置设置，Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL：居底部水平居中，0,0：设置X、Y的偏移量
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the area and position screens, and the result code decides
        // which data the Intent carries.
        if (requestCode==1){
            if (resultCode==1){
                //请求码为1 返回码为1  接收岗位数据
                if (data!=null){
                    // Kept so the same list can be handed back to SelectPositionActivity on the
                    // next open.
                    mPositionList= (List<GetPositionListBean>) data.getSerializableExtra("positionList");
                    mSelectedPositionNames = data.getStringArrayListExtra("position");
                    mSelectedPositionCodes = data.getStringArrayListExtra("positionCode");
                    // Strips the brackets from List.toString. Example: names [A, B] print as "[A,
                    // B]". Dropping the first character gives "A, B]", and dropping the last gives
                    // "A, B". Codes are joined the same way, so [3, 7] becomes "3, 7" in
                    // bean.positionCode.
                    String positionName = mSelectedPositionNames.toString().substring(1, mSelectedPositionNames.toString().length());
                    String substring = positionName.substring(0, positionName.length() - 1);
                    String positionCode = mSelectedPositionCodes.toString().substring(1, mSelectedPositionCodes.toString().length());
                    String substring1 = positionCode.substring(0, positionCode.length() - 1);
                    binding.tvPosition.setText(substring);
                    bean.positionCode=substring1;
                    LogUtils.d("positionCode"+substring1);
                }
            }else if (resultCode==2){
                //请求码为1 返回码为2  接收地址数据
                if (data!=null){
                    // The area name is only displayed; the code goes into the bean, and submit
                    // later copies the displayed name into bean.area.
                    String sel_city = data.getStringExtra("area");
                    String areaCode = data.getStringExtra("areaCode");
                    binding.tvArea.setText(sel_city);
                    bean.areaCode=areaCode;
                }
            }
        }
    }
}
