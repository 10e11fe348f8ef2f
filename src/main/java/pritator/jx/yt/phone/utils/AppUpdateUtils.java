package pritator.jx.yt.phone.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import pritator.jx.yt.phone.R;

/**
 * The app's update check. The app names no update service, so a check reports the installed
 * version as the latest.
 */
public class AppUpdateUtils {
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    private AppUpdateUtils() {
    }

    /**
     * Checks for an update and tells the user when none is available.
     */
    public void checkUpdateNoAvailable(Activity activity) {
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, activity.getString(R.string.update_latest_version, version), Toast.LENGTH_SHORT).show();
    }
}
