package com.pritator.lib_news.bean.news;

import java.util.List;

/**
 * 要闻接口的返回：data 里是素材总数和素材列表，每个素材带若干篇文章。
 */
public class JsonsRootBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int totalCount;
        private List<Items> items;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }
    }
}
