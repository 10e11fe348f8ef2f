/*
 * Lets the signed-in user change a card account's password on a screen that shows card details and
 * three numeric password fields, each with a show/hide toggle. Card details come from the
 * CommonVal cache, keyed by the stored accountXm and accountId. When the cache has none, they come
 * from an SM2-encrypted request through OkGoManager, and the decrypted reply is cached and bound
 * to the layout. On confirm, the inputs are checked locally, then modifyCardPassword sends the old
 * and new password with card fields from that bean, again SM2-encrypted, through
 * IntegrationRequestImpl. getPersonalInfoFromNeu serves both as a display-only loader (empty
 * passwords) and as the first step of a change (non-empty passwords), which then chains into
 * modifyCardPassword.
 */
package pritator.jx.yt.phone.activity.service;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.StatusBarUtils;
import com.pritator.base.util.ToastUtils;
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
import pritator.jx.yt.phone.databinding.ActivityChangeSscardAccountPwdBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CardBaseInfoParam;
import pritator.jx.yt.phone.param.CardBusinessParam;

public class ChangeSSCardAccountPsdActivity extends BaseActivity {
    private final String TAG = ChangeSSCardAccountPsdActivity.class.getSimpleName();
    /**
     * Null until initUI runs; initData, the click handler and both request callbacks read views
     * and set the card bean through it.
     */
    private ActivityChangeSscardAccountPwdBinding binding;
    /**
     * Read from SharedPreferences in initData and used as the key for the cached card info, both
     * there and again on confirm.
     */
    private String accountXm,accountId;
    /**
     * One flag per eye toggle; each starts false and flips on every tap of its matching icon, and
     * false pairs with the masked input type and closed-eye icon.
     */
    private boolean isPasswordVisible1 = false;
    private boolean isPasswordVisible2 = false;
    private boolean isPasswordVisible3 = false;

