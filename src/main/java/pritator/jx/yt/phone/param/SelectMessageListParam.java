/*
 * Paged filter holder. The date, grade and profession lists start null, not empty, and channelcode
 * defaults to "App".
 */
package pritator.jx.yt.phone.param;

import java.util.List;

public class SelectMessageListParam {
    public List<String> date;
    public List<String> grade;
    public List<String> profession;
    public String sfzh;
    public String xm;
    public long pageno;
    public long pagesize;
    public String channelcode = "App";
}
