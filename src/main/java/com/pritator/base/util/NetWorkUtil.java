/*
 * Checks whether an HTTP proxy is configured, and shows centered long toasts. A single Toast is
 * kept in a static field, so each new message cancels and replaces the previous one instead of
 * queueing behind it.
 */
package com.pritator.base.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public final class NetWorkUtil {
    /**
     * Holds the most recent toast so showToast can cancel it; it is built from the application
     * context, so it holds no Activity.
     */
    static Toast toast;
    /**
     * 判断wifi是否设置了代理
     */
    public static boolean isWifiProxy(Context context) {
        // From Ice Cream Sandwich on, the proxy is read from JVM system properties; older releases
        // read it from android.net.Proxy.
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = android.net.Proxy.getHost(context);
            proxyPort = android.net.Proxy.getPort(context);
        }

        // Both are required: a host with port -1, or a port with an empty host, counts as no
        // proxy.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public static final void showToast(String s, Context context) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), s,
                    Toast.LENGTH_LONG);
        } else {
            // Cancelling first removes the old toast at once, so messages do not queue up one
            // after another.
            toast.cancel();
            toast = Toast.makeText(context.getApplicationContext(), s,
                    Toast.LENGTH_LONG);
            toast.setText(s);
        }
        if (toast != null) {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
