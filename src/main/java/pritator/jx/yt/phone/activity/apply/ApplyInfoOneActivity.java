/*
 * First step of the social security card application: it collects a name and an ID number,
 * validates them locally, then runs two server checks in sequence. The certificate-validity
 * request is only sent from the success branch of the eligibility reply. When both checks pass, it
 * builds a new ApplyCardParam with the ID, name and gender derived from the ID, stores it on
 * BaseApplication for later screens, and opens PhotoStandardActivity. Server refusals show the
 * server's message, or a string resource when that message is empty.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.CheckCardValidityParam;
import pritator.jx.yt.phone.bean.param.IdNameParam;
import pritator.jx.yt.phone.databinding.ActivityApplyInfoOneBinding;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;

public class ApplyInfoOneActivity extends BaseActivity {

    protected ActivityApplyInfoOneBinding binding;

    /**
     * mName and mIdNum are written by checkInput and later read by both requests and by
     * checkResult, so they hold the values from the last click that passed validation.
     */
    private String mName, mIdNum, mValid;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("社保卡申领");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_info_one);
    }

    @Override
    public void initData() {
        //入栈
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkInput must run first because it fills mName and mIdNum, which checkCanApply
                // sends.
                if (checkInput()) {
                    hideInputMethod(binding.etIdno);
                    hideInputMethod(binding.etName);
                    checkCanApply();
                }
            }
        });
    }

    /**
     * Checks run in a fixed order: empty ID, then empty name, then ID format. The first failure
     * shows its toast and returns false. For example, with a blank ID and a filled name, only the
     * ID hint appears.
     */
    private boolean checkInput() {
        mName = binding.etName.getText().toString().trim();
        mIdNum = binding.etIdno.getText().toString().trim();
        if (mIdNum.isEmpty()) {
            ToastUtils.showToast(context, R.string.apply_account_hint);
            return false;
        }
        if (mName.isEmpty()) {
            ToastUtils.showToast(context, R.string.apply_namei_hint);
            return false;
        }
        boolean validate = IdcardUtils.validateCard(mIdNum);
        if (!validate) {
            ToastUtils.showToast(context, R.string.please_correct_id_num);
            return false;
        }
        return true;
    }

    /**
     * 检验申领资格接口
     */
    private void checkCanApply() {
        IdNameParam param = new IdNameParam();
        param.sfzh = mIdNum;
        param.xm = mName;
        // Chains into canApplyResult on a reply; a transport error only shows the network-error
        // dialog.
        CardApplyRequestImpl.getInstance().canApply(param, new
                ProgressSubscriber<Object>(this, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object result) {
                        canApplyResult(result);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        DialogUtils.showDialog(ApplyInfoOneActivity.this, R
                                .string.tip_network_error, null);
                    }
                }));
    }

    /**
     * A null reply counts as a network error. Only the ineligibility dialog carries
     * dialogListener, so dismissing it closes the registered apply screens instead of leaving the
     * user here.
     */
    private void canApplyResult(Object result) {
        if (result == null) {
            DialogUtils.showDialog(this, R.string.tip_network_error, null);
            return;
        }
        ReplyBaseResultBean resultBean = (ReplyBaseResultBean) result;
        if (resultBean.isSuccess()) {
            checkCertValidity();
        } else {
            DialogUtils.showDialog(this, TextUtils.isEmpty(resultBean.message) ? getString(R.string.tip_no_can_apply) :
                    resultBean.message, dialogListener);
        }
    }

    /**
     * Calls BaseApplication.finishAllApplyActivity, acting on the screens registered through
     * pushApplyActivity in this flow.
     */
    DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            BaseApplication.finishAllApplyActivity();
        }
    };

    /**
     * 申领证件有效期否校验
     */
    private void checkCertValidity() {
        CheckCardValidityParam param = new CheckCardValidityParam();
        param.sfzh = mIdNum;
        param.xm = mName;
        CardApplyRequestImpl.getInstance().checkCertValidity(param, new
                ProgressSubscriber<Object>(this, new
                SubscriberResultListener() {
                    @Override
                    public void onNext(Object result) {
                        checkResult(result);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        DialogUtils.showDialog(ApplyInfoOneActivity.this, R
                                .string.tip_network_error, null);
                    }
                }));
    }

    /**
     * On success, a new ApplyCardParam replaces any earlier one, so later screens start from only
     * the ID, name and sex. The failure dialog has no listener, so the user stays here and can
     * correct the input.
     */
    private void checkResult(Object result) {
        if (result == null) {
            DialogUtils.showDialog(this, R.string.tip_network_error, null);
            return;
        }
        ReplyBaseResultBean rb = (ReplyBaseResultBean) result;
        if (rb.isSuccess()) {
            ApplyCardParam card = new ApplyCardParam();
            card.sfzh = mIdNum;
            card.xm = mName;
            // Sex is not entered by the user; IdcardUtils derives it from the ID number.
            card.sex = IdcardUtils.getGenderByIdCard(mIdNum);
            ((BaseApplication) getApplication()).setApplyCardParam(card);
            startActivity(PhotoStandardActivity.class);
        } else {
            DialogUtils.showDialog(this, TextUtils.isEmpty(rb.message) ? getString(R.string.tip_no_check_cert_validity) :
                    rb.message, null);
        }
    }

    @Override
    public void onEventMessage(EventMessage msg) {
    }

}
