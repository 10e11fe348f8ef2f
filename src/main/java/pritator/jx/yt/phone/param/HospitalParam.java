/*
 * Request holder that has a long pagesize starting at 0 but no pageno; channelcode defaults to
 * "App".
 */
package pritator.jx.yt.phone.param;

public class HospitalParam {
    public String clinicDate;
    public String hospitalName;
    public String hospitalId;
    public String channelcode = "App";
    public String deptCode;
    public String doctorNo;
    public long pagesize;
}
