package pritator.jx.yt.phone.bean;

/**
 * Reply of /sisp/iface/card/getPersonalInfoFromNeu: the card holder's photo and card number.
 */
public class PersonalInfoFromNeuBean {

    public String statusCode;
    public String message;
    public Data data;

    public static class Data {
        private String photo;
        private String socialSecurityCardNo;

        public String getPhoto() {
            return photo;
        }

        public String getSocialSecurityCardNo() {
            return socialSecurityCardNo;
        }
    }
}
