/*
 * Renders the "me" tab: who is logged in, the medical-insurance card, and rows that open other
 * screens. onCreateView must run first; it inflates the layout, binds views, sizes text for elder
 * mode and registers the click listener. Each onResume reads the "login" preference and the cached
 * "user_info" object, then fills the masked name, ID and phone and the user photo. It also fetches
 * the card once per login through an encrypted gateway request and keeps the decrypted result for
 * the card screen. Logout sends an encrypted request, and the local session is torn down whether
 * that request succeeds or fails.
 */
package pritator.jx.yt.phone.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.jc.base.collector.ESSCBaseActivityCollector;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.lib_insurance.bean.CardBaseInfoBean;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.lib_insurance.ui.SscInfoActivity;
import com.pritator.lib_insurance.utils.SM2Utils2;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import pritator.jx.yt.phone.MainActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.user.ActivitySystemHelp;
import pritator.jx.yt.phone.activity.user.AgreementNewActivity;
import pritator.jx.yt.phone.activity.user.CodeRecordActivity;
import pritator.jx.yt.phone.activity.user.PointsCheckInActivity;
import pritator.jx.yt.phone.activity.user.UserFeedbackActivity;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;
import pritator.jx.yt.phone.activity.user.UserProfileActivity;
import pritator.jx.yt.phone.bean.GetPersonInfoBean;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;
import pritator.jx.yt.phone.widget.RoundImageView;

/**
 * One onClick serves every registered row and switches on view id; the logged-in details are
 * filled in onResume, not at creation.
 */
public class TabMainMeFragment extends Fragment implements View.OnClickListener {

    public static final int REQUEST_CODE_UPDATE_PHONE = 0x0000;
    private static final int REQUEST_CODE_STORAGE = 0x02;
    private View mMeRootView;
    private RoundImageView mIvUserPhoto;
    private TextView mTvUserName;
    private TextView mTvUserIdNum;
    private Button btnQuite;
    private LinearLayout mLlNameOrLogin;
    private RelativeLayout mRlChangePwd;
    private RelativeLayout mRlChangePhone;
    private RelativeLayout mLlTabMeTop;
    private TextView mTvPhone;

    /**
     * Unmasked ID number from the cached person info, set in onResume. The screen shows only the
     * starred form, but the system-settings branch passes on this raw value.
     */
    private String idNo = "";
    private RelativeLayout mRlUpdateAccount;
    private RelativeLayout mRlSoftShare;
    private TextView tvMePhone;
    private TextView tvChangeAccount;
    private View rl_me_change_elder;
    private TextView tvElderChange;
    private TextView tvShare;
    private TextView tvChangePwd;
    private TextView tvChangePhone;

    private String num;
    // 医保电子凭证卡片
    private View llSbCard;
    private TextView tvSbCardNo;
    private TextView tvSbArea;
    private TextView tvSbBank;
    private CardBaseInfoBean mSbCardInfo;            // 医保卡基本信息，用于点击跳转时传递
    /**
     * Reset to false in the logged-out branch of onResume so the next login fetches again. It also
     * stays false after a failed request, a non-200 reply or a decrypt error, so the next onResume
     * retries; a decrypted reply without a card number still sets it true.
     */
    private boolean sbCardLoaded = false;             // 医保卡信息是否已加载
    /**
     * Set true in onResume only when the "login" preference is true and cached person info exists,
     * and set false when the preference is false; the photo and name clicks branch on it.
     */
    private boolean isLogin = false;
    /**
     * Unmasked real name; the header shows it only after JavaStringTool.replaceName.
     */
    private String name = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d("onCreateView=========");
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it. initView must run before initClickListener, which dereferences the fields initView
        // assigns.
        mMeRootView = inflater.inflate(R.layout.app_tab_main_me_fragment, container, false);
        initView();
        initClickListener();
        initData();
        return mMeRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mIvUserPhoto = mMeRootView.findViewById(R.id.iv_me_photo);
        mTvUserName = mMeRootView.findViewById(R.id.tv_me_name_login);
        mTvUserIdNum = mMeRootView.findViewById(R.id.tv_me_id_num);
        mTvPhone = mMeRootView.findViewById(R.id.tv_me_phone);
        mLlNameOrLogin = mMeRootView.findViewById(R.id.ll_me_name_login);
        mRlChangePwd = mMeRootView.findViewById(R.id.rl_me_change_pwd);
        mRlChangePhone = mMeRootView.findViewById(R.id.rl_me_change_phone);
        mLlTabMeTop = mMeRootView.findViewById(R.id.ll_tab_me_top);
        mRlUpdateAccount = mMeRootView.findViewById(R.id.rl_update_account);
        mRlSoftShare = mMeRootView.findViewById(R.id.rl_soft_share);

