/*
 * Serializable request holder, so it can travel where Java serialization is required, such as
 * between Android components. Each fee appears twice, once as a long and once as an m-prefixed
 * String, and nothing here keeps the two in step.
 */
package pritator.jx.yt.phone.param;

import java.io.Serializable;

public class ClinicAppointsParam implements Serializable {

    public String channelcode = "App";
    public String deptCode;
    public String clinicLabel;
    public String hospitalId;
    public String hospitalName;
    public String patientName;
    /**
     * registrationFee, clinicFee and amountFee are longs that start at 0, so an unset fee cannot
     * be told apart from a fee of zero.
     */
    public long registrationFee;
    public String patientPhone;
    public String ext1;
    public String deptName;
    public String ext2;
    public String clinicDate;
    public String clinicDateAndTime;
    public String patientIdcard;
    public long clinicFee;
    public String patientBirthday;
    public String doctorName;
    public String cardType;
    public long amountFee;
    public String patientSex;
    public String doctorNo;
    public String timeInterval;

    /**
     * String counterparts of the long fee fields; they are independent fields and nothing here
     * derives them from the longs.
     */
    public String mamountFee;
    public String mclinicFee;
    public String mregistrationFee;

    public String orderType;

}
