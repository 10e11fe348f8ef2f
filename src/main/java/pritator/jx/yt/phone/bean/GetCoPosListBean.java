package pritator.jx.yt.phone.bean;

/**
 * 获取公司下的岗位
 */
public class GetCoPosListBean {

    /**
     * 岗位id
     */
    public String id;

    /**
     * 岗位名称
     */
    public String name;

    /**
     * 公司id
     */
    public String coId;
    /**
     * 公司名
     */
    public String coName;
    /**
     * 薪水
     */
    public String salary;

    /**
     * 最低工资
     */
    public String salaryMin;

    /**
     * 最高工资
     */
    public String salaryMax;
    /**
     * 工作地点
     */
    public String address;

    /**
     * 薪水的描述 应该显示这个 salaryMin-salaryMax
     */
    public String salaryName;
    /**
     * 需求人数
     */
    public String hireNum;
}
