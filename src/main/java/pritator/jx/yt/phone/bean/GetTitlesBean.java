package pritator.jx.yt.phone.bean;

import java.util.List;

/**
 * One page of function titles: the total count and the titles with their page URLs.
 */
public class GetTitlesBean {
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
