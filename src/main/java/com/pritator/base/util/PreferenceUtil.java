/*
 * Wraps SharedPreferencesUtils' string storage. set logs any exception and returns false instead
 * of throwing, and the one-argument get returns null when the key is absent.
 */
package com.pritator.base.util;

import android.content.Context;

import com.pritator.base.util.log.LogUtil;

public class PreferenceUtil {
    public static boolean set(Context ctx,String key, String value) {
        boolean success = true;

        try {
            SharedPreferencesUtils.put(ctx,key, value);
        } catch (Exception e) {
            LogUtil.i("TAG",e);
            success = false;
        }

        return success;
    }

    public static String get(Context ctx,String key, String defValue) {
        return SharedPreferencesUtils.getString(ctx, key, defValue);
    }

    public static String get(Context ctx,String key) {
        return SharedPreferencesUtils.getString(ctx, key);
    }

}
