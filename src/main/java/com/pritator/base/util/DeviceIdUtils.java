/*
 * getUUID prefers the system value and falls back to a generated id kept in the device_id
 * preferences file. The fallback stays the same on later calls until the app data is cleared.
 */
package com.pritator.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备编号: 系统的 ANDROID_ID; 没有 (或是已知的无效值) 时生成一个 UUID, 保存后一直使用。
 */
public class DeviceIdUtils {

    private static final String PREFS = "device_id";
    private static final String KEY_UUID = "uuid";
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    public static String getUUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null value, an empty value or the listed constant all lead to the fallback.
        if (!TextUtils.isEmpty(androidId) && !INVALID_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            // Removing the hyphens leaves 32 hex characters. apply writes asynchronously, but the
            // value is returned at once.
            uuid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
