/*
 * Plain record for one annual bus-card inspection entry. All six fields are strings, so dates,
 * times and the status code stay as the server sent them and are compared as text.
 */
package com.pritator.lib_metro_card.bean;

/**
 * 公交年审记录：卡号、提交日期与时间、状态 states（"1" 为已通过）、审核日期与说明。
 */
public class QueryResultBean {

    private String cardno;
    private String date;
    private String time;
    /**
     * Holds the status code as text. Test it with "1".equals(states) so that a null status does
     * not throw.
     */
    private String states;
    private String inspdate;
    private String inspnote;

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getInspdate() {
        return inspdate;
    }

    public void setInspdate(String inspdate) {
        this.inspdate = inspdate;
    }

    public String getInspnote() {
        return inspnote;
    }

    public void setInspnote(String inspnote) {
        this.inspnote = inspnote;
    }
}
