/*
 * Eight String fields, all null, with no channelcode; the caller fills whichever fields the
 * request needs.
 */
package pritator.jx.yt.phone.param;

public class PrepareWorkParam {
    public String deviceid;
    public String tokenid;
    public String sfzh;
    public String queryType;
    public String tel;
    public String infoId;
    public String xm;
    public String recordId;
}
