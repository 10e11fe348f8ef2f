package pritator.jx.yt.phone.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class WindowManagerUtils {

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
