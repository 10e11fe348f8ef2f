/*
 * Holds a photo as Base64 text. The constructor sets only picBase64, leaving picId null.
 */
package pritator.jx.yt.phone.bean;

//拍照获取图片
public class PictureBean {

    public PictureBean(String picBase64) {
        this.picBase64 = picBase64;
    }

    /**
     * picId :照片编号
     * picBase64 : 头像base64编码
     */

    public String picId;
    public String picBase64;
}
