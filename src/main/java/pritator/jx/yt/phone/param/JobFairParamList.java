/*
 * Same String fields as JobFairParam plus long paging fields that start at 0; channelcode is set
 * inline to "App".
 */
package pritator.jx.yt.phone.param;

public class JobFairParamList {
    public String id;
    public String jobId;
    public String fairId;
    public String sfzh;
    public long pageno;
    public long pagesize;
    public String channelcode = "App";
}
