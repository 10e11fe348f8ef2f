package pritator.jx.yt.phone.bean;

/**
 * type holds its codes as text, so compare it with "1", "2" or "3", not with ints.
 */
public class CollectionBean {
    /**
     * 收藏类型：
     * 1.医院；
     * 2.专科；
     * 3.医生
     */
    public String type;
    public String collectTime;
}
