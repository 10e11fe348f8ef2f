package pritator.jx.yt.phone.bean;

public class SelectMessageDetailBean {


    /**
     * trainId : 12585
     * content : 中国文学专业毕业的学生都能做什么工作
     * costRemark :
     * profession : 中国文学
     * cost : 150
     */

    public long trainId;
    public String content;
    public String contentRemark;

    public String costRemark;
    public String grade;
    public String profession;
    /**
     * cost is a String, e.g. "150"; parse before any arithmetic.
     */
    public String cost;
    public String organName;


    /**
     * periods : 57
     * synopsis : 详见附件
     * regine : 本科及以上学历人员
     * classTime : null
     * pubDate : 2020-08-14
     * applyTime : 2020-09-01 11:38
     * isApply : 已报名
     */

    public String periods;
    public String synopsis;
    public String goal;
    public String phone;
    public String goalRemark;
    public String regine;
    public String regineRemark;
    public String address;
    public String isApply;
    /**
     * classTime may be null, as in the sample, while the other time fields hold text like
     * 2020-09-01 11:38.
     */
    public String classTime;
    public String pubDate;
    public String applyTime;
}
