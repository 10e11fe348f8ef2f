package pritator.jx.yt.phone.param;

/**
 * Gateway 2010101 body: whose card information to read (ID number aac002, name aac003) and
 * whether to include the photo ("1").
 */
public class CardBaseInfoParam {
    private String aac002;
    private String aac003;
    private String photoFlag;

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public void setPhotoFlag(String photoFlag) {
        this.photoFlag = photoFlag;
    }
}
