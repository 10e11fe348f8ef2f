/*
 * Carries a report as a set name, a version, a table count and a list of tables.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

//############## 异地待遇申报上报数据 ##################

public class MEIOtherPlaceApplyForAPPBean {

    public int tableSize;

    public String modelVersion;

    public String setName;

    public List<TablesBean> tables;
}
