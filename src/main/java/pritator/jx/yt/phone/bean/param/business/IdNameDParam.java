package pritator.jx.yt.phone.bean.param.business;

import pritator.jx.yt.phone.bean.param.IdNameParam;

/**
 * ID number and name for the out-of-town medical filing's person lookup.
 */
public class IdNameDParam extends IdNameParam {
}
