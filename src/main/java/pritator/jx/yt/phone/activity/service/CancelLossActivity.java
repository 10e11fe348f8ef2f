/*
 * Lets the signed-in user enter a six-digit card password and submit it with their card details,
 * then opens CancelLossResultActivity with the outcome. Card details come from the CommonVal
 * cache. When the cache is empty, getPersonalInfoFromNeu fetches and decrypts them, stores them in
 * the cache and, if it was given a password, goes straight on to setHanging. Both requests
 * serialize a parameter object to JSON, encrypt it with SM2Utils2 into a DoPostParam along with a
 * transaction code, and send it. The shared Intent field collects the result extra before the next
 * screen starts.
 */
package pritator.jx.yt.phone.activity.service;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gs.keyboard.SecurityEditText;
import com.pritator.base.BaseActivity;
import com.pritator.base.CheckUtil;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ErrorDoWith;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.base.widget.SingleClickListener;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_insurance.bean.CardBaseInfoBean;
import com.pritator.lib_insurance.bean.CommonVal;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.lib_insurance.utils.SM2Utils2;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.lang.reflect.Type;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.BaseCardServiceParam;
import com.pritator.base.builder.UserInfoBuilder;
import pritator.jx.yt.phone.databinding.ActivityCancelLossBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CardBaseInfoParam;
import pritator.jx.yt.phone.param.CardBusinessParam;
import pritator.jx.yt.phone.param.HangingParam;
import pritator.jx.yt.phone.widget.dialog.SingleDialog;

