/*
 * Starting screen of the apply photo step, offering a gallery pick or the camera. Each path first
 * sets the static TakePhotoActivity.isThis flag, which PhotoConfirmActivity reads to choose its
 * image source. The camera opens at once when PermissionsUtils needs no request or
 * startRequestPermission returns true; otherwise it opens from onRequestPermissionsResult for
 * request code 321. A picked image is scaled, compressed, stored in BaseApplication and opened in
 * PhotoConfirmActivity, while this screen stays open beneath it.
 */
package pritator.jx.yt.phone.activity.demo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import java.io.IOException;
import java.io.InputStream;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.utils.BitmapUtils;
import pritator.jx.yt.phone.utils.PermissionsUtils;

public class PhotoStandardActivity extends BaseActivity  {
    /**
     * Latest gallery pick, recycled and replaced on each new pick.
     */
    private Bitmap mBitmap;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_photo_standard);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.photo_standard);

    }

    public void phoneImages(View view) {
        // Cleared so PhotoConfirmActivity uses the application-held bitmap rather than a camera
        // file.
        TakePhotoActivity.isThis = false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
    }

    /**
     * 重新拍摄
     */
    public void takePic(View v) {
        TakePhotoActivity.isThis = true;
        Intent intent = new Intent(this, TakePhotoActivity.class);
        // Same extra as in onRequestPermissionsResult, so both launch paths open the camera the
        // same way.
        intent.putExtra("last_activity_photo", "apply_photo");
        if (PermissionsUtils.isRequestPermission()) {

            // If this returns false nothing opens here; the launch is left to the permission
            // callback with request code 321.
            if (PermissionsUtils.startRequestPermission(this, PermissionsUtils.CAMERA_PERMISSIONS,321)) {
                LogUtils.d("从这里去，1");
                startActivity(intent);
            }
        } else {
            LogUtils.d("从这里去，2");
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rebuilt here because the intent from takePic is not kept.
        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("last_activity_photo", "apply_photo");
        // Launches only when PermissionsUtils accepts the result and the code is takePic's 321;
        // other codes are ignored.
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
            if (requestCode==321) {
                LogUtils.d("从这里去，3");
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            Uri uri = data.getData();
            ContentResolver resolver = getContentResolver();
            try {
                if (mBitmap != null) {
                    mBitmap.recycle();
                    mBitmap = null;
                }
                InputStream in = resolver.openInputStream(uri);
                try {
                    mBitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Null covers both an IOException and unreadable data; super runs before returning.
            if (mBitmap == null) {
                ToastUtils.showToast(this, "请重新选择图片");
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            Intent intent = new Intent(this, PhotoConfirmActivity.class);
            // Scales to width 800 and keeps the aspect ratio with integer math: a 1200x1600 pick
            // gives 800 * 1600 / 1200 = 1066 high.
            mBitmap = BitmapUtils.zoomImage(mBitmap, 800, 800 * mBitmap.getHeight() / mBitmap.getWidth());
            // Compressed with 50 here, against 80 when re-picking from the confirm screen.
            mBitmap = BitmapUtils.compressImage(mBitmap, 50);
            ((BaseApplication) getApplication()).setInsertPicture(mBitmap);
            intent.putExtra("take_photo_tip", "重新选择");
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, "请重新选择图片");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    protected void onDestroy() {
        if (mBitmap != null && mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



}
