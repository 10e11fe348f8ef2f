/*
 * Drives the login screen, which offers an Alipay authorization login and a face-comparison login
 * keyed on the identity stored by the last successful login. For Alipay, getAuthInfo fetches an
 * auth string from the server, and authV2 runs the Alipay AuthTask on a worker thread and posts
 * the result map to mHandler. mHandler pulls user_id out of that map and calls userLogin. On the
 * face path, a granted permission with code 321 leads to getTreatPersonInfo, and uploadPic hands
 * the uploaded picture's id to comparePhoto. A successful managerLoginResult or comparePhoto
 * writes the same SharedPreferences keys, encrypts the UserInfoBean fields, serializes the bean to
 * the user_info file, sends an isLogin event and finishes the activities registered with
 * BaseApplication.
 */
package pritator.jx.yt.phone.activity.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.AuthTask;
import com.pritator.base.BaseActivity;
import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.util.log.LogUtil;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.bean.param.IdNameParam;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.pay.AuthResult;
import pritator.jx.yt.phone.bean.ComparePhotoBean;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.bean.TreatPersonInfoBean;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.LoginParam;
import pritator.jx.yt.phone.databinding.ActivityLoginBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.AuthInfoParam;
import pritator.jx.yt.phone.param.ComparePhotoParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.request.LoginRegisterRequestImpl;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;
import pritator.jx.yt.phone.utils.MD5Util;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.widget.dialog.SingleDialog;

/**
 * setTitleBar, initUI, initData, addListeners and onEventMessage are hooks declared by
 * BaseActivity. The fields below hold the identity and the face-action settings that initUI reads
 * from SharedPreferences.
 */
public class LoginActivity extends BaseActivity {
    /**
     * 支付宝登录参数
     **/
    private static final String APP_ID = "YOUR_ALIPAY_APP_ID";
    /**
     * Tag for the Message that carries the Alipay auth result from the worker thread in authV2;
     * mHandler acts on no other value.
     */
    private static final int SDK_AUTH_FLAG = 1;
    private String TAG = LoginActivity.class.getSimpleName();
    /**
     * Static, so the auth string most recently stored by managerGetAuthInfoResult is shared by
     * every instance of this activity; that string is passed unchanged to authV2.
     */
    private static String uthInfo = "";
    private ActivityLoginBinding binding;
    /**
     * Together with the next three ints, initUI resets this to -1 and changes it only when the
     * matching stored string equals one specific value, so -1 covers both a missing key and any
     * other value.
     */
    private int eyeActionCode;
    private int m_motht;
    private int ud_Head;
    private int lr_Head;
    /**
     * Read from the action_way int preference in initUI.
     */
    private int actionWay;
    /**
     * Raw preference strings behind ud_Head, lr_Head, eye code and m_motht, kept as loaded in
     * initUI.
     */
    private String udHead;
    private String lrHead;
    private String eye;
    private String mouth;
    /**
     * Loaded in initUI from the accountXm and accountId preferences; both are sent to
     * getTreatPersonInfo and comparePhoto, and sfzh is also used as the comparison deviceid.
     */
    private String xm;
    private String sfzh;
    /**
     * Set to the personPicId of the first record returned by getTreatPersonInfo.
     */
    private String picId;
    private SingleDialog mSingleDialog;
    /**
     * Reset to false whenever showDialog shows a failure dialog.
     */
    private boolean mIsFaceResultReceived;

    /**
     * Public key strings for title bar and sound options; they are not final, so any code can
     * reassign them.
     */
    public static String TITLE_BAR_TEXT_KEY = "titleBarText";

    public static String LEFT_BACK_ICON_KEY = "leftBackIcon";
    public static String TITLE_BAR_BG_COLOR_KEY = "titleBarBGColor";

    public static String RIGHT_SOUND_ICON_KEY = "rightSoundOnIcon";

    public static String RIGHT_SOUND_OFF_ICON_KEY = "rightSoundOffIcon";
    public static String SEQUENCE = "sequence";


    /**
     * Rebuilt on every successful authorization from the key=value pairs in the Alipay result
     * string.
     */
    private HashMap<String, String> resultMap;

    XSFaceResultReceiverm receiver = new XSFaceResultReceiverm();

