/*
 * Stand-in for the emulator check of AntiFakerAndroidChecker (com.snail.antifake), which no
 * registry serves; the original asks a native library. This device check answers from the
 * Build properties alone: the fingerprint, model, maker, brand, device, product and hardware
 * names that emulator images report. Robolectric's Build values match none of them, so under
 * Robolectric the app is told it is not on an emulator and can start.
 */
package com.snail.antifake.jni;

import android.os.Build;

public class EmulatorDetectUtil {

    public static boolean isEmulator() {
        return startsWith(Build.FINGERPRINT, "generic")
                || contains(Build.FINGERPRINT, "emulator")
                || contains(Build.FINGERPRINT, "sdk_gphone")
                || contains(Build.MODEL, "google_sdk")
                || contains(Build.MODEL, "Emulator")
                || contains(Build.MODEL, "Android SDK built for")
                || contains(Build.MANUFACTURER, "Genymotion")
                || (startsWith(Build.BRAND, "generic") && startsWith(Build.DEVICE, "generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || contains(Build.PRODUCT, "sdk_gphone")
                || contains(Build.PRODUCT, "vbox86")
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE)
                || contains(Build.HARDWARE, "vbox86");
    }

    private static boolean startsWith(String value, String prefix) {
        return value != null && value.startsWith(prefix);
    }

    private static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }
}
