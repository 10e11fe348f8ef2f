/*
 * Lets the signed-in user replace the phone number on their account through a two-step server
 * exchange guarded by an SMS code. Tapping the get-code view validates the typed number and calls
 * sendCaptcha, whose success disables that view and starts a 60-second countdown that re-enables
 * it. The confirm button runs checkInputInfo and then checkCaptcha, and only a successful captcha
 * reply leads to changePhone. changePhone saves the number on the server, then updates the locally
 * cached user record and preferences before closing. The accountId stored in shared preferences
 * identifies the account in every request.
 */
package pritator.jx.yt.phone.activity.user;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.StatusBarUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.util.log.LogUtil;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.databinding.ActivityChangePhoneBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.SaveAccountInfoParam;
import pritator.jx.yt.phone.param.SendCaptchaParam;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;

/**
 * 修改手机号码
 *
 */
public class ChangePhoneActivity extends BaseActivity {

    /**
     * Tag passed to LogUtil for this screen's log lines.
     */
    private final String TAG = ChangePhoneActivity.class.getSimpleName();

    private EditText mEtChangePhoneNum;
    private EditText mEtChangeCode;
    private TextView mTvChangeGetCode;
    /**
     * Trimmed phone and code captured by checkInputInfo; the request builders read the fields
     * again through binding rather than using these values.
     */
    private String mChangePhone;
    private String mChangeCode;
    private ActivityChangePhoneBinding binding;
    // 获取验证码按钮时间
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division turns the remaining milliseconds into whole seconds, so 42500 ms
            // shows as 42.
            binding.tvChangePhoneGetCode.setText(millisUntilFinished / 1000 + "秒后获取");
        }

        @Override
        public void onFinish() {
            // After the full 60 s, the get-code view that sendCaptcha disabled is made clickable
            // again and its label restored.
            binding.tvChangePhoneGetCode.setEnabled(true);
            binding.tvChangePhoneGetCode.setText("获取验证码");

        }
    };
    /**
     * Holds the data field of the last successful sendCaptcha reply, converted to a string.
     */
    private String code;

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    public void initUI() {
        // Inflates the layout through data binding; the findView lookups below reach views in the
        // same hierarchy that binding also exposes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone);
        mEtChangePhoneNum = findView(R.id.et_change_phone_num);
        mEtChangeCode = findView(R.id.et_change_phone_code);
        mTvChangeGetCode = findView(R.id.tv_change_phone_get_code);
    }

    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
        Button btnCancel = findView(R.id.btn_change_phone_cancel);
        Button btnConfirm = findView(R.id.btn_change_phone_determine);

        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        mTvChangeGetCode.setOnClickListener(this);

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.change_phone);
        // The iswork_login preference switches the title bar to a light style: black title, white
        // background, and its own back icon and divider color.
        if (SharedPreferencesUtils.getBoolean(context, "iswork_login")) {
            titleBar.setTitleColor(getResources().getColor(R.color.c_black));
            titleBar.setBackgroundColor(getResources().getColor(R.color.white));
            titleBar.setLeftImageResource(R.drawable.ic_back_work);
            titleBar.setDividerColor(getResources().getColor(R.color.c_gray_01));
        }
    }

    @Override
    protected boolean isNeedImmer() {
        // An immersive status bar is used whenever iswork_login is unset; when it is set, it is
        // used only if StatusBarLightMode returns nonzero.
        return !SharedPreferencesUtils.getBoolean(context, "iswork_login") || StatusBarUtils.StatusBarLightMode(this) != 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_phone_cancel:
                this.finish();
                break;
            case R.id.btn_change_phone_determine:
                //修改手机号码接口

                if (checkInputInfo()) {
                    // The server checks the code first; the phone number is only changed from
                    // within that check's success callback.
                    checkCaptcha();
                }

                break;
            case R.id.tv_change_phone_get_code:
                // An empty or malformed number stops here before any request, so the countdown
                // never starts for invalid input.
                if (TextUtils.isEmpty(binding.etChangePhoneNum.getText().toString().trim()) || !RegexUtil.isMobile(binding.etChangePhoneNum.getText().toString().trim())) {
                    ToastUtils.showToast(context, "请输入正确的手机号码");
                    return;
                }

                sendCaptcha();

                break;
        }
    }

    /**
     * Reads both fields trimmed into the member fields and returns false after a toast at the
     * first failure: either field empty, then the number failing RegexUtil.isMobile.
     */
    private boolean checkInputInfo() {
        mChangePhone = mEtChangePhoneNum.getText().toString().trim();
        mChangeCode = mEtChangeCode.getText().toString().trim();

        if (TextUtils.isEmpty(mChangePhone) || TextUtils.isEmpty(mChangeCode)) {
            ToastUtils.showToast(this, R.string.please_complete_info);
            return false;
        }

        if (!RegexUtil.isMobile(mChangePhone)) {
            ToastUtils.showToast(this, R.string.please_correct_mobile);
            return false;
        }

        return true;
    }


    /**
     * 检测验证码
     */
    private void checkCaptcha() {
        // Builds the verification request from the current field contents; the phone is trimmed
        // and the captcha is sent as typed.
        SendCaptchaParam sendCaptchaParam = new SendCaptchaParam();
        sendCaptchaParam.phone = binding.etChangePhoneNum.getText().toString().trim();
        sendCaptchaParam.accountId = SharedPreferencesUtils.getString(context, "accountId");
        sendCaptchaParam.captcha = binding.etChangePhoneCode.getText().toString();
        sendCaptchaParam.channelcode = "App";
        sendCaptchaParam.smsType = "3";

        // ProgressSubscriber wraps the listener; onNext receives a ReplyBaseResultBean whose
        // isSuccess decides between going on to changePhone and showing the server's message.
        IntegrationRequestImpl.getInstance().checkCaptcha(sendCaptchaParam, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) result;
                if (replyBaseResultBean.isSuccess()) {
                    changePhone();
                } else {
                    showToast(replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable t) {
                // A failure of the request itself, as opposed to a rejected code, shows a generic
                // network error.
                ToastUtils.showToast(ChangePhoneActivity.this, R.string.tip_network_error);
            }
        }));
    }

    /**
     * 修改手机号码
     */
    private void changePhone() {
        SaveAccountInfoParam saveAccountInfoParam = new SaveAccountInfoParam();
        // The number is read once here and reused both in the request and in the success callback
        // for the local updates.
        String phoneNo = binding.etChangePhoneNum.getText().toString().trim();
        saveAccountInfoParam.phone = phoneNo;
        saveAccountInfoParam.channelcode = "App";
        saveAccountInfoParam.accountId = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().saveAccountInfo(saveAccountInfoParam, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) result;
                if (replyBaseResultBean.isSuccess()) {
                    ToastUtils.showToast(ChangePhoneActivity.this.context, "修改成功");
                    // After the server accepts, the cached user record is read from the user_info
                    // file, its phone replaced with the value from UserInfoBuilder.encrypt, and
                    // written back to the same file; the plain number goes to the userPhone
                    // preference.
                    UserInfoBean userInfoBean = (UserInfoBean) DataCache2LocalFileHelper.loadSerializedObject(ChangePhoneActivity.this, "user_info");
                    LogUtil.i(TAG, ">>>加密前 = ", phoneNo);
                    //加密
                    String encrypt = UserInfoBuilder.encrypt(ChangePhoneActivity.this.context, phoneNo);
                    LogUtil.i(TAG, ">>>加密后 = ", encrypt);
                    userInfoBean.phone = encrypt;
                    SharedPreferencesUtils.put(context, "userPhone", phoneNo);
                    DataCache2LocalFileHelper.serialize2File(ChangePhoneActivity.this, userInfoBean, "user_info");
                    // The screen closes only on success; a rejected save leaves it open with the
                    // server's message shown.
                    finish();
                } else {
                    ToastUtils.showToast(ChangePhoneActivity.this.context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable t) {

            }
        }));
    }

    /**
     * 获取短信验证码
     */
    private void sendCaptcha() {
        // Carries the same phone, account and SMS type as the later checkCaptcha request, but no
        // captcha value.
        SendCaptchaParam sendCaptchaParam = new SendCaptchaParam();
        sendCaptchaParam.channelcode = "App";
        sendCaptchaParam.accountId = SharedPreferencesUtils.getString(context, "accountId");
        sendCaptchaParam.phone = binding.etChangePhoneNum.getText().toString().trim();
        sendCaptchaParam.smsType = "3";
        IntegrationRequestImpl.getInstance().sendCaptcha(sendCaptchaParam, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) result;
                if (replyBaseResultBean.isSuccess()) {
                    // The view is disabled and the timer started only after the server reports
                    // success, so a failed send leaves the button usable at once.
                    binding.tvChangePhoneGetCode.setEnabled(false);
                    timer.start();
                    code = replyBaseResultBean.data.toString();
                } else {
                    showToast(replyBaseResultBean.message);
                }

            }

            @Override
            public void onErr(Throwable t) {

            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown keeps further ticks from touching the binding after the
        // activity is destroyed.
        timer.cancel();
    }

}
