/*
 * Lets the signed-in user change their password by first confirming the old one with the server
 * and then submitting the new one. The confirm click checks, in order, that the old, new and
 * confirm fields are non-empty, that new and confirm match, and that all three pass
 * RegexUtil.isSecret, stopping with a toast at the first failure. Only then does checkAccountPwd
 * run, and its successful reply triggers resetAccountPwd. Passwords are trimmed and passed through
 * MD5Util.encrypt before going into any request, and the account is identified by the accountId
 * preference.
 */
package pritator.jx.yt.phone.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.StatusBarUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityChangePwdBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CheckAccountPwdParam;
import pritator.jx.yt.phone.utils.MD5Util;

/**
 * 修改密码
 *
 */
public class ChangePwdActivity extends BaseActivity {

    private ActivityChangePwdBinding binding;

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd);
    }

    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
        // A single listener set on the binding handles both buttons, dispatching on the clicked
        // view's id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_change_pwd_cancel:
                        finish();
                        break;
                    case R.id.btn_change_pwd_confirm:
                        String passwordNew = binding.etChangeNewPwd.getText().toString().trim();
                        String passwordConfirm = binding.etChangeConfirmPwd.getText().toString().trim();
                        String passwordOld = binding.etChangeOldPwd.getText().toString().trim();
                        if (TextUtils.isEmpty(passwordOld)) {
                            ToastUtils.showToast(context, "请输入原密码");
                            return;
                        }
                        if (TextUtils.isEmpty(passwordNew)) {
                            ToastUtils.showToast(context, "请输入新密码");
                            return;
                        }
                        if (TextUtils.isEmpty(passwordConfirm)) {
                            ToastUtils.showToast(context, "请输入确认密码");
                            return;
                        }
                        // Equality is checked on the trimmed strings, so leading or trailing
                        // spaces alone never cause a mismatch.
                        if (!passwordNew.equals(passwordConfirm)) {
                            ToastUtils.showCustomToast(context, "两次密码输入不一致", Toast.LENGTH_SHORT);
                            return;
                        } else {
                            // All three passwords must pass the format rule, and a failure of any
                            // one shows the same generic message.
                            if (RegexUtil.isSecret(passwordOld) && RegexUtil.isSecret(passwordNew) && RegexUtil.isSecret(passwordConfirm)) {
                                checkAccountPwd();

                            } else {
                                ToastUtils.showToast(context, "密码格式不规范");
                                return;
                            }

                        }
                        break;
                }
            }
        });

    }


    /**
     * 检测密码接口
     */
    private void checkAccountPwd() {
        // Both accountPwd and oldAccountPwd are filled from the old-password field, so this
        // request carries only the current password.
        CheckAccountPwdParam checkAccountPwdParam = new CheckAccountPwdParam();
        checkAccountPwdParam.accountId = SharedPreferencesUtils.getString(context, "accountId");
        checkAccountPwdParam.accountPwd = MD5Util.encrypt(binding.etChangeOldPwd.getText().toString().trim());
        checkAccountPwdParam.oldAccountPwd = MD5Util.encrypt(binding.etChangeOldPwd.getText().toString().trim());
        IntegrationRequestImpl.getInstance().checkAccountPwd(checkAccountPwdParam, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) result;
                // resetAccountPwd only sends its request asynchronously, so finish is called here
                // before that second reply is handled.
                if (replyBaseResultBean.isSuccess()) {
                    resetAccountPwd();
                    finish();

                } else {
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable t) {

            }
        }));
    }

    /**
     * 重置密码
     */
    private void resetAccountPwd() {
        // Sends the hashed old, new and confirm values; new and confirm were already checked equal
        // in the click handler.
        CheckAccountPwdParam checkAccountPwdParam = new CheckAccountPwdParam();
        checkAccountPwdParam.oldAccountPwd = MD5Util.encrypt(binding.etChangeOldPwd.getText().toString().trim());
        checkAccountPwdParam.accountPwd = MD5Util.encrypt(binding.etChangeNewPwd.getText().toString().trim());
        checkAccountPwdParam.reAccountPwd = MD5Util.encrypt(binding.etChangeConfirmPwd.getText().toString().trim());
        checkAccountPwdParam.accountId = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().resetAccountPwd(checkAccountPwdParam, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) result;
                if (replyBaseResultBean.isSuccess()) {
                    // The server's message is shown in both branches; only success closes the
                    // screen.
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                    finish();
                } else {
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable t) {

            }
        }));
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.change_pwd);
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
}
