/*
 * Extends the app's own IdNameParam with flat String fields, all null until set, channelcode
 * included. transferDate, startDate and endDate are Strings the caller formats, with no ordering
 * check. Only the One-suffixed set of diff hospital fields exists here.
 */
package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.bean.param.IdNameParam;

public class InsertReferralTransferApplyInfoParam extends IdNameParam {
    public String channelcode;
    public String transAdministrativeDivisions;
    public String transferDate;
    public String localMedHospCode;
    public String localMedHospCodeGrade;
    public String localMedHospName;
    public String picStr;
    public String transferCitiy;
    public String endDate;
    public String diffHospGradeOne;
    public String diffMedHospNameOne;
    public String differentType;
    public String transferReason;
    public String contactName;
    public String diffMedHospCodeOne;
    public String contactNumber;
    public String diseaseName;
    public String startDate;
}
