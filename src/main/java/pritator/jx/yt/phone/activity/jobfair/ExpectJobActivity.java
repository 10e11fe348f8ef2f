/*
 * Lets the user create or edit one job expectation for a resume and send it to the server. The
 * screen is bound to an ExceptJobBean from the "expBean" extra, or to a new one whose salaryName
 * defaults to "面议", and the "id" extra is the resume id. Position and city come back from child
 * screens through onActivityResult, while type, status and salary are picked from a bottom pop-up
 * list. The summary box keeps a live character counter. Saving checks five fields, then
 * updateExpMsg builds a fresh bean from the shown texts and, on success, finishes with result code
 * 4.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ExceptJobBean;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.cityselect.CitySelectActivity;
import pritator.jx.yt.phone.databinding.ActivityExpectJobBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.utils.CodeToString;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

/**
 * 期望工作修改
 */
public class ExpectJobActivity extends BaseActivity  {
    private ActivityExpectJobBinding binding;
    /**
     * Expectation being edited. updateExpMsg reads only its id; every other field sent is taken
     * from the views.
     */
    private ExceptJobBean exceptJobBean;
    /**
     * Resume id from the "id" extra, sent as resumeId.
     */
    private String id;

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("期望工作");
    }

    @Override
    public void initUI() {
        // The extras are read before the layout is bound, so the null check below can decide what
        // to bind.
        exceptJobBean = (ExceptJobBean) getIntent().getSerializableExtra("expBean");
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expect_job);
        // With no bean passed in, a blank one is bound at once so the salary field starts at the
        // "面议" label. initData then binds it a second time.
        if (exceptJobBean == null) {
            exceptJobBean = new ExceptJobBean();
            exceptJobBean.salaryName = "面议";
            binding.setBean(exceptJobBean);
        }
    }

    @Override
    public void initData() {
        if (exceptJobBean != null) {
            binding.setBean(exceptJobBean);
            // Seeds the counter for an existing summary; for example, 120 characters show
            // "120/2000字符". An empty or null summary leaves the layout's own text.
            if (!TextUtils.isEmpty(exceptJobBean.summary)) {
                binding.tvWords.setText(exceptJobBean.summary.length() + "/2000字符");
            }
        }
    }

    @Override
    public void addListeners() {
        binding.etProsummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvWords.setText(s.length() + "/2000字符");
                if (s.length() == 2000) {
                    // count is the number of characters this edit inserted. The toast fires when
                    // typing or pasting brings the text to 2000, but not when a single change sets
                    // all 2000 at once, such as the bound summary being filled in.
                    if (count != 2000) {
                        ToastUtils.showToast(context, "您输入的字符已满2000字符");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    //保存
                    case R.id.btn_save:
                        // Checks run in screen order and stop at the first field that is empty
                        // after trimming, so each tap shows at most one toast. The summary is
                        // optional.
                        if (TextUtils.isEmpty(binding.tvPosition.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请选择职位");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvType.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请选择类型");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvCity.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请选择期望城市");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvSalary.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请选择期望薪资");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvStatus.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请选择求职状态");
                            return;
                        }
                        updateExpMsg();
                        break;
                    case R.id.tv_city:
                        // Both child screens use request code 1. onActivityResult tells them apart
                        // by result code: 3 for city and 1 for position.
                        startActivityForResult(new Intent(ExpectJobActivity.this, CitySelectActivity.class), 1);
                        break;
                    //选择状态
                    case R.id.tv_status:
                        // Each pop-up writes the chosen label into its TextView. The label is
                        // turned into a code only when saving.
                        showPopuWindow(R.array.select_expect_status, binding.tvStatus);
                        break;
                    //选择类型
                    case R.id.tv_type:
                        showPopuWindow(R.array.select_expect_type, binding.tvType);
                        break;
                    //选择薪资
                    case R.id.tv_salary:
                        showPopuWindow(R.array.select_salary, binding.tvSalary);
                        break;
                    case R.id.tv_position:
                        startActivityForResult(new Intent(ExpectJobActivity.this, SelectPositionActivity.class), 1);
                        break;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 carries a "city" string, and result code 1 carries a serialized
        // GetPositionListBean under "position", of which only pName is shown. Any other result
        // code changes nothing.
        if(resultCode==3){
            String city= data.getStringExtra("city");
            binding.tvCity.setText(city);
        }
        if(resultCode==1){
            GetPositionListBean bean= (GetPositionListBean) data.getSerializableExtra("position");
            binding.tvPosition.setText(bean.pName);
        }
    }

    /**
     * 弹出框
     *
     * @param rourceID 资源ID
     * @param textView 选择值
     */
    private void showPopuWindow(int rourceID, final TextView textView) {
        // The same array supplies the pop-up rows and the text written back, so the clicked
        // position indexes straight into it.
        final String[] settlementWay = getResources().getStringArray(rourceID);
        SelectPopupWindow popupWindow = new SelectPopupWindow(this, settlementWay, getResources().getColor(R.color.c_golden), false,
                new SelectPopupWindow.ItemClickPositionListener() {
                    @Override
                    public void getItemClickPosition(int position) {
                        textView.setText(settlementWay[position]);
                    }
                });
        // The pop-up is anchored to the ll_expect view and shown at the bottom centre.
        popupWindow.showAtLocation((View) findView(R.id.ll_expect), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 新增、修改意向
     */
    private void updateExpMsg() {
        // The request is built from the current field texts, not from the bound bean. Type, status
        // and salary labels are turned into codes by CodeToString. It carries the edited
        // expectation's id (none for a new one) and the resume id passed as "id".
        ExceptJobBean exceptJobBean = new ExceptJobBean();
        exceptJobBean.id = this.exceptJobBean.id;
        exceptJobBean.resumeId = id;
        // The channel is fixed to "App", and sfzh comes from the "accountId" value saved in shared
        // preferences.
        exceptJobBean.channelcode = "App";
        exceptJobBean.address = binding.tvCity.getText().toString();
        exceptJobBean.jobName = binding.tvPosition.getText().toString();
        exceptJobBean.salary = CodeToString.SalaryStringToCode(binding.tvSalary.getText().toString().trim());
        exceptJobBean.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        exceptJobBean.types = CodeToString.TypeStringToCode(binding.tvType.getText().toString().trim());
        exceptJobBean.style = CodeToString.StatusStringToCode(binding.tvStatus.getText().toString().trim());
        exceptJobBean.summary = binding.etProsummary.getText().toString().trim();
        IntegrationRequestImpl.getInstance().updateExpMsg(exceptJobBean, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                // Success and failure both show the server message. Only success returns result
                // code 4 to the caller and closes the screen, so a failed save keeps the user's
                // input.
                if (bean.isSuccess()) {
                    ToastUtils.showToast(context, bean.message);
                    setResult(4);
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
    public void onEventMessage(EventMessage message) {

    }
}
