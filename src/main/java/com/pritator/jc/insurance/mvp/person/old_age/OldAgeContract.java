/*
 * Declares the view, presenter and model roles that UrlGetBaseActivity and OldAgeModel implement;
 * presenter and model declare the same four request methods, and results reach the view as the
 * response object plus a string tag.
 */
package com.pritator.jc.insurance.mvp.person.old_age;

import com.pritator.jc.base.bean.param.electronic_card.GetEleCardUserInfoParam;
import com.pritator.jc.base.bean.param.old_age.OldAgeParam;

public interface OldAgeContract {

    /**
     * BUSI_CODE receives api_name from requestData and an empty string from the other requests in
     * OldAgeModel.
     */
    interface View {
        <T> void onCallSuccess(T t, String BUSI_CODE);

        void onCallFail(Throwable throwable);
    }

    interface Presenter {
        void onCallFail(Throwable throwable);

        <T> void onCallSuccess(T t, String BUSI_CODE, Class<T> responseClass);


        void getBusiSeq();

        <T> void getSignNo(GetEleCardUserInfoParam getEleCardUserInfoParam, String api_name, Class<T> responseClass);

        <T> void requestData(OldAgeParam param, String api_name, String busi_name, Class<T> responseClass);
        <T> void requestDataForGet(String api_name,  Class<T> responseClass);
    }

    interface Model {
        void getBusiSeq();
        <T> void getSignNo(GetEleCardUserInfoParam getEleCardUserInfoParam, String api_name, Class<T> responseClass);
        <T> void requestData(OldAgeParam oldAgeParam, String api_name, String busi_name, Class<T> responseClass);
        <T> void requestDataForGet(String api_name, Class<T> responseClass);
    }
}
