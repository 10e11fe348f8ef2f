package pritator.jx.yt.phone.param;

/**
 * 修改密码
 */
public class UpdateCardPassParam {
    /**
     * No field has a default, so every value, channelcode included, is null unless set.
     */
    public String channelcode;//渠道编号	string(20)
    public String sfzh;//身份证号	string(18)	Y
    public String xm;//姓名	string(30)	N
    public String oldPassword;//原密码	string(20) N
    public String newPassword;//新密码	string(20) N
}
