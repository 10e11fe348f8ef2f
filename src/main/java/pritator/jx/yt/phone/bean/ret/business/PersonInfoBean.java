package pritator.jx.yt.phone.bean.ret.business;

import pritator.jx.yt.phone.bean.param.business.YDJYSQBean;

/**
 * The person looked up by ID number; the filing form starts from it.
 */
public class PersonInfoBean extends YDJYSQBean {
}
