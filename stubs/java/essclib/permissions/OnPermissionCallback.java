/*
 * Stand-in for the permission helper bundled with the electronic social-security card SDK
 * (essclib.permissions): the answer to XXPermissions.request.
 */
package essclib.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: denied for good (never asked again). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
