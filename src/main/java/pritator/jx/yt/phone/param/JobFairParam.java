/*
 * Holds four id-style Strings plus channelcode, which the constructor sets to "App".
 */
package pritator.jx.yt.phone.param;

public class JobFairParam {
    public String id;
    public String jobId;
    public String fairId;
    public String sfzh;
    public String channelcode;

    public JobFairParam() {

        this.channelcode = "App";
    }
}
