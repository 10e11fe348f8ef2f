/*
 * Lets a user set a new password for the account linked to the phone number passed in the
 * accountPhone extra. Save checks both entries locally, then sends their MD5 hashes with that
 * phone number. On success the server message is shown, login opens and this screen closes;
 * otherwise the message is shown and the user stays. Cancel just closes the screen.
 */
package pritator.jx.yt.phone.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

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
import pritator.jx.yt.phone.param.CheckAccountPwdParam;
import pritator.jx.yt.phone.utils.MD5Util;

public class ResetPwdActivity extends BaseActivity {
    private EditText mEtResetNewPwd, mEtResetConfirmPwd;

    /**
     * Read once in initUI; getStringExtra gives null when the extra is missing.
     */
    private String mPhone;
    /**
     * Set by checkResetPwd and read by resetAccountPwd, so a save must be checked before it is
     * sent.
     */
    private String mResetNewPwd;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_reset_pwd);
        mEtResetNewPwd = findView(R.id.et_reset_new_pwd);
        mEtResetConfirmPwd = findView(R.id.et_reset_confirm_pwd);
        mPhone = getIntent().getStringExtra("accountPhone");
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        Button btnLeft = findView(R.id.btn_reset_cancel);
        Button btnRight = findView(R.id.btn_reset_save);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.reset_pwd);
    }

    /**
     * Checks in order: both entries filled in, both match the password rule, and both are equal.
     * Unlike registration, nothing is cleared when a check fails.
     */
    private boolean checkResetPwd() {
        mResetNewPwd = mEtResetNewPwd.getText().toString().trim();
        String confirmPwd = mEtResetConfirmPwd.getText().toString().trim();

        if (TextUtils.isEmpty(mResetNewPwd) || TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showToast(this, R.string.please_complete_info);
            return false;
        }

        // Both entries are tested, so a rule-breaking confirmation is reported as a format error
        // before the match check runs.
        if (!RegexUtil.isSecret(mResetNewPwd) || !RegexUtil.isSecret(confirmPwd)) {
            ToastUtils.showToast(this, "密码格式不正确");
            return false;
        }

        if (!mResetNewPwd.equals(confirmPwd)) {
            ToastUtils.showCustomToast(context, "两次密码输入不一致", Toast.LENGTH_SHORT);
            return false;

        }

        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset_cancel:
                finish();
                break;
            case R.id.btn_reset_save:
                if (checkResetPwd()) {
                    resetAccountPwd();
                }
                break;
            default:
                break;
        }
    }

    private void resetAccountPwd() {
        CheckAccountPwdParam param = new CheckAccountPwdParam();
        param.accountPwd = MD5Util.encrypt(mResetNewPwd);
        // The confirmation is read from its field again. checkResetPwd already required it to
        // equal the new password, so both hashes match.
        param.reAccountPwd = MD5Util.encrypt(mEtResetConfirmPwd.getText().toString().trim());
        param.phone = mPhone;

        IntegrationRequestImpl.getInstance().resetAccountPwd(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object t) {
                ReplyBaseResultBean result = (ReplyBaseResultBean) t;
                // The server message is shown whatever the outcome, and only a success moves on to
                // login.
                if (result.isSuccess()) {
                    ToastUtils.showToast(context, result.message);
                    startActivity(UserLoginActivity.class);
                    finish();
                } else {
                    ToastUtils.showToast(context, result.message);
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
