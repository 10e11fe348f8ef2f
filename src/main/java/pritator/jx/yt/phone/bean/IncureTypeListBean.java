/*
 * Carries one insurance business entry: a title, a url and two further strings.
 */
package pritator.jx.yt.phone.bean;

// 参保业务
public class IncureTypeListBean {

    public String title;

    public String url;

    public String cbzt;
    public String cbxz;

}
