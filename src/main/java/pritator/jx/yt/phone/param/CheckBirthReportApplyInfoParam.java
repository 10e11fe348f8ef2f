package pritator.jx.yt.phone.param;

import com.pritator.tsb.network.bean.param.IdNameParam;

/**
 * Extends the IdNameParam from com.pritator.tsb.network, not the one in
 * pritator.jx.yt.phone.bean.param.
 */
public class CheckBirthReportApplyInfoParam extends IdNameParam{
    public String channelcode = "App";
}