    /**
     * 支付宝登录成功回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The Handler is created as a field while the activity is constructed on the main thread,
        // so it uses the main Looper; the Toasts and the login request below therefore run on the
        // UI thread, even though the result comes from authV2's worker thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj is the Map returned by AuthTask.authV2 in authV2.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();


                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    LogUtils.d("authResult===" + authResult);
                    LogUtils.d("resultStatus===" + resultStatus);
                    // TextUtils.equals is null-safe, so a missing status or result code takes the
                    // failure branch and no login request is sent.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(LoginActivity.this, "授权成功\n" + String.format
                                ("authCode:%s", authResult
                                .getAuthCode()), Toast.LENGTH_SHORT).show();
                        String authCode = authResult.getAuthCode();
                        String result = authResult.getResult();
                        LogUtils.d("authCode===" + authCode);
                        LogUtils.d("result===" + result);
                        // The result is split on & and each pair on the first = only, so an =
                        // inside a value is kept, and a pair with no = maps to an empty string.
                        // Example: "success=true&user_id=u1&auth_code=c9" gives user_id -> u1.
                        resultMap = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(result)) {
                            String[] strings = result.split("&");
                            for (String s : strings) {
                                String[] ss = s.split("=", 2);
                                resultMap.put(ss[0], ss.length > 1 ? ss[1] : "");
                            }
                        }
                        // Null when the result had no user_id pair; the login is then skipped with
                        // no message beyond the success toast.
                        String user_id = resultMap.get("user_id");

                        if (!TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(authCode)) {
                            // On the Alipay path the user id is sent as alipayId and the auth code
                            // takes the place of the password; the account id and password are
                            // passed empty.
                            userLogin("", "", user_id, authCode, true);
                        }

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(LoginActivity.this, "授权失败" + String.format
                                ("authCode:%s", authResult
                                .getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 支付宝登录
     */
    public void alipayLogin(View view) {
        // Entry point of the Alipay chain: getAuthInfo, then managerGetAuthInfoResult, authV2,
        // mHandler and finally userLogin.
        getAuthInfo(APP_ID);
    }

