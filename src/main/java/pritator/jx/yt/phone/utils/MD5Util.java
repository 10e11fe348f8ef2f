package pritator.jx.yt.phone.utils;

/**
 * MD5 digests of passwords: the same as {@link com.pritator.base.util.MD5Util}, under the app's
 * package name that its screens import.
 */
public class MD5Util extends com.pritator.base.util.MD5Util {
}
