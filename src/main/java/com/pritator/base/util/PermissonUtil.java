/*
 * Requests at runtime only those of the given permissions that are not yet granted. All of them go
 * in one system request with request code 1, so the Activity's onRequestPermissionsResult receives
 * them under that code.
 */
package com.pritator.base.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于6.0以上设置动态权限
 */
public class PermissonUtil {

    public void verifyPermission(String[] PERMISSIONS_STORAGE, Activity activity) {
        // A null array does nothing, and no request is made.
        if(PERMISSIONS_STORAGE!=null){
            List<String> permissionsList = new ArrayList<>();
            for (int i = 0; i < PERMISSIONS_STORAGE.length; i++) {
                if (ActivityCompat.checkSelfPermission(activity, PERMISSIONS_STORAGE[i]) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSIONS_STORAGE[i])) {
                    }
                    permissionsList.add(PERMISSIONS_STORAGE[i]);
                }
            }
           // When every permission is already granted the list is empty and no dialog is shown.
           if(permissionsList.size() > 0){
               String[] permissions = new String[permissionsList.size()];
               for (int i = 0;i<permissionsList.size();i++){
                   permissions[i] = permissionsList.get(i);
               }
               ActivityCompat.requestPermissions(activity, permissions, 1);
           }
        }

    }
}
