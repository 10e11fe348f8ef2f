package pritator.jx.yt.phone.bean.param;

import pritator.jx.yt.phone.param.PictureParam;

/**
 * A picture upload (PictureParam) for a named person.
 */
public class PicParam extends PictureParam {
    public String sfzh;
    public String xm;
}