    @Override
    protected boolean isNeedImmer() {
        // True when the work-login flag is off, or when StatusBarLightMode returns nonzero;
        // because of short-circuiting, StatusBarLightMode is only invoked for work logins, and
        // only a work login whose call returns 0 yields false.
        return !SharedPreferencesUtils.getBoolean(context, "iswork_login") || 0 != StatusBarUtils.StatusBarLightMode(this);
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void initUI() {
        // Inflates the layout through data binding; the generated binding is what every later step
        // reads views from.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_change_sscard_account_pwd);
    }

    @Override
    public void initData() {
        accountId = SharedPreferencesUtils.getString(this, "accountId");
        accountXm = SharedPreferencesUtils.getString(this, "accountXm");
        CardBaseInfoBean mCardBaseInfoBean = CommonVal.getInstance().getInfo(accountXm, accountId);
        if (mCardBaseInfoBean == null) {
            // Empty strings mark a display-only load: the callback then neither shows the failure
            // toast nor starts a password change.
            getPersonalInfoFromNeu("","");
        } else {
            binding.setCardBean(mCardBaseInfoBean);
            // Null names are replaced with empty strings so the text views show blank.
            binding.tvBankName.setText(mCardBaseInfoBean.getAac080MC()==null?"":mCardBaseInfoBean.getAac080MC());
            binding.tvCityName.setText(mCardBaseInfoBean.getAab301MC()==null?"":mCardBaseInfoBean.getAab301MC());
        }
    }

    @Override
    public void addListeners() {
        // One listener serves both buttons and all three eye icons, dispatched by view id.
        binding.setOnclick(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_change_account_pwd_cancel:
                        finish();
                        break;
                    case R.id.btn_change_account_pwd_confirm:
                        // Inputs are trimmed, so a field holding only spaces counts as empty.
                        String oldPwd = binding.etChangeAccountOldPwd.getText().toString().trim();
                        String newPwd = binding.etChangeAccountNewPwd.getText().toString().trim();
                        String confirmPwd = binding.etChangeAccountConfirmPwd.getText().toString().trim();
                        // Checks run in field order and return at the first failure, so each tap
                        // shows at most one prompt.
                        if (TextUtils.isEmpty(oldPwd)) {
                            ToastUtils.showToast(context, "请输入原密码");
                            return;
                        }
                        if (TextUtils.isEmpty(newPwd)) {
                            ToastUtils.showToast(context, "请输入新密码");
                            return;
                        }
                        if (TextUtils.isEmpty(confirmPwd)) {
                            ToastUtils.showToast(context, "请输入确认密码");
                            return;
                        }
                        // Only the new and confirmation fields are compared; once they match, the
                        // confirmation value is what gets sent as the new password.
                        if (!newPwd.equals(confirmPwd)) {
                            ToastUtils.showCustomToast(context, "两次密码输入不一致", Toast.LENGTH_SHORT);
                            return;
                        }
                        // The cache is read again at confirm time because the load started in
                        // initData may have filled it since.
                        CardBaseInfoBean mCardBaseInfoBean = CommonVal.getInstance().getInfo(accountXm, accountId);
                        if (mCardBaseInfoBean == null){
                            // Card info not cached yet: load it first, then change the password
                            getPersonalInfoFromNeu(oldPwd,confirmPwd);
                        }else{
                            binding.setCardBean(mCardBaseInfoBean);
                            binding.tvBankName.setText(mCardBaseInfoBean.getAac080MC()==null?"":mCardBaseInfoBean.getAac080MC());
                            binding.tvCityName.setText(mCardBaseInfoBean.getAab301MC()==null?"":mCardBaseInfoBean.getAab301MC());

                            modifyCardPassword(mCardBaseInfoBean,oldPwd,confirmPwd);
                        }

                        break;
                    case R.id.iv_eye_toggle_old:
                        // Toggling swaps between a plain number input type and the number-password
                        // variation, and the icon follows the flag.
                        isPasswordVisible1 = !isPasswordVisible1;
                        if (isPasswordVisible1) {
                            binding.etChangeAccountOldPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                            binding.ivEyeToggleOld.setImageResource(R.drawable.ic_eye_opened);
                        } else {
                            binding.etChangeAccountOldPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                            binding.ivEyeToggleOld.setImageResource(R.drawable.ic_eye_closed);
                        }
                        // Changing the input type can move the caret, so focus is requested and
                        // the caret is put back at the end of the current text.
                        binding.etChangeAccountOldPwd.requestFocus();
                        binding.etChangeAccountOldPwd.setSelection(binding.etChangeAccountOldPwd.getText().length());
                        break;
                    case R.id.iv_eye_toggle_new:
                        isPasswordVisible2 = !isPasswordVisible2;
                        if (isPasswordVisible2) {
                            binding.etChangeAccountNewPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                            binding.ivEyeToggleNew.setImageResource(R.drawable.ic_eye_opened);
                        } else {
                            binding.etChangeAccountNewPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                            binding.ivEyeToggleNew.setImageResource(R.drawable.ic_eye_closed);
                        }
                        binding.etChangeAccountNewPwd.requestFocus();
                        binding.etChangeAccountNewPwd.setSelection(binding.etChangeAccountNewPwd.getText().length());
                        break;
                    case R.id.iv_eye_toggle_new_confirm:
                        isPasswordVisible3 = !isPasswordVisible3;
                        if (isPasswordVisible3) {
                            binding.etChangeAccountConfirmPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                            binding.ivEyeToggleNewConfirm.setImageResource(R.drawable.ic_eye_opened);
                        } else {
                            binding.etChangeAccountConfirmPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                            binding.ivEyeToggleNewConfirm.setImageResource(R.drawable.ic_eye_closed);
                        }
                        binding.etChangeAccountConfirmPwd.requestFocus();
                        binding.etChangeAccountConfirmPwd.setSelection(binding.etChangeAccountConfirmPwd.getText().length());
                        break;

                }
            }
        });
    }

    private void getPersonalInfoFromNeu(String oldPwd,String newPwd) {
        CardBaseInfoParam mCardBaseInfoParam = new CardBaseInfoParam();
        // Identity fields come from BaseOtherConstant, not from the accountXm and accountId
        // preference values.
        mCardBaseInfoParam.setAac002(BaseOtherConstant.getSFZH());
        mCardBaseInfoParam.setAac003(BaseOtherConstant.getAccountName());
        mCardBaseInfoParam.setPhotoFlag("1");

        DoPostParam mDoPostParam = new DoPostParam();
        // Selects the gateway operation; this request's reply is parsed as CardBaseInfoBean, while
        // modifyCardPassword uses its own code.
        mDoPostParam.setTransCode("2010101");

        String param = new Gson().toJson(mCardBaseInfoParam);
        LogUtil.e("====>", param);
        try {
            // The JSON is SM2-encrypted with the public key and carried as encData; the trailing 0
            // is passed through to SM2Utils2 as is.
            String encryptData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), param, 0);
            mDoPostParam.setEncData(encryptData);
            LogUtil.e("sm2加密 16进制：" + encryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoManager.Companion.getInstance().okGoRequestManage4("/ykt-api-gateway/bff/service/invoke", mDoPostParam,
                DoPostBean.class, new OkGoRequestCallback<DoPostBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e(TAG, throwable);
                        // The failure toast appears only when a confirm tap started this load,
                        // meaning both passwords are non-empty; the initial display load fails
                        // silently.
                        if (!oldPwd.isEmpty() && !newPwd.isEmpty()) {
                            ToastUtils.showToast(context, "获取卡信息失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onSuccess(DoPostBean doPostBean) {

                        LogUtil.e(TAG, doPostBean);
                        // Anything other than a non-null bean with code 200 and non-null data is
                        // ignored without feedback.
                        if (doPostBean != null && 200 == doPostBean.getCode() && doPostBean.getData() != null) {
                            // The data field is decrypted with the private key, and the resulting
                            // JSON is parsed into CardBaseInfoBean through a TypeToken.
                            String decryp = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), doPostBean.getData());
                            Gson gson = new Gson();
                            Type type = new TypeToken<CardBaseInfoBean>() {
                            }.getType();
                            CardBaseInfoBean mCardBaseInfoBean = gson.fromJson(decryp, type);
                            // Cached so a later confirm tap finds it and skips this request.
                            CommonVal.getInstance().setInfo(mCardBaseInfoBean);

                            binding.setCardBean(mCardBaseInfoBean);
                            binding.tvBankName.setText(mCardBaseInfoBean.getAac080MC()==null?"":mCardBaseInfoBean.getAac080MC());
                            binding.tvCityName.setText(mCardBaseInfoBean.getAab301MC()==null?"":mCardBaseInfoBean.getAab301MC());
                            // Continues the change only for confirm-triggered loads; for example,
                            // oldPwd "123456" and newPwd "654321" go straight into
                            // modifyCardPassword with the freshly parsed bean.
                            if (!oldPwd.isEmpty()&&!newPwd.isEmpty()){
                                modifyCardPassword(mCardBaseInfoBean,oldPwd,newPwd);
                            }
                        }
                    }

                });
    }

    /**
     * Builds the change request from the identity constants, four card fields of the bean and both
     * passwords. It encrypts the request the same way as the info query and sends it through
     * IntegrationRequestImpl with a progress subscriber.
     */
    private void modifyCardPassword(CardBaseInfoBean mCardBaseInfoBean,String oldPwd,String newPwd){
        CardBusinessParam mCardBusinessParam  = new CardBusinessParam();
        mCardBusinessParam.setAac002(BaseOtherConstant.getSFZH());
        mCardBusinessParam.setAac003(BaseOtherConstant.getAccountName());
        mCardBusinessParam.setAaz500(mCardBaseInfoBean.getAaz500());
        mCardBusinessParam.setAac080(mCardBaseInfoBean.getAac080());
        mCardBusinessParam.setAab301(mCardBaseInfoBean.getAab301());
        mCardBusinessParam.setArf004(mCardBaseInfoBean.getArf004());
        // password carries the old value and newPwd the new one; both callers pass the validated
        // confirmation text as newPwd.
        mCardBusinessParam.setPassword(oldPwd);
        mCardBusinessParam.setNewPwd(newPwd);

        DoPostParam mDoPostParam = new DoPostParam();
        // Transaction code for this change request, distinct from the info query's code.
        mDoPostParam.setTransCode("2010102");

        String param = new Gson().toJson(mCardBusinessParam);
        try {
            String encryptData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(),param,0);
            mDoPostParam.setEncData( encryptData);
            LogUtil.e("sm2加密 16进制："+encryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ProgressSubscriber gets the activity context; results arrive in onNext as an Object that
        // is cast to DoPostBean.
        IntegrationRequestImpl.getInstance().doPost(mDoPostParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                DoPostBean baseBean = (DoPostBean) o;
                // On success, the dialog's button finishes the activity; otherwise the server's
                // message is shown and the screen stays open for another try.
                if (baseBean.isSuccess()) {
                    DialogUtils.showDialog(ChangeSSCardAccountPsdActivity.this, "修改成功", R.drawable.ic_success, "确定", (dialog, which) -> finish());
                } else {
                    DialogUtils.showDialog(ChangeSSCardAccountPsdActivity.this, baseBean.getMsg(),null);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        // Newlines in the string resource are stripped so the title stays on one line.
        titleBar.setTitle(getString(R.string.change_pwd_yb).replace("\n",""));
        // For work logins the bar switches to a black title, white background, the work back icon
        // and a gray divider; other logins keep the bar's defaults.
        if (SharedPreferencesUtils.getBoolean(context, "iswork_login")) {
            titleBar.setTitleColor(getResources().getColor(R.color.c_black));
            titleBar.setBackgroundColor(getResources().getColor(R.color.white));
            titleBar.setLeftImageResource(R.drawable.ic_back_work);
            titleBar.setDividerColor(getResources().getColor(R.color.c_gray_01));
        }
    }
}
