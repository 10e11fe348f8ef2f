/*
 * One message entry: title, picture URL, description, link URL and a command string.
 */
package pritator.jx.yt.phone.bean;

public class VagueMsgListBean {
    public String title;
    public String picUrl;
    public String description;
    public String url;
    public String cmd;

}
