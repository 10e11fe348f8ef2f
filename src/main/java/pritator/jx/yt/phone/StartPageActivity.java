/*
 * Shows a full-screen splash screen, warns with a toast on rooted devices, and after a one-second
 * delayed handler message decides where to go next. If the stored agreement flag is "1", it fills
 * the device id, EncryptUtil.devSn and the token on BaseApplication, then calls startActivityBiz;
 * otherwise it opens FirstOpenActivity. startActivityBiz stops on emulators, runs app
 * initialisation, picks MainActivity or UserLoginActivity from a stored flag and the login state,
 * then starts location setup. The delayed message is the only link between onCreate and
 * navigation, and onDestroy cancels it.
 */
package pritator.jx.yt.phone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.andview.refreshview.utils.Utils;
import com.baidu.location.demo.LocationApplication;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.pritator.base.util.EncryptUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.util.log.LogUtil;
import com.pritator.base.util.start.StartFunctionPreferenceUtil;

import pritator.jx.yt.phone.activity.start.FirstOpenActivity;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.utils.PhoneInfoUtils;

/**
 * 启动这个app的第一个页面
 */

@SuppressLint("HandlerLeak")
public class StartPageActivity extends AppCompatActivity {

    private final String TAG = StartPageActivity.class.getSimpleName();

    /**
     * Message code used both to post and to cancel the delayed navigation; handleMessage ignores
     * any other what value.
     */
    private static final int SWITCH_MAIN_ACTIVITY = 1000;/*切换主页码*/
    /**
     * 1 * 1000 = 1000 ms, the delay used by both onCreate and getPhoneState before navigation.
     */
    private static final int DELAY_MILLIS = 1 * 1000;/*启动App首页停留1秒*/
    /**
     * Only permission results carrying this request code reach the device-id and startActivityBiz
     * branch in onRequestPermissionsResult.
     */
    private final int REQUEST_READ_PHONE_STATE = 7;

    /**
     * The no-argument Handler binds to the looper of the creating thread, here the main thread;
     * the class-level SuppressLint silences the leak warning for this anonymous subclass.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SWITCH_MAIN_ACTIVITY) {

                if (getIsAgreeApp()) {

                    BaseApplication.mDeviceId = getDeviceId(StartPageActivity.this);
                    // devSn copies the id assigned just above, so these two lines must stay in
                    // this order, and both must precede startActivityBiz.
                    EncryptUtil.devSn = BaseApplication.mDeviceId;

                    BaseApplication.mTokenId = BaseApplication.getUserToken();

                    startActivityBiz(StartPageActivity.this);

                } else {
                    //第一次打开app由该逻辑执行
                    Intent intent = new Intent(StartPageActivity.this, FirstOpenActivity.class);
                    // Finishing the splash keeps it off the back stack, so Back from the agreement
                    // screen does not return here.
                    startActivity(intent);
                    StartPageActivity.this.finish();
                }

            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can only be requested before
        // content is added.
        openFullScreenModel();
        setContentView(R.layout.activity_start_page);

        Log.e("dsf",Utils.isRoot()+"");
        // Root only triggers a long warning toast; the delayed start below is scheduled either
        // way.
        if (Utils.isRoot()){
            Toast.makeText(this,getString(R.string.base_app_root_tips),Toast.LENGTH_LONG).show();
        }

        // Navigation happens only when this message is handled; if the activity is destroyed
        // first, onDestroy removes it and nothing opens.
        mHandler.sendEmptyMessageDelayed(SWITCH_MAIN_ACTIVITY, DELAY_MILLIS);
    }

    /**
     * 打开全屏模式
     */
    private void openFullScreenModel() {
        // 去除应用标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置沉浸式
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // layoutInDisplayCutoutMode exists only from API 28 (P), so older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // P 及以上版本启用全屏显示刘海屏
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        // Lays content out behind the status bar and hides it; IMMERSIVE_STICKY lets a swipe show
        // the bars briefly before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void getPhoneState() {
        // When startRequestPermission returns true, the device id is read at once and the same
        // delayed navigation as onCreate is scheduled.
        if (PermissionsUtils.isRequestPermission()) {
            if (PermissionsUtils.startRequestPermission(this,
                    PermissionsUtils.PHONE_STATE_PERMISSIONS,
                    1)) {
                //无须申请，设置
                BaseApplication.mDeviceId = PhoneInfoUtils.getPhoneDeviceId(this);
                mHandler.sendEmptyMessageDelayed(SWITCH_MAIN_ACTIVITY, DELAY_MILLIS);
            }
        }
    }

