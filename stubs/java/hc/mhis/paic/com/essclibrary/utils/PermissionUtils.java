/*
 * Stand-in for the electronic social-security card SDK's permission utilities
 * (hc.mhis.paic.com.essclibrary.utils.PermissionUtils): the media permission of the running
 * Android version, and a dialog telling the user to grant permissions in the settings.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

public class PermissionUtils {

    public static String getReadMediaImage(Context context) {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static String getReadMediaVideo(Context context) {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static void showPermissionTipsDialog(FragmentManager fragmentManager) {
        new TipsDialog().show(fragmentManager, "essc_permission_tips");
    }

    public static class TipsDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage("权限被拒绝，请到设置-应用权限管理打开该权限")
                    .setPositiveButton("确定", null)
                    .create();
        }
    }
}