    /**
     * 登录
     */
    private void userLogin(String accountId, String password, String alipayId, String code, boolean isQLogin) {
        // isQLogin selects the fields: Alipay sends alipayId with the auth code as is, while
        // account login sends accountId with the MD5 of the password. Either identifier is stored
        // as accountNum before the request returns, so it stays saved even when login fails.
        LoginParam loginParam = new LoginParam();
        if (isQLogin) {
            /* 支付宝授权登录*/
            loginParam.alipayId = alipayId;
            loginParam.accountPwd = code;
            SharedPreferencesUtils.put(context, "accountNum", alipayId);

        } else {
            /* 普通账号登录*/
            loginParam.accountId = accountId;
            loginParam.accountPwd = MD5Util.encrypt(password);
            SharedPreferencesUtils.put(context, "accountNum", accountId);

        }
        // The reply goes to managerLoginResult; a network error only shows a toast.
        LoginRegisterRequestImpl.getInstance().userLogin(loginParam, new ProgressSubscriber<>
                (false, this, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object obj) {
                        managerLoginResult(obj);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        ToastUtils.showToast(LoginActivity.this, R.string.tip_network_error);
                    }
                }));
    }


    /**
     * 获取支付宝授权参数
     */
    private void getAuthInfo(String appId) {
        // Requests the signed Alipay auth string for the given app id; a reply is handled by
        // managerGetAuthInfoResult, and an error only shows a toast.
        AuthInfoParam param = new AuthInfoParam();
        param.appId = appId;
        LoginRegisterRequestImpl.getInstance().authInfo(param, new ProgressSubscriber<>(false,
                this, new SubscriberResultListener() {
            @Override
            public void onNext(Object obj) {
                managerGetAuthInfoResult(obj);
            }

            @Override
            public void onErr(Throwable e) {
                ToastUtils.showToast(LoginActivity.this, R.string.tip_network_error);
            }
        }));
    }

    /**
     * 处理获取支付宝授权登录参数结果
     */
    private void managerGetAuthInfoResult(Object obj) {
        // A null reply is treated as a network failure. Otherwise data must be a String, because
        // it is cast and stored in uthInfo before authV2 is started.
        if (obj == null) {
            ToastUtils.showToast(this, R.string.tip_network_error);
            return;
        }
        ReplyBaseResultBean tResult = (ReplyBaseResultBean) obj;
        if (tResult.isSuccess()) {
            uthInfo = (String) tResult.data;
            if (!TextUtils.isEmpty(uthInfo)) {
                authV2(uthInfo);
            } else {
                DialogUtils.showDialog(this, "获取支付宝登录授权参数异常", null);
            }
        } else {
            // The server message is shown when present, otherwise the generic login-failed text.
            ToastUtils.showToast(this, TextUtils.isEmpty(tResult.message) ? getString(R.string
                    .tip_login_failed) : tResult.message);
        }
    }


    /**
     * Shared result handler for account and Alipay login. iswork_login becomes true only for a
     * non-null bean whose roleCode is not "person". For example, a roleCode of "person" gives
     * false, a null roleCode on a non-null bean gives true, and a null bean gives false and saves
     * nothing else.
     */
    private void managerLoginResult(Object obj) {
        if (obj == null) {
            ToastUtils.showToast(this, R.string.tip_network_error);
            return;
        }
        ReplyBaseResultBean tResult = (ReplyBaseResultBean) obj;
        if (tResult.isSuccess()) {
            UserInfoBean userInfoBean = (UserInfoBean) tResult.data;
            if (userInfoBean != null && !"person".equals(userInfoBean.roleCode)) {
                SharedPreferencesUtils.put(context, "iswork_login", true);
            } else {
                SharedPreferencesUtils.put(context, "iswork_login", false);
            }
            if (userInfoBean != null) {
                // These preferences hold plain values, written before the fields are encrypted
                // below; initUI later reads accountId back as sfzh and accountXm as xm.
                SharedPreferencesUtils.put(context, "accountId", userInfoBean
                        .accountId);
                SharedPreferencesUtils.put(context, "accountXm", userInfoBean
                        .accountName);
                SharedPreferencesUtils.put(context, "login", true);
                SharedPreferencesUtils.put(context, "userPhone",
                        ((UserInfoBean) tResult.data)
                                .phone);
                // pic is a string form of the avatar; BitmapUtils turns it into a bitmap and saves
                // it under the name userPic.
                if (userInfoBean.pic != null) {
                    BitmapUtils.saveBitmap(BitmapUtils.stringToBitmap(userInfoBean.pic), "userPic");
                }

                /*加密存储敏感数据*/
                userInfoBean.accountId = UserInfoBuilder.encrypt(context, userInfoBean.accountId);
                userInfoBean.accountName = UserInfoBuilder.encrypt(context, userInfoBean.accountName);
                userInfoBean.accountPwd = UserInfoBuilder.encrypt(context, userInfoBean.accountPwd);
                userInfoBean.phone = UserInfoBuilder.encrypt(context, userInfoBean.phone);
                userInfoBean.sfzh = UserInfoBuilder.encrypt(context, userInfoBean.sfzh);
                userInfoBean.sex = UserInfoBuilder.encrypt(context, userInfoBean.sex);
                userInfoBean.address = UserInfoBuilder.encrypt(context, userInfoBean.address);
                userInfoBean.company = UserInfoBuilder.encrypt(context, userInfoBean.company);
                userInfoBean.status = UserInfoBuilder.encrypt(context, userInfoBean.status);
                userInfoBean.roleCode = UserInfoBuilder.encrypt(context, userInfoBean.roleCode);
                userInfoBean.description = UserInfoBuilder.encrypt(context, userInfoBean.description);
                userInfoBean.openid = UserInfoBuilder.encrypt(context, userInfoBean.openid);
                // Only the bean serialized next holds the encrypted fields; the same object has
                // already supplied the plain values to SharedPreferences.
                LogUtil.i(TAG, ">>>加密后 userInfoBean = ", userInfoBean);

                DataCache2LocalFileHelper.serialize2File(this, userInfoBean,
                        "user_info");
                // An ApplyCardParam whose xm is "isLogin" serves as the login-finished event sent
                // through BaseActivity's sendEvent.
                ApplyCardParam param = new ApplyCardParam();
                param.xm = "isLogin";
                sendEvent(param);
                // Closes every activity registered with pushApplyActivity, which includes this one
                // because initUI registers it.
                BaseApplication.finishAllApplyActivity();
            }
        } else {
            ToastUtils.showToast(this, TextUtils.isEmpty(tResult.message) ? getString(R.string
                    .tip_login_failed) : tResult.message);
        }

    }

    /**
     * 支付宝授权登录
     *
     * @param authInfo 支付宝授权参数
     */
    public void authV2(final String authInfo) {
        // AuthTask.authV2 blocks until the Alipay flow returns, so it runs on a new thread. The
        // result map is handed back through mHandler rather than touching the UI from that thread.
        final Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                // The map goes into a fresh Message tagged SDK_AUTH_FLAG, the only tag mHandler
                // handles.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * 初始化TitleBar
     */
    @Override
    public void setTitleBar(TitleBar titleBar) {
        // The title reads "Login" and the left button is hidden, so the title bar offers no back
        // action.
        titleBar.setTitle("登录");
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftVisible(false);
    }

    /**
     * 初始化UI
     */
    @Override
    public void initUI() {
        // Must run before any use of binding, including addListeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // accountId is the plain value saved by the last successful login. When it exists it is
        // shown masked with stars, and only then is xm loaded.
        sfzh = SharedPreferencesUtils.getString(context, "accountId");
        if (sfzh != null) {
            binding.tvIdcardNo.setText(IdcardUtils.idCardReplaceWithStar(sfzh));
            this.xm = SharedPreferencesUtils.getString(context, "accountXm");
        }
        // Each setting string is compared with one value: "2" for up-down head, "1" for left-right
        // head, "0" for eye and "3" for mouth. For example, head_up_down "2" sets ud_Head to 2,
        // while "1" or a missing key leaves it at -1.
        eyeActionCode = -1;
        m_motht = -1;
        lr_Head = -1;
        ud_Head = -1;
        udHead = SharedPreferencesUtils.getString(context, "head_up_down");
        lrHead = SharedPreferencesUtils.getString(context, "head_right_left");
        mouth = SharedPreferencesUtils.getString(context, "mouth");
        eye = SharedPreferencesUtils.getString(context, "eye");
        actionWay = SharedPreferencesUtils.getInt(context, "action_way");
        if (udHead != null) {
            if ("2".equals(udHead)) {
                ud_Head = 2;
            }
        }
        if (lrHead != null) {
            if ("1".equals(lrHead)) {
                lr_Head = 1;
            }
        }

        if (eye != null) {
            if ("0".equals(eye)) {
                eyeActionCode = 0;
            }
        }

        if (mouth != null) {
            if ("3".equals(mouth)) {
                m_motht = 3;
            }
        }
        // Registration lets finishAllApplyActivity close this screen once either login path
        // succeeds.
        BaseApplication.pushApplyActivity(this);

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        initXSFaceUtil();
    }

    /**
     * 初始化事件监听
     */
    @Override
    public void addListeners() {
        // One data-bound listener serves every clickable view and routes on the view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cut_account:
                        // The update_account extra marks the switch-account case for
                        // UserLoginActivity; this screen stays on the back stack.
                        Intent intent1 = new Intent(LoginActivity.this, UserLoginActivity.class);
                        intent1.putExtra("update_account", "update_account");
                        startActivity(intent1);
                        break;
                    case R.id.tv_register:
                        // Only the register action finishes this activity after starting its
                        // target.
                        startActivity(RegisterActivity.class);
                        LoginActivity.this.finish();
                        break;
                    case R.id.btn_idcard:
                        startActivity(UserLoginActivity.class);
                        break;
                    case R.id.btn_face:
                        // The face button only shows an under-construction dialog.
                        showConstructionDialog("功能建设中......");
                        break;
                    case R.id.tv_find_pwd:
                        startActivity(ForgetPwdActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The face flow continues with getTreatPersonInfo only when PermissionsUtils reports
        // success and the request code is 321; other outcomes are only logged.
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
            if (requestCode == 321) {
                getTreatPersonInfo();
            } else {
                LogUtils.d("没有权限");
            }
        } else {
            LogUtils.d("没有权限1");
        }
    }

    public class XSFaceResultReceiverm extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * The positive button runs doi, and the neutral button just closes the dialog.
     */
    protected void showAlert(String message, Context context, DialogInterface.OnClickListener
            doi) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", doi)
                .setNeutralButton("取消", null).create().show();
    }

    private void startActivityView() {
    }

    private void initXSFaceUtil() {

    }

    private void toXsFaceUtil() {
    }

    /**
     * Looks up person records by the xm and sfzh loaded in initUI. The first record's personPicId
     * becomes picId before toXsFaceUtil is called, and errors are not reported to the user.
     */
    private void getTreatPersonInfo() {
        IdNameParam param = new IdNameParam();
        param.xm = xm;
        param.sfzh = sfzh;
        IntegrationRequestImpl.getInstance().getTreatPersonInfo(param, new ProgressSubscriber<>
                (context,
                        new SubscriberResultListener() {
                            @Override
                            public void onNext(Object o) {
                                ReplyBaseResultBean tResult = (ReplyBaseResultBean) o;
                                // Both checks must pass: the outer data is a ReplyListResultBean
                                // whose own data holds the list. Short-circuiting means the casts
                                // run only after isSuccess, and a null or empty list falls through
                                // to the failure dialog.
                                if (tResult.isSuccess() && ((ReplyListResultBean) tResult.data).data != null
                                        && !((List) ((ReplyListResultBean) tResult.data).data).isEmpty()) {
                                    ReplyListResultBean
                                            replyBaseResultBean = (ReplyListResultBean) tResult.data;
                                    List<TreatPersonInfoBean> listTreatPersonInfoBean =
                                            (List<TreatPersonInfoBean>) replyBaseResultBean.data;
                                    picId = listTreatPersonInfoBean.get(0).personPicId;
                                    toXsFaceUtil();
                                } else {
                                    showDialog("系统未检测到该身份相片请到窗口办理或核实！", "身份证号登录", "关闭");
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        }));
    }

    /**
     * Uploads a base64 picture with its type. On success the returned picId is passed to
     * comparePhoto; on failure the server message is shown and its button finishes this activity.
     */
    private void uploadPic(String base64Image, String picName, String picType) {
        PictureParam param = new PictureParam();
        param.picBase64 = base64Image;
        param.picType = picType;
        IntegrationRequestImpl.getInstance().uploadPicture(param, new ProgressSubscriber<>(false,
                "正在上传活体检测图片，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean tResult = (ReplyBaseResultBean) o;
                if (tResult.isSuccess()) {
                    PictureBean pictureBean = (PictureBean) tResult.data;
                    comparePhoto(pictureBean.picId);
                } else {
                    DialogUtils.showDialog(context, tResult.message, new DialogInterface
                            .OnClickListener
                            () {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();

                        }
                    });

                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * Sends xm, sfzh and the uploaded picture id as verifyData, with fixed type, business and
     * channel codes and the current time from TimeUtils. Only a successful reply logs the user in.
     */
    private void comparePhoto(String picId) {
        ComparePhotoParam param = new ComparePhotoParam();
        param.sfzh = sfzh;
        param.xm = xm;
        param.picType = "001";
        param.verifyAddress = "";
        param.verifyBus = "020";
        param.verifyChannel = "App";
        param
                .verifyTime = TimeUtils.getCurrentTime4();
        param.verifyType = "01";
        param
                .verifyData = picId;
        param.deviceid = sfzh;

        IntegrationRequestImpl.getInstance().comparePhoto(param, new ProgressSubscriber<>(false,
                "人脸比对中，请稍候", context,
                new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        ReplyBaseResultBean mResult = (ReplyBaseResultBean) o;
                        if (mResult.isSuccess()) {
                            // A fresh bean is filled from the ComparePhotoBean fields and then
                            // stored exactly as in managerLoginResult: plain preferences, an
                            // encrypted copy in user_info, the isLogin event and
                            // finishAllApplyActivity.
                            UserInfoBean userInfoBean = new UserInfoBean();
                            userInfoBean.company = ((ComparePhotoBean) mResult.data).company;
                            userInfoBean.sfzh = ((ComparePhotoBean) mResult.data).sfzh;
                            userInfoBean.accountName = ((ComparePhotoBean) mResult.data)
                                    .accountName;
                            userInfoBean.address = ((ComparePhotoBean) mResult.data).address;
                            userInfoBean.phone = ((ComparePhotoBean) mResult.data).phone;
                            userInfoBean.accountId = ((ComparePhotoBean) mResult.data).accountId;
                            userInfoBean.sex = ((ComparePhotoBean) mResult.data).sex;
                            userInfoBean.roleCode = ((ComparePhotoBean) mResult.data).roleCode;
                            userInfoBean.status = ((ComparePhotoBean) mResult.data).status;
                            // Same rule as managerLoginResult: any roleCode other than "person",
                            // including null, marks a work login.
                            if (!"person".equals(((ComparePhotoBean) mResult.data).roleCode)) {
                                SharedPreferencesUtils.put(context, "iswork_login", true);
                            } else {
                                SharedPreferencesUtils.put(context, "iswork_login", false);
                            }
                            SharedPreferencesUtils.put(context, "accountId",
                                    userInfoBean.accountId);
                            SharedPreferencesUtils.put(context, "accountXm",
                                    userInfoBean.accountName);
                            SharedPreferencesUtils.put(context, "login",
                                    true);
                            SharedPreferencesUtils.put(context, "userPhone",
                                    userInfoBean.phone);
                            if (userInfoBean.pic != null) {
                                BitmapUtils.saveBitmap(BitmapUtils.stringToBitmap(userInfoBean
                                        .pic), "userPic");
                            }
                            // The bean is logged here before encryption and again after it, as
                            // "2", which tells these entries apart from managerLoginResult's log.
                            LogUtil.i(TAG, ">>>加密前 2 userInfoBean = ", userInfoBean);

                            /*加密存储敏感数据*/
                            userInfoBean.accountId = UserInfoBuilder.encrypt(context, userInfoBean
                                    .accountId);
                            userInfoBean.accountName = UserInfoBuilder.encrypt(context,
                                    userInfoBean.accountName);
                            userInfoBean.accountPwd = UserInfoBuilder.encrypt(context,
                                    userInfoBean.accountPwd);
                            userInfoBean.phone = UserInfoBuilder.encrypt(context, userInfoBean
                                    .phone);
                            userInfoBean.sfzh = UserInfoBuilder.encrypt(context, userInfoBean.sfzh);
                            userInfoBean.sex = UserInfoBuilder.encrypt(context, userInfoBean.sex);
                            userInfoBean.address = UserInfoBuilder.encrypt(context, userInfoBean
                                    .address);
                            userInfoBean.company = UserInfoBuilder.encrypt(context, userInfoBean
                                    .company);
                            userInfoBean.status = UserInfoBuilder.encrypt(context, userInfoBean
                                    .status);
                            userInfoBean.roleCode = UserInfoBuilder.encrypt(context,
                                    userInfoBean.roleCode);
                            userInfoBean.description = UserInfoBuilder.encrypt(context,
                                    userInfoBean.description);
                            userInfoBean.openid = UserInfoBuilder.encrypt(context, userInfoBean
                                    .openid);
                            LogUtil.i(TAG, ">>>加密后 2 userInfoBean = ", userInfoBean);

                            DataCache2LocalFileHelper.serialize2File(LoginActivity.this,
                                    userInfoBean, "user_info");
                            ApplyCardParam param = new ApplyCardParam();
                            param.xm = "isLogin";
                            sendEvent(param);
                            BaseApplication.finishAllApplyActivity();
                        } else {
                            // A failed comparison offers to switch to ID-number login or to close.
                            showDialog("系统检测相片认证失败，请重新刷脸或切换登录方式。", "身份证号登录", "关闭");
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                }));

    }

    /**
     * The first listener dismisses and starts a new LoginActivity over this one; the second only
     * dismisses. Callers pass the ID-number login label as btn2 and the close label as btn1.
     */
    private void showDialog(String message, String btn2, String btn1) {
        mIsFaceResultReceived = false;
        DialogUtils.showDialog(context, message, R.drawable.ic_failed, btn2, btn1, new
                DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(LoginActivity.class);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    private void showConstructionDialog(Object dialogContent) {
        // Each call builds a new SingleDialog and replaces the previous reference in
        // mSingleDialog.
        mSingleDialog = new SingleDialog.Builder(this)
                .setDailogContent(dialogContent)
                .setPositiveButtonText(R.string.btn_confirm)
                .build();
        mSingleDialog.show();
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }

}
