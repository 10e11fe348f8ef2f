package pritator.jx.yt.phone.param;

/**
 * 简历信息修改
 */

public class UpdateWorkMsgParam {
    /**
     * This is the only field with a default. Every other field stays null until the caller sets
     * it.
     */
    public String channelcode = "App";	//渠道编号	string(20)	Y
    public String sfzh; //身份证号	string(18)	Y
    public String name; //姓名	string(30)	Y
    public String education; //学历	string(2)	Y
    public String graduateTime; //毕业时间	si(4)	Y
    public String major; //专业	string(30)	Y
    public String deviceid; //设备号	string(18)	Y
    public String queryType; //查询类型（7.workExpr-工作经验 	true
    public String infoId; //简历id	true
    /**
     * Kept as a String, so the -1 default must be sent as "-1".
     */
    public String jobId;//取默认值-1,code	true
    public String position; //岗位	true
    public String beginTime; //开始时间	true
    public String endTime; //结束时间	true
    public String proSummary; //工作内容	true
    public String id; //工作经验信息id，不传，后台自动生成uuid	true
    public String resumeId; //简历id	true

}
