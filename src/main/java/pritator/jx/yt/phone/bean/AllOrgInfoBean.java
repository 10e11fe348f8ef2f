/*
 * Three string fields per organisation: name, id and address.
 */
package pritator.jx.yt.phone.bean;

/**
 * 组织机构列表
 */
public class AllOrgInfoBean {
    public String orgName;
    public String orgId;
    public String orgAddress;
}
