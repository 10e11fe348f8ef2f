package pritator.jx.yt.phone.bean;

public class NewsBean {
    /**
     * createTime : 1582102293227
     * endTime : null
     * endTimes : null
     * id : 1228107260105746
     * listUrl : null
     * page : null
     * pageno : 1
     * pageSize : 10
     * publishTime : null
     * startTime : 2018-02-01 12:00:00
     * startTimes : null
     * title : 办理生育报销信息
     * type : 2
     * secondTitle : null
     * auth : null
     * content : 资讯正文（HTML）
     */

    public String createTime;
    /**
     * Fields typed Object came as null in the sample; cast or convert them before use.
     */
    public Object endTime;
    public Object endTimes;
    public String id;
    public Object listUrl;
    public Object page;
    /**
     * pageno and pageSize are ints, so missing values read 0; the sample is page 1 of size 10.
     */
    public int pageno;
    public int pageSize;
    public Object publishTime;
    public String startTime;
    public String startTimes;
    public String title;
    public String type;
    public String url;
    public int userId;
    public Object secondTitle;
    public String auth;
    public String content;

}
