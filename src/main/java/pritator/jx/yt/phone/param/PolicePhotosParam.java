/*
 * The app's own IdNameParam plus a nation String, which stays null until set.
 */
package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.bean.param.IdNameParam;

public class PolicePhotosParam extends IdNameParam {
    public String nation;
}
