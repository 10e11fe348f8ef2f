/*
 * Single-field holder; parentCode stays null until the caller sets it.
 */
package pritator.jx.yt.phone.param;

public class GetNewAreaParam {
    public String parentCode;
}
