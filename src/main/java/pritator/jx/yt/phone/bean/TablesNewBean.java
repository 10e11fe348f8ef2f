/*
 * Same table shape as TablesBean, except that each row is a SocialListBean rather than a RowsBean.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

public class TablesNewBean {
    public String  tableName;
    public int rowAllSize;
    public int rowSize;
    public List<ColumnsBean> columns ;
    public List<SocialListBean> rows;
}
