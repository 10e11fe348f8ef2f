/*
 * Sends requests through the shared OkGoManager instance and reports each outcome to the owning
 * OldAgePresenter, never to a view. Each request method passes one OkGoRequestCallback whose
 * onError goes to onCallFail and whose onSuccess goes to onCallSuccess with the response class.
 */
package com.pritator.jc.insurance.mvp.person.old_age;

import com.pritator.jc.base.bean.param.electronic_card.GetEleCardUserInfoParam;
import com.pritator.jc.base.bean.param.old_age.OldAgeParam;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;

public class OldAgeModel implements OldAgeContract.Model{
    /**
     * Set once by the constructor; every callback dereferences it.
     */
    private OldAgePresenter oldAgePresenter;

    public OldAgeModel(OldAgePresenter oldAgePresenter) {
        this.oldAgePresenter = oldAgePresenter;
    }


    /**
     * Empty: no request is sent and no callback fires, so nothing reaches the presenter.
     */
    @Override
    public void getBusiSeq() {

    }

    @Override
    public <T> void requestData(OldAgeParam oldAgeParam, final String api_name, String busi_name, final Class<T> t) {
        // The request is addressed by busi_name, while api_name is only echoed back as the success
        // tag.
        OkGoManager.Companion.getInstance().okGoRequestManage(busi_name, oldAgeParam, t, new OkGoRequestCallback<T>() {
            @Override
            public void onError(Throwable throwable) {
                oldAgePresenter.onCallFail(throwable);

            }

            @Override
            public void onSuccess(T data) {
                oldAgePresenter.onCallSuccess(data,api_name,t);/*调用Presenter.onCallSuccess()*/
            }
        });
    }
    @Override
    public <T> void requestDataForGet(final String api_name, final Class<T> t) {
        OkGoManager.Companion.getInstance().okGoRequestManageForGet(api_name, t, new OkGoRequestCallback<T>() {
            @Override
            public void onError(Throwable throwable) {
                oldAgePresenter.onCallFail(throwable);

            }

            @Override
            public void onSuccess(T data) {
                // An empty tag is passed here and in getSignNo, so a view tells these results
                // apart by their type, not the tag.
                oldAgePresenter.onCallSuccess(data,"",t);/*调用Presenter.onCallSuccess()*/
            }
        });
    }

    @Override
    public <T> void getSignNo(GetEleCardUserInfoParam getEleCardUserInfoParam,final String api_name, final Class<T> t) {

        OkGoManager.Companion.getInstance().okGoRequestManage(api_name, getEleCardUserInfoParam, t,new OkGoRequestCallback<T>() {
            @Override
            public void onError(Throwable throwable) {
                oldAgePresenter.onCallFail(throwable);

            }
            @Override
            public void onSuccess(T data) {
                oldAgePresenter.onCallSuccess(data,"", t);/*调用Presenter.onCallSuccess()*/
            }
        });
    }

}
