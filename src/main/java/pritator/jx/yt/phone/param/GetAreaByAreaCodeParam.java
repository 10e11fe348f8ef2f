/*
 * The only constructor requires areaCode and fixes channelcode to "App", so no no-argument
 * instance can be created.
 */
package pritator.jx.yt.phone.param;

public class GetAreaByAreaCodeParam {
    public String areaCode;
    public String channelcode;

    public GetAreaByAreaCodeParam(String areaCode) {
        this.areaCode = areaCode;
        this.channelcode = "App";
    }
}
