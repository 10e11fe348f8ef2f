/*
 * Single-field holder; applyId is a String that stays null until set.
 */
package pritator.jx.yt.phone.param;

public class GetApplyCardInfoByIdParam {
    public String applyId;
}
