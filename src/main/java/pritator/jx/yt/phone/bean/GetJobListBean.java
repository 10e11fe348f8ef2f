/*
 * Carries one job row of a list. Salary appears both as min/max bounds and as a single value with
 * a display name. The bean also has fields for collect and apply times, an update time, and
 * code/name pairs for education and experience.
 */
package pritator.jx.yt.phone.bean;

/**
 * 岗位列表数据
 */

public class GetJobListBean {
    /**
     *1待审核；2 已审核；9已下架
     */
    public String id;
    /**
     *企业编码
     */
    public String coId;
    /**
     * 企业名称
     */
    public String coName;
    /**
     * 岗位编码
     */
    public String jobId;
    /**
     * 岗位名称
     */
    public String name;
    /**
     * 用人单位网站申请:1；用人单位邮箱申请:2；
     * 用人单位电话申请:3；现场申请:4
     */
    public String applyType;
    /**
     * 所属区域
     */
    public String  areaIdName;
    /**
     *所属区域ID
     */
    public String  areaId;
    /**
     *收藏时间
     */
    public String collectTime;
    /**
     *申请时间
     */
    public String applyTime;
    /**
     *最低月薪
     */
    public String salaryMin;
    /**
     *最高月薪
     */
    public String salaryMax;

    /**
     * 招聘人数
     */
    public String hireNum;

    /**
     * 岗位薪资
     */
    public String salary;

    /**
     * 岗位薪资名称
     */
    public String salaryName;
    /**
     *更新时间
     */
    public String updateTime;

    /**
     * 地址
     */
    public String address;
    /**
     *经验期限
     */
    public String workingSeniority;
    /**
     * 学历要求代码
     */
    public String education;

    /**
     * 学历要求名称
     */
    public String educationName;

    /**
     * Display text for the experience value stored in workingSeniority.
     */
    public String workingSeniorityName;

    /**
     *职位名称
     */
    public String jobTypesName;
    /**
     *职位性质
     */
    public String jobProperty;

    /**
     * Initialised to true, so a new instance counts as collected until something sets it
     * otherwise.
     */
    public boolean isCollect = true;
}
