package pritator.jx.yt.phone.bean;

/**
 * 获取公司信息
 */
public class GetCoDetailBean {
    /**
     * 公司id
     */
    public String id;
    /**
     * 公司名
     */
    public String name;
    /**
     * 简介
     */
    public String summary;
}
