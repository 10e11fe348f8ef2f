/*
 * Sign-in screen with four routes: ID card number and password, phone number and SMS code, Alipay
 * authorization, and an ESSC route whose details arrive back as an ESSCLoginMsg event. Each route
 * fills a LoginParam, sends it through LoginRegisterRequestImpl.userLogin and feeds the reply into
 * managerLoginResult. The isAccountPwdLogin flag is shared by all routes and is set only by the
 * password route. When it is set, the reply first goes through processNewDeviceLogin, which can
 * require an SMS check and a device-id update before it clears the flag and calls
 * managerLoginResult again. A successful reply is written to SharedPreferences, encrypted field by
 * field, serialized to the "user_info" file and announced through events.
 */
package pritator.jx.yt.phone.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.alipay.sdk.app.AuthTask;
import com.pritator.base.BaseActivity;
import com.pritator.base.bean.UpdateDeviceParam;
import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.ESSCLoginMsg;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.DBFunctionUtil;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.base.widget.SingleClickListener;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.TokenUtil;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_insurance.bean.entity.ssc_info.SscInfoEntity;
import com.pritator.lib_insurance.bean.param.SscInfoParam;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;
import com.pritator.yt.EsscInputInfoActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.MainActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.pay.AuthResult;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.LoginParam;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.AuthInfoParam;
import pritator.jx.yt.phone.param.SendCaptchaParam;
import pritator.jx.yt.phone.request.LoginRegisterRequestImpl;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;
import pritator.jx.yt.phone.utils.MD5Util;

/**
 * 用户登录界面
 */

public class UserLoginActivity extends BaseActivity{

    /**
     * Log tag for this screen: the simple class name.
     */
    private String TAG = UserLoginActivity.class.getSimpleName();

    /**
     * Account field; mKeyListener limits it to digits and uppercase X.
     */
    private EditText mEtLoginAccount;
    private EditText mEtLoginPwd;
    /**
     * Trimmed form values set by checkLoginInput; userLogin receives them and userPhoneLogin
     * stores mLoginAccount under "accountNum".
     */
    private String mLoginAccount;
    private String mLoginPwd;
    /**
     * Read from the "update_account" intent extra. Any non-null value stops initUI from filling in
     * remembered credentials.
     */
    private String updateAccount;
    /**
     * Remember-password box. Its checked state decides whether userLogin stores the plain password
     * under "accountPassword" or blanks it.
     */
    private CheckBox cb;

    private LinearLayout btnAlipayLogin;
    /**
     * Sent by alipayLogin to the server through getAuthInfo to obtain the Alipay authorization
     * string.
     */
    private static final String APP_ID = "YOUR_ALIPAY_APP_ID";



    /**
     * Message.what value that authV2's worker thread uses to hand the SDK result to mHandler.
     */
    private  static final int SDK_AUTH_FLAG = 1;
    private  boolean isPassward;
    /**
     * Rebuilt on each successful authorization from the "&"-separated key=value result string,
     * then read for "user_id".
     */
    private HashMap<String, String> resultMap;

