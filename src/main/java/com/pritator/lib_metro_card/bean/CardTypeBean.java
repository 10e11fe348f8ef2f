/*
 * A serializable card type with a display name and a ctype code. Both default to the empty string,
 * so the getters return non-null values unless null is set. The setters return this so that calls
 * can be chained, and getName gives FilterListener the card name.
 */
package com.pritator.lib_metro_card.bean;

import com.pritator.jc.base.listener.FilterListener;

import java.io.Serializable;

public class CardTypeBean implements FilterListener, Serializable {
    private String cardName = "";
    private String ctype = "";

    public String getCtype() {
        return ctype;
    }

    public CardTypeBean setCtype(String ctype) {
        this.ctype = ctype;
        return this;
    }

    public String getCardName() {
        return cardName;
    }

    public CardTypeBean setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    @Override
    public String toString() {
        return "CardTypeBean{" +
                "cardName='" + cardName + '\'' +
                ", ctype='" + ctype + '\'' +
                '}';
    }

    @Override
    public String getName() {
        return getCardName();
    }
}
