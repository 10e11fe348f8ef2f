/*
 * Declares view, presenter and model roles for the electronic card user-info requests; the model's
 * request methods are a subset of the presenter's, and only the presenter and view declare result
 * callbacks.
 */
package com.pritator.jc.insurance.mvp.electronic_card;

import com.pritator.jc.base.bean.param.electronic_card.GetEleCardUserInfoParam;
import com.pritator.jc.base.bean.param.electronic_card.SaveEsscUserInfoParam;

public interface ElectronicCardContract {

    interface View {
        <T> void onCallSuccess(T t);

        void onCallFail(Throwable throwable);
    }

    /**
     * Success carries the response class here, but the view's onCallSuccess receives only the
     * object.
     */
    interface Presenter {
        void onCallFail(Throwable throwable);

        <T> void onCallSuccess(T t, Class<T> responseClass);


        void getEleCardUserInfo();

        <T> void requestGetEleCardUserInfo(GetEleCardUserInfoParam getEleCardUserInfoParam, String api_name, Class<T> responseClass);

        <T> void requestSaveESSCUserInfo(SaveEsscUserInfoParam saveEsscUserInfoParam, String api_name, Class<T> responseClass);
    }

    interface Model {
        void getEleCardUserInfo();

        <T> void requestSaveESSCUserInfo(SaveEsscUserInfoParam saveEsscUserInfoParam, String api_name, Class<T> responseClass);
    }
}
