package pritator.jx.yt.phone.bean;

public class SelectMessageListBean {


    /**
     * trainId : 12585
     * profession : 中国文学
     * periods : 57
     * isApply : 已报名
     * classTime :
     * pubDate : 2020-08-14
     * applyTime : 2020-09-01 11:38
     * sfzh : null
     * phone : null
     */

    public long trainId;
    /**
     * trainId is a long here and in SelectMessageDetailBean, so the two can be matched by value.
     */
    public String grade;
    public String profession;
    public String organName;
    public String periods;
    public String isApply;
    public String classTime;
    public String pubDate;
    public String applyTime;
    /**
     * sfzh and phone were null in the sample; check before use.
     */
    public String sfzh;
    public String xm;
    public String phone;
}
