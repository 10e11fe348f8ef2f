/*
 * Generic request holder made of String fields plus a typed list of records.
 */
package pritator.jx.yt.phone.param;

import java.util.ArrayList;
import java.util.List;

public class CreateFlowNumParam<T> {
    public String deviceid;
    public String tokenid;
    public String channelcode;
    public String sfzh;
    public String xm;
    public String insureCode;
    public String allAmount;
    public String payNum;
    /**
     * Starts as an empty ArrayList rather than null, so callers can add entries at once. allAmount
     * and payNum are not computed from the list.
     */
    public List<T> records = new ArrayList<>();
}
