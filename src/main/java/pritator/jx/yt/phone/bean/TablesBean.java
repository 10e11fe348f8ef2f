/*
 * One table with its name, two row counts, its columns and its RowsBean rows.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

public class TablesBean {
    public int rowAllSize;
    public String tableName;
    public int rowSize;
    public List<ColumnsBean> columns;
    public List<RowsBean> rows;
}
