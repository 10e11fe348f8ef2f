/*
 * One material entry from the news reply. It holds its id, its creation and update times as
 * strings, and the list of articles it contains.
 */
package com.pritator.lib_news.bean.news;

import java.util.List;

/**
 * 一条图文素材：素材 id、创建与更新时间，以及其中的文章。
 */
public class Items {

    private String mediaId;
    private String createTime;
    private String updateTime;
    /**
     * One material can hold several articles. The list stays null if the reply sends none.
     */
    private List<News> news;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }
}
