package pritator.jx.yt.phone.bean;

/**
 * 招聘企业岗位数据
 */
public class GetJobDetailBean {
    /**
     * 岗位编码
     */
    public String id;
    /**
     * 企业编码
     */
    public String coId;
    /**
     * 岗位名称
     */
    public String name;
    /**
     * 最低工资
     */
    public String salaryMin;
    /**
     * 最高工资
     */
    public String salaryMax;
    /**
     * 招聘数量
     */
    public String hireNum;
    /**
     * 工作经验
     */
    public String workingSeniority;
    /**
     * 学历要求代码
     */
    public String education;
    /**
     * 学历要求
     */
    public String educationName;
    /**
     * 语言
     */
    public String language;
    /**
     * 福利数据
     */
    public String welfare;
    /**
     * 福利数据数组
     */
    public String[] welfareName;
    /**
     * 岗位信息
     */
    public String summary;
    /**
     * 企业名称
     */
    public String coName;
    /**
     * 企业信息
     */
    public String coSummary;
    /**
     *联系人姓名
     */
    public String contact;
    /**
     *联系方式
     */
    public String phone;
    /**
     *地址
     */
    public String address;
    /**
     *部门名称
     */
    public String department;
    /**
     *职责
     */
    public String duty;
    /**
     *招聘链接
     */
    public String url;
    /**
     *招聘方式代码
     */
    public String jobTypes;
    /**
     *招聘方式名称
     */
    public String jobTypesName;

    /**
     * jobPropertyName below uses C-style array syntax, so it is a String[] paired with the single
     * String jobProperty, like welfare and welfareName above.
     */
    public String certificate;
    /**
     *单位性质
     */
    public String jobPropertyName[];
    /**
     *单位性质
     */
    public String jobProperty;
    /**
     *更新时间
     */
    public String updateTime;
    /**
     *所属区域的id
     */
    public String areaId;
    /**
     *所属区域的名字
     */
    public String areaIdName;
    /**
     *所属城市
     */
    public String city;
    /**
     *所属地区
     */
    public String area;
    /**
     * 岗位亮点
     */
    public String jobStrengths;

    /**
     * 申请方式
     * {"1": "用人单位网站申请", "2": "用人单位邮箱申请","3": "用人单位电话申请","4": "现场申请"},
     */
    public String applyType;

    /**
     * 联系电话
     */
    public String tel;

    /**
     * 岗位收藏状态:0:已收藏；1:未收藏；
     */
    public String collectType;

    /**
     * 所需工作经验
     */
    public String workingSeniorityName;
}
