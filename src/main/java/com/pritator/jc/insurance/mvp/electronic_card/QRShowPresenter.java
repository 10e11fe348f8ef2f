/*
 * Reuses OldAgePresenter's request and result relay unchanged except for getBusiSeq.
 */
package com.pritator.jc.insurance.mvp.electronic_card;

import com.pritator.jc.insurance.mvp.person.old_age.OldAgeContract;
import com.pritator.jc.insurance.mvp.person.old_age.OldAgePresenter;

/**
 * <p>Title: QRShowPresenter</p>
 * <p>Description:二维码展示 </p>
 */
public class QRShowPresenter extends OldAgePresenter{

    public QRShowPresenter(OldAgeContract.View oldAgeView) {
        super(oldAgeView);
    }

    /**
     * Empty body: the call is not passed on to the model.
     */
    @Override
    public void getBusiSeq() {
    }
}
