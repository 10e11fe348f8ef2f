package pritator.jx.yt.phone.bean.param;

/**
 * Body of the card services (loss, hanging, progress): the holder and, where the service takes
 * one, the card password.
 */
public class BaseCardServiceParam extends IdNameParam {
    public String newPassword;
}
