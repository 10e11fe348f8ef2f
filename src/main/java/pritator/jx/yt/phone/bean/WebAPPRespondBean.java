/*
 * Same wrapper as UserInsuredInfoForAPPBean, but its tables are TablesNewBean with SocialListBean
 * rows.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

public class WebAPPRespondBean {
    public String setName;
    public String modelVersion;
    public int tableSize;
    public List<TablesNewBean> tables;
}
