/*
 * Wraps one picture id, set at construction but public and reassignable.
 */
package pritator.jx.yt.phone.bean;

public class UploadPictureBean {

    public String picId;


    public UploadPictureBean(String picId) {
        this.picId = picId;
    }
}
