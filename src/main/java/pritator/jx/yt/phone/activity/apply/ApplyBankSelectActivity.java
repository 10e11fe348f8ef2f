/*
 * First step of a bank card application, where the user picks the issuing bank before going on to
 * SelectModeActivity. It reads the shared ApplyCardParam and the stored card record, and for
 * status "301" it prefills the bank name from that record. Tapping the bank row opens
 * ApplyBankItemComfirmSelectActivity, whose sticky what-2 event arrives in onEventMessage, writes
 * the bank code and name into mParam and sets bankPicked. The Next button continues only when the
 * bank text is non-empty.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.GetBankBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.databinding.ActivityApplyBankSelectBinding;

/**
 * 申领银行卡
 */
public class ApplyBankSelectActivity extends BaseActivity {

    private static final String TAG = ApplyBankSelectActivity.class.getSimpleName();

    private Context mContext;
    private ApplyCardParam mParam;
    private ActivityApplyBankSelectBinding binding;
    private String statusCode;
    private GetApplyCardInfoByIdBean applyCardInfoById;
    private GetApplyCardInfoByIdBean applyCardInfoByIdBean;
    /**
     * Set only when a bank arrives through onEventMessage, so that Next does not overwrite a fresh
     * choice with the stored record.
     */
    private boolean bankPicked;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_bank_select);
    }

    @Override
    public void initData() {
        BaseApplication.pushApplyActivity(this);

        mParam = ((BaseApplication)getApplication()).getApplyCardParam();
        applyCardInfoById= ((BaseApplication)getApplication()).getApplyCardInfoById();
        mContext = this;
        statusCode=mParam.statusCode;
        LogUtils.d("statusCode==============="+statusCode);
        LogUtils.d("applyCardInfoById.bankName==============="+applyCardInfoById.bankName);
        LogUtils.d("!TextUtils.isEmpty(statusCode) && statusCode.equals(Constants.REAPPLY_CODE)===="+(!TextUtils.isEmpty(statusCode) && statusCode.equals("301")));
        // Prefills only for status "301" with a non-empty stored bank name; only the label changes
        // here, and mParam gets the bank fields later, when Next is pressed.
        if (!TextUtils.isEmpty(statusCode) && statusCode.equals("301")&& !TextUtils.isEmpty(applyCardInfoById.bankName)){
            binding.tvSelectBank.setText(applyCardInfoById.bankName);
        }
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_apply_one_next) {
                    // With status "301", unless a bank was picked on this screen, these lines fill
                    // mParam with the values from the stored record.
                    if (!TextUtils.isEmpty(statusCode) && statusCode.equals("301") && applyCardInfoById!=null && !bankPicked){
                        mParam.bankCode=applyCardInfoById.bankCode;
                        mParam.bankName=applyCardInfoById.bankName;
                    }
                    // The check reads the displayed text, not mParam, so a prefilled name is
                    // enough to continue.
                    if (!TextUtils.isEmpty(binding.tvSelectBank.getText().toString()))
                        startActivity(SelectModeActivity.class);
                    else
                        ToastUtils.showToast(mContext, "请选择发卡银行");
                } else if (id == R.id.rlt_bank_select) {
                    startActivity(ApplyBankItemComfirmSelectActivity.class);
                }
            }
        });
    }
    @Override
    public void onEventMessage(EventMessage message) {
        LogUtils.d("=================");
        if (message != null) {
            int what = message.what;
            if (what == 2) {
                // Assumes a what-2 message carries a GetBankBean, as posted by the bank list
                // screen.
                GetBankBean bankBean = (GetBankBean) message.obj;
                String code = bankBean.bankCode;
                String name = bankBean.bankName;
                LogUtils.d("bankName=================" + name);
                binding.tvSelectBank.setText(name);
                mParam.bankCode = code;
                mParam.bankName = name;
                // Marks the choice as made here, which stops the "301" branch on Next from
                // restoring the stored bank.
                bankPicked = true;
            }
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.bank_select);
    }
}
