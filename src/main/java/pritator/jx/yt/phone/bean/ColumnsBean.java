/*
 * The id is a string, while name and type are untyped Objects.
 */
package pritator.jx.yt.phone.bean;

public class ColumnsBean {
    /**
     * 类别ID
     */
    public String id;
    /**
     * 类别名称。
     */
    public Object name;
    /**
     * 类型
     */
    public Object type;
}
