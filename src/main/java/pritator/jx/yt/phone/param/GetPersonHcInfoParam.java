/*
 * Adds nothing to the network library's IdNameParam; it only gives those fields a separate type.
 */
package pritator.jx.yt.phone.param;

import com.pritator.tsb.network.bean.param.IdNameParam;

public class GetPersonHcInfoParam extends IdNameParam {
}
