package pritator.jx.yt.phone.utils;

/**
 * 运行时权限: the same as {@link com.pritator.base.util.PermissionsUtils}, under the app's package
 * name that its screens import.
 */
public class PermissionsUtils extends com.pritator.base.util.PermissionsUtils {
}
