package pritator.jx.yt.phone.bean;

//招聘企业实体类
public class JobListBean {
    /**
     * 企业名称
     */
    public String name;

    /**
     * 招聘数量
     */
    public String hireNum;
}
