/*
 * Single string field holding the processed photo.
 */
package pritator.jx.yt.phone.bean;

/**
 * 照片处理返回的内容
 */
public class FPhotoProcessBean {
    public String destPhoto;
}