public class CancelLossActivity extends BaseActivity {
    private final String TAG = CancelLossActivity.class.getSimpleName();
    private ActivityCancelLossBinding binding;
    private SecurityEditText cetPwd;
    /**
     * Built once in initUI and reused by setHanging's callback, which adds either the success or
     * the failure extra before starting the result screen.
     */
    private Intent intent;
    /**
     * Holds the unmasked ID number and name from SharedPreferences; of its fields, only
     * newPassword is read later, as the password passed to the requests.
     */
    private BaseCardServiceParam param;
    private SingleDialog mSingleDialog;
    // 密码可见性控制
    private boolean isPasswordVisible = false;
    @Override
    public void initUI() {
        // mP carries the masked ID number and name for display, while param keeps the raw values.
        HangingParam mP = new HangingParam();
        param = new BaseCardServiceParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");

        mP.sfzh = JavaStringTool.replaceIdNum(SharedPreferencesUtils.getString(context, "accountId"));
        mP.xm = JavaStringTool.replaceName(SharedPreferencesUtils.getString(context, "accountXm"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_loss);
        binding.setBean(mP);

        intent = new Intent(this, CancelLossResultActivity.class);
        cetPwd = findView(R.id.cetPwd);
        // The instanceof test is also false when findView returns null, so setShowNumber is
        // skipped if the view is absent.
        if (cetPwd instanceof SecurityEditText) {
            cetPwd.setShowNumber(true);
        }

        // With cached card info the views fill at once. Otherwise the info is fetched with a null
        // password, so that fetch only fills the views and never submits.
        if (CommonVal.getInstance().getInfo() != null) {
            CardBaseInfoBean infos = CommonVal.getInstance().getInfo();
            binding.setCardBean(infos);

            binding.tvBankName.setText(infos.getAac080MC() == null ? "" : infos.getAac080MC());
            binding.tvCityName.setText(infos.getAab301MC() == null ? "" : infos.getAab301MC());

            // The status text is lime green only when the status equals the literal "正常"; any
            // other value, including null, gives light red.
            binding.tvCardState.setTextColor(getResources().getColor("正常".equals(infos.getAaz502()) ? R.color.limegreen : R.color.light_red));
        } else {
            getPersonalInfoFromNeu(null);
        }
        // 小眼睛切换逻辑
        binding.ivEyeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and switches the field between plain number input and
                // masked numeric password input, then puts focus back with the cursor after the
                // last typed digit.
                isPasswordVisible = !isPasswordVisible;
                if (isPasswordVisible) {
                    binding.cetPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.ivEyeToggle.setImageResource(R.drawable.ic_eye_opened);
                } else {
                    binding.cetPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    binding.ivEyeToggle.setImageResource(R.drawable.ic_eye_closed);
                }
                binding.cetPwd.requestFocus();
                binding.cetPwd.setSelection(binding.cetPwd.getText().length());
            }
        });

    }

    @Override
    public void addListeners() {
        binding.setOnclick(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Input is checked in order: empty first, with the field's hint shown as the
                // toast, then an exact length of 6 after trimming. For example, " 12345 " trims to
                // five characters and is rejected.
                if (v.getId() == R.id.btn_loss_confirm) {
                    if (TextUtils.isEmpty(cetPwd.getText().toString().trim())) {
                        showToast(cetPwd.getHint());
                        return;
                    }
                    if (cetPwd.getText().toString().trim().length() != 6) {
                        showToast(getString(R.string.base_ssc_input_6_pwd));
                        return;
                    }
                    param.newPassword = cetPwd.getText().toString().trim();
                    //设置挂失状态
                    CardBaseInfoBean infos = CommonVal.getInstance().getInfo(BaseOtherConstant.getAccountName(), BaseOtherConstant.getSFZH());
                    if (infos == null) {
                        getPersonalInfoFromNeu(param.newPassword);
                    } else {
                        setHanging(infos, param.newPassword);
                    }
                }
            }
        });
    }

    private void failedDialog(Object failStr) {
        mSingleDialog = new SingleDialog.Builder(this)
                .setDailogContent(failStr)
                .setPositiveButtonText(R.string.btn_confirm)
                .build();
        mSingleDialog.show();
    }

    /**==========================================================================API服务========================================================================**/

    //挂失接口
    private void setHanging(CardBaseInfoBean infos, String psw) {
        // The request body combines the signed-in account's ID number and name with four card
        // fields from infos, plus the entered password.
        CardBusinessParam businessParam = new CardBusinessParam();
        businessParam.setAac002(BaseOtherConstant.getSFZH());
        businessParam.setAac003(BaseOtherConstant.getAccountName());

        businessParam.setAaz500(infos.getAaz500());
        businessParam.setAac080(infos.getAac080());

        businessParam.setAab301(infos.getAab301());
        businessParam.setArf004(infos.getArf004());

        businessParam.setPassword(psw);
        DoPostParam param = new DoPostParam();
        param.setTransCode("2010104");
        Gson gson = new Gson();
        String s = gson.toJson(businessParam);
        // If encryption throws, the exception is only printed and the request is still sent, with
        // encData left unset by this call.
        try {
            String cipherText = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), s, 0);
            param.setEncData(cipherText);
            LogUtil.e("sm2加密 16进制：" + cipherText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        IntegrationRequestImpl.getInstance().doPost(param, new ProgressSubscriber<>(getActivity(), "数据加载中，请稍候。。。", new SubscriberResultListener() {

                    @Override
                    public void onNext(Object response) {
                        // The response message is stored under the success key or the failure key
                        // either way. When CheckUtil.isNeedSign matches the message, a dialog
                        // shows it and the screen stays open: the result screen is not started,
                        // and the extra just added stays on the shared Intent.
                        DoPostBean bean = (DoPostBean) response;
                        boolean isNeedSign = CheckUtil.isNeedSign(bean.getMsg());
                        if (bean.isSuccess()) {
                            intent.putExtra("cancel_loss_succeed", bean.getMsg());
                        } else {
                            intent.putExtra("cancel_loss_fail", bean.getMsg());
                        }
                        if (isNeedSign) {
                            DialogUtils.showDialog(CancelLossActivity.this, bean.getMsg(), null);
                            return;
                        }
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        // An error reported to the subscriber only shows a toast; the user stays
                        // on this screen and can submit again.
                        new ErrorDoWith(CancelLossActivity.this).setMessage("挂失接口调用失败！").needToast().show();
                    }
                }
        ));
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.base_ss_card_cancel_loss));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    /**
     * 【2010101】获取人员基本信息和卡状态
     */

    private void getPersonalInfoFromNeu(String psw) {
        // Requests the account's card info with photoFlag "1". psw is null when called from initUI
        // and holds the entered password when called from the confirm button; only a non-empty psw
        // leads on to setHanging.
        CardBaseInfoParam param = new CardBaseInfoParam();
        param.setAac002(BaseOtherConstant.getSFZH());
        param.setAac003(BaseOtherConstant.getAccountName());
        param.setPhotoFlag("1");
        DoPostParam mP = new DoPostParam();
        mP.setTransCode("2010101");
        Gson gson = new Gson();
        String s = gson.toJson(param);
        LogUtil.e("====>", s);
        try {
            String cipherText = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), s, 0);
            mP.setEncData(cipherText);
            LogUtil.e("sm2加密 16进制：" + cipherText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This lookup posts through OkGoManager to the gateway path, whereas setHanging goes
        // through IntegrationRequestImpl with a progress dialog.
        OkGoManager.Companion.getInstance().okGoRequestManage4("/ykt-api-gateway/bff/service/invoke", mP, DoPostBean.class, new OkGoRequestCallback<DoPostBean>() {

            @Override
            public void onError(Throwable error) {
                LogUtil.e(TAG, error);
                new ErrorDoWith(CancelLossActivity.this).setMessage("获取卡信息异常").needToast().show();
            }

            @Override
            public void onSuccess(DoPostBean data) {
                LogUtil.e(TAG, data);
                // Only code 200 with non-null data is decrypted. Any other response shows the
                // card-info error, and a transport error shows the same message as a toast.
                if (data != null && data.getCode() == 200 && data.getData() != null) {
                    // The data field is decrypted with the private key and parsed as
                    // CardBaseInfoBean. The result replaces the CommonVal cache, and its aaz500
                    // value is saved through UserInfoBuilder.saveCreditNo before the views are
                    // refilled in the same way initUI fills them.
                    String infos = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), data.getData());
                    Type type = new TypeToken<CardBaseInfoBean>() {
                    }.getType();
                    Gson gson = new Gson();
                    CardBaseInfoBean mP = gson.fromJson(infos, type);
                    CommonVal.getInstance().setInfo(mP);
                    UserInfoBuilder.saveCreditNo(CancelLossActivity.this.getApplicationContext(), mP.getAaz500());

                    binding.setCardBean(mP);
                    binding.tvBankName.setText(mP.getAac080MC() == null ? "" : mP.getAac080MC());
                    binding.tvCityName.setText(mP.getAab301MC() == null ? "" : mP.getAab301MC());

                    binding.tvCardState.setTextColor(getResources().getColor("正常".equals(mP.getAaz502()) ? R.color.limegreen : R.color.light_red));
                    // A status of "1" shows the base_ssc_have_normal message and stops, so nothing
                    // is submitted even when a password was supplied. Any other status submits
                    // only if psw is non-empty.
                    if ("1".equals(mP.getAaz502())) {
                        new ErrorDoWith(CancelLossActivity.this).setMessage(getResources().getString(R.string.base_ssc_have_normal)).show();
                    } else {
                        if (!TextUtils.isEmpty(psw))
                            setHanging(mP, psw);
                    }
                } else {
                    new ErrorDoWith(CancelLossActivity.this).setMessage("获取卡信息异常").needToast().show();
                }

            }
        });
    }

    /**
     * Asks OkGoManager to cancel requests registered under the given tag string; onDestroy calls
     * it after the base class teardown.
     */
    private void cancelTag() {
        OkGoManager.Companion.getInstance().myCancelTag("/sisp/iface/card/getPersonalInfoFromNeu");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTag();
    }
}
