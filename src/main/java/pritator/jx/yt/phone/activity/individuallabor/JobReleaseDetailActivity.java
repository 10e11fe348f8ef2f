/*
 * Shows one job-seeking record, loaded by the id passed in the intent, and lets the user republish
 * it. The record appears either as a read-only summary (llComfirn) or as an edit form (llEdit),
 * and the title bar action switches between the two. Values are picked from popups built on
 * string-array resources, from a wage suggestion grid, and from two child activities whose results
 * come back through onActivityResult. One GetIneInfoListBean holds the shared state: initUI
 * creates an empty one, a successful fetch replaces it, popups and results write codes into it,
 * and editIneInfo reads it. initData and addListeners dereference binding, so initUI must have run
 * before them.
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
import pritator.jx.yt.phone.databinding.ActivityJobReleaseDetailBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CreateWorkParam;
import pritator.jx.yt.phone.param.PrepareWorkParam;
import pritator.jx.yt.phone.param.UpdateIneInfoParam;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

public class JobReleaseDetailActivity extends BaseActivity {

    /**
     * Assigned in initUI; every other method uses it, so none of them may run before initUI.
     */
    private ActivityJobReleaseDetailBinding binding;
    /**
     * Assigned only by successDialog; the two dialog listeners cancel it only when it is non-null.
     */
    private DoubleDialog mDoubleDialog;
    /**
     * Record id from the intent extra "id". It is sent as infoId when fetching and as ineCode when
     * publishing, and is null if the extra is absent.
     */
    private String id;
    /**
     * The three selection fields stay null until SelectPositionActivity first returns a result.
     * Each launch passes the latest values back so the chooser can start from them.
     */
    private List<GetPositionListBean> mPositionList;
    private ArrayList<String> mSelectedPositionNames;
    private ArrayList<String> mSelectedPositionCodes;

    @Override
    public void setTitleBar(final TitleBar titleBar) {
        titleBar.setTitle("求职详情");
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                TextView textView = (TextView) view;
                // Entering edit mode: the summary is hidden, the form is shown, and the form is
                // bound to the shared bean.
                if ("编辑".equals(textView.getText().toString())) {
                    textView.setText("保存");
                    binding.llComfirn.getRoot().setVisibility(View.GONE);
                    binding.llEdit.getRoot().setVisibility(View.VISIBLE);
                    // A remark equal to the placeholder "未填" is emptied so the form does not show
                    // the placeholder as real text.
                    if ("未填".equals(ineInfoListBean.remark)) ineInfoListBean.remark = "";
                    // When the wage is "面议" the unit is cleared, so the form shows no unit next to
                    // it.
                    if ("面议".equals(ineInfoListBean.sal)) ineInfoListBean.salUnit = "";
                    binding.llEdit.setData(ineInfoListBean);
                } else if ("保存".equals(textView.getText().toString())) {
                    textView.setText("编辑");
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
                    // Years are copied and shown only when experience is "有". Otherwise the years
                    // are cleared and hidden.
                    if ("有".equals(binding.llEdit.tvExperience.getText().toString().trim())) {
                        ineInfoListBean.years = binding.llEdit.tvYear.getText().toString().trim();
                        binding.llComfirn.year.setVisibility(View.VISIBLE);
                        binding.llComfirn.tvYear.setVisibility(View.VISIBLE);
                        binding.llComfirn.tvYear.setText(ineInfoListBean.years);
                    } else {
                        ineInfoListBean.years = "";
                        binding.llComfirn.year.setVisibility(View.GONE);
                        binding.llComfirn.tvYear.setVisibility(View.GONE);
                        binding.llComfirn.tvYear.setText("");
                    }
                    ineInfoListBean.remark = binding.llEdit.etMark.getText().toString().trim();
                    // "面议" is shown alone. Otherwise wage and unit are joined: sal "150" with
                    // salUnit "元/日" shows "150元/日".
                    if ("面议".equals(ineInfoListBean.sal)) {
                        binding.llComfirn.tvSal.setText(ineInfoListBean.sal);
                    } else {
                        binding.llComfirn.tvSal.setText(ineInfoListBean.sal + ineInfoListBean.salUnit);
                    }
                    binding.llComfirn.tvLive.setText(ineInfoListBean.liveWayName);
                    binding.llComfirn.tvEat.setText(ineInfoListBean.eatWayName);
                    binding.llComfirn.tvEducation.setText(ineInfoListBean.educationName);
                    binding.llComfirn.tvRemark.setText(ineInfoListBean.remark);
                    binding.llComfirn.tvExperience.setText(ineInfoListBean.isWorkedName);
                    // Rebinds the summary layout to the updated bean after the explicit setText
                    // calls above.
                    binding.llComfirn.setData(ineInfoListBean);
                }
            }
        });

    }

    @Override
    public void initUI() {

        BaseApplication.pushApplyActivity(this);
        BaseApplication.pushReleaseActivity(this);
        id = getIntent().getStringExtra("id");
        // The binding must exist before anything touches a view, so this assignment comes before
        // the label setup below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_release_detail);
        // Required-field labels get an orange asterisk through Html.fromHtml.
        binding.llEdit.position.setText(Html.fromHtml("<font color='#ff8500'>*  </font>期望岗位："));
        binding.llEdit.payWay.setText(Html.fromHtml("<font color='#ff8500'>*  </font>结算方式："));
        binding.llEdit.wage.setText(Html.fromHtml("<font color='#ff8500'>*  </font>工资："));
        binding.llEdit.tel.setText(Html.fromHtml("<font color='#ff8500'>*  </font>联系电话："));
        binding.llEdit.area.setText(Html.fromHtml("<font color='#ff8500'>*  </font>期望区域："));
        // Both the summary button and the form button read "发布". They differ only in which layout
        // editIneInfo reads.
        binding.llComfirn.btnComfir.setText("发布");
        binding.llEdit.btnTemporaryConfirm.setText("发布");
        // Gives popups, title toggles and child-activity results a bean to write into before
        // getIneInfo returns. A successful fetch replaces this object.
        ineInfoListBean = new GetIneInfoListBean();
    }

    /**
     * Called when the wage field gains focus. It refills the shared data list from the given
     * string-array resource, installs a fresh adapter and listener, and shows the grid.
     */
    private void getSalaryData(int data) {
        this.data.clear();
        String[] select_year = getResources().getStringArray(data);
        Collections.addAll(this.data, select_year);
        setGradesAdapter();
        binding.llEdit.gvGrades.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the adapter and click listener that initData installed. Unlike that version, this
     * one also restores unselected items to normal and sets the wage unit from the pay way.
     */
    private void setGradesAdapter() {
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View view, final int position) {
                // Both branches are needed: an item view styled as selected earlier reverts to
                // normal once a different position is current.
                if (mCurrentPosition == position) {
                    setViewSelected(view);// 设置选中状态
                } else {
                    setViewNormal(view);// 设置正常状态
                }
            }
        };
        binding.llEdit.gvGrades.setAdapter(adapter);
        // 添加gridView点击事件
        binding.llEdit.gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the item already selected changes nothing.
                if (mCurrentPosition == position) return;// 如果点击位置是已选择位置，不再执行以下任何代码
                setViewSelected(parent.getChildAt(position));// 选中当前位置
                if (mCurrentPosition != -1)
                    setViewNormal(parent.getChildAt(mCurrentPosition));// 用-1表示没有选择任何item，下标从0开始
                mCurrentPosition = position;// 保存当前点击位置
                binding.llEdit.tvWage.setText(data.get(position));
                // The unit follows the pay way text, checked in order "日", "月", "时". Example: pay
                // way "月结" and a tap on "3000" give wage "3000" and unit "元/月". A pay way matching
                // none of these leaves the unit unchanged, and "面议" clears it.
                if ("面议".equals(data.get(position))) {
                    binding.llEdit.tvPer.setText("");
                } else if (binding.llEdit.tvPayWay.getText().toString().contains("日")) {
                    binding.llEdit.tvPer.setText("元/日");
                } else if (binding.llEdit.tvPayWay.getText().toString().contains("月")) {
                    binding.llEdit.tvPer.setText("元/月");
                } else if (binding.llEdit.tvPayWay.getText().toString().contains("时")) {
                    binding.llEdit.tvPer.setText("元/时");
                }
                // The grid closes after every pick. The wage watcher also keeps it hidden while
                // the field has text.
                binding.llEdit.gvGrades.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Backing list for the wage grid. getSalaryData clears and refills it in place.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Replaced by each setGradesAdapter call.
     */
    private ListAdapter adapter;

    @Override
    public void initData() {
        getIneInfo();
        adapter = new ListAdapter<String>(context, data, R.layout.adapter_gridview_wege_item, 3) {
            @Override
            protected void setListener(View view, final int position) {
                // This adapter only marks the current item and never resets the others.
                if (mCurrentPosition == position) {
                    setViewSelected(view);// 设置选中状态
                }
            }
        };
        binding.llEdit.gvGrades.setAdapter(adapter);
        // 添加gridView点击事件
        binding.llEdit.gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCurrentPosition == position) return;// 如果点击位置是已选择位置，不再执行以下任何代码
                setViewSelected(parent.getChildAt(position));// 选中当前位置
                if (mCurrentPosition != -1)
                    setViewNormal(parent.getChildAt(mCurrentPosition));// 用-1表示没有选择任何item，下标从0开始
                mCurrentPosition = position;// 保存当前点击位置
                binding.llEdit.tvWage.setText(data.get(position));
                binding.llEdit.gvGrades.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Index of the highlighted wage suggestion, or -1 for none. Every pay-way choice resets it to
     * -1 so a newly loaded array starts with nothing selected.
     */
    private int mCurrentPosition = -1;

    /**
     * Fetches the record with queryType "0" for the account stored under "accountId". On success
     * it fills the summary, substituting placeholders for null fields, binds the data and adopts
     * the returned bean as shared state. onErr does nothing, so on failure the empty bean from
     * initUI stays in use.
     */
    private void getIneInfo() {
        PrepareWorkParam param = new PrepareWorkParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.queryType = "0";
        param.infoId = id;
        IntegrationRequestImpl.getInstance().getIneInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<GetIneInfoListBean> dataBean = (ReplyBaseResultBean<GetIneInfoListBean>) o;
                if (dataBean.isSuccess()) {
                    // Null text fields get placeholders: "未填" for the remark and "未选" for eat,
                    // live and education.
                    if(dataBean.data.remark == null){
                        binding.llComfirn.tvRemark.setText("未填");
                    }else {
                        binding.llComfirn.tvRemark.setText(dataBean.data.remark);
                    }
                    if(dataBean.data.eatWayName == null){
                        binding.llComfirn.tvEat.setText("未选");
                    }else {
                        binding.llComfirn.tvEat.setText(dataBean.data.eatWayName);
                    }
                    if(dataBean.data.liveWayName == null){
                        binding.llComfirn.tvLive.setText("未选");
                    }else {
                        binding.llComfirn.tvLive.setText(dataBean.data.liveWayName);
                    }
                    if(dataBean.data.educationName == null){
                        binding.llComfirn.tvEducation.setText("未选");
                    }else {
                        binding.llComfirn.tvEducation.setText(dataBean.data.educationName);
                    }
                    // A null or "无" experience name shows "未选" when the isWorked code is also
                    // null, otherwise "无". The years rows are then hidden in both layouts. Any
                    // other name is shown as "有" with its years visible.
                    if (dataBean.data.isWorkedName == null || "无".equals(dataBean.data.isWorkedName)) {
                        if(dataBean.data.isWorked == null){
                            binding.llComfirn.tvExperience.setText("未选");
                        }else {
                            binding.llComfirn.tvExperience.setText("无");
                        }
                        binding.llComfirn.tvYear.setVisibility(View.GONE);
                        binding.llEdit.tvYear.setVisibility(View.GONE);
                        binding.llComfirn.year.setVisibility(View.GONE);
                        binding.llEdit.year.setVisibility(View.GONE);
                    } else {
                        binding.llComfirn.tvExperience.setText("有");
                        binding.llComfirn.tvYear.setText(dataBean.data.years);
                        binding.llComfirn.tvYear.setVisibility(View.VISIBLE);
                        binding.llEdit.tvYear.setVisibility(View.VISIBLE);
                        binding.llComfirn.year.setVisibility(View.VISIBLE);
                        binding.llEdit.year.setVisibility(View.VISIBLE);
                    }
                    // Binds the record to the whole layout; the salary text is set explicitly
                    // right after.
                    binding.setData(dataBean.data);
                    // "面议" and "完工结" are shown alone. Other wages are joined with their unit: sal
                    // "200" with salUnit "元/日" shows "200元/日".
                    if ("面议".equals(dataBean.data.sal) || "完工结".equals(dataBean.data.sal)) {
                        binding.llComfirn.tvSal.setText(dataBean.data.sal);
                    } else {
                        binding.llComfirn.tvSal.setText(dataBean.data.sal + dataBean.data.salUnit);
                    }
                    // From here on, edits and popups mutate the server's bean, and editIneInfo
                    // reads from it.
                    ineInfoListBean = dataBean.data;
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }

    private GetIneInfoListBean ineInfoListBean;

    /**
     * Attaches one watcher per field. Each callback checks which EditText it belongs to and
     * applies that field's rule.
     */
    private void addTextChangedListener(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (editText.equals(binding.llEdit.etMark)) {
                    // Updates the counter, for example 120 characters show "120/300字符". Past 300
                    // the counter keeps its last value and a toast is shown on each change.
                    if (charSequence.length() <= 300) {
                        binding.llEdit.tvNum.setText(charSequence.length() + "/300字符");
                    } else {
                        ToastUtils.showToast(context, "只能输入300个字");
                    }
                } else if (editText.equals(binding.llEdit.tvWage)) {
                    // The suggestion grid stays hidden once a wage is typed, while no pay way is
                    // chosen, or when the pay way text contains "完工结". Under any other pay way
                    // it reappears when the field is emptied.
                    if (charSequence.length() > 0 || TextUtils.isEmpty(binding.llEdit.tvPayWay.getText().toString()) || binding.llEdit.tvPayWay.getText().toString().contains("完工结")) {
                        binding.llEdit.gvGrades.setVisibility(View.GONE);
                    } else {
                        binding.llEdit.gvGrades.setVisibility(View.VISIBLE);
                    }
                } else if (editText.equals(binding.llEdit.tvTel)) {
                    // The format check runs only once exactly 11 characters are present. A failed
                    // check clears the field, which fires this watcher again with length 0.
                    if (charSequence.length() == 11) {
                        if (!RegexUtil.isMobile(charSequence.toString())) {
                            ToastUtils.showToast(context, "请输入正确的手机号码");
                            editText.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }

    @Override
    public void addListeners() {
        addTextChangedListener(binding.llEdit.etMark);
        addTextChangedListener(binding.llEdit.tvTel);
        addTextChangedListener(binding.llEdit.tvWage);
        binding.llEdit.tvWage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focusing the wage field requires a pay way. Without one, focus is dropped with a
                // toast. With one, the matching suggestion array is loaded, checked in order "日",
                // "月", "时". "完工结" and "不限" drop focus, since their pay way choice already sets the
                // wage to "面议".
                if (hasFocus) {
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
                            binding.llEdit.tvWage.clearFocus();
                        } else if (binding.llEdit.tvPayWay.getText().toString().contains("不限")) {
                            binding.llEdit.tvWage.clearFocus();
                        }
                    }
                }
            }
        });
        // Both child activities use request code 1. onActivityResult tells them apart by result
        // code: 1 for positions, 2 for area.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_position:
                        // Hides the wage grid before another chooser opens so it does not stay on
                        // screen behind it.
                        setGone();
                        Intent intent = new Intent(JobReleaseDetailActivity.this, SelectPositionActivity.class);
                        intent.putExtra("positionList", (Serializable) mPositionList);
                        intent.putStringArrayListExtra("position", mSelectedPositionNames);
                        intent.putStringArrayListExtra("positionCode", mSelectedPositionCodes);
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.tv_pay_way:
                        setGone();
                        showPayWayPopuWindow(R.array.select_setpay_way, binding.llEdit.tvPayWay);
                        break;
                    case R.id.tv_area:
                        Intent intent1 = new Intent(JobReleaseDetailActivity.this, SelectAddressActivity.class);
                        startActivityForResult(intent1, 1);
                        break;
                    case R.id.tv_live:
                        setGone();
                        showPopuWindow(R.array.select_live, R.array.select_live_code, binding.llEdit.tvLive);
                        break;
                    case R.id.tv_eat:
                        setGone();
                        showPopuWindow(R.array.select_eat, R.array.select_eat_code, binding.llEdit.tvEat);
                        break;
                    case R.id.tv_experience:
                        setGone();
                        showExpPopuWindow(R.array.select_experience, R.array.select_experience_code, binding.llEdit.tvExperience);
                        break;
                    case R.id.tv_education:
                        setGone();
                        showPopuWindow(R.array.select_education, R.array.select_education_code, binding.llEdit.tvEducation);
                        break;
                    case R.id.tv_year:
                        setGone();
                        showPopuWindow(R.array.select_year, R.array.select_year_code, binding.llEdit.tvYear);
                        break;
                    // Form publish validates in a fixed order: position, pay way, wage, phone,
                    // area, then phone format. The first failure shows a toast and returns without
                    // sending.
                    case R.id.btn_temporary_confirm:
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
                        if (!RegexUtil.isMobile(binding.llEdit.tvTel.getText().toString())) {
                            ToastUtils.showToast(context, "请输入正确的手机号");
                            return;
                        }
                        // Experience years are required only when experience is "有".
                        if("有".equals(binding.llEdit.tvExperience.getText().toString().trim()) && TextUtils.isEmpty(binding.llEdit.tvYear.getText().toString().trim())){
                            ToastUtils.showToast(context, "请选择经验年数");
                            return;
                        }
                        // "编辑" makes editIneInfo read area, address, phone, years and remark from
                        // the edit form.
                        editIneInfo("编辑");
                        break;
                    case R.id.btn_comfir:
                        // Publishing from the summary skips the form checks, and "保存" makes
                        // editIneInfo read from the summary layout.
                        editIneInfo("保存");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sends the record id and queryType with channel "App". The server message is toasted whether
     * or not the call succeeds, and a thrown error is ignored.
     */
    private void updateIneInfo(String id, String queryType) {
        UpdateIneInfoParam param = new UpdateIneInfoParam();
        param.channelcode = "App";
        param.infoId = id;
        param.queryType = queryType;
        IntegrationRequestImpl.getInstance().updateIneInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<String> dataBean = (ReplyBaseResultBean<String>) o;
                if (dataBean.isSuccess()) {
                    ToastUtils.showToast(context, dataBean.message);
                } else {
                    ToastUtils.showToast(context, dataBean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * Hides the wage suggestion grid if it is showing.
     */
    private void setGone() {
        if (binding.llEdit.gvGrades.getVisibility() == View.VISIBLE) {
            binding.llEdit.gvGrades.setVisibility(View.GONE);
        }
    }

    /**
     * "返回" button: closes the dialog and finishes every activity in BaseApplication's apply list.
     */
    View.OnClickListener successLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            BaseApplication.finishAllApplyActivity();
        }
    };
    /**
     * "附近岗位" button: closes the dialog, finishes the release list, then opens
     * RecruitmentListActivity with queryType "1".
     */
    View.OnClickListener successMainListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            BaseApplication.finishAllReleaseActivity();
            Intent intent = new Intent(JobReleaseDetailActivity.this, RecruitmentListActivity.class);
            intent.putExtra("queryType", "1");
            startActivity(intent);
        }
    };


    /**
     * The content is parsed as HTML so the colored font tags in the success text render. The left
     * button gets successMainListener and the right button successLoginListener.
     */
    private void successDialog(String content) {
        mDoubleDialog = new DoubleDialog.Builder(this).setDailogContent(Html.fromHtml(content))
                .setLeftButton("附近岗位", successMainListener)
                .setRightButton("返回", successLoginListener)
                .build();
        mDoubleDialog.show();
    }

    /**
     * Builds the publish request from the stored account id and name, the record id and the codes
     * held in the shared bean. The text fields come from the summary when type is "保存" and from
     * the edit form otherwise. Success opens the dialog, a server refusal toasts its message, and
     * a thrown error is ignored.
     */
    private void editIneInfo(String type) {
        CreateWorkParam param = new CreateWorkParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.ineCode = id;
        param.queryType = "0";
        // The code list is wrapped in commas: "A01, B02" becomes ",A01, B02,".
        param.positionCode = "," + ineInfoListBean.positionCode + ",";
        param.accountMethod = ineInfoListBean.accountMethod;
        param.sal = ineInfoListBean.sal;
        param.eatWay = ineInfoListBean.eatWay;
        param.liveWay = ineInfoListBean.liveWay;
        param.education = ineInfoListBean.education;
        param.isWorked = ineInfoListBean.isWorked;
        if ("保存".equals(type)) {
            param.area = binding.llComfirn.tvArea.getText().toString().trim();
            param.address = binding.llComfirn.tvAreaDetail.getText().toString().trim();
            param.tel = binding.llComfirn.tvTel.getText().toString().trim();
            param.years = binding.llComfirn.tvYear.getText().toString().trim();
            // The placeholder "未填" shown for an empty remark is sent as an empty string.
            param.remark = "未填".equals(binding.llComfirn.tvRemark.getText().toString().trim()) ? "" : binding.llComfirn.tvRemark.getText().toString().trim();
        } else {
            param.area = binding.llEdit.tvArea.getText().toString().trim();
            param.address = binding.llEdit.tvAreaDetail.getText().toString().trim();
            param.tel = binding.llEdit.tvTel.getText().toString().trim();
            param.years = binding.llEdit.tvYear.getText().toString().trim();
            param.remark = binding.llEdit.etMark.getText().toString().trim();
        }

        // Set by the address result or by the fetched record.
        param.areaCode = ineInfoListBean.areaCode;

        IntegrationRequestImpl.getInstance().editIneInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<String> dataBean = (ReplyBaseResultBean<String>) o;
                if (dataBean.isSuccess()) {
                    successDialog("发布成功，为了尽快找到工作，记得在<font color='#f39800'> “记录”  </font>的列表点击<font color='#23ade5'> “刷新”  </font>可再次提升您的排名，点击的次数多多益善哦！");
                } else {
                    ToastUtils.showToast(context, dataBean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }

    /**
     * 设置当前view选中状态
     */
    private void setViewSelected(View view) {
        // The item layout passed to the grid adapter must contain a TextView with id tv_train.
        TextView text = view.findViewById(R.id.tv_train);
        text.setBackgroundResource(R.drawable.btn_fe_press);
        text.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
    }

    /**
     * 设置当前view正常状态
     */
    private void setViewNormal(View view) {
        TextView text = view.findViewById(R.id.tv_train);
        text.setBackgroundResource(R.drawable.btn_fe_normal);
        text.setTextColor(ContextCompat.getColor(view.getContext(), R.color.c_black_04));
    }

    /**
     * The label and code arrays are parallel: the label at the tapped index goes into the text
     * view, and for eat, live and education the code at the same index goes into the bean. Other
     * fields, such as years, keep only the label, which is read from the text later. Every popup
     * is anchored to the tv_pay_way view.
     */
    private void showPopuWindow(int dataId, int codeId, final TextView textView) {
        final String[] data = getResources().getStringArray(dataId);
        final String[] code = getResources().getStringArray(codeId);
        SelectPopupWindow<String> popupWindow = new SelectPopupWindow<String>(this, data, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(data[position]);
                if (textView.equals(binding.llEdit.tvEat)) {
                    ineInfoListBean.eatWay = code[position];
                }
                if (textView.equals(binding.llEdit.tvLive)) {
                    ineInfoListBean.liveWay = code[position];
                }
                if (textView.equals(binding.llEdit.tvEducation)) {
                    ineInfoListBean.education = code[position];
                }
            }
        });
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Stores the chosen label as accountMethodName, then maps it to a code in accountMethod: 不限 5,
     * 日结 0, 时结 2, 月结 1, 完工结算 3.
     */
    private void showPayWayPopuWindow(int data, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(data);
        SelectPopupWindow<String> popupWindow = new SelectPopupWindow<String>(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                ineInfoListBean.accountMethodName = settlementWay[position];
                // Each choice resets the grid selection, sets the unit suffix and stores the pay
                // way code in accountMethod. The day, hour and month choices also clear a wage
                // text of "面议".
                switch (settlementWay[position]) {
                    // "不限" and "完工结算" set the wage to "面议" with no unit. The wage focus rule then
                    // drops focus for these pay ways, so no grid appears.
                    case "不限":
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("");
                        binding.llEdit.tvWage.setText("面议");
                        if ("完工结算".equals(binding.llEdit.tvWage.getText().toString())) {
                            binding.llEdit.tvWage.setText("");
                        }
                        ineInfoListBean.accountMethod = "5";
                        break;
                    case "日结":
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
                        mCurrentPosition = -1;
                        binding.llEdit.tvPer.setText("");
                        ineInfoListBean.accountMethod = "3";
                        binding.llEdit.tvWage.setText("面议");
                        break;
                }
            }
        });
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Shows or hides the years label, its value and the view11 view in the edit form together.
     */
    private void setVisible(int visibility) {
        binding.llEdit.tvYear.setVisibility(visibility);
        binding.llEdit.year.setVisibility(visibility);
        binding.llEdit.view11.setVisibility(visibility);
    }

    /**
     * Stores the chosen experience code in isWorked and shows the years row only for "有". The
     * experience name reaches the bean only when edit mode is saved.
     */
    private void showExpPopuWindow(int data, int dataCode, final TextView textView) {
        final String[] settlementWay = getResources().getStringArray(data);
        final String[] code = getResources().getStringArray(dataCode);
        SelectPopupWindow<String> popupWindow = new SelectPopupWindow<String>(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                ineInfoListBean.isWorked = code[position];
                if ("有".equals(settlementWay[position])) {
                    setVisible(View.VISIBLE);
                } else {
                    setVisible(View.GONE);
                }
            }
        });
        popupWindow.showAtLocation((View) findView(R.id.tv_pay_way),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child activities were started with request code 1. Result code 1 carries positions
        // and result code 2 carries the area, and any other result code is ignored.
        if (requestCode == 1) {
            switch (resultCode) {
                case 1:
                    if (data != null) {
                        mPositionList = (List<GetPositionListBean>) data.getSerializableExtra("positionList");
                        mSelectedPositionNames = data.getStringArrayListExtra("position");
                        mSelectedPositionCodes = data.getStringArrayListExtra("positionCode");
                        //去掉集合class开头的"["， 以及结尾的"]"
                        String substring_temp = mSelectedPositionNames.toString().substring(1, mSelectedPositionNames.toString().length());
                        String substring = substring_temp.substring(0, substring_temp.length() - 1);
                        String substring_code_temp = mSelectedPositionCodes.toString().substring(1, mSelectedPositionCodes.toString().length());
                        String substring_code = substring_code_temp.substring(0, substring_code_temp.length() - 1);
                        binding.llEdit.tvPosition.setText(substring);
                        ineInfoListBean.positionCode = substring_code;
                        LogUtils.d("positionCode" + substring_code);
                    }
                    break;
                case 2:
                    if (data != null) {
                        String area = data.getStringExtra("area");
                        String code = data.getStringExtra("areaCode");
                        // The area name is shown in the form and its code goes into the bean for
                        // editIneInfo.
                        binding.llEdit.tvArea.setText(area);
                        ineInfoListBean.areaCode = code;
                    }
                    break;
            }
        }
    }
}
