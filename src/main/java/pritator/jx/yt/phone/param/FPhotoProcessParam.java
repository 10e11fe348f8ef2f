/*
 * Holds base64String and sfzh, both of which stay null until the caller sets them.
 */
package pritator.jx.yt.phone.param;

public class FPhotoProcessParam {
    public String base64String;
    public String sfzh;
}
