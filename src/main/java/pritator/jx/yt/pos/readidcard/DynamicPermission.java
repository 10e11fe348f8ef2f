package pritator.jx.yt.pos.readidcard;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.utils.PermissionsUtils;

/**
 * The run-time permissions of the ID-card readers: the phone state (the readers send the device
 * id), location and, from Android 12, Bluetooth connect (the Bluetooth reader). Once all are
 * granted the caller's PassPermission runs.
 */
public class DynamicPermission {

    private static final int REQUEST_CODE = 0x1D;

    public interface PassPermission {
        void operation();
    }

    private final Activity activity;
    private final PassPermission passPermission;
    private AlertDialog dialog;

    public DynamicPermission(Activity activity, PassPermission passPermission) {
        this.activity = activity;
        this.passPermission = passPermission;
    }

    private static String[] permissions() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_PHONE_STATE);
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return list.toArray(new String[0]);
    }

    /** Asks for the permissions not granted yet; with all granted, runs the PassPermission. */
    public void getPermissionStart() {
        if (PermissionsUtils.startRequestPermission(activity, permissions(), REQUEST_CODE)) {
            passPermission.operation();
        }
    }

    public boolean checkPermissionPassState() {
        for (String p : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Tells why the permissions are needed and offers the app's settings page (one dialog at a time). */
    public void showPermissionDialog() {
        if (dialog != null && dialog.isShowing()) return;
        dialog = new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("读取身份证需要电话、位置和蓝牙权限，请在设置中开启")
                .setPositiveButton("去设置", (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** The result of getPermissionStart's request: with all granted, runs the PassPermission. */
    public void permissionRequestOperation(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE && PermissionsUtils.requestPermissionResult(activity, permissions, grantResults)) {
            passPermission.operation();
        }
    }
}
