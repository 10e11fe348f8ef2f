/*
 * Extends the network library's IdNameParam and only adds channelcode, which defaults to "App".
 */
package pritator.jx.yt.phone.param;

import com.pritator.tsb.network.bean.param.IdNameParam;

public class CheckTransferApplyInfoParam extends IdNameParam  {
    public String channelcode = "App";
}
