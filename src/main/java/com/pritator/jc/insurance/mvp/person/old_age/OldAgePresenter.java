/*
 * Forwards each request unchanged to its own OldAgeModel and relays the model's results to the
 * view. The model is built in the constructor with this presenter as its callback target, so each
 * presenter owns exactly one model.
 */
package com.pritator.jc.insurance.mvp.person.old_age;

import com.pritator.jc.base.bean.param.electronic_card.GetEleCardUserInfoParam;
import com.pritator.jc.base.bean.param.old_age.OldAgeParam;

public  class OldAgePresenter implements OldAgeContract.Presenter{
    private OldAgeContract.View oldAgeView;
    private OldAgeModel oldAgeModel;
    /**
     * oldAgeView is stored as given; both relay methods dereference it.
     */
    public OldAgePresenter(OldAgeContract.View oldAgeView) {
        this.oldAgeView = oldAgeView;
        oldAgeModel =  new OldAgeModel(this);
    }

    @Override
    public void onCallFail(Throwable throwable) {
        oldAgeView.onCallFail(throwable);
    }

    @Override
    public <T> void onCallSuccess(T t, String busi_name, Class<T> responseClass) {
        // The response class is dropped; the view gets only the object and tag.
        oldAgeView.onCallSuccess(t,busi_name);
    }

    @Override
    public void getBusiSeq() {
        // Reaches the model's empty getBusiSeq, so nothing results.
        oldAgeModel.getBusiSeq();
    }

    @Override
    public <T> void requestData(OldAgeParam oldAgeParam, String api_name, String busi_name, Class<T> responseClass) {
        oldAgeModel.requestData(oldAgeParam, api_name, busi_name, responseClass);
    }

    @Override
    public <T> void requestDataForGet(String api_name, Class<T> responseClass) {
        oldAgeModel.requestDataForGet(api_name, responseClass);

    }

    @Override
    public <T> void getSignNo(GetEleCardUserInfoParam getEleCardUserInfoParam, String api_name, Class<T> responseClass) {
        oldAgeModel.getSignNo(getEleCardUserInfoParam, api_name, responseClass);
    }


}
