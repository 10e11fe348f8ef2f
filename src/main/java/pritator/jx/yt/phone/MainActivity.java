/*
 * Runs the app's main screen: a bottom tab bar over a ViewPager whose pages depend on the stored
 * "iswork_login" flag. In work mode the pager has only the me fragment; otherwise it has the home
 * fragment and the me fragment. onCreate seeds a local database once, registers this activity on
 * the default EventBus, starts LoginService and builds the tabs. Each onResume reloads the account
 * fields and sends an encrypted card-info request, storing the decrypted result. Tab selection
 * starts or stops FloatingService, but only after permission() has recorded that the float-window
 * permission is granted. Two back presses within two seconds finish the activity, and onDestroy
 * then ends the process.
 */
package pritator.jx.yt.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritator.base.BaseMainActivity;
import com.pritator.base.CheckUtil;
import com.pritator.base.bean.CheckUserTokenBean;
import com.pritator.base.bean.CheckUserTokenParam;
import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.StateUtil;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.util.log.LogUtil;
import com.pritator.jc.base.collector.ESSCBaseActivityCollector;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity;
import com.pritator.lib_base.BusinessConstant;
import com.pritator.lib_insurance.bean.CardBaseInfoBean;
import com.pritator.lib_insurance.bean.CommonVal;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.lib_insurance.bean.param.SscInfoParam;
import com.pritator.lib_insurance.utils.SM2Utils2;
import com.pritator.lib_other.E_WalletWebActivity;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pritator.jx.yt.phone.activity.demo.VoiceCeritificationActiviy;
import pritator.jx.yt.phone.activity.individuallabor.IndividualLaborActivity;
import pritator.jx.yt.phone.activity.intelligence.IntelligenceActivity;
import pritator.jx.yt.phone.activity.location.BranchActivity;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;
import pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity;
import pritator.jx.yt.phone.adapter.TabFragmentPagerAdapter;
import pritator.jx.yt.phone.bean.PersonalInfoFromNeuBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.ret.informationPeople.InformationPeopleBean;
import com.pritator.base.builder.UserInfoBuilder;
import pritator.jx.yt.phone.floatwindow.FloatWindowPermissionChecker;
import pritator.jx.yt.phone.fragment.TabMainFuntionFragment;
import pritator.jx.yt.phone.fragment.TabMainHomeFragment;
import pritator.jx.yt.phone.fragment.TabMainMeFragment;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CardBaseInfoParam;
import pritator.jx.yt.phone.param.GetPersonHcInfoParam;
import pritator.jx.yt.phone.service.FloatingService;
import pritator.jx.yt.phone.service.LoginService;
import pritator.jx.yt.phone.utils.AppUpdateUtils;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.utils.SQLFunction;

public class MainActivity extends BaseMainActivity implements View.OnClickListener {

    private LinearLayout mTabMianHome;
    private LinearLayout mTabMainFuntion;
    private LinearLayout mTabMainMe;

    private ImageView mIvTabHome;
    private ImageView mIvTabMe;
    private ImageView mIvTabFuntion;
    private TextView mTvTabHome;
    private TextView mTvTabMe;
    private TextView mTvTabFuntion;

    private TabFragmentPagerAdapter mAdapter;
    private TabFragmentPagerAdapter mAdapter01;
    public ViewPager mViewPager;
    private List<Fragment> mFragments;

    private Fragment mTab_01;
    private TabMainFuntionFragment mTab_02;
    private Fragment mTab_03;
    private Fragment mTab_04;

    private LinearLayout tabGantongmaFunction;
    private LinearLayout tabHumanEngineeringFuntion;
    private LinearLayout tabSmartItemsFunction;

    private ImageView iv_gantongma_function;
    private TextView tv_smart_items_function;

    private String TAG = MainActivity.class.getSimpleName();

    /**
     * Request codes 1 to 7 are all distinct. Each one maps to exactly one case in
     * onRequestPermissionsResult, which decides what opens after the user grants or denies.
     */
    private final int REQUEST_READ_PHONE_STATE = 7;
    /**
     * The single FloatingService Intent is built in onCreate and reused for every startService and
     * stopService call, so each stop targets the same service that was started.
     */
    private Intent intent;
    public static final int REQUEST_CODE_SEARCH_LOCATION = 1;
    public static final int REQUEST_CODE_SEARCH_LOCATION_TOWN = 3;
    public static final int REQUEST_CODE_SEARCH_LOCATION_Main = 4;
    private static final int REQUEST_CODE_STORAGE = 2;
    private static final int REQUEST_CODE_STORAGE_VOICE = 5;
    public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSIONS = 6;

