/*
 * Keeps the parent's camera handling and changes only where collect_photo and apply_photo photos
 * go: to this package's confirm pages.
 */
package pritator.jx.yt.phone.activity.demo;

import android.content.Intent;

/**
 * 演示流程的拍照页：与认证拍照页相同（同一个 isThis 标志），人脸采集与申领照片交给演示包里的确认页。
 */
public class TakePhotoActivity extends pritator.jx.yt.phone.activity.ceritification.TakePhotoActivity {

    @Override
    protected void showPhoto(String source, String path) {
        Intent intent;
        if ("collect_photo".equals(source)) {
            intent = new Intent(this, PhotoConfirActivity.class);
            putCollectExtras(intent, path);
        } else if ("apply_photo".equals(source)) {
            intent = new Intent(this, PhotoConfirmActivity.class).putExtra("apa", path)
                    .putExtra("take_photo_tip", "重新拍摄");
        } else {
            // Every other source keeps the parent's routing, which starts or finishes on its own,
            // hence the return.
            super.showPhoto(source, path);
            return;
        }
        intent.putExtra("cameraposition", cameraPosition);
        startActivity(intent);
    }
}
