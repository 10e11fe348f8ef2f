/*
 * Proves that the user controls a phone number through an SMS code, then passes that number to
 * ResetPwdActivity to set a new password. Tapping the get-code view validates the number and calls
 * sendCaptcha, whose success disables that view and runs a 60-second countdown. The next button
 * validates both fields and calls checkCaptcha, whose success opens the reset screen and closes
 * this one. Requests here carry only the phone, channel and SMS type, with no accountId.
 */
package pritator.jx.yt.phone.activity.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.SendCaptchaParam;

/**
 * 忘记密码
 *
 */
public class ForgetPwdActivity extends BaseActivity {

    private EditText mEtForgetMobile;
    private EditText mEtForgetCode;
    private TextView mTvForgetCode;
    private String mForgetMobile;
    private String mForgetCode;
    private String code;
    // 获取验证码按钮时间
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division turns the remaining milliseconds into whole seconds, so 42500 ms
            // shows as 42.
            mTvForgetCode.setText(millisUntilFinished / 1000 + "秒后获取");
        }

        @Override
        public void onFinish() {
            // After the full 60 s, the view disabled in sendCaptcha becomes clickable again with
            // its original label.
            mTvForgetCode.setEnabled(true);
            mTvForgetCode.setText("获取验证码");
        }
    };


    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    public void initUI() {
        // Click listeners are attached here in initUI rather than in addListeners, which is left
        // empty.
        setContentView(R.layout.activity_forget_pwd);

        mEtForgetMobile = findView(R.id.et_forget_mobile_num);
        mEtForgetCode = findView(R.id.et_forget_code);
        mTvForgetCode = findView(R.id.tv_forget_get_code);
        Button btnForgetNext = findView(R.id.btn_forget_next);
        btnForgetNext.setOnClickListener(this);
        mTvForgetCode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.forget_password);
    }

    /**
     * Reads both fields trimmed into the member fields and returns false after a toast at the
     * first failure: either field empty, then the number failing RegexUtil.isMobile.
     */
    private boolean checkInputInfo() {
        mForgetMobile = mEtForgetMobile.getText().toString().trim();
        mForgetCode = mEtForgetCode.getText().toString().trim();

        if (TextUtils.isEmpty(mForgetMobile) || TextUtils.isEmpty(mForgetCode)) {
            ToastUtils.showToast(this, R.string.please_complete_info);
            return false;
        }

        if (!RegexUtil.isMobile(mForgetMobile)) {
            ToastUtils.showToast(this, R.string.please_correct_mobile);
            return false;
        }


        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forget_next: //next
                // Only input that passes both checks reaches the server verification.
                if (checkInputInfo())
                    checkCaptcha();
                break;
            case R.id.tv_forget_get_code: //获取验证码
                // Empty and malformed numbers get separate messages before any code is requested.
                if (TextUtils.isEmpty(mEtForgetMobile.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入手机号码");
                    return;
                }
                if (!RegexUtil.isMobile(mEtForgetMobile.getText().toString().trim())) {
                    ToastUtils.showToast(this, R.string.please_correct_mobile);
                    return;
                }

                sendCaptcha();

                break;
        }
    }

    /**
     * 检测验证码
     */
    private void checkCaptcha() {
        SendCaptchaParam sendCaptchaParam = new SendCaptchaParam();
        // The fields are sent as typed; the trimmed number is what later goes to ResetPwdActivity.
        sendCaptchaParam.phone = mEtForgetMobile.getText().toString();
        sendCaptchaParam.captcha = mEtForgetCode.getText().toString();
        sendCaptchaParam.channelcode = "App";
        sendCaptchaParam.smsType = "2";
        IntegrationRequestImpl.getInstance().checkCaptcha(sendCaptchaParam, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) result;
                if (replyBaseResultBean.isSuccess()) {
                    // After a verified code, the trimmed number goes to ResetPwdActivity under the
                    // accountPhone extra, and finish removes this screen from the back stack.
                    Intent intent = new Intent(ForgetPwdActivity.this, ResetPwdActivity.class);
                    intent.putExtra("accountPhone", mEtForgetMobile.getText().toString().trim());
                    startActivity(intent);
                    finish();

                } else {
                    showToast(replyBaseResultBean.message);
                }

            }

            @Override
            public void onErr(Throwable t) {
                // A failure of the request itself, as opposed to a rejected code, shows a generic
                // network error.
                ToastUtils.showToast(ForgetPwdActivity.this, R.string.tip_network_error);
            }
        }));
    }

    /**
     * 获取短信验证码
     */
    private void sendCaptcha() {
        SendCaptchaParam sendCaptchaParam = new SendCaptchaParam();
        sendCaptchaParam.channelcode = "App";
        sendCaptchaParam.phone = mEtForgetMobile.getText().toString();
        sendCaptchaParam.smsType = "2";
        IntegrationRequestImpl.getInstance().sendCaptcha(sendCaptchaParam, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) result;
                if (replyBaseResultBean.isSuccess()) {
                    // The countdown starts and the view is disabled only after the server reports
                    // success; otherwise the server's message is shown and the view stays usable.
                    timer.start();
                    mTvForgetCode.setEnabled(false);
                    code = replyBaseResultBean.data.toString();
                } else {
                    ToastUtils.showToast(ForgetPwdActivity.this.context, replyBaseResultBean.message);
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
        // Cancelling the countdown keeps further ticks from touching the views after the activity
        // is destroyed.
        timer.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
