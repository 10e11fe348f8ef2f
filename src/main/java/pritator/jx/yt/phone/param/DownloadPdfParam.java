/*
 * The network library's IdNameParam plus an insuranceType String, which stays null until set.
 */
package pritator.jx.yt.phone.param;

import com.pritator.tsb.network.bean.param.IdNameParam;

public class DownloadPdfParam extends IdNameParam {
    public String insuranceType;
}
