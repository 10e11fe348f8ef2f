/*
 * The constructor sets channelcode to "App" and copies deviceid and tokenid from BaseApplication's
 * static fields at construction time. An instance built before those statics are set, or kept
 * after they change, therefore carries null or outdated values.
 */
package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.BaseApplication;

public class GetOpinionTitleInfoParam {

    public String deviceid;
    public String tokenid;
    public String opinionTitleName;
    public String channelcode;

    public GetOpinionTitleInfoParam(String opinionTitleName) {
        this.opinionTitleName = opinionTitleName;

        this.channelcode = "App";
        this.deviceid = BaseApplication.mDeviceId;
        this.tokenid = BaseApplication.mTokenId;
    }
}
