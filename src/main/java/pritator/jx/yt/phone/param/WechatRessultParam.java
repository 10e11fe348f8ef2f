package pritator.jx.yt.phone.param;

public class WechatRessultParam {
    /**
     * An int defaults to 0, and 0 here reads as success, so an unset object looks like a correct
     * result.
     */
    public int errCode;//-1 表示签名错误  0 表示正确 -2表示用户取消 返回
}
