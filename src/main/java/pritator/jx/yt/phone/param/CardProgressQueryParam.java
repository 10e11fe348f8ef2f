/*
 * Adds nothing to BaseCardServiceParam; it only gives that base's fields a separate type.
 */
package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.bean.param.BaseCardServiceParam;

public class CardProgressQueryParam  extends BaseCardServiceParam{
}
