package pritator.jx.yt.phone.bean;

/**
 * 获取 服务内容的信息
 */
public class QueryCollectInfoBean {

    /**
     * type : 11
     * collecttime : 2019-05-05 12:00
     * collectdata : 已归集
     */

    public String type;
    /**
     * collecttime is text like 2019-05-05 12:00, not a parsed date.
     */
    public String collecttime;
    public String collectdata;

}