    public int funcIndex = 0;

    //点击人脸认证
    public boolean isOnclickFunc = false;
    private boolean mIsWork;
    /**
     * Set to true only in permission() once the float-window permission is found granted. Every
     * start or stop of FloatingService in tab switching and on back-exit checks this flag first.
     */
    private boolean isShowFloat;

    /**
     * sfzh and xm are refreshed from the "accountId" and "accountXm" preferences in initsp on
     * every resume, then copied into param.
     */
    String sfzh;
    String xm;
    private GetPersonHcInfoParam param = new GetPersonHcInfoParam();
    /**
     * True while a non-home tab is selected. permission() reads it, so the floating service is not
     * started while the me or function page is showing.
     */
    private boolean isNoShowFloat;
    private String name;
    /**
     * Holds the session dialog created in checkUserToken. It is dismissed before a replacement is
     * shown, and again in onDestroy.
     */
    Dialog dialog;
    private Dialog personHcInfoDialog;
    /**
     * The last result delivered to getPersonHcInfo's onNext.
     */
    ReplyBaseResultBean<InformationPeopleBean> bean;

    /**
     * One-shot flag. dispatchTouchEvent hides the soft keyboard on the next finger-down and then
     * clears the flag. The work-mode page listener also clears it for pages other than 0 and 1.
     */
    boolean isShouldHideKeyBoard = false;

    /**
     * 已登录返回true，否则跳转到登录界面并返回false
     */
    public static boolean checkIsLogin(Activity activity) {
        // Reads the boolean "login" preference, which LogOut sets to false. On false it launches
        // UserLoginActivity as a side effect, so callers proceed only on true; onClick uses this
        // to gate the QR screen.
        if (SharedPreferencesUtils.getBoolean(activity, "login")) {
            return true;
        } else {
            activity.startActivity(new Intent(activity, UserLoginActivity.class));
            return false;
        }
    }

