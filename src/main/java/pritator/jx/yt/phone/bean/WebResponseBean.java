package pritator.jx.yt.phone.bean;

import java.util.List;

/**
 * A raw query reply read with Gson before it is handed to a web page: the usual envelope whose
 * data holds the result tables.
 */
public class WebResponseBean extends BusinessBaseInfoBean<WebResponseBean.DataBean> {

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TablesBean> tables;

        public List<TablesBean> getTables() {
            return tables;
        }
    }
}
