package com.pritator.tsb.network.bean;

import java.io.Serializable;

/**
 * One page of a list reply: the page asked for, the number of records in all, and the records.
 */
public class ReplyListResultBean<T> implements Serializable {

    public int pageno;

    public int pagesize;

    public int count;

    public T data;

    /**
     * 缴费单号: the payment number a to-pay list belongs to (sent back when a flow number is made).
     */
    public String payNum;
}