        // Looks up the same id as mTvPhone, so both fields refer to one TextView.
        tvMePhone = mMeRootView.findViewById(R.id.tv_me_phone);

        tvChangeAccount = mMeRootView.findViewById(R.id.tvChangeAccount);
        rl_me_change_elder = mMeRootView.findViewById(R.id.rl_me_change_elder);
        tvElderChange = mMeRootView.findViewById(R.id.tvElderChange);

        tvShare = mMeRootView.findViewById(R.id.tvShare);

        tvChangePwd = mMeRootView.findViewById(R.id.tvChangePwd);
        tvChangePhone = mMeRootView.findViewById(R.id.tvChangePhone);

        btnQuite = mMeRootView.findViewById(R.id.btn_quite);
        TextView versionTV = mMeRootView.findViewById(R.id.tv_version);

        // The label becomes "V" followed by versionName, or just "V" when versionName is null. Any
        // failure in the package lookup is only printed, and the label keeps its layout text.
        try {
            PackageInfo packageInfo = mMeRootView
                    .getContext()
                    .getPackageManager()
                    .getPackageInfo(mMeRootView.getContext().getPackageName(), 0);

            String versionName = packageInfo.versionName;
            versionTV.setText("V" + (versionName == null ? "" : versionName));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 医保卡电子凭证
        llSbCard = mMeRootView.findViewById(R.id.ll_sb_card);
        tvSbCardNo = mMeRootView.findViewById(R.id.tv_sb_card_no);
        tvSbArea = mMeRootView.findViewById(R.id.tv_sb_area);
        tvSbBank = mMeRootView.findViewById(R.id.tv_sb_bank);

        // The worker background is applied here and again in onResume, so it also appears when the
        // flag changes after the view was created.
        boolean workerLogin = SharedPreferencesUtils.getBoolean(getContext(), "iswork_login");
        if(workerLogin){
            mLlTabMeTop.setBackground(getResources().getDrawable(R.drawable.bg_worker_me));
        }

        // Sizes follow the elder flag as it stands when the view is built; changeElderItemText
        // calls this again after a toggle.
        changeTextSize();

    }

