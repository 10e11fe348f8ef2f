/*
 * Stand-in for the electronic social-security card SDK's logger (essclib...biap.net.LogUtils):
 * writes to Android's log.
 */
package essclib.pingan.ai.request.biap.net;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
