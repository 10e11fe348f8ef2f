package pritator.jx.yt.phone.builder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

import pritator.jx.yt.phone.R;

/**
 * Watches the app's activities once the user has agreed to start it: when the last visible
 * activity stops, the app has gone to the background, and the user is told so.
 */
public class ActivityLifecycleCallBacksBuilder {
    private static Callbacks sCallbacks;

    /**
     * Registers the watcher on the application; a second call replaces the first.
     */
    public static void set(Application application) {
        if (sCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(sCallbacks);
        }
        sCallbacks = new Callbacks();
        application.registerActivityLifecycleCallbacks(sCallbacks);
    }

    private static class Callbacks implements Application.ActivityLifecycleCallbacks {
        private int startedCount;
        private final Set<Activity> startedActivities = new HashSet<>();

        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities.add(activity)) {
                startedCount++;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (!startedActivities.remove(activity)) {
                return;
            }
            startedCount--;
            if (startedCount <= 0 && !activity.isChangingConfigurations()) {
                startedCount = 0;
                Toast.makeText(activity.getApplicationContext(), R.string.app_run_in_background, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
