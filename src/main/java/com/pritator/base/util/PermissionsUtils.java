/*
 * Groups Android runtime permissions and wraps the request cycle. startRequestPermission checks
 * each permission and asks only for the missing ones. Once the user answers, the Activity passes
 * its grantResults to requestPermissionResult with the same request code. The array constants are
 * the groups callers pass in.
 */
package com.pritator.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限: 请求一组权限, 并判断请求的结果。
 */
public class PermissionsUtils {

    /**
     * The arrays are public and mutable; callers should pass them as they are and not write into
     * them.
     */
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    public static final String[] WRITE_EXTERNAL_STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] PHONE_STATE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    /**
     * 系统是否要在运行时申请权限 (Android 6.0 及以上)
     */
    public static boolean isRequestPermission() {
        // Below API 23 (Marshmallow), permissions are granted at install time and no prompt is
        // needed.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 权限都已授予时返回 true; 否则申请未授予的那些 (结果到 onRequestPermissionsResult 的 requestCode) 并返回 false
     */
    public static boolean startRequestPermission(Activity activity, String[] permissions, int requestCode) {
        // Only missing permissions are collected. Already-granted ones are not asked again, so the
        // system dialog lists only what is still needed.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // The request is asynchronous; the answer arrives later in the Activity's
        // onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * 申请的权限是否全部授予 (没有结果时为 false)
     */
    public static boolean requestPermissionResult(Activity activity, String[] permissions, int[] grantResults) {
        // An empty result array is what Android delivers when the request is interrupted, so it
        // counts as not granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // Every entry must be granted; a single denial makes the whole group fail.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
