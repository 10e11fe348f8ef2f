package pritator.jx.yt.phone.param;

public class UploadPictureParam {
    public String channelcode;//渠道编号	string(20)
    public String picBase64;//上传图片	String(100000)	Y	上传正反面均可
    /**
     * picType is a String, so pass "1" to "4" as text, not an int.
     */
    public String picType;//图片类型	String(1)	Y	1-免冠证件照；2-正面没有国徽的身份证；3-免拍照片式；4-反面有国徽的身份证
}
