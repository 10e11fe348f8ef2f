package pritator.jx.yt.phone.bean.param.business;

/**
 * Dictionary request: the dictionary codes wanted, comma-separated (e.g. "AUDSTATUS,BKB023").
 */
public class GetOtherDictDataBean {
    public String code;
}
