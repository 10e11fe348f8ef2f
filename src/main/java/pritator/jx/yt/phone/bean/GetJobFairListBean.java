package pritator.jx.yt.phone.bean;

/**
 * 招聘会列表数据
 */
public class GetJobFairListBean {
    /**
     * 招聘会id
     */
    public String id;
    /**
     * 招聘会名称
     */
    public String name;
    /**
     * 地点
     */
    public String address;
    /**
     * 电话
     */
    public String tel;
    /**
     * 招聘会开始时间
     */
    public String beginTime;
    /**
     * 招聘会结束时间
     */
    public String endTime;
    /**
     * 招聘会状态
     */
    public String status;
    /**
     * 主办单位
     */
    public String organizer;
}