    /**
     * Input filter for the account field. It accepts the ten digits and uppercase 'X' and rejects
     * everything else, so a typed lowercase "x" is dropped.
     */
    KeyListener mKeyListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            char[] numberChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9','X'};
            return numberChars;
        }

        @Override
        public int getInputType() {
            // The phone input class makes the soft keyboard open as a dial-style pad, not a full
            // keyboard.
            return InputType.TYPE_CLASS_PHONE;

        }
    };


    @Override
    public void initUI() {
        // Read before the layout is set so the prefill check below can use it.
        updateAccount = getIntent().getStringExtra("update_account");
        // The layout must be set before any findView call, or the lookups return null.
        setContentView(R.layout.app_activity_user_login);
        mEtLoginAccount = findView(R.id.et_login_account);
        mEtLoginAccount.setKeyListener(mKeyListener);
        mEtLoginPwd = findView(R.id.et_login_pwd);



        cb = findView(R.id.cb_password);
        //处理回显
        final String account = SharedPreferencesUtils.getString(context,"accountNum");
        // Both reads happen before SharedPreferencesUtils.clear further down. The remembered
        // values can therefore still be shown in the fields, even though storage is emptied until
        // the next login writes them back.
        final String password = SharedPreferencesUtils.getString(context,"accountPassword");

        // Prefill happens only when no update_account extra was passed and both stored values are
        // non-empty. It also ticks the remember box so that a new login saves the password again.
        if(updateAccount == null){
            if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)){
                mEtLoginAccount.setText(account);
                mEtLoginPwd.setText(password);
                cb.setChecked(true);
            }
        }

        // Registers this screen with BaseApplication. A successful login calls
        // finishAllApplyActivity, which applies to the screens registered this way.
        BaseApplication.pushApplyActivity(UserLoginActivity.this);

        tvLink01 = findViewById(R.id.tvLink01);
        tvLink02 = findViewById(R.id.tvLink02);
        cbDeal = findViewById(R.id.cbDeal);
        llESSCLogin = findViewById(R.id.llESSCLogin);
        tvLink01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.startAgreementPage(UserLoginActivity.this);
            }
        });
        tvLink02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.startPrivacyPage(UserLoginActivity.this);
            }
        });

        // ESSC route: the agreement box must be ticked. The flag is cleared so the later
        // ESSCLoginMsg login skips the device check. The login request itself is sent in
        // userESSCLogin when the message arrives.
        llESSCLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!cbDeal.isChecked()){
                    showToast(R.string.base_agree_a_deal_require);
                    return;
                }
                isAccountPwdLogin = false;
                startActivity(new Intent(UserLoginActivity.this, EsscInputInfoActivity.class));
            }
        });

        // Binds the phone-login widgets. signIn reads cetPhone, so this must run before any
        // sign-in click.
        initView();

        //清除保险信息
        DBFunctionUtil.deleteDataBean();
        //清除登录信息
        SharedPreferencesUtils.clear(this);
        // Written after the clear above, so the clear does not remove this marker.
        SharedPreferencesUtils.put(UserLoginActivity.this,"KEY_IS_LOG_BACK_IN_1","KEY_IS_LOG_BACK_IN_1_1");
        //清除身份证照片
        UserInfoBuilder.deleteUserSscPic();

    }


    /**
     * Looks up the phone, code and get-code views and wires the get-code label to sendCaptcha.
     */
    private void initView(){
        tvGetCode = findView(R.id.tvGetCode);
        cetPhone = findView(R.id.cetPhone);
        cetCode = findView(R.id.cetCode);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCaptcha();
            }
        });
    }

    /**
     * Sixty-second countdown with one-second ticks for the main form's get-code label. For
     * example, millisUntilFinished 59400 gives 59400/1000 = 59, shown as "59秒后获取". sendCaptcha
     * disables the label when it starts the countdown, and onFinish enables it again.
     */
    private CountDownTimer timer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText((millisUntilFinished / 1000L) + "秒后获取");
        }
        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    /**
     * 设置标题栏相关属性
     */
    @Override
    public void setTitleBar(final TitleBar titleBar) {
        titleBar.setTitle(R.string.login);
    }

    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
    }

    /**
     * 检测登录输入合法性，不合法给提示，并返回false
     */
    private boolean checkLoginInput() {
        // Values are trimmed and kept in fields so signIn can pass them to userLogin afterwards.
        mLoginAccount = mEtLoginAccount.getText().toString().trim();
        mLoginPwd = mEtLoginPwd.getText().toString().trim();

        // An empty account or empty password shows the "complete info" toast and returns false
        // before the ID check.
        if (TextUtils.isEmpty(mLoginAccount) || TextUtils.isEmpty(mLoginPwd)) {
            ToastUtils.showToast(this, R.string.please_complete_info);
            return false;
        }
        // The account must pass IdcardUtils.validateCard. The empty true branch falls through to
        // return true, and any other result shows the ID-card toast and returns false.
        if(IdcardUtils.validateCard(mLoginAccount)==true){
        }else{
            showToast("请输入正确的身份证号");
            return false;
        }
        return true;
    }

    /**
     * 去注册
     */
    public void register(View v) {
        startActivity(RegisterActivity.class);
    }
    /**
     * 忘记密码
     */
    public void forgetPwd(View v) {
        startActivity(ForgetPwdActivity.class);
    }

    /**
     * 获取字符串中奇数下标字符拼接后的字符串
     */
    public String getEvenIndexedChars(String idCard) {
        // Null or empty input returns an empty string without looping.
        if (idCard == null || idCard.isEmpty()) {
            return "";
        }

        StringBuilder evenIndexedChars = new StringBuilder();
        // Starts at index 1 and steps by 2, so it collects the odd positions. For example,
        // "ABCDEF" gives "BDF", and a one-character input gives "".
        for (int i = 1; i < idCard.length(); i+=2) {
            evenIndexedChars.append(idCard.charAt(i));
        }

        return evenIndexedChars.toString();
    }

    /**
     * 登录
     */
    private boolean isAccountPwdLogin = false;
    /**
     * The agreement box must be ticked first. The route depends on cetPhone's visibility: a
     * visible field means phone-and-code login, otherwise ID-card-and-password login. Only the
     * password route sets isAccountPwdLogin.
     */
    public void signIn(View v) {
        //user
        if(!cbDeal.isChecked()){
            showToast(R.string.base_agree_a_deal_require);
            return;
        }
        // Both the phone and the code are checked before any request. An invalid phone shows the
        // field's hint text as the toast.
        if(cetPhone.getVisibility() == View.VISIBLE){
            if(TextUtils.isEmpty(cetPhone.getText().toString().trim())
                    || !RegexUtil.isMobile(cetPhone.getText().toString().trim())){
                ToastUtils.showToast(context, cetPhone.getHint());
                return;
            }
            if(TextUtils.isEmpty(cetCode.getText().toString().trim())){
                showToast(cetCode.getHint());
                return;
            }
            // Empty ID and name: the first phone login sends only the phone and captcha. A 211
            // reply later opens the binding dialog, which calls this again with the name and ID
            // the user enters.
            userPhoneLogin("","");
        } else {            //account
            if (checkLoginInput()) {
                // Hides the keyboard for both fields before the request's progress UI appears.
                hideInputMethod(mEtLoginAccount);   //隐藏输入法
                hideInputMethod(mEtLoginPwd);

                // Set before the request so managerLoginResult sends this reply to
                // processNewDeviceLogin first.
                isAccountPwdLogin = true;

                userLogin(mLoginAccount, mLoginPwd, "", "",false);
            }
        }

    }

    /**
     * 支付宝登录
     * @param v
     */
    public void alipayLogin(View v){
        // Same agreement check as the other routes. The flag is cleared so the Alipay reply gets
        // normal handling. getAuthInfo starts the chain: server authorization string, confirm
        // dialog, authV2, mHandler, then userLogin with zfzf true.
        if(!cbDeal.isChecked()){
            showToast(R.string.base_agree_a_deal_require);
            return;
        }
        isAccountPwdLogin = false;
        getAuthInfo(APP_ID);

    }


    //用户登录
    private void userLogin(String accountId, String password, String id, String authInfo,boolean zfzf) {
        // With zfzf true, the Alipay user id goes in alipayId, the auth code in accountPwd, and
        // loginType is "1". Otherwise the account id and the MD5 of the password are sent and the
        // account is stored as "accountNum"; this branch sets no loginType.
        LoginParam loginParam = new LoginParam();

        if(zfzf){
            loginParam.alipayId = id;
            loginParam.accountPwd = authInfo;
            loginParam.loginType = "1";
        }else{
            loginParam.accountId = accountId;
            // Only the MD5Util hash goes over the network. The plain password is kept locally only
            // when the remember box is ticked.
            loginParam.accountPwd = MD5Util.encrypt(password);

            SharedPreferencesUtils.put(context,"accountNum",accountId);
        }


        // When the box is ticked, the Alipay branch leaves the stored password as it was. An
        // unticked box writes "" so initUI's non-empty check skips the prefill next time.
        if (cb.isChecked()) {
            if(!zfzf){
                SharedPreferencesUtils.put(context,"accountPassword",password);
            }

        } else {
            SharedPreferencesUtils.put(context,"accountPassword","");
        }

        // The reply goes to managerLoginResult. Request errors are only logged, with no toast.
        LoginRegisterRequestImpl.getInstance().userLogin(loginParam, new ProgressSubscriber<>(
                false, UserLoginActivity.this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                managerLoginResult(o);
            }

            @Override
            public void onErr(Throwable throwable) {
                LogUtil.e(TAG, ">>>>>>>>>>>>>>>>>> userLogin Throwable = "+throwable);
            }
        }));
    }


    /**
     * EventBus subscriber delivered on the main thread. It logs in with loginType "4" using the
     * name, ID number and phone from the message. It stores the ID as "accountNum" and blanks the
     * remembered password. Errors are shown as a toast of the throwable's text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userESSCLogin(ESSCLoginMsg msg){
        Log.e(TAG,">>>>>>>>>>>>>>>>>> ESSCLoginMsg = "+msg);
        LoginParam loginParam = new LoginParam();
        loginParam.accountName = msg.getName();
        loginParam.accountId = msg.getSfzh();
        loginParam.phone = msg.getPhone();

        SharedPreferencesUtils.put(context, "accountNum", msg.getSfzh());
        loginParam.loginType = "4";
        SharedPreferencesUtils.put(context,"accountPassword","");

        LoginRegisterRequestImpl.getInstance().userLogin(loginParam, new ProgressSubscriber<>(
                false, UserLoginActivity.this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                managerLoginResult(o);
            }

            @Override
            public void onErr(Throwable throwable) {
                ToastUtils.showToast(UserLoginActivity.this,""+throwable);
            }
        }));
    }
    //用户手机号登录
    private void userPhoneLogin(String sfzh, String name) {
        // loginType "2". The captcha and phone always come from the main form, even when the
        // binding dialog calls this; the dialog supplies only sfzh and name. An empty password is
        // sent.
        LoginParam loginParam = new LoginParam();
        loginParam.accountId = sfzh;
        loginParam.accountName = name;
        loginParam.accountPwd = "";

        // Stores whatever checkLoginInput last put in mLoginAccount, which may be null if the
        // password form was never submitted.
        SharedPreferencesUtils.put(context, "accountNum", mLoginAccount);
        loginParam.loginType = "2";
        loginParam.captcha = cetCode.getText().toString().trim();
        loginParam.phone = cetPhone.getText().toString().trim();
        LogUtil.e(TAG,">>>>>>>>>>>>>> 用户手机号登录 LoginParam = "+ loginParam);

        LoginRegisterRequestImpl.getInstance().userLogin(loginParam, new ProgressSubscriber<>(
                false, UserLoginActivity.this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                managerLoginResult(o);
            }

            @Override
            public void onErr(Throwable throwable) {
                ToastUtils.showToast(UserLoginActivity.this,""+throwable);
            }
        }));
    }

    //获取支付宝认证信息
    private void getAuthInfo(String appId) {

        // The app id goes to the server, which returns the authorization string used by authV2.
        // Errors show the network-error toast.
        AuthInfoParam authInfoParam = new AuthInfoParam();
        authInfoParam.appId = appId;
        LoginRegisterRequestImpl.getInstance().authInfo(authInfoParam, new ProgressSubscriber<>(
                false, UserLoginActivity.this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                managerGetAuthInfoResult(o);
            }

            @Override
            public void onErr(Throwable throwable) {
                ToastUtils.showToast(UserLoginActivity.this, R.string.tip_network_error);
            }
        }));
    }


    /**
     * Static, so the value is shared by every instance of this screen. It keeps the last
     * authorization string for the dialog's confirm listener to read.
     */
    private static String uthInfo = "";
    private void managerGetAuthInfoResult(Object o) {
        if (o == null) {
            ToastUtils.showToast(this, R.string.tip_network_error);
        } else {
            ReplyBaseResultBean baseResultBean = (ReplyBaseResultBean) o;
            // A success reply or any status code containing "210" is treated as usable.
            if (baseResultBean.isSuccess() || (baseResultBean.statusCode.contains("210"))) {

                uthInfo = (String) baseResultBean.data;
                // A non-empty string opens a confirm dialog using the server message, or a default
                // prompt if the message is empty, and confirming starts authV2. An empty string
                // shows an error dialog instead.
                if(!TextUtils.isEmpty(uthInfo)){
                    String text = baseResultBean.message;
                    DialogUtils.showDialog(UserLoginActivity.this,TextUtils.isEmpty(text)?"去支付宝进行授权登录":text, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            authV2(uthInfo);

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }else {
                    DialogUtils.showDialog(UserLoginActivity.this, "获取支付宝登录授权参数异常", null);
                }
            }else{
                // Any other status shows the server message as a toast when there is one and does
                // nothing otherwise.
                if(baseResultBean !=null && !TextUtils.isEmpty(baseResultBean.message)){
                    ToastUtils.showToast(this, baseResultBean.message);
                }
            }
        }
    }




    /**
     * Every login route ends here. A null reply shows the network-error toast and stops. With
     * isAccountPwdLogin set, the reply goes to processNewDeviceLogin, which clears the flag before
     * calling back in, so the second pass continues below.
     */
    private void managerLoginResult(Object o) {
        if (null == o) {
            ToastUtils.showToast(this, R.string.tip_network_error);
            return;
        }

        //判断是不是账号密码登录
        if(isAccountPwdLogin){
            processNewDeviceLogin((ReplyBaseResultBean) o);
            return;
        }

        // The token refresh runs before the reply is inspected, so it also happens on failed
        // replies.
        refreshToken();
        ReplyBaseResultBean<UserInfoBean> baseResultBean = (ReplyBaseResultBean) o;
        LogUtil.e(TAG,">>>>>>>>>>>>>>> baseResultBean = "+baseResultBean);
        if (baseResultBean.isSuccess()) {
            UserInfoBean userInfoBean = baseResultBean.data;
            // A role code other than "person" stores iswork_login true. A null user bean, or the
            // "person" role, stores false.
            if(userInfoBean != null && !"person".equals(userInfoBean.roleCode)){
                SharedPreferencesUtils.put(context,"iswork_login",true);
            }else{
                SharedPreferencesUtils.put(context,"iswork_login",false);
            }
            if (userInfoBean != null) {
                // Called with the plain name and ID before those fields are encrypted in place
                // further down.
                getUserSscPic(userInfoBean.accountName,userInfoBean.accountId);
                // Plain values go to SharedPreferences and the token to BaseApplication.mTokenId.
                // This happens before encryption, because the encryption overwrites the bean's
                // fields.
                SharedPreferencesUtils.put(context,"accountNum", userInfoBean.accountId);
                SharedPreferencesUtils.put(context,"accountId", userInfoBean.accountId);
                SharedPreferencesUtils.put(context,"accountXm", userInfoBean.accountName);
                SharedPreferencesUtils.put(context,"login",true);
                SharedPreferencesUtils.put(context,"userPhone",baseResultBean.data.phone);
                SharedPreferencesUtils.put(context, "USER_TOKEN", baseResultBean.data.userToken);
                BaseApplication.mTokenId = baseResultBean.data.userToken;

                com.pritator.base.util.log.LogUtil.i(TAG, ">>>加密前 userInfoBean = ", userInfoBean);
                // 加密登陆返回数据
                userInfoBean.accountId = UserInfoBuilder.encrypt(context,userInfoBean.accountId);
                userInfoBean.accountName = UserInfoBuilder.encrypt(context,userInfoBean.accountName);
                if (userInfoBean.accountPwd != null) {
                    userInfoBean.accountPwd = UserInfoBuilder.encrypt(context,userInfoBean.accountPwd);
                }
                userInfoBean.phone = UserInfoBuilder.encrypt(context,userInfoBean.phone);
                userInfoBean.sfzh = UserInfoBuilder.encrypt(context,userInfoBean.sfzh);
                userInfoBean.sex = UserInfoBuilder.encrypt(context,userInfoBean.sex);
                userInfoBean.address = UserInfoBuilder.encrypt(context,userInfoBean.address);
                userInfoBean.company = UserInfoBuilder.encrypt(context,userInfoBean.company);
                userInfoBean.status = UserInfoBuilder.encrypt(context,userInfoBean.status);
                userInfoBean.roleCode = UserInfoBuilder.encrypt(context,userInfoBean.roleCode);
                userInfoBean.description = UserInfoBuilder.encrypt(context,userInfoBean.description);
                userInfoBean.openid = UserInfoBuilder.encrypt(context, userInfoBean.openid);
                com.pritator.base.util.log.LogUtil.i(TAG, ">>>加密后 userInfoBean = ", userInfoBean);

                // 保存userInfoBean对象到本地文件，文件名为user_info
                DataCache2LocalFileHelper.serialize2File(UserLoginActivity.this, userInfoBean, "user_info");
                // 保存用户照片
                if(userInfoBean.pic!=null){
                    // The photo string is turned into a Bitmap and saved under "userPic" only when
                    // pic is not null.
                    Bitmap userBitmap = BitmapUtils.stringToBitmap(userInfoBean.pic);
                    BitmapUtils.saveBitmap(userBitmap,"userPic");
                }

                // MainActivity is started only when BaseActivityCollector reports no main screen;
                // otherwise no new one is started.
                if(BaseActivityCollector.getBaseMainActivity()==null){
                    startActivity(new Intent(this, MainActivity.class));


                }
                // An ApplyCardParam with xm "isLogin" is sent through sendEvent as the login
                // signal, then finishAllApplyActivity is called for the screens registered with
                // pushApplyActivity, including this one.
                ApplyCardParam applyCardParam = new ApplyCardParam();
                applyCardParam.xm ="isLogin";
                sendEvent(applyCardParam);
                BaseApplication.finishAllApplyActivity();

                // Posted sticky, so EventBus keeps this code-1000 event and delivers it to
                // subscribers that register later.
                EventMessage eventMessage = new EventMessage(1000);
                eventMessage.obj = true;
                EventBus.getDefault().postSticky(eventMessage);
            }
        }

        // This runs after success handling too. A "211" status opens the binding dialog with the
        // phone from the main form. Otherwise any non-empty message closes the open custom dialog
        // and is shown in a message dialog.
        if(baseResultBean!=null && baseResultBean.statusCode.equals("211")){
            show(this,cetPhone.getText().toString().trim());
        }else if(baseResultBean !=null && !TextUtils.isEmpty(baseResultBean.message)){
            if(dialog!=null){
                dialog.dismiss();
            }
            DialogUtils.showDialog(UserLoginActivity.this, baseResultBean.message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }

            });
        }
    }

    /**
     * 处理新设备
     * @param baseResultBean
     */
    private void processNewDeviceLogin(ReplyBaseResultBean<UserInfoBean> baseResultBean) {
        // A fixed set of six account strings skips the device check and goes straight to normal
        // handling.
        if(!TextUtils.isEmpty(mEtLoginAccount.getText().toString())
                && (mEtLoginAccount.getText().toString().equals("100000199001010011")
                || mEtLoginAccount.getText().toString().equals("100000199001010022")
                || mEtLoginAccount.getText().toString().equals("100000199001010033")
                || mEtLoginAccount.getText().toString().equals("100000199001010044")
                || mEtLoginAccount.getText().toString().equals("100000199001010055")
                || mEtLoginAccount.getText().toString().equals("100000199001010066"))){
            // The flag must be cleared before calling back in. Otherwise managerLoginResult would
            // hand the same reply back here again.
            isAccountPwdLogin =false;
            managerLoginResult(baseResultBean);
        }else {
            UserInfoBean userInfoBean = baseResultBean.data;
            LogUtil.e(TAG,">>>>>>>>>>>>>>> userInfoBean = "+userInfoBean);

            // The SMS check is required only for a successful reply whose verifyFlag is "0". Any
            // other case, including failures, clears the flag and gets normal handling.
            if (userInfoBean != null && baseResultBean.isSuccess()
                    &&userInfoBean.verifyFlag!=null && userInfoBean.verifyFlag.equals("0")) {
                // The token from this reply is stored now. The rest of the reply is held by the
                // dialog and handled only after the device update succeeds.
                BaseApplication.mTokenId = baseResultBean.data.userToken;
                showCheckPhoneDialog(this, userInfoBean.phone, baseResultBean);
            }else{
                isAccountPwdLogin =false;
                managerLoginResult(baseResultBean);
            }
        }
    }

    /**
     * 支付宝授权
     * @param info
     */
    public void authV2(final String info) {
        // AuthTask.authV2 blocks until the Alipay flow returns, so it runs on a new thread. Its
        // result map is posted to mHandler as a SDK_AUTH_FLAG message for main-thread handling.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(UserLoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(info, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity, so the
     * auth result is handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(UserLoginActivity.this,
                                "授权成功", Toast.LENGTH_SHORT)
                                .show();
                        //获取授权码
                        String authCode = authResult.getAuthCode();

                        // The result string is split on "&" and each pair on the first "="; the
                        // limit of 2 keeps any later '=' inside the value. For example,
                        // "a=1&user_id=7" gives {a=1, user_id=7}.
                        String result = authResult.getResult();

                        resultMap = new HashMap<>();

                        if(!TextUtils.isEmpty(result)){
                            String[] split = result.split("&");
                            for (String s :split ) {
                                String[] j = s.split("=", 2);
                                //id
                                resultMap.put(j[0],j[1]);
                            }
                        }
                        // Login continues only if both the user id and the auth code are
                        // non-empty. Otherwise the success toast has already shown and nothing
                        // else happens.
                        String userId = resultMap.get("user_id");

                        //用户id 和 授权码
                        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(authCode)){
                            userLogin("","",userId ,authCode,true);
                        }
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(UserLoginActivity.this,
                                "授权失败" , Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {

        // Both countdowns are cancelled and nulled so no tick updates a view after the screen is
        // gone. The shared dialog is dismissed before the superclass teardown.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
        if(diaLogTimer!=null){
            diaLogTimer.cancel();
            diaLogTimer = null;
        }
        if(dialog!=null){
            dialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    /**
     * Phone-login widgets bound in initView. showCheckPhoneDialog declares locals named cetCode
     * and tvGetCode that hide these inside that method.
     */
    private EditText cetPhone;
    private EditText cetCode;
    private TextView tvGetCode;

    private void sendCaptcha(){
        // Same phone check as signIn: an invalid phone shows the field's hint text and no code is
        // requested.
        if(TextUtils.isEmpty(cetPhone.getText().toString().trim())
                || !RegexUtil.isMobile(cetPhone.getText().toString().trim())){
            ToastUtils.showToast(context, cetPhone.getHint());
            return;
        }
        SendCaptchaParam param = new SendCaptchaParam();
        param.accountId = "";
        param.phone = cetPhone.getText().toString();
        // smsType "1" is used for the main form's phone login. The device check dialog uses "5".
        param.smsType = "1";
        param.captcha = "";

        Log.e(TAG,">>>>>>>>>>>>>>>SendCaptchaParam = "+param);

        IntegrationRequestImpl.getInstance().sendCaptcha(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<String> bean = (ReplyBaseResultBean<String>)o;
                if(bean.isSuccess()){
                    // The countdown starts and the label is disabled only after the server accepts
                    // the request. On failure the label stays enabled for a retry.
                    timer.start();
                    tvGetCode.setEnabled(false);
                    showToast(""+bean.message);
                }else {
                    showToast(bean.message);
                }
            }
            @Override
            public void onErr(Throwable throwable) {
                Log.e(TAG,""+throwable);
            }
        }, "处理中，请稍候……"));
    }

    private View tvLink01;
    private View tvLink02;
    /**
     * Agreement box checked by signIn, alipayLogin and the ESSC route before they do anything.
     */
    private CheckBox cbDeal;


    //head
    private View llESSCLogin;

    /**
     * One slot shared by the binding dialog and the SMS-check dialog. Each builder dismisses the
     * previous one first, and managerLoginResult and onDestroy dismiss it too.
     */
    AppCompatDialog dialog;
    /**
     * Binding dialog opened on status 211. It shows the phone and collects a name and ID number.
     * After they are checked, userPhoneLogin runs again with them plus the captcha and phone still
     * in the main form.
     */
    public void show(Activity activity,String phone){
        if(dialog!=null){
            dialog.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        dialog = new AppCompatDialog(activity,R.style.TransparentDialogStyle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = inflater.inflate(R.layout.app_item_user_login_binding, null);
        dialog.addContentView(contentView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));


        // These lookups work because addContentView has already attached the inflated layout to
        // the dialog.
        EditText cetName = dialog.findViewById(R.id.cetName);
        EditText cetID = dialog.findViewById(R.id.cetID);
        TextView tvPhone = dialog.findViewById(R.id.tvPhone);
        View btBinding = dialog.findViewById(R.id.btBinding);

        // The dialog is shown only if the activity is not finishing, but its views and listeners
        // are wired either way.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        tvPhone.setText(phone);

        btBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = cetName.getText().toString().trim();
                String idCard = cetID.getText().toString().trim();
                // The checks run in order: name, non-empty ID, valid ID. The first failure shows
                // its toast and stops the click.
                if(TextUtils.isEmpty(name)){
                    showToast(cetName.getHint());
                    return;
                }else if(TextUtils.isEmpty(idCard)) {
                    showToast("请输入身份证号");
                    return;
                }else if(IdcardUtils.validateCard(idCard)==false){
                    showToast("请输入正确的身份证号");
                    return;
                }else {
                    userPhoneLogin(idCard,name);
                }
            }
        });
    }

    /**
     * Countdown for the SMS-check dialog, separate from the main form's timer. It is rebuilt each
     * time the dialog is built and cancelled when the device update succeeds or the screen is
     * destroyed.
     */
    CountDownTimer diaLogTimer;
    /**
     * SMS check for a login from an unrecognised device. The user asks for a code sent to the
     * account's phone, then submits it. A verified code triggers updateDeviceId, which finally
     * hands the held login reply to managerLoginResult.
     */
    public void showCheckPhoneDialog(Activity activity,final String phone, final ReplyBaseResultBean<UserInfoBean> baseResultBean) {
        if(dialog!=null){
            dialog.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        dialog = new AppCompatDialog(activity,R.style.TransparentDialogStyle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = inflater.inflate(R.layout.app_item_user_login_check_phone, null);
        dialog.addContentView(contentView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = dialog.getWindow();
        // The window resizes when the keyboard opens, and the keyboard starts hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        final TextView tvPhone = dialog.findViewById(R.id.tvPhone);
        final EditText cetCode = dialog.findViewById(R.id.cetCode);
        final TextView tvGetCode = dialog.findViewById(R.id.tvGetCode);
        View itemBtLogin = dialog.findViewById(R.id.itemBtLogin);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        // Any earlier countdown is stopped so it does not keep writing to an old dialog's label.
        if(diaLogTimer!=null){
            diaLogTimer.cancel();
            diaLogTimer = null;
        }
        diaLogTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText((millisUntilFinished / 1000L) + "秒后获取");
            }
            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        };
        // The label starts clickable and enabled for each new dialog, whatever state an earlier
        // one left.
        tvGetCode.setClickable(true);
        tvGetCode.setEnabled(true);
        tvGetCode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                final SendCaptchaParam param = new SendCaptchaParam();
                param.accountId = "";
                param.phone = phone;
                // Sending and checking both use smsType "5" for the same phone; the check also
                // sends channelcode "App".
                param.smsType = "5";
                param.captcha = "";
                Log.e(TAG,">>>>>>>>>>>>>>>SendCaptchaParam = "+param);
                IntegrationRequestImpl.getInstance().sendCaptcha(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        ReplyBaseResultBean<String> bean = (ReplyBaseResultBean<String>)o;
                        if(bean.isSuccess()){
                            diaLogTimer.start();
                            tvGetCode.setEnabled(false);
                            showToast(""+bean.message);
                        }else {
                            showToast(bean.message);
                        }
                    }
                    @Override
                    public void onErr(Throwable throwable) {
                        Log.e(TAG,"sendCaptcha Throwable = "+throwable);
                    }
                }, "处理中，请稍候……"));
            }
        });


        tvPhone.setText(phone);
        itemBtLogin.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String code = cetCode.getText().toString().trim();
                if(TextUtils.isEmpty(code)){
                    showToast(cetCode.getHint());
                    return;
                }
                final SendCaptchaParam param = new SendCaptchaParam();
                param.phone = phone;
                param.accountId = "";
                param.captcha = code;
                param.channelcode="App";
                param.smsType = "5";
                IntegrationRequestImpl.getInstance().checkCaptcha(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        ReplyBaseResultBean<String> bean = (ReplyBaseResultBean<String>)o;
                        if(bean.isSuccess()){
                            // The device update uses the account text still in the main form and
                            // BaseApplication.getDeviceId_2(), and passes along the login reply
                            // held since processNewDeviceLogin.
                            updateDeviceId(mEtLoginAccount.getText().toString().trim(), BaseApplication.getDeviceId_2(),baseResultBean);
                        }else {
                            showToast(bean.message);
                        }
                    }
                    @Override
                    public void onErr(Throwable throwable) {
                        Log.e(TAG,"checkCaptcha Throwable = "+throwable);
                    }
                }));
            }
        });
    }

    //更新设备号
    private void updateDeviceId(String accountId, String deviceId,final ReplyBaseResultBean<UserInfoBean> baseResultBean) {
        // On success it cancels the dialog countdown, clears isAccountPwdLogin and runs the held
        // reply through managerLoginResult for full login handling. A failure only shows the
        // server message.
        UpdateDeviceParam param = new UpdateDeviceParam();
        param.setAccountId(accountId);
        param.setDeviceid(deviceId);

        LogUtil.e(TAG,"UpdateDeviceParam = "+param);

        IntegrationRequestImpl.getInstance().updateDevice(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<String> bean = (ReplyBaseResultBean<String>)o;
                LogUtil.e(TAG,"updateDeviceId ReplyBaseResultBean = "+bean);

                if(bean.isSuccess()){
                    if(diaLogTimer!=null){
                        diaLogTimer.cancel();
                        diaLogTimer = null;
                    }
                    // Without clearing the flag, the held reply would go back to
                    // processNewDeviceLogin and open the check dialog again.
                    isAccountPwdLogin = false;
                    managerLoginResult(baseResultBean);
                }else {
                    showToast(bean.message);
                }
            }
            @Override
            public void onErr(Throwable throwable) {
                Log.e(TAG,"checkCaptcha Throwable = "+throwable);
            }
        }));
    }

    /**
     * 刷新Token
     */
    private void refreshToken(){
        // Delegates to TokenUtil.reFresh. It runs on every onResume and on each login reply that
        // is not sent to processNewDeviceLogin.
        TokenUtil.reFresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshToken();
    }

    /**
     * 获取身份证照片和社会保障数据
     */
    private void getUserSscPic(final String userName,final String userIdcard){
        // The request is tagged with its path. Any earlier request with the same tag is cancelled
        // first, so repeated logins leave one outstanding request. A photo is saved through
        // UserInfoBuilder.saveUserSscPic only when the entity, its data and its photo are all
        // non-null; errors are only logged.
        SscInfoParam sscInfoParam = new SscInfoParam();
        sscInfoParam.setXm(userName);
        sscInfoParam.setSfzh(userIdcard);
        OkGoManager.Companion.getInstance().myCancelTag("/sisp/iface/card/getPersonalInfoFromNeu");
        OkGoManager.Companion.getInstance().okGoRequestManage("/sisp/iface/card/getPersonalInfoFromNeu", sscInfoParam, SscInfoEntity.class, new OkGoRequestCallback<SscInfoEntity>() {
            @Override
            public void onSuccess(SscInfoEntity sscInfoEntity) {
                com.pritator.base.util.log.LogUtil.e(TAG,"sscInfoEntity" + sscInfoEntity);
                if(sscInfoEntity!=null && sscInfoEntity.getData()!=null && sscInfoEntity.getData().getPhoto()!=null){
                    UserInfoBuilder.saveUserSscPic(sscInfoEntity.getData().getPhoto());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                com.pritator.base.util.log.LogUtil.e(TAG,"throwable" +throwable );
            }
        });
    }
}