    /**
     * App重要业务启动地方，切记
     */
    public static void startActivityBiz(Activity activity) {
        /*拦截模拟器的应用*/
        if (EmulatorDetectUtil.isEmulator()) {
            // On an emulator the method ends here: no initialisation runs and no next screen is
            // started.
            ToastUtils.showToast(activity, "应用不允许在模拟器运行!");
            activity.finish();
        } else {
            /*App重要初始化*/
            BaseApplication.initOther();

            // MainActivity is the default target; the checks below may swap in UserLoginActivity.
            Intent intent = new Intent(activity, MainActivity.class);

            // The main screen is kept only when the flag under KEY_IS_LOG_BACK_IN_1 equals
            // KEY_IS_LOG_BACK_IN_1_1 and the user is logged in. Example: flag present but
            // getIsLogin false gives the login screen and logs "startActivityBiz 2"; a missing or
            // empty flag gives the login screen and logs "startActivityBiz 1".
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getString(activity, "KEY_IS_LOG_BACK_IN_1")) &&
                    SharedPreferencesUtils.getString(activity, "KEY_IS_LOG_BACK_IN_1").equals("KEY_IS_LOG_BACK_IN_1_1")) {/*判断是不是挂起*/
                if (!BaseApplication.getIsLogin()) { /*登录用户信息就可以进入首页了*/
                    intent = new Intent(activity, UserLoginActivity.class);
                    LogUtil.i("TAG", "startActivityBiz 2");
                }
            } else {
                intent = new Intent(activity, UserLoginActivity.class);
                LogUtil.i("TAG", "startActivityBiz 1");
            }

            activity.startActivity(intent);
            activity.finish();
            /*App全局初始化*/
            LocationApplication locationApplication = (LocationApplication) activity.getApplication();
            // The cast above requires the application object to be a LocationApplication; this
            // null check only covers a null getApplication().
            if (locationApplication != null) {
                locationApplication.locationInit();
            }
        }
    }
    /**
     * 判断是否同意App协议，用来判断是第一次打开App精选，
     */
    private boolean getIsAgreeApp() {
        // A missing preference defaults to "", so any value other than exactly "1" counts as not
        // agreed and routes to FirstOpenActivity.
        return StartFunctionPreferenceUtil.get(this, "CONST_AGREE","").equals("1") ? true : false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending splash message so a closed activity cannot start another screen.
        mHandler.removeMessages(SWITCH_MAIN_ACTIVITY);
        super.onDestroy();
    }

    /**
     * Android M运行时权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE :{
                // Whether granted or denied, startActivityBiz runs afterwards; only a grant
                // refreshes the device id, devSn and token.
                boolean hasPermission = PermissionsUtils.requestPermissionResult(this, permissions, grantResults);
                if (hasPermission) {
                    //允许申请权限
                    BaseApplication.mDeviceId = getDeviceId(this);
                    EncryptUtil.devSn = BaseApplication.mDeviceId;
                    BaseApplication.mTokenId = BaseApplication.getUserToken();
                } else {
                    //拒绝申请权限
                    ToastUtils.showToast(this, "读取通话状态和移动网络信息权限被拒绝，请到设置 应用权限管理打开该权限");
                }
                //启动App
                startActivityBiz(this);
            }break;
        }
    }

    /**
     * Returns the same fixed string for every call; the context argument is not read.
     */
    public static String getDeviceId(Context context){
        return "0123456789abcdef";
    }

}
