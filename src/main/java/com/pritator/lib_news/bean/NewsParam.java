/*
 * Paging params for the news query. A new param asks for page 0 with 10 items.
 */
package com.pritator.lib_news.bean;

/**
 * 要闻分页查询参数（/sisp/iface/Wechat/getWechatArtice）：页号从 0 开始，每页 pagesize 条。
 */
public class NewsParam {

    /**
     * Zero-based: the first page is 0, and with pagesize 10, page 2 starts at item 20.
     */
    private int pageno = 0;
    private int pagesize = 10;

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
