/*
 * Wraps a named set of TablesBean tables with a model version and table count.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

public class UserInsuredInfoForAPPBean {
    public String setName;
    public String modelVersion;
    public int tableSize;
    public List<TablesBean> tables;
}
