/*
 * Paged query holder. orderStatusArray is a single String rather than an array or list, and
 * startDate and endDate are Strings the caller formats. pageno and pagesize start at 0, and
 * channelcode at "App".
 */
package pritator.jx.yt.phone.param;

public class HisOrderRecordParam {
    public String deptCode;
    public String orderStatusArray;
    public String patientIdcard;
    public String endDate;
    public String clinicLabel;
    public String hisbusId;
    public String hospitalId;
    public String patientName;
    public String channelcode = "App";
    public String doctorNo;
    public String orderType;
    public String orderId;
    public String startDate;
    public int pageno;
    public int pagesize;
}
