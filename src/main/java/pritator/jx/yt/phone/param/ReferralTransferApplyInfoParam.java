/*
 * The app's own IdNameParam plus int paging fields that start at 0.
 */
package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.bean.param.IdNameParam;

public class ReferralTransferApplyInfoParam extends IdNameParam{
    public int pagesize;
    public int pageno;
}
