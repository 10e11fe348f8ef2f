/*
 * Same shape as CheckTransferApplyInfoParam: the network library's IdNameParam plus channelcode
 * defaulting to "App".
 */
package pritator.jx.yt.phone.param;

import com.pritator.tsb.network.bean.param.IdNameParam;

public class CheckYdjyApplyInfoParam extends IdNameParam{
    public String channelcode = "App";
}
