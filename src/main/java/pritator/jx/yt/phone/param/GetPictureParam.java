/*
 * Holds picId and picType as Strings, both null until set.
 */
package pritator.jx.yt.phone.param;

public class GetPictureParam {
    public String picId;
    public String picType;
}
