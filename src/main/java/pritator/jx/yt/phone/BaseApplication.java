/*
 * Serves as the app's Application. onCreate publishes the instance, sets up SSL and the LitePal
 * database, builds a Retrofit client and the download helper against serverUrl, and reads the
 * stored user token. Static getters later hand out that client and the instance, so they return
 * null before onCreate has run. The class also holds process-wide state for the card flows: apply
 * parameters, a shared Bitmap, snapshot text, and two lists of Activities that can be finished
 * together. Identity lookups answer from login or register screen input while logged out, and
 * otherwise from the cached "user_info" object.
 */
package pritator.jx.yt.phone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SSLUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.log.LogUtil;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.tsb.network.retrofit.RetrofitAPIImpl;
import com.pritator.yt.EsscInputInfoActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Retrofit;

import pritator.jx.yt.phone.activity.user.RegisterActivity;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.GetPersonInfoBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.builder.ActivityLifecycleCallBacksBuilder;
import com.pritator.base.builder.UserInfoBuilder;
import pritator.jx.yt.phone.download.DownloadUtil;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;

public class BaseApplication extends com.pritator.base.BaseApplication {

    private static final String TAG = BaseApplication.class.getSimpleName();

    /**
     * Copied from the generated build flag; the field is not final, so other code can change it at
     * runtime.
     */
    public static boolean DEBUG = BuildConfig.DEBUG;

    /**
     * Base address handed to both Retrofit and DownloadUtil in onCreate; changing it later does
     * not rebuild either one.
     */
    public static String serverUrl = "https://yktapi.example:8303";

    /**
     * 设备唯一id
     */
    public static String mDeviceId = "00000000-407a-2a47-ffff-ffffca01fdf4";
    /**
     * 用户token_id
     */
    public static String mTokenId ;
    public static boolean isHciVprInitSuccess = false;
    /**
     * 判断xxx用户是否正在办理xx单位xx单位xxx项社保卡相关的业务   true为正在办理
     */
    public static boolean isWork = false;


    private static RetrofitAPIImpl mRetrofitAPI;

    private static Retrofit mRetrofit;

    private Bitmap mInsertPicture;

    private static BaseApplication sInstence;

    public static BaseApplication getInstence() {
        return sInstence;
    }

    /**
     * 申领急救可数据
     */
    private ApplyCardParam mApplyCardParam;

    private GetApplyCardInfoByIdBean mGetApplyCardInfoByIdBean;

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before getUserToken below, which reads preferences through sInstence. Both
        // references point to this instance.
        sInstence =BaseApplication.this;
        baseApplication = this;

        SSLUtil.init(this);

        LitePal.initialize(this);

        LogUtils.setShowLog(false);

        // The Retrofit client is built once here and shared through getRetrofit and
        // getRetrofitAPI.
        mRetrofitAPI = new RetrofitAPIImpl();
        mRetrofit = mRetrofitAPI.initRetrofit(getApplicationContext(), serverUrl);
        DownloadUtil.init(getApplicationContext(), serverUrl);
        // OkGo's client (session watch, host mapping) for the direct OkGo calls too, before any is made
        OkGoManager.getInstance();
        // The token is read once at startup. getTokenId returns this cached value, while userToken
        // reads preferences again on each call.
        mTokenId = getUserToken();

        // Uses android.util.Log directly, so these lines are not affected by
        // LogUtils.setShowLog(false).
        if (BuildConfig.isNeedCheckUpdate) {
            Log.e(TAG, "BuildConfig.isNeedCheckUpdate = true");
        } else {
            Log.e(TAG, "BuildConfig.isNeedCheckUpdate = false");
        }

