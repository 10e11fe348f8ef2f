package pritator.jx.yt.phone.download;

import android.content.Context;

/**
 * Holds what downloads are made against: the application context and the server's base URL,
 * set once when the application starts.
 */
public class DownloadUtil {
    private static Context sContext;
    private static String sBaseUrl;

    public static void init(Context context, String baseUrl) {
        sContext = context.getApplicationContext();
        sBaseUrl = baseUrl;
    }
}
