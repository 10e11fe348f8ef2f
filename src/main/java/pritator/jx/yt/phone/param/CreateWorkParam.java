/*
 * Large flat holder of String fields, all null except channelcode ("App"). Each date and time,
 * such as workStartDate and workStartTime, is a separate String. The caller therefore sets and
 * formats each pair itself, and nothing here checks the start against the end.
 */
package pritator.jx.yt.phone.param;

public class CreateWorkParam {
    public String deviceid;
    public String tokenid;
    public String queryType;
    public String sfzh;
    public String userId;
    public String xm;
    public String education;
    public String workStartDate;
    public String workEndDate;
    public String liveWay;
    public String amounts;
    public String address;
    public String tel;
    public String channelcode = "App";
    public String accountMethod;
    public String eatWay;
    public String isWorked;
    public String ineCode;
    public String sal;
    public String positionCode;
    public String years;
    public String workEndTime;
    public String workStartTime;
    public String area;
    public String remark;
    public String areaCode;
}