    private void initClickListener() {
        llSbCard.setOnClickListener(this);
        mMeRootView.findViewById(R.id.fl_switch_account).setOnClickListener(this);
        mRlChangePwd.setOnClickListener(this);
        mRlChangePhone.setOnClickListener(this);
        mRlUpdateAccount.setOnClickListener(this);
        mRlSoftShare.setOnClickListener(this);
        rl_me_change_elder.setOnClickListener(this);
        mMeRootView.findViewById(R.id.btn_quite).setOnClickListener(this);
        mLlNameOrLogin.setOnClickListener(this);
        mIvUserPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_quite: {
                // The null negative listener means cancel only closes the dialog; logout runs only
                // from the confirm button.
                DialogUtils.showDialog(getActivity(), "",
                        getResources().getColor(R.color.red), "您确定要退出登录吗？", R.string.btn_confirm, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        }, null);
            }
            break;
            // Goes through the same logout path as the quit button, so switching account means
            // logging out and landing on the login screen.
            case R.id.fl_switch_account: {
                DialogUtils.showDialog(getActivity(), "",
                        getResources().getColor(R.color.red), "确定要切换帐号吗？", R.string.btn_confirm, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        }, null);
            }
            break;
            case R.id.iv_me_photo:
            case R.id.ll_me_name_login: {
                // Branches on the isLogin field set by onResume, not on a fresh preference read;
                // the two paths are the profile screen or the login screen.
                if (isLogin) {
                    getActivity().startActivity(new Intent(getActivity(), UserProfileActivity.class));
                } else {
                    if (SharedPreferencesUtils.getString(getContext(), "accountXm") == null) {
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    }
                }
            }
            break;
            case R.id.ll_sb_card:
                // 医保卡电子凭证 - 跳转至卡信息页面，带上医保卡基本信息
                Intent sscIntent = new Intent(getActivity(), SscInfoActivity.class);
                if (mSbCardInfo != null) {
                    sscIntent.putExtra("extra_ssc_card_info", new Gson().toJson(mSbCardInfo));
                }
                startActivity(sscIntent);
                break;
            case R.id.rl_me_change_phone: {
                // The local isLogin shadows the field; the result of MainActivity.checkIsLogin
                // only gates opening UserFeedbackActivity.
                boolean isLogin = MainActivity.checkIsLogin(getActivity());
                if (isLogin) {
                    getActivity().startActivity(new Intent(getActivity(), UserFeedbackActivity.class));
                }

            }
            break;

            case R.id.rl_me_change_elder: {//隐私政策
                // docType "1" and the title travel as string extras to AgreementNewActivity.
                Intent intent2 = new Intent(getActivity(), AgreementNewActivity.class);
                intent2.putExtra("docType", "1");
                intent2.putExtra("title", "隐私政策");
                startActivity(intent2);
            }
            break;

            case R.id.rl_me_change_pwd: {
                getActivity().startActivity(new Intent(getActivity(), CodeRecordActivity.class));
            }
            break;
            case R.id.rl_me_system_siting: {//系统设置
                Bundle bundle = new Bundle();
                // Each bundle key is added only when the matching header text is non-empty. The
                // values come from the raw idNo and name fields, not the masked text on screen.
                if (!mTvUserIdNum.getText().toString().equals("")) {
                    bundle.putString("ACCOUNTid", idNo);
                }
                if (!mTvUserName.getText().toString().equals("")) {
                    bundle.putString("ACCOUNTxm", name);
                }

                Intent intent = new Intent(getActivity(), ActivitySystemHelp.class);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
            break;
            case R.id.rl_soft_share: {
                getActivity().startActivity(new Intent(getActivity(), PointsCheckInActivity.class));
            }
            break;

            case R.id.rl_update_account:

                getActivity().startActivity(new Intent(getActivity(), UserProfileActivity.class));
                break;

        }
    }

    /**
     * 改变是否是长辈版
     */
    public void changeElderVersion() {
        //修改系统标记，改变偏好设置
        SharedPreferencesUtils.put(getActivity(),
                "IS_ELDER_VERSION",
                !BaseOtherConstant.isElderVersion());

        // The host may be gone or of another type when this runs, so it is checked before the tab
        // is switched back to home.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() &&
                activity instanceof MainActivity) {
            ((MainActivity) activity).setSelectHome();
        }

        // The toast reads tvElderChange before changeElderItemText rewrites it, so it names the
        // action just taken. For example, "进入长辈版" yields "已进入长辈版".
        ToastUtils.showToast(getActivity().getApplicationContext(),
                "已" + tvElderChange.getText());

        // The label and text sizes are recomputed from BaseOtherConstant.isElderVersion().
        changeElderItemText();

    }

    private void changeTextSize() {
        mTvUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 31F : 21F);
        mTvUserIdNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, !BaseOtherConstant.isElderVersion() ? 14F : 21F);
        tvChangeAccount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 24F : 16F);
        tvShare.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 24F : 16F);
        tvChangePwd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 24F : 16F);
        tvChangePhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 24F : 16F);
        tvElderChange.setTextSize(TypedValue.COMPLEX_UNIT_DIP, !BaseOtherConstant.isElderVersion() ? 16F : 24F);
        mTvPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, BaseOtherConstant.isElderVersion() ? 19.5F : 13F);
    }

    /**
     * The label names what the next tap will do: inside elder mode it offers to leave, outside it
     * offers to enter.
     */
    private void changeElderItemText() {
        if (BaseOtherConstant.isElderVersion()) {

            if (tvElderChange != null) {
                tvElderChange.setText("退出长辈版");
                changeTextSize();
            }

        } else {

            if (tvElderChange != null) {
                tvElderChange.setText("进入长辈版");
                changeTextSize();
            }
        }
    }

    private void initData() {
    }

    private void getSbCardInfo() {
        // Returns quietly when the card view is not bound yet, since every later step shows or
        // hides that view.
        if (llSbCard == null) return;
        // 从本地缓存获取身份证号和姓名
        GetPersonInfoBean personInfo = (GetPersonInfoBean) DataCache2LocalFileHelper.loadSerializedObject(
                getActivity(), "user_info");

        // Without a cached ID number and real name no request is made; the card stays hidden and
        // sbCardLoaded stays false, so the next onResume checks again.
        if (personInfo == null || TextUtils.isEmpty(personInfo.getIdCard())
                || TextUtils.isEmpty(personInfo.getRealName())) {
            llSbCard.setVisibility(View.GONE);
            return;
        }

        // 构造请求参数
        HashMap<String, String> param = new HashMap<>();
        param.put("aac002", personInfo.getIdCard());
        param.put("aac003", personInfo.getRealName());

        DoPostParam doPostParam = new DoPostParam();
        doPostParam.setTransCode("2010109");
        // If encryption throws, the card is hidden and the method returns before any network call.
        try {
            doPostParam.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), new Gson().toJson(param), 0));
        } catch (Exception e) {
            e.printStackTrace();
            llSbCard.setVisibility(View.GONE);
            return;
        }

        // Only the encrypted payload is logged, not the plain ID number or name.
        LogUtils.d("getSbCardInfo 请求 transCode=2010109 encData=" + doPostParam.getEncData());

        // The callback runs after the request completes and writes to this fragment's card views
        // from there.
        OkGoManager.Companion.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", doPostParam,
                DoPostBean.class, new OkGoRequestCallback<DoPostBean>() {
                    @Override
                    public void onSuccess(DoPostBean dpResponse) {
                        if (dpResponse == null) {
                            LogUtils.d("getSbCardInfo 返回 null");
                            llSbCard.setVisibility(View.GONE);
                            return;
                        }

                        LogUtils.d("getSbCardInfo 返回 code=" + dpResponse.getCode()
                                + " msg=" + dpResponse.getMsg()
                                + " data=" + dpResponse.getData());

                        // Only code 200 with non-empty data is decrypted. Any other reply hides
                        // the card and leaves sbCardLoaded false, so the fetch is retried on a
                        // later resume.
                        if (dpResponse.getCode() == 200 && !TextUtils.isEmpty(dpResponse.getData())) {
                            try {
                                // The reply is decrypted with the private key from SM2Utils2 and
                                // parsed by Gson into CardBaseInfoBean.
                                String decryptedData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), dpResponse.getData());
                                CardBaseInfoBean responseBean = new Gson().fromJson(decryptedData,
                                        new TypeToken<CardBaseInfoBean>() {
                                        }.getType());

                                // A non-empty getAaz500 value decides whether the card is shown. A
                                // null area or bank name is shown as an empty string rather than
                                // passed to setText.
                                if (responseBean != null && !TextUtils.isEmpty(responseBean.getAaz500())) {
                                    tvSbCardNo.setText(responseBean.getAaz500());
                                    tvSbArea.setText(responseBean.getAab301MC() == null ? "" : responseBean.getAab301MC());
                                    tvSbBank.setText(responseBean.getAac080MC() != null ? responseBean.getAac080MC() : "");
                                    // 保存医保卡基本信息，用于跳转时传递给SscInfoActivity
                                    mSbCardInfo = responseBean;
                                    llSbCard.setVisibility(View.VISIBLE);
                                    sbCardLoaded = true;
                                } else {
                                    // Hidden but marked loaded, so no further fetch happens until
                                    // the logged-out branch of onResume resets the flag.
                                    llSbCard.setVisibility(View.GONE);
                                    sbCardLoaded = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A decrypt or parse failure hides the card without marking it
                                // loaded, so a later resume retries.
                                llSbCard.setVisibility(View.GONE);
                            }
                        } else {
                            llSbCard.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A null throwable is logged as an empty message instead of being
                        // dereferenced.
                        LogUtils.e("getSbCardInfo 请求失败：" + (throwable == null ? "" : throwable.getMessage()));
                        llSbCard.setVisibility(View.GONE);
                    }
                });
    }

    //退出登录
    private void logout() {
        // The body is an encrypted empty JSON object. An encryption exception is only printed, and
        // the request is still sent.
        DoPostParam doPostParam = new DoPostParam();
        doPostParam.setTransCode("2010804"); // 退出功能 交易码
        try {
            doPostParam.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), "{}", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoManager.Companion.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", doPostParam,
                DoPostBean.class, new OkGoRequestCallback<DoPostBean>() {
                    @Override
                    public void onSuccess(DoPostBean dpResponse) {
                        // Success and error both end in doLocalLogout, so the server reply never
                        // blocks leaving the session.
                        doLocalLogout();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // 即使接口失败也执行本地退出
                        doLocalLogout();
                    }
                });
    }

    /**
     * Tears down only when a base main activity is registered. It calls LogOut on it, finishes all
     * collected activities, opens the login screen, then clears the stored reference; the
     * reference is cleared last because the first call reads it.
     */
    private void doLocalLogout() {
        // 清除登录状态和用户数据
        if (ESSCBaseActivityCollector.getBaseMainActivity() != null) {
            ESSCBaseActivityCollector.getBaseMainActivity().LogOut();
            ESSCBaseActivityCollector.finishAllActivity();
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            ESSCBaseActivityCollector.clearBaseMainActivity();
        }
        // The host is finished in every case, including when no base main activity was registered.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The preference is re-read on each resume, so returning from login or profile screens
        // refreshes the header.
        boolean isLogin = SharedPreferencesUtils.getBoolean(getContext(), "login");
        if (isLogin) {
            GetPersonInfoBean getPersonInfo = (GetPersonInfoBean) DataCache2LocalFileHelper.loadSerializedObject(getActivity(), "user_info");
            if (getPersonInfo != null) {

                boolean workerLogin = SharedPreferencesUtils.getBoolean(getContext(), "iswork_login");
                if(workerLogin){
                    mLlTabMeTop.setBackground(getResources().getDrawable(R.drawable.bg_worker_me));
                }

                // Set only when cached person info exists; if the preference is true but the cache
                // is empty, the field keeps its previous value.
                this.isLogin = true;

                this.name = getPersonInfo.getRealName();

                mTvUserName.setText(""+ JavaStringTool.replaceName(name));
                idNo = getPersonInfo.getIdCard();
                // Only the starred ID is displayed; the raw value stays in idNo for the settings
                // bundle.
                String str = IdcardUtils.idCardReplaceWithStar(idNo);
                mTvUserIdNum.setText(""+str);
                mTvUserIdNum.setVisibility(View.VISIBLE);
                // A null or empty phone clears the label, so a number from an earlier account does
                // not linger.
                if (getPersonInfo.getPhone() != null && !TextUtils.isEmpty(getPersonInfo.getPhone())) {
                    tvMePhone.setText(getPersonInfo.getPhone());
                } else {
                    tvMePhone.setText("");
                }

            }

            Bitmap userPhoto = BitmapUtils.getUserPhoto();
            // The image is replaced only when a photo is returned, so otherwise the previous or
            // default image stays.
            if (userPhoto != null) {
                mIvUserPhoto.setImageBitmap(userPhoto);
            }

            // 获取医保卡电子凭证信息（onResume中如果已经加载过就不再重复加载）
            if (!sbCardLoaded) {
                getSbCardInfo();
            }

        } else {
            // Resets every field and label filled while logged in, so the next login starts from a
            // blank header.
            this.isLogin = false;
            mTvUserName.setText(R.string.please_click_login);
            mTvUserIdNum.setVisibility(View.GONE);
            mTvPhone.setText("");
            tvMePhone.setText("");
            mIvUserPhoto.setImageResource(R.drawable.ic_me_normal_photo);
            name = "";
            // 登出时重置医保卡信息标记
            sbCardLoaded = false;
            if (llSbCard != null) {
                llSbCard.setVisibility(View.GONE);
            }
        }
    }

}
