/*
 * Holds an officer's photo alongside two other string fields.
 */
package pritator.jx.yt.phone.bean;

/**
 * 获取警员头像
 */
public class PolicePhotosBean {
    public String xm;
    public String sfzh;
    public String photo;
}
