/*
 * Extends the app's own IdNameParam, not the network library's. channelcode has no default here,
 * and picStr is a single String.
 */
package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.bean.param.IdNameParam;

public class InsertBirthReportApplyParam extends IdNameParam {
    public String channelcode;
    public String picStr;
    public String fixedHospitalCode;
    public String remark;
    public String fixedHospitalName;
}
