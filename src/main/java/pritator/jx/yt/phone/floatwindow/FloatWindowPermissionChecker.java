package pritator.jx.yt.phone.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.pritator.base.BaseApplication;

/**
 * The permission to draw the floating assistant over other apps.
 */
public class FloatWindowPermissionChecker {

    /**
     * Whether the app may draw over other apps (always before Android 6).
     */
    public static boolean checkFloatWindowPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(BaseApplication.baseApplication);
    }

    /**
     * Opens the system page where the user grants it to this app.
     */
    public static void askForFloatWindowPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
