/*
 * Wraps a single ID photo returned as Base64 text.
 */
package pritator.jx.yt.phone.bean;

/**
 * 获取客户端获取证件照片
 */
public class GetPictureBean {
    public String picBase64;
}
