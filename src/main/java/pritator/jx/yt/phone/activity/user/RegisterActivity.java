/*
 * Collects details for a new personal account, checks them locally, and confirms an SMS code with
 * the server before the account is created. Tapping the get-code view checks only the ID number
 * and mobile, requests an SMS code, and starts a 60-second countdown on that view once the server
 * reports success. Submit checks every field and the agreement box, verifies the code, then sets
 * the shared registering flag and opens the first verification step with the name and ID. The
 * registration request itself is sent from the ESSCLoginMsg2 event handler, using the values the
 * earlier checks stored in member fields.
 */
package pritator.jx.yt.phone.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.ESSCLoginMsg2;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.jc.base.common.BaseConstant;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepVerificationShowActivity;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pritator.jx.yt.phone.MainActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.hospital.AgreementActivity;
import pritator.jx.yt.phone.bean.param.RegisterParam;
import pritator.jx.yt.phone.bean.param.SendSMSCodeParam;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.SendCaptchaParam;
import pritator.jx.yt.phone.request.LoginRegisterRequestImpl;
import pritator.jx.yt.phone.utils.AllCapTransformationMethod;
import pritator.jx.yt.phone.utils.CountDownTimerUtils;
import pritator.jx.yt.phone.utils.MD5Util;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;
import pritator.jx.yt.phone.widget.dialog.SingleDialog;

/**
 * 用户注册，身份证号校验，密码验证，手机号验证
 * 1. 输入用户名，姓名，密码，验证密码，手机号，验证码，选择同意协议
 * 2. 验证是否符合规则，是否符合规格
 * 3. 获取短信验证码
 */

public class RegisterActivity extends BaseActivity {

    /**
     * Input fields are read and trimmed again on every check, so the member string fields below
     * always hold the text from the latest validation.
     */
    private EditText mEtRegisterAccount, mEtRegisterName, mEtRegisterPwd, mEtRegisterConfirmPwd;
    private EditText mEtRegisterMobile, mEtRegisterCode;
    /**
     * Created anew for each code request and started only after a successful reply, so a failed
     * request leaves the get-code view clickable.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private TextView mTvVerificationCode;
    private DoubleDialog mDoubleDialog;
    private SingleDialog mSingleDialog;
    /**
     * tv_read opens the service agreement page and tv_read2 the privacy page.
     */
    private TextView tv_read, tv_read2;