        if (BuildConfig.isSkipNewDeviceTextCheck) {
            Log.e(TAG, "BuildConfig.isSkipNewDeviceTextCheck = true");
        } else {
            Log.e(TAG, "BuildConfig.isSkipNewDeviceTextCheck = false");
        }

    }

    public static void initOther() {
        // Before onCreate, sInstence is null and nothing is passed to the builder.
        if (null != sInstence)
            ActivityLifecycleCallBacksBuilder.set(sInstence);
    }

    public static RetrofitAPIImpl getRetrofitAPI() {
        return mRetrofitAPI;
    }

    public static Retrofit getRetrofit() {
        return mRetrofit;
    }

    public Bitmap getInsertPicture() {
        return mInsertPicture;
    }

    public void setInsertPicture(Bitmap insertPicture) {
        this.mInsertPicture = insertPicture;
    }

    /**
     * Recycles and drops the Bitmap; a second call, or a call with no picture set, does nothing.
     */
    public void recyclePicture() {
        if (mInsertPicture != null && !mInsertPicture.isRecycled()) {
            mInsertPicture.recycle();
            mInsertPicture = null;
        }
    }

    public ApplyCardParam getApplyCardParam() {
        // Lazily creates an empty ApplyCardParam, so this never returns null. Setting null makes
        // the next call create a fresh one, and getApplyCardInfoById works the same way.
        if (mApplyCardParam == null) {
            mApplyCardParam = new ApplyCardParam();
        }
        return mApplyCardParam;
    }

    public void setApplyCardParam(ApplyCardParam applyCardParam) {
        mApplyCardParam = applyCardParam;
    }

    public GetApplyCardInfoByIdBean getApplyCardInfoById() {
        if (mGetApplyCardInfoByIdBean == null) {
            mGetApplyCardInfoByIdBean = new GetApplyCardInfoByIdBean();
        }
        return mGetApplyCardInfoByIdBean;
    }

    public void setApplyCardInfoById(GetApplyCardInfoByIdBean applyCardInfoById) {
        mGetApplyCardInfoByIdBean = applyCardInfoById;
    }


    private String snapData = "";

    public String getSnapData() {
        return snapData;
    }

    public void setSnapData(String snapData) {
        this.snapData = snapData;
    }


    /**
     * Synchronized lists let activities be pushed from any thread; each list holds strong
     * references until its finishAll method clears it.
     */
    private static List<Activity> mApplyActivitys = Collections.synchronizedList(new LinkedList<>());

    private static List<Activity> mReleaseActivitys = Collections.synchronizedList(new LinkedList<>());

    public static void pushApplyActivity(Activity activity) {
        mApplyActivitys.add(activity);
    }

    public static void pushReleaseActivity(Activity activity) {
        mReleaseActivitys.add(activity);
    }


    public static void finishAllApplyActivity() {
        if (null == mApplyActivitys) return;
        // Finishes every registered activity, then clears the list so the finished activities are
        // not kept.
        for (Activity activity : mApplyActivitys) {
            activity.finish();
        }
        mApplyActivitys.clear();
    }

    public static void finishAllReleaseActivity() {
        if (null == mReleaseActivitys) return;
        for (Activity activity : mReleaseActivitys) {
            activity.finish();
        }
        mReleaseActivitys.clear();
    }



    @Override
    public String getTokenId() {
        // Logs only "empty" or "***", so the token value stays out of the log.
        LogUtil.i("TAG", ">>>>>>>>>>>>> mTokenId = " , TextUtils.isEmpty(mTokenId) ? "empty" : "***");
        return mTokenId;
    }


    @Override
    public String getMDeviceId() {
        // mDeviceId starts non-empty, so this fallback applies only after it has been set empty.
        // getDeviceId_2 returns the same fixed string as the initial value.
        if(TextUtils.isEmpty(mDeviceId)){
            mDeviceId = BaseApplication.getDeviceId_2();
        }
        return mDeviceId;
    }


    @Override
    public String getSFZH() {

        // 未登录时优先使用登录页或注册页传入的身份证号

        if (!isLogin() && (EsscInputInfoActivity.Companion.getLoginID() != null || RegisterActivity.mAccount != null)) {
            // A non-empty login ID wins, then a non-empty register account. If both are empty
            // strings, control falls through to the cache. Example: a login ID of "" and mAccount
            // "X" return "X".
            if (EsscInputInfoActivity.Companion.getLoginID() != null && !EsscInputInfoActivity.Companion.getLoginID().equals("")) {
                return EsscInputInfoActivity.Companion.getLoginID();
            } else if (RegisterActivity.mAccount != null && !RegisterActivity.mAccount.equals("")) {
                return RegisterActivity.mAccount;
            }
        }

        // Returns null when nothing is cached under "user_info".
        GetPersonInfoBean userInfo = (GetPersonInfoBean) DataCache2LocalFileHelper.loadSerializedObject(this, "user_info");
        return userInfo != null ? userInfo.getIdCard() : null;
    }


    @Override
    public String getAccountName() {

        // While logged out, a non-null login name is returned as it is, even when empty.
        if (!isLogin() && EsscInputInfoActivity.Companion.getLoginName() != null) {
            return EsscInputInfoActivity.Companion.getLoginName();
        }

        GetPersonInfoBean userInfo = (GetPersonInfoBean) DataCache2LocalFileHelper.loadSerializedObject(BaseApplication.this, "user_info");
        return userInfo != null ? userInfo.getRealName() : null;

    }


    @Override
    public String getPhone() {
        // While logged out, the phone number comes from UserInfoBuilder instead of the cache.
        if (!isLogin()) {
            return UserInfoBuilder.getPhone(this);
        }

        GetPersonInfoBean userInfo = (GetPersonInfoBean) DataCache2LocalFileHelper.loadSerializedObject(BaseApplication.this, "user_info");

        return userInfo != null ? userInfo.getPhone() : null;
    }

    @Override
    public String userToken() {

        return getUserToken();
    }

    public   static String getUserToken() {
        // Reads USER_TOKEN through sInstence, so this works only after onCreate.
        String token = SharedPreferencesUtils.getString(sInstence, "USER_TOKEN");
        LogUtil.i(TAG, ">>>>>>>>>>>>> userToken() = " , TextUtils.isEmpty(token) ? "empty" : "***");
        return  token;
    }

    private static boolean isLogin;
    public  static boolean getIsLogin() {

        // Also stores the result in the static isLogin field, which only this method writes.
        isLogin = SharedPreferencesUtils.getBoolean(sInstence,  "login");
        return isLogin;
    }


    @Override
    public boolean isLogin() {
        // Reads the same "login" flag as getIsLogin, through this instance and without touching
        // the static field.
        return SharedPreferencesUtils.getBoolean(BaseApplication.this, "login");
    }




    public static String getCreditNo() {
        // Goes through the static instance, so it depends on onCreate having run.
        return UserInfoBuilder.getCreditNo(BaseApplication.getInstence());
    }

    public static void clearCreditNo() {
        UserInfoBuilder.clearCreditNo(BaseApplication.getInstence());
    }


    @Override
    public boolean isElderVersion() {
        // Reads the IS_ELDER_VERSION flag from the same preferences helper as the login flag.
        return SharedPreferencesUtils.getBoolean(this, "IS_ELDER_VERSION");
    }

    public static String getDeviceId_2() {
        return "00000000-407a-2a47-ffff-ffffca01fdf4";
    }


}
