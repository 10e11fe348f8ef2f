/*
 * Extends BaseParam with deviceid, three numbered picture Strings and text fields; an unused
 * picture slot simply stays null.
 */
package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.bean.param.BaseParam;

public class SaveAccountOpinionInfoParam extends BaseParam {
    public String pictureThree;
    public String pictureOne;
    public String pictureTwo;
    public String deviceid;
    public String content;
    public String title;
    public String contactWay;
}