    /**
     * Must be checked for checkRegisterInfo to pass.
     */
    private CheckBox checkbox;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_user_register);
        mEtRegisterAccount = findViewById(R.id.et_register_account);
        checkbox = findViewById(R.id.cb);
        // Limits the ID field to digits and X or x, the characters an ID number may contain.
        mEtRegisterAccount.setKeyListener(mKeyListener);
        // 全部大写输入
        mEtRegisterAccount.setTransformationMethod(new AllCapTransformationMethod(true));
        mEtRegisterName = findViewById(R.id.et_register_name);
        mEtRegisterPwd = findViewById(R.id.et_register_pwd);
        mEtRegisterConfirmPwd = findViewById(R.id.et_register_confirm_pwd);
        mEtRegisterMobile = findViewById(R.id.et_register_mobile);
        mEtRegisterCode = findViewById(R.id.et_register_code);
        mTvVerificationCode = findViewById(R.id.tv_register_get_code);
        tv_read = findViewById(R.id.tv_read);
        tv_read2 = findViewById(R.id.tv_read2);

        // Kept local because only its click is needed; onClick tells it apart by view id.
        Button btnSubmit = findViewById(R.id.btn_submit_register);
        btnSubmit.setOnClickListener(this);
        tv_read.setOnClickListener(this);
        tv_read2.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        // The get-code view gets its listener here, while the other clickable views get theirs in
        // initUI; all of them go to onClick.
        mTvVerificationCode.setOnClickListener(this);

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.register);
    }

    /**
     * Reads all six fields into member fields, then checks in order: none empty, valid ID number,
     * password rule, both passwords equal, valid mobile, agreement box checked. The first failure
     * shows a toast and returns false, so only one problem is reported per tap.
     */
    private boolean checkRegisterInfo() {
        mAccount = mEtRegisterAccount.getText().toString().trim();
        mName = mEtRegisterName.getText().toString().trim();
        mPwd = mEtRegisterPwd.getText().toString().trim();
        String confirmPwd = mEtRegisterConfirmPwd.getText().toString().trim();
        mMobile = mEtRegisterMobile.getText().toString().trim();
        mCode = mEtRegisterCode.getText().toString().trim();

        // A blank verification code fails here, before the ID number is even validated.
        if (TextUtils.isEmpty(mAccount) || TextUtils.isEmpty(mName)
                || TextUtils.isEmpty(mPwd) || TextUtils.isEmpty(confirmPwd)
                || TextUtils.isEmpty(mMobile)
                || TextUtils.isEmpty(mCode)) {
            ToastUtils.showToast(this, R.string.please_complete_info);
            return false;
        }

        if (!IdcardUtils.validateCard(mAccount)) {
            ToastUtils.showToast(this, R.string.please_correct_id_num);
            return false;
        }

        // Both password boxes are cleared and the first refocused, so the user must retype both.
        if (!RegexUtil.isSecret(mPwd)) {
            ToastUtils.showToast(this, R.string.pwd_not_conform_specification);
            mEtRegisterPwd.setText("");
            mEtRegisterConfirmPwd.setText("");
            mEtRegisterPwd.requestFocus();
            return false;
        }

        if (!mPwd.equals(confirmPwd)) {
            ToastUtils.showCustomToast(this, "两次密码输入不一致", Toast.LENGTH_SHORT);
            mEtRegisterPwd.setText("");
            mEtRegisterConfirmPwd.setText("");
            mEtRegisterPwd.requestFocus();
            return false;
        }

        if (!RegexUtil.isMobile(mMobile)) {
            ToastUtils.showToast(this, R.string.please_correct_mobile);
            mEtRegisterMobile.requestFocus();
            return false;
        }

        // Checked last, so a user whose fields are all valid but who has not ticked the box sees
        // only the agreement prompt.
        if (!checkbox.isChecked()) {
            ToastUtils.showToast(context, "请阅读并确认用户注册协议和用户服务协议");
            return false;
        }
        return true;
    }

    /**
     * Checks only the ID number and mobile, because the code has not been sent yet. Emptiness is
     * tested first so an empty string never reaches the validators.
     */
    private boolean checkSMSCode() {
        mAccount = mEtRegisterAccount.getText().toString().trim();
        mMobile = mEtRegisterMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mAccount) || !IdcardUtils.validateCard(mAccount)) {
            ToastUtils.showToast(this, R.string.please_correct_id_num);
            return false;
        }

        if (TextUtils.isEmpty(mMobile) || !RegexUtil.isMobile(mMobile)) {
            ToastUtils.showToast(this, R.string.please_correct_mobile);
            return false;
        }

        return true;
    }

    /**
     * As a field initializer this runs when the object is built, so it already exists when initUI
     * assigns it. The phone input type brings up a numeric keypad, while getAcceptedChars still
     * lets X and x through.
     */
    KeyListener mKeyListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'X', 'x'};
        }

        @Override
        public int getInputType() {
            return android.text.InputType.TYPE_CLASS_PHONE;
        }
    };

    /**
     * Used only by failedDialog when the message equals the sign_fail text: it closes the dialog
     * and starts the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    View.OnClickListener signFailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mSingleDialog.dismiss();
            Intent intent = getPackageManager()
                    .getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    };

    /**
     * Static, so a single value is shared by every instance of this class and can be read from
     * other classes.
     */
    public static String mAccount;
    /**
     * Set by checkRegisterInfo and later read by checkCaptcha and userRegister.
     */
    public String mName, mPwd, mMobile, mCode;

    /**
     * Sends each click to its handler by view id; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_register:
                mAccount = mEtRegisterAccount.getText().toString().trim();
                if (checkRegisterInfo()) {
                    checkCaptcha();
                }
                break;
            case R.id.tv_read:
                startAgreementPage(this);
                break;
            case R.id.tv_read2:
                startPrivacyPage(this);
                break;
            case R.id.tv_register_get_code:
                if (checkSMSCode()) {
                    getSMSCode();
                }
                break;
        }
    }

    /**
     * Public and static so other screens can open the same page; AgreementActivity reads the
     * weburl and TAG_TITLE extras.
     */
    public static void startAgreementPage(Activity context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("weburl", "https://203.0.113.10/NetWork-html/agreement.html");
        bundle.putString("TAG_TITLE", "服务协议");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startPrivacyPage(Activity context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("weburl", "https://203.0.113.10/NetWork-html/privacy.html");
        bundle.putString("TAG_TITLE", "隐私政策");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void getSMSCode() {
        // The countdown is bound to the get-code view for 60 × 1000 = 60000 ms.
        mCountDownTimerUtils = new CountDownTimerUtils(this, mTvVerificationCode, 60 * 1000L);

        SendSMSCodeParam param = new SendSMSCodeParam();
        param.accountId = mAccount;
        // The ID number goes into both accountId and sfzh.
        param.sfzh = mAccount;
        param.phone = mMobile;
        // The same smsType value, "1", is sent again by checkCaptcha when the code is verified.
        param.smsType = "1";
        LoginRegisterRequestImpl.getInstance().sendSMSCode(param, new ProgressSubscriber<>(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object t) {
                manageSMSCodeResult(t);
            }

            @Override
            public void onErr(Throwable e) {
                ToastUtils.showToast(RegisterActivity.this, R.string.tip_network_error);
            }
        }));
    }

    /**
     * A null reply counts as a network error. Otherwise the reply is cast to ReplyBaseResultBean,
     * and on failure the server message is shown, or the default failure text if that message is
     * empty.
     */
    private void manageSMSCodeResult(Object t) {
        if (t == null) {
            ToastUtils.showToast(this, R.string.tip_network_error);
            return;
        }

        ReplyBaseResultBean bean = (ReplyBaseResultBean) t;
        if (bean.isSuccess()) {
            mCountDownTimerUtils.start();
            ToastUtils.showToast(this, R.string.tip_sms_code_success);
        } else {
            ToastUtils.showToast(this, TextUtils.isEmpty(bean.message) ? getString(R.string.tip_sms_code_failed) : bean.message);
        }
    }

    /**
     * 用户注册
     */
    private void userRegister() {
        // Uses the values stored by the last successful checkRegisterInfo. Both password fields
        // get the MD5 of mPwd, since the two entries were already found equal.
        RegisterParam param = new RegisterParam();
        param.accountId = mAccount;
        param.sfzh = mAccount;
        param.accountName = mName;
        param.accountPwd = MD5Util.encrypt(mPwd);
        param.reAccountPwd = MD5Util.encrypt(mPwd);
        param.phone = mMobile;
        param.roleCode = "person";
        LoginRegisterRequestImpl.getInstance().userRegister(param, new ProgressSubscriber<>(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object t) {
                manageRegisterResult(t);
            }

            @Override
            public void onErr(Throwable e) {
                // Passes a string resource id, which failedDialog shows in its plain one-button
                // form.
                failedDialog(R.string.tip_network_error);
            }
        }));
    }

    /**
     * Sends the phone, ID number and typed code for server checking. On success
     * BaseConstant.isRegiter is set and the first verification step opens, but this activity is
     * not finished.
     */
    private void checkCaptcha() {
        SendCaptchaParam param = new SendCaptchaParam();
        param.phone = mMobile;
        param.accountId = mAccount;
        param.captcha = mCode;
        param.channelcode = "App";
        param.smsType = "1";

        IntegrationRequestImpl.getInstance().checkCaptcha(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object t) {
                ReplyBaseResultBean result = (ReplyBaseResultBean) t;
                // On failure the server message is shown as a toast and the user stays on this
                // screen.
                if (result.isSuccess()) {
                    BaseConstant.isRegiter = true;
                    // 验证码通过后进入第一步认证
                    Intent intent = new Intent(RegisterActivity.this, FirstStepVerificationShowActivity.class);
                    Log.e("checkCaptcha-mAccount", mAccount);
                    Log.e("checkCaptcha-mName", mName);
                    intent.putExtra("USER_NAME", mName);
                    intent.putExtra("USER_ID", mAccount);
                    startActivity(intent);
                } else {
                    showToast(result.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
                ToastUtils.showToast(RegisterActivity.this, R.string.tip_network_error);
            }
        }));
    }

    /**
     * Runs on the main thread, so the dialogs that follow the registration reply can be shown
     * safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userESSCLogin(ESSCLoginMsg2 msg) {
        ToastUtils.showToast(this, "ESSCLoginMsg2");
        Log.e("TAG", ">>>>>>>>>>>>>>>>>> ESSCLoginMsg2 = " + msg);
        userRegister();
    }


    /**
     * A null reply shows the network-error dialog. On success the ID number and name are saved
     * under the keys accountNum and accountXm before the success dialog opens.
     */
    private void manageRegisterResult(Object t) {
        if (t == null) {
            failedDialog(R.string.tip_network_error);
            return;
        }

        ReplyBaseResultBean bean = (ReplyBaseResultBean) t;
        if (bean.isSuccess()) {
            SharedPreferencesUtils.put(context, "accountNum", mAccount);
            SharedPreferencesUtils.put(context, "accountXm", mName);
            successDialog();
        } else {
            failedDialog(bean.message);
        }
    }

    /**
     * Cancels the success dialog, opens login with the update_account extra, and finishes this
     * screen so the user cannot go back to it.
     */
    View.OnClickListener successLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            Intent intent = new Intent(context, UserLoginActivity.class);
            intent.putExtra("update_account", "update_account");
            startActivity(intent);
            finish();
        }
    };

    /**
     * Cancels the success dialog, goes to the main screen, and finishes this one.
     */
    View.OnClickListener successMainListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            startActivity(MainActivity.class);
            finish();
        }
    };

    /**
     * The left button leads home and the right button to login.
     */
    private void successDialog() {
        mDoubleDialog = new DoubleDialog.Builder(this)
                .setDailogContent(R.string.register_success)
                .setLeftButton(R.string.apply_back_home_01, successMainListener)
                .setRightButton(R.string.login, successLoginListener)
                .build();
        mDoubleDialog.show();
    }

    /**
     * Accepts either a message string or a string resource id, and null becomes the
     * register_failed resource id. Only a String equal to the sign_fail text gets the restart
     * listener. An Integer id never equals a String, so failedDialog(R.string.tip_network_error)
     * gets the plain dialog.
     */
    private void failedDialog(Object tObj) {
        if (tObj == null) {
            tObj = R.string.register_failed;
        }

        if (tObj.equals(getString(R.string.sign_fail))) {
            mSingleDialog = new SingleDialog.Builder(this)
                    .setDailogContent(tObj)
                    .setPositiveButtonText(R.string.btn_confirm)
                    .setPositiveClickListener(signFailListener)
                    .build();
        } else {
            mSingleDialog = new SingleDialog.Builder(this)
                    .setDailogContent(tObj)
                    .setPositiveButtonText(R.string.btn_confirm)
                    .build();
        }
        mSingleDialog.show();
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

}
