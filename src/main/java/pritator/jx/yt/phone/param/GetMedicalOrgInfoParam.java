/*
 * Paged holder whose pageno and pagesize are Strings rather than numbers.
 */
package pritator.jx.yt.phone.param;

public class GetMedicalOrgInfoParam {
    public String medicalOrgName;
    public String pageno;
    public String channelcode;
    public String pagesize;

    /**
     * Fixes channelcode to "TSB" rather than "App" and sets pagesize to the String "12" via
     * String.valueOf; pageno stays null.
     */
    public GetMedicalOrgInfoParam() {
        this.channelcode = "TSB";
        this.pagesize = String.valueOf(12);
    }
}
