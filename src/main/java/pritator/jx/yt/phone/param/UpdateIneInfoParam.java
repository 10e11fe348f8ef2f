package pritator.jx.yt.phone.param;

/**
 * @desc 简历编辑
 */
public class UpdateIneInfoParam {
    /**
     * No field has a default, so unset values stay null.
     */
    public String channelcode;//渠道编号	string(20)	Y
    public String queryType;//7	workExpr-工作经验 	true
    public String infoId;//简历id	true
}
