/*
 * Extends the app's own IdNameParam with flat String fields, all null, channelcode included. The
 * diff hospital details come in three parallel slots suffixed One, Two and Three, each with a
 * code, name, grade and area code. Nothing here requires the slots to be filled in order or keeps
 * a slot's four fields together.
 */
package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.bean.param.IdNameParam;

public class InsertYdjyApplyInfoParam extends IdNameParam {
    public String channelcode;
    public String differentType;
    public String diffMedHospCodeOne;
    public String picStr;
    public String applicationReason;
    public String diffMedHospCodeThree;
    public String contactNumber;
    public String diffMedHospCodeTwo;
    public String diffMedHospNameOne;
    public String diffMedHospNameThree;
    public String diffMedHospNameTwo;
    public String postalCode;
    public String diffResidentialCity;
    public String diffResidentialAddress;
    public String diffHospGradeThree;
    public String diffHospGradeTwo;
    public String diffHospGradeOne;
    public String contactName;
    public String diffMedHospAreaCodeOne;
    public String diffMedHospAreaCodeThree;
    public String diffMedHospAreaCodeTwo;
    public String endDate;
    public String startDate;
}
