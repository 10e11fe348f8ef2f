package pritator.jx.yt.phone.bean.param;

/**
 * A person's ID number and name, the body of most personal queries.
 */
public class IdNameParam extends BaseParam {
    public String sfzh;
    public String xm;
}
