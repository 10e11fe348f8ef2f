package com.pritator.tsb.network.bean;

/**
 * Reply envelope that also carries the total number of records.
 */
public class ReplyBaseTotalResultBean<T> extends ReplyBaseResultBean<T> {

    /**
     * 记录总数
     */
    public int total;
}
