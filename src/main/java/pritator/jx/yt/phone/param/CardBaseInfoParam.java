package pritator.jx.yt.phone.param;

/**
 * Gateway 2010101 body: whose card information to read (ID number aac002, name aac003) and
 * whether to include the photo ("1"); the same param as the insurance screens'.
 */
public class CardBaseInfoParam extends com.pritator.lib_insurance.bean.param.CardBaseInfoParam {
}
