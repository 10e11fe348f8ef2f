/*
 * Pairs a numeric code with a name, both public and directly assigned.
 */
package pritator.jx.yt.phone.bean;

public class SysBean {
    public int code;
    public String name;
}
