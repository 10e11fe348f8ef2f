/*
 * Fetches the sign number once, on the first onStart, and finishes after a successful sign-number
 * result or any request failure.
 */
package com.pritator.jc.insurance.ui.pension;

import android.util.Log;

import com.pritator.jc.base.bean.electronic_card.GetEleCardUserInfoEntity;
import com.pritator.jc.base.bean.param.electronic_card.GetEleCardUserInfoParam;
import com.pritator.jc.base.common.BaseOtherConstant;

/**
 * <p>Title: UrlGetBase2Activity</p>
 * <p>Description: 首次 onStart 时获取 signNo，根据自身需要重写父类方法 </p>
 */
public abstract class UrlGetBase2Activity extends UrlGetBaseActivity {

    private final String TAG = UrlGetBase2Activity.class.getSimpleName();

    @Override
    protected void onStart() {
        super.onStart();
        if (isFirstOnStart)
        {
            // Cleared before the request so a later onStart does not start a second fetch.
            isFirstOnStart = false;

            startGetSignNo();
        }

    }

    private void startGetSignNo()
    {
        showLoadingDialog();
        GetEleCardUserInfoParam getEleCardUserInfoParam = new GetEleCardUserInfoParam();
        Log.e("BaseConstant.getSFZH", "fetching sign number");
        // Concatenating with an empty string turns a null id into the text "null" instead of
        // passing null.
        getEleCardUserInfoParam.setEsscNo("" + BaseOtherConstant.getSFZH());
        oldAgePresenter.getSignNo(getEleCardUserInfoParam, "/sisp/iface/essc/getEleCardUserInfo", GetEleCardUserInfoEntity.class);
    }

    @Override
    public void afterGetSignNoSuccess() {
        super.afterGetSignNoSuccess();
        // Only reached for a non-empty sign number; an empty one shows an error dialog and does
        // not reach this finish.
        finish();
    }

    @Override
    public void onCallFail(Throwable throwable) {
        super.onCallFail(throwable);
        finish();
        Log.e(TAG, ">>>>>> onCallFail throwable= " + throwable);
    }
}