    /**
     * Used with hasLollipop by setImmersiveStatusBar to pick between the 4.4-only path and the
     * 5.0+ path.
     */
    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void unregisterEvent(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void registerEvent(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "data" preference file's "insertsql" key marks the one-time database seeding. An
        // empty value means not yet seeded: initTable runs now and DBinsert runs 500 ms later. The
        // flag is written only after the insert, so if the process dies inside that 500 ms window,
        // both steps repeat on the next launch.
        final SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        String insertSql = pref.getString("insertsql", "");
        if (insertSql.equals("")) {
            SQLFunction.initTable(MainActivity.this);
            // A no-argument Handler binds to the current thread's Looper, here the main thread, so
            // DBinsert runs on the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SQLFunction fun = new SQLFunction();
                    fun.DBinsert(MainActivity.this);
                    editor.putString("insertsql", "insertsql");
                    // commit() writes synchronously, so the flag is on disk before the runnable
                    // returns.
                    editor.commit();
                }
            }, 500);

        }
        LogUtils.d("MainActivity============onCreate=========");
        // Created before initView, because initViewPager reaches setSelect(0), which may pass this
        // intent to startService.
        intent = new Intent(MainActivity.this, FloatingService.class);
        registerEvent(this);
        setContentView(R.layout.app_activity_main);

        //状态栏具体实现
        setImmersiveStatusBar();

        // Runs after registerEvent, so the EventMessage posted by appSignIn is also delivered to
        // this activity's own subscriber.
        appSignIn();
        initView();
        initClickListener();

        //把主入口加入基类Activity收集器中
        ESSCBaseActivityCollector.addBaseMainActivity(this);
    }

    private void initsp() {
        sfzh = SharedPreferencesUtils.getString(MainActivity.this, "accountId");
        xm = SharedPreferencesUtils.getString(MainActivity.this, "accountXm");

        // Keeps param in step with the stored account, so a later getPersonHcInfo(param) uses the
        // current account values.
        param.sfzh = sfzh;
        param.xm = xm;
    }

    @Override
    protected void onResume() {
        LogUtils.d("MainActivity============onResume=========");
        initsp();
        // param is initialized at its declaration, so only param.sfzh can be null here. This
        // branch only writes a log line.
        if (SharedPreferencesUtils.getBoolean(MainActivity.this, "login")) {
            if (param != null && param.sfzh != null) {
                LogUtil.i(TAG, " getPersonHcInfo(param)");
            }
        }

        //联网请求社保信息
        getPersonalInfoFromNeu();

        super.onResume();
        // Runs after super.onResume and clears any pending token-check callbacks on
        // checkSingleSignOnHandler.
        checkSingleSignOn();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("MainActivity============onPause=========");
    }

    public void permission() {
        // If the permission is missing, this asks for it and returns. Otherwise it records
        // isShowFloat and starts the service, unless a non-home tab is currently selected.
        if (!FloatWindowPermissionChecker.checkFloatWindowPermission()) {
            FloatWindowPermissionChecker.askForFloatWindowPermission(this);
        } else {
            isShowFloat = true;
            if (!isNoShowFloat) {
                startService(intent);
            }
        }
    }

    /**
     * Delivered on the main thread for every ApplyCardParam posted on EventBus. The two checks are
     * independent, so a single event can trigger both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverl(ApplyCardParam applyCardParam) {
        if ("true".equals(applyCardParam.domicile)) {
            // When startRequestPermission returns true, IntelligenceActivity opens at once.
            // Otherwise the REQUEST_CODE_STORAGE case in onRequestPermissionsResult opens it after
            // the user grants.
            if (PermissionsUtils.startRequestPermission(MainActivity.this, PermissionsUtils.WRITE_EXTERNAL_STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE)) {
                Intent intent = new Intent(MainActivity.this, IntelligenceActivity.class);
                startActivity(intent);
            }
        }

        // An xm of "isLogin" rebuilds the pager for the current login type, mirroring the branch
        // in initView.
        if ("isLogin".equals(applyCardParam.xm)) {
            if (SharedPreferencesUtils.getBoolean(getApplicationContext(), "iswork_login")) {
                mTabMainFuntion.setVisibility(View.GONE);
                initViewPager(true);
            } else {
                mIsWork = true;
                initViewPager(false);
            }
        }
    }

    /**
     * 状态栏具体实现
     */
    private void setImmersiveStatusBar() {
        // Below 4.4 nothing changes. On 4.4 only the translucent-status flag is added. On 5.0+ the
        // translucent flags are cleared, content is laid out under a transparent status bar, and
        // the bar's colour is painted directly.
        if (hasKitKat() && !hasLollipop()) {
            /*非全屏透明状态栏(从4.4开始):*/
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (hasLollipop()) {
            /*全屏透明状态栏(5.0 以上):*/
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content draw behind the status bar, and LAYOUT_STABLE keeps
            // the insets from changing when system bars show or hide.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //启动状态栏改变背景状态
            window.setStatusBarColor(Color.TRANSPARENT);// SDK21 设置状态栏的颜色，这里我们设置为透明
        }
    }

    private void initView() {
        mViewPager = findViewById(R.id.tab_main_viewpager);
        mTabMianHome = findViewById(R.id.tab_main_home);
        tabGantongmaFunction = findViewById(R.id.tab_gantongma_function);
        tabHumanEngineeringFuntion = findViewById(R.id.tab_human_engineering_funtion);
        tabSmartItemsFunction = findViewById(R.id.tab_smart_items_function);
        mTabMainMe = findViewById(R.id.tab_main_me);
        mTabMainFuntion = findViewById(R.id.tab_main_funtion);
        mIvTabHome = findViewById(R.id.iv_tab_main_home);
        mIvTabMe = findViewById(R.id.iv_tab_main_me);
        mIvTabFuntion = findViewById(R.id.iv_tab_main_funtion);
        mTvTabHome = findViewById(R.id.tv_tab_main_home);
        mTvTabMe = findViewById(R.id.tv_tab_main_me);
        mTvTabFuntion = findViewById(R.id.tv_tab_main_funtion);
        mIvTabHome.setImageResource(R.drawable.ic_tab_main_home_press);
        iv_gantongma_function = findViewById(R.id.iv_gantongma_function);
        tv_smart_items_function = findViewById(R.id.tv_smart_items_function);
        // In work mode the function tab button is hidden and the pager gets a single page.
        if (SharedPreferencesUtils.getBoolean(getApplicationContext(), "iswork_login")) {
            //如果是单位登录的情况下
            mTabMainFuntion.setVisibility(View.GONE);
            initViewPager(true);
        } else {
            initViewPager(false);
        }

        //设置跳转二维码的图片
        clickQRCodePic();
    }


    /**
     * @param isWork MainActivity 根据个人登录还是单位登录 修改 fragment 加载
     */
    private void initViewPager(boolean isWork) {
        // Each call builds fresh fragments and a new adapter, so calling it again from receiverl
        // replaces every page. mTab_02 is created but added to neither list.
        mFragments = new ArrayList<>();
        mTab_01 = new TabMainHomeFragment();
        mTab_02 = new TabMainFuntionFragment();
        mTab_03 = new TabMainMeFragment();
        if (isWork) {
            //单位
            mFragments.add(mTab_03);
            mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
            // The offscreen limit equals the page count (1 or 2), so every page stays alive while
            // switching.
            mViewPager.setOffscreenPageLimit(mFragments.size());
            // Clearing listeners first stops repeated calls from stacking one listener per
            // rebuild.
            mViewPager.clearOnPageChangeListeners();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    int currentItem = mViewPager.getCurrentItem();
                    LogUtils.d("1 当前currentItem:" + currentItem + "当前position:" + position);
                    switch (currentItem) {
                        case 0:
                            //first
                            mIvTabHome.setImageResource(R.drawable.ic_tab_main_home_press);
                            mTvTabHome.setTextColor(getResources().getColor(R.color.bg_titlbar));
                            break;
                        case 1:
                            //个人中心
                            mIvTabMe.setImageResource(R.drawable.ic_tab_main_me_press);
                            mTvTabMe.setTextColor(getResources().getColor(R.color.bg_titlbar));
                            break;
                        default:
                            isShouldHideKeyBoard = false;
                            break;
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

            });

        } else {
            //个人
            mFragments.add(mTab_01);
            mFragments.add(mTab_03);

            mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setOffscreenPageLimit(mFragments.size());
            mViewPager.clearOnPageChangeListeners();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    int currentItem = mViewPager.getCurrentItem();
                    LogUtils.d("2 当前currentItem:" + currentItem + "当前position:" + position);
                    // Resets all three tabs to normal before one is highlighted, so only the
                    // selected tab looks pressed.
                    initTabImage();
                    // With two pages, index 0 is home and index 1 (size − 1) is the me page. The
                    // function branch applies only when the pager holds a middle page.
                    if (currentItem == 0) {
                        // The floating service runs only while home is showing. It is started
                        // here, and stopped on the other pages, only if permission() has set
                        // isShowFloat.
                        if (isShowFloat) {
                            startService(intent);
                        }
                        isNoShowFloat = false;
                        //first
                        mIvTabHome.setImageResource(R.drawable.ic_tab_main_home_press);
                        mTvTabHome.setTextColor(getResources().getColor(R.color.bg_titlbar));
                        // Asks the adapter to refresh page 0 each time home is selected.
                        mAdapter.notifyFragmentByPosition(0);
                    } else if (currentItem == mFragments.size() - 1) {
                        //个人中心
                        isNoShowFloat = true;
                        if (isShowFloat) {
                            stopService(intent);
                        }
                        mIvTabMe.setImageResource(R.drawable.ic_tab_main_me_press);
                        mTvTabMe.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    } else {
                        //功能
                        isNoShowFloat = true;
                        if (isShowFloat) {
                            stopService(intent);
                        }
                        mIvTabFuntion.setImageResource(R.drawable.ic_tab_funtion_press);
                        mTvTabFuntion.setTextColor(getResources().getColor(R.color.bg_titlbar));

                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

            });
        }
        // After the adapter is set, the pager jumps to page 0 without animation. setSelect(0) then
        // applies the tab visuals, float-service state and version prompt directly.
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0, false);
        setSelect(0);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the keyboard is hidden for the focused view only when the flag is
        // set. The event always continues to super, so touches are never consumed here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyBoard) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                isShouldHideKeyBoard = false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * Receives every EventMessage, including the one appSignIn posts, and ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
    }

    @Override
    public void appSignIn() {
        // Posts an EventMessage with code 17 and obj true to all registered subscribers. It then
        // starts LoginService, which onDestroy stops.
        EventMessage message = new EventMessage(17);
        message.obj = true;
        EventBus.getDefault().post(message);

        startService(new Intent(this, LoginService.class));
    }

    private void getCreditCardNo() {
        // Runs only when logged in and no credit number is cached yet. The request carries the
        // stored account name and SFZH.
        if (BaseApplication.getIsLogin() && TextUtils.isEmpty(BaseApplication.getCreditNo())) {
            SscInfoParam sscInfoParam = new SscInfoParam();
            sscInfoParam.setXm(BaseOtherConstant.getAccountName());
            sscInfoParam.setSfzh(BaseOtherConstant.getSFZH());

            OkGoManager.Companion.getInstance().okGoRequestManage4("/sisp/iface/card/getPersonalInfoFromNeu", sscInfoParam, PersonalInfoFromNeuBean.class, new OkGoRequestCallback<PersonalInfoFromNeuBean>() {
                @Override
                public void onError(Throwable t) {
                    com.pritator.jc.base.utils.log.LogUtil.e(TAG, t);
                }

                @Override
                public void onSuccess(PersonalInfoFromNeuBean bean) {
                    com.pritator.jc.base.utils.log.LogUtil.e(TAG, bean);
                    // The card number is saved only on status "200" with a data payload. It is
                    // converted to a String by concatenation before saving.
                    if (null != bean && bean.statusCode.equals("200") && null != bean.data) {
                        UserInfoBuilder.saveCreditNo(getApplicationContext(), bean.data.getSocialSecurityCardNo() + "");
                    }
                }
            });
        }
    }

    private void getPersonalInfoFromNeu() {
        // Builds the query from the stored SFZH and account name with photo flag "1". This is
        // serialized to JSON, encrypted with the public key from SM2Utils2, and sent as encData
        // with transCode "2010101".
        CardBaseInfoParam cardBaseInfoParam = new CardBaseInfoParam();
        cardBaseInfoParam.setAac002(BaseOtherConstant.getSFZH());
        cardBaseInfoParam.setAac003(BaseOtherConstant.getAccountName());
        cardBaseInfoParam.setPhotoFlag("1");

        DoPostParam doPostParam = new DoPostParam();
        doPostParam.setTransCode("2010101");
        Gson gson = new Gson();
        String s = gson.toJson(cardBaseInfoParam);
        com.pritator.jc.base.utils.log.LogUtil.e("====>", s);
        try {
            String encVal = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), s, 0);
            doPostParam.setEncData(encVal);
            com.pritator.jc.base.utils.log.LogUtil.e("sm2加密 16进制：" + encVal);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoManager.Companion.getInstance().okGoRequestManage4("/ykt-api-gateway/bff/service/invoke", doPostParam
                , DoPostBean.class, new OkGoRequestCallback<DoPostBean>() {

                    @Override
                    public void onError(Throwable t) {
                        com.pritator.jc.base.utils.log.LogUtil.e(TAG, t);
                    }

                    @Override
                    public void onSuccess(DoPostBean t) {
                        com.pritator.jc.base.utils.log.LogUtil.e(TAG, t);
                        // Only code 200 with data is handled. The data is decrypted with the
                        // private key and parsed into CardBaseInfoBean. The bean is shared through
                        // the CommonVal singleton, and its getAaz500 value is saved as the credit
                        // number.
                        if (null != t && t.getCode() == 200 && null != t.getData()) {
                            String decrypt2 = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.getData());
                            CardBaseInfoBean bean = new Gson().fromJson(decrypt2, new TypeToken<CardBaseInfoBean>() {
                            }.getType());
                            CommonVal.getInstance().setInfo(bean);


                            UserInfoBuilder.saveCreditNo(getApplicationContext(), bean.getAaz500());
                        }

                    }
                });

    }

    @Override
    public void LogOut() {
        LogUtil.i(TAG, " LogOut()");
        SharedPreferencesUtils.put(MainActivity.this, "login", false);
        DataCache2LocalFileHelper.removeFile(MainActivity.this, "user_info");
        BitmapUtils.saveBitmap(null, "userPic");
        BaseApplication.clearCreditNo();
        BusinessConstant.pInfo = null;
    }

    private void initTabImage() {
        mIvTabHome.setImageResource(R.drawable.ic_tab_main_home_normal);
        mTvTabHome.setTextColor(getResources().getColor(R.color.c_black_01));
        mIvTabMe.setImageResource(R.drawable.ic_tab_main_me_normal);
        mTvTabMe.setTextColor(getResources().getColor(R.color.c_black_01));
        //功能
        mIvTabFuntion.setImageResource(R.drawable.ic_tab_funtion_normal);
        mTvTabFuntion.setTextColor(getResources().getColor(R.color.c_black_01));
    }

    /**
     * All six tab views route to onClick, which switches on the view id.
     */
    private void initClickListener() {
        mTabMianHome.setOnClickListener(this);
        tabHumanEngineeringFuntion.setOnClickListener(this);
        mTabMainMe.setOnClickListener(this);
        mTabMainFuntion.setOnClickListener(this);
        tabSmartItemsFunction.setOnClickListener(this);
        tabGantongmaFunction.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_main_home:
                setSelect(0);
                break;
            case R.id.tab_gantongma_function:
                // The QR screen opens only when logged in. Otherwise checkIsLogin has already
                // opened the login screen.
                if (checkIsLogin(this)) {
                    Intent intent = new Intent(MainActivity.this, FirstStepQRShowActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tab_human_engineering_funtion:
                ToastUtils.showToast(MainActivity.this, "功能建设中，敬请期待");
                break;
            case R.id.tab_smart_items_function:
                // Opens WebPageLoadTwoActivity with a title from resources, empty content, a fixed
                // URL and KEY_MODE set to "KEY_MODE_2".
                String newsTitle = getString(R.string.smart_items_function);
                String newsContent = "";
                String newsUrl = "https://smart-items.example/custom/web?thirdId=YOUR_THIRD_ID";
                Intent intent = new Intent(MainActivity.this, WebPageLoadTwoActivity.class);
                intent.putExtra("news_title", newsTitle);
                intent.putExtra("news_content", newsContent);
                intent.putExtra("news_url", newsUrl);
                intent.putExtra("KEY_MODE", "KEY_MODE_2");
                startActivity(intent);
                break;
            case R.id.tab_main_funtion:
                // With two pages, index 1 equals size − 1, so setSelect treats it as the me page.
                setSelect(1);
                break;
            case R.id.tab_main_me:
                // With one page the result is 0; with two it is 1. Both equal size − 1, so this
                // always selects the last page.
                int lastIndex = mFragments.size() == 1 ? 0 : mFragments.size() - 1;
                setSelect(lastIndex);
                break;
        }
    }

    private void clickQRCodePic() {
        // Glide loads the drawable into the QR tab image, centre-cropped, with every variant
        // cached on disk.
        Glide.with(this).load(R.drawable.base_essc_code_click).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_gantongma_function);

    }

    private void unClickQRCodePic() {
        Glide.with(this).load(R.drawable.base_essc_code_click).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_gantongma_function);
    }


    private void setSelect(int i) {
        initTabImage();
        // Branch order matters. In work mode the size is 1, so i = 0 makes b true as well, but the
        // i == 0 branch is tested first and wins.
        boolean b = i == mFragments.size() - 1;//个人界面
        if (i == 0) {
            //first
            if (isShowFloat) {
                startService(intent);
            }
            isNoShowFloat = false;
            mIvTabHome.setImageResource(R.drawable.ic_tab_main_home_press);
            mTvTabHome.setTextColor(getResources().getColor(R.color.bg_titlbar));
        } else if (b) {
            //个人中心
            isNoShowFloat = true;
            if (isShowFloat) {
                stopService(intent);
            }
            mIvTabMe.setImageResource(R.drawable.ic_tab_main_me_press);
            mTvTabMe.setTextColor(getResources().getColor(R.color.bg_titlbar));
        } else {
            //功能
            isNoShowFloat = true;
            if (isShowFloat) {
                stopService(intent);
            }
            mIvTabFuntion.setImageResource(R.drawable.ic_tab_funtion_press);
            mTvTabFuntion.setTextColor(getResources().getColor(R.color.bg_titlbar));
        }
        // smoothScroll is false. When the page actually changes, the page listener also runs and
        // repeats the same highlighting.
        mViewPager.setCurrentItem(i, false);

        // The version prompt runs only when page 0 is a TabMainHomeFragment. In work mode page 0
        // is the me fragment, so no prompt appears.
        if (i == 0) { // 切换到主界面进行版本更新提示
            Fragment fragment = mFragments.get(i);
            if (null != fragment && fragment instanceof TabMainHomeFragment) {
                ((TabMainHomeFragment) fragment).changeVersionBiz(this);
            }
        }
        changeTabTextSize();
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at t shows the toast and stores t. A press at t+1500 gives 1500 ≤
            // 2000, so the app exits. A press at t+2500 instead shows the toast again and resets
            // exitTime.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                if (isShowFloat) {
                    stopService(intent);
                }
                // Set before finish() so onDestroy knows this finish came from the double back
                // press and ends the process.
                isCanExit = true;
                finish();
            }
            // Consuming the back key stops the default handling from finishing the activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each code opens its screen, or starts location, on a grant and shows a settings hint on
        // a denial. REQUEST_READ_PHONE_STATE only shows the hint on denial.
        switch (requestCode) {
            case REQUEST_CODE_SEARCH_LOCATION:

                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    startActivity(new Intent(this, BranchActivity.class));
                } else {
                    ToastUtils.showToast(this, "定位权限被拒绝，请到设置 应用权限管理打开该权限");
                }
                break;
            case REQUEST_CODE_STORAGE:
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    startActivity(new Intent(this, IntelligenceActivity.class));
                } else {
                    ToastUtils.showToast(this, "文件读写权限被拒绝，请到设置 应用权限管理打开该权限");
                }
                break;
            case REQUEST_CODE_SEARCH_LOCATION_TOWN:
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    startActivity(new Intent(this, IndividualLaborActivity.class));
                } else {
                    ToastUtils.showToast(this, "定位权限被拒绝，请到设置 应用权限管理打开该权限");
                }
                break;
            case REQUEST_READ_PHONE_STATE:
                if (!PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    ToastUtils.showToast(this, "读取设备信息权限被拒绝，请到设置 应用权限管理打开该权限");
                }
                break;
            case REQUEST_CODE_SEARCH_LOCATION_Main:
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    initLocation();
                    startLocation();
                } else {
                    ToastUtils.showToast(this, "定位权限被拒绝，请到设置 应用权限管理打开该权限");
                }
                break;
            case REQUEST_CODE_STORAGE_VOICE:
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    startActivity(new Intent(this, VoiceCeritificationActiviy.class));
                } else {
                    ToastUtils.showToast(this, "文件读写权限被拒绝，请到设置 应用权限管理打开该权限");
                }
                break;
            case REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSIONS:
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    AppUpdateUtils.getInstance().checkUpdateNoAvailable(this);
                } else {
                    ToastUtils.showToast(this, "文件读写权限被拒绝，请到设置 应用权限管理打开该权限");
                }
                break;
            default:
                break;
        }
    }

    private void initLocation() {
    }

    private void startLocation() {
    }

    private AMapLocationClientOption getDefaultOption() {
        // Builds a one-shot, high-accuracy option with a 30 s network timeout and address lookup.
        // setLocationProtocol is a static call, so it sets the protocol for all clients, not just
        // this option.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //设置定位模式为高精度
        option.setGpsFirst(false);   //设置是否gps优先
        option.setHttpTimeOut(30000); //设置网络请求超时时间
        option.setNeedAddress(true); //设置是否返回逆地理地址信息
        option.setOnceLocation(true); //设置是否单次定位
        option.setOnceLocationLatest(false); //设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置网络请求的协议
        option.setSensorEnable(false); //设置是否使用传感器
        option.setWifiScan(true); //设置是否开启wifi扫描
        option.setLocationCacheEnable(true); //设置是否使用缓存定位
        return option;
    }


    private void changeTabTextSize() {
        // Elder mode uses 17 dip, otherwise 12 dip. The function tab's text is not resized.
        mTvTabHome.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 17 : 12);
        tv_smart_items_function.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 17 : 12);
        mTvTabMe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 17 : 12);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // When StateUtil reports the app is in the background, pending token-check callbacks are
        // dropped.
        if (StateUtil.isBackground(this)) {
            checkSingleSingOnRelease();
        }
    }

    boolean isCanExit = false;

    @Override
    protected void onDestroy() {
        //删除电子钱包的图片文件目录
        E_WalletWebActivity.Companion.deleteEWalletImageFileDir();


        // Undoes the collector registration and EventBus registration made in onCreate, then stops
        // the LoginService started by appSignIn.
        ESSCBaseActivityCollector.removeBaseMainActivity(this);
        unregisterEvent(this);

        stopService(new Intent(this, LoginService.class));


        super.onDestroy();
        LogUtils.d("调用了destroy方法");
        // Runs after super.onDestroy, so no queued token check fires once the activity is gone.
        checkSingleSingOnRelease();

        // Both dialogs are dismissed before any System.exit, so neither stays attached to the
        // finishing window.
        if (dialog != null) dialog.dismiss();
        if (personHcInfoDialog != null) personHcInfoDialog.dismiss();

        // The process is ended only after the double back press. Finishes from onEventExit or from
        // the system leave isCanExit false.
        if (isCanExit) {
            System.exit(0);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.d("到onRestart了" + BaseApplication.isWork);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventExit(Boolean message) {
        if (message) {
            finish();
        }
    }

    /**
     * 获取个人健康码
     */
    private void getPersonHcInfo(final GetPersonHcInfoParam param) {
        // The response is stored in bean. If the preference keyed by param.sfzh holds "1", the
        // method returns early; a null data payload is only logged.
        IntegrationRequestImpl.getInstance().getPersonHcInfo(param,
                new ProgressSubscriber<ReplyBaseResultBean<InformationPeopleBean>>(this, false, "", new SubscriberResultListener<ReplyBaseResultBean<InformationPeopleBean>>() {
                    @Override
                    public void onNext(ReplyBaseResultBean<InformationPeopleBean> bean) {
                        if (personHcInfoDialog != null) personHcInfoDialog.dismiss();

                        MainActivity.this.bean = bean;
                        String string = SharedPreferencesUtils.getString(MainActivity.this, param.sfzh);
                        if (string != null && "1".equals(string)) {
                            Log.d("是否进来这里弹出框", "111");
                            return;
                        }
                        if (bean.data == null) {
                            Log.d("是否进来这里弹出框", "333");
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        Log.d("异常", "" + e.getMessage());
                    }
                }));
    }

    private void checkSingleSingOnRelease() {
        // removeCallbacksAndMessages(null) drops every pending runnable and message on the
        // handler, including the token-check runnable removed just before.
        checkSingleSignOnHandler.removeCallbacks(checkSingleSingOnRunnable);
        checkSingleSignOnHandler.removeCallbacksAndMessages(null);
    }

    private void checkSingleSignOn() {
        checkSingleSingOnRelease();
    }

    /**
     * Bound to the main Looper, so anything posted here runs on the UI thread.
     */
    private final Handler checkSingleSignOnHandler = new Handler(Looper.getMainLooper());

    private final Runnable checkSingleSingOnRunnable = () -> checkUserToken();

    private void checkUserToken() {
        com.pritator.jc.base.utils.log.LogUtil.e(TAG, "checkUserToken 1 = ");
        // Logged-out users skip the network check.
        if (!BaseApplication.getIsLogin()) {
            return;
        }
        com.pritator.jc.base.utils.log.LogUtil.e(TAG, "checkUserToken 2 = ");

        // Sends an empty CheckUserTokenParam to the session-timeout path. On error the handler is
        // cleared and the check is not repeated.
        OkGoManager.Companion.getInstance().okGoRequestManage4("/sisp/iface/account/sessionTimeOut", new CheckUserTokenParam(), CheckUserTokenBean.class, new OkGoRequestCallback<CheckUserTokenBean>() {
            @Override
            public void onError(Throwable t) {
                checkSingleSignOn();
                com.pritator.jc.base.utils.log.LogUtil.e(TAG, t);
            }

            @Override
            public void onSuccess(CheckUserTokenBean bean) {
                com.pritator.jc.base.utils.log.LogUtil.e(TAG, "CheckUserTokenBean = " + bean);
                // needSign is true when the bean is null, the status is "0" or "IFAC-EERR-301", or
                // CheckUtil.isNeedSign accepts the message. For example, status "200" with a
                // message isNeedSign rejects gives false.
                boolean needSign = bean == null || ((bean.getStatusCode() != null && bean.getStatusCode().equals("0")) || (bean.getStatusCode() != null && bean.getStatusCode().equals("IFAC-EERR-301")) || CheckUtil.isNeedSign(bean.getMessage()));
                if (needSign) {
                    // The dialog is shown on the topmost activity rather than this one, so it
                    // appears over whichever screen is in front.
                    Activity activity = BaseActivityCollector.getTopActivity();
                    if (activity != null && !activity.isFinishing()) {
                        // All pending OkGo requests are cancelled before the dialog is shown.
                        OkGoManager.Companion.getInstance().cancelAll();
                        com.pritator.jc.base.utils.log.LogUtil.e(TAG, "activity.runOnUiThread = ");
                        // The old dialog is dismissed first, so only one session dialog is ever
                        // held in the field.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog = DialogUtils.showDialog(activity,CheckUtil.strReplace(bean.getMessage()),null);
                            }
                        });
                    }
                    checkSingleSingOnRelease();
                } else {
                    checkSingleSignOn();
                }
            }
        });
    }

    public void showToastFunctionBuilding() {
        ToastUtils.showToast(getApplicationContext(), "功能建设中");

    }

    public void hideBottomGroup() {
        // Hides the whole bottom tab group by its mainButtonGroup id.
        View rg_tab_main = findViewById(R.id.mainButtonGroup);
        rg_tab_main.setVisibility(View.GONE);
    }

    /**
     * Lets other screens and fragments return the pager to the home page, using the same path as a
     * home tab click.
     */
    public final void setSelectHome() {
        setSelect(0);
    }

    public void changeElderVersion() {
        // Does nothing while finishing; otherwise it forwards the elder-mode change to the me
        // fragment held in mTab_03.
        if (isFinishing()) {
            return;
        }
        Fragment fragment = mTab_03;
        if (null != fragment && fragment instanceof TabMainMeFragment) {
            ((TabMainMeFragment) fragment).changeElderVersion();
        }
    }
}
