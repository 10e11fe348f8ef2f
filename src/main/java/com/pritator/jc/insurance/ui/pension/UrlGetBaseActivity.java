/*
 * Base view for pages that need a business sequence number or sign number. It creates an
 * OldAgePresenter with itself as view, keeps a scene listener registered with IElectroniccardImpl
 * from onCreate to onDestroy, and handles GetEleCardUserInfoEntity results itself, saving the sign
 * number and phone before choosing a hook; every other result goes to afterOnCallSuccess.
 */
package com.pritator.jc.insurance.ui.pension;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.jc.base.bean.electronic_card.GetEleCardUserInfoEntity;
import com.pritator.jc.base.listener.IClose;
import com.pritator.jc.base.listener.IElectroniccard;
import com.pritator.jc.base.listener.impl.IElectroniccardImpl;
import com.pritator.jc.base.utils.PreferenceUtil;
import com.pritator.jc.base.utils.TokenUtil;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.init.InitProvider;
import com.pritator.jc.insurance.mvp.person.old_age.OldAgeContract;
import com.pritator.jc.insurance.mvp.person.old_age.OldAgePresenter;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepVerificationShowActivity;
import com.pritator.jc.register.ui.base.MyBaseActivity;

/**
 * <p>Title: UrlGetBaseActivity</p>
 * <p>Description: 获取流水号/signNo，根据自身需要重写父类方法 </p>
 */
public abstract class UrlGetBaseActivity extends MyBaseActivity implements OldAgeContract.View {

    public  OldAgePresenter oldAgePresenter;

    private static final String TAG = "UrlGetBaseActivity";

    /**
     * Both start from stored values read at instance creation and are replaced by later results.
     */
    public String busiSeq = PreferenceUtil.get(InitProvider.Companion.getStaticContext(), "TAG_BUSI_SEQ");
    public String signNo = UserInfoBuilder.getSignNo(InitProvider.Companion.getStaticContext());
    public boolean isFirstOnStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenUtil.reFresh();
        // Null until onCreate, since the presenter needs this activity as its view.
        oldAgePresenter = new OldAgePresenter(this);
        IElectroniccardImpl.addEvents(iElectroniccard);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        IElectroniccardImpl.removeEvents(iElectroniccard);
        super.onDestroy();
    }


    public IElectroniccard iElectroniccard = new IElectroniccard() {
        @Override
        public void onResult(String scene, String baseActivity, IClose iClose) {

        }

        @Override
        public void onSceneResult(String scene, String busiSeq, IClose iClose) {
            // close() runs even when busiSeq is null; only a non-null value replaces the field and
            // calls afterOnSceneResult.
            iClose.close();
            if (busiSeq != null) {
                UrlGetBaseActivity.this.busiSeq = busiSeq;
                afterOnSceneResult();
            }
        }

    };

    protected  abstract void afterOnSceneResult();

    @Override
    public void onCallFail(Throwable throwable) {
        // Every failed request hides the loading dialog and closes the page.
        LogUtil.e("UrlGetBaseActivity", throwable);
         dismissLoadingDialog();
         finish();
    }

    protected void showErrorMsgDialog(String msg) {
        showErrorMessageDialog(msg);
    }

    @Override
    public <T> void onCallSuccess(T t, String busi_name) {
        Log.e("UrlGetBaseActivity", ">>>>>>>>>>> T t = " + t);
        // Null and non-entity results skip this block and go to the subclass hook.
        if (t != null && t instanceof GetEleCardUserInfoEntity) {
            dismissLoadingDialog();
            GetEleCardUserInfoEntity getEleCardUserInfoEntity = (GetEleCardUserInfoEntity) t;
            if (getEleCardUserInfoEntity.isSuccess()) {

                // Missing data or a missing sign number yields an empty string, which is still
                // saved.
                signNo = getEleCardUserInfoEntity.getData() == null || getEleCardUserInfoEntity.getData().getSignNo() == null
                        ? "" : "" + getEleCardUserInfoEntity.getData().getSignNo();
                UserInfoBuilder.saveSignNo(getApplicationContext(),signNo);
                if (getEleCardUserInfoEntity.getData() != null) {
                    String phone = getEleCardUserInfoEntity.getData().getMobile();
                    UserInfoBuilder.savePhone(getApplicationContext(),phone);
                }
                LogUtil.e(" PreferenceUtil.set(JinLinApp.getContext(), BaseConstant.TAG_SIGN_NO,signNo);");
                LogUtil.e(UserInfoBuilder.getSignNo(getApplicationContext()));
                // A success response with an empty sign number is treated as an error: for
                // example, data null gives signNo "", so the response message is shown and no hook
                // runs.
                if (!TextUtils.isEmpty(signNo)) {
                    // data is non-null here because signNo is non-empty; bind status "2" on
                    // FirstStepVerificationShowActivity goes to afterOnCallFail instead of the
                    // success hook.
                    if ((this instanceof FirstStepVerificationShowActivity) && getEleCardUserInfoEntity.getData().getBindStatus() != null && getEleCardUserInfoEntity.getData().getBindStatus().equals("2")) {
                        afterOnCallFail(getEleCardUserInfoEntity);
                    } else {
                        afterGetSignNoSuccess();
                    }
                } else {
                    showErrorMsgDialog(getEleCardUserInfoEntity.getMessage());
                    Log.e("UrlGetBaseActivity", ">>>>>>>>>>> 1 ");
                }
            } else {
                // Only FirstStepVerificationShowActivity gets the failed entity; other pages just
                // see its message.
                if (this instanceof FirstStepVerificationShowActivity) {
                    afterOnCallFail(getEleCardUserInfoEntity);
                } else {
                    showErrorMsgDialog(getEleCardUserInfoEntity.getMessage());
                    Log.e("UrlGetBaseActivity", ">>>>>>>>>>> 2 ");
                }
            }
        } else {
            afterOnCallSuccess(t,busi_name);
            Log.e("UrlGetBaseActivity", ">>>>>>>>>>> 3 ");
        }
    }

    protected abstract <T> void afterOnCallSuccess(T t, String busi_name);

    /**
     * Empty hook; this class calls it only after a success response with a non-empty sign number.
     */
    public void afterGetSignNoSuccess() {
    }

    /**
     * Empty hook; this class calls it only on FirstStepVerificationShowActivity instances.
     */
    public void afterOnCallFail(GetEleCardUserInfoEntity data) {

    }
}
