package pritator.jx.yt.phone.bean.param;

/**
 * Body of the social-insurance account queries: the ID number and the personal number.
 */
public class QuerySiParam extends BaseParam {
    private String sfzh;
    private String aac001;

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }
}
