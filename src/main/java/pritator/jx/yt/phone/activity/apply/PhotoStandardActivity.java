/*
 * Lets the user get a standard photo for the card application either from the gallery or from the
 * camera. Each route sets the static TakePhotoActivity.isThis flag that PhotoConfirmActivity reads
 * to find its picture: false for the gallery, true for the camera. A gallery pick is decoded,
 * scaled to 800 wide, passed through compressImage and stored in BaseApplication.
 * PhotoConfirmActivity then opens with 重新选择 as its cancel label.
 */
package pritator.jx.yt.phone.activity.apply;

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

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.ceritification.TakePhotoActivity;
import pritator.jx.yt.phone.utils.BitmapUtils;
import pritator.jx.yt.phone.utils.PermissionsUtils;

public class PhotoStandardActivity extends BaseActivity {

    /**
     * Last decoded gallery picture; the previous one is recycled before each new decode.
     */
    private Bitmap mBitmap;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_photo_standard);
    }

    @Override
    public void initData() {
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void setTitleBar(TitleBar mTitleBar) {
        mTitleBar.setTitle(R.string.photo_standard);
    }

    /**
     * Clears isThis before the chooser opens, so the confirm screen takes the picture held by the
     * application instead of a camera file.
     */
    public void phoneImages(View view) {
        TakePhotoActivity.isThis = false;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
// 设置数据类型为图片类型
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "选择图片"), 1);
    }

    /**
     * Same permission flow as in PhotoConfirmActivity: launch now when no request is needed or
     * when startRequestPermission returns true, otherwise wait for the result with code 321.
     */
    public void takePic(View view) {
        TakePhotoActivity.isThis = true;
        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("last_activity_photo", "apply_photo");
        if (PermissionsUtils.isRequestPermission()) {//获取权限
            if (PermissionsUtils.startRequestPermission(this, PermissionsUtils.CAMERA_PERMISSIONS, 321)) {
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
        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("last_activity_photo", "apply_photo");
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {//开启权限
            switch (requestCode) {
                // 相机权限（拍照）
                case 321:
                    LogUtils.d("从这里去，3");
                    startActivity(intent);
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            //选中相册显示图片进行上传
            Uri uri = intent.getData();
            // 获得照片存放的地址
            ContentResolver cr = this.getContentResolver();
            InputStream in = null;
            try {
                // Because the old bitmap is recycled before the open, a failed pick leaves no
                // usable bitmap, and the null check below turns that into a toast.
                if (mBitmap != null) {
                    mBitmap.recycle();
                }
                in = cr.openInputStream(uri);
                mBitmap = BitmapFactory.decodeStream(in);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                mBitmap = null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (mBitmap == null) {
                ToastUtils.showToast(this, "请重新选择图片");
                // super is called here because the early return skips the call at the end.
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }

            Intent intent1 = new Intent(this, PhotoConfirmActivity.class);
            int targetWidth = 800;
            // Height keeps the aspect ratio at 800 wide: a photo 3000 wide and 4000 high gives
            // 4000*800/3000 = 1066 with integer division.
            int targetHeight = mBitmap.getHeight() * targetWidth / mBitmap.getWidth();
            mBitmap = BitmapUtils.zoomImage(mBitmap, targetWidth, targetHeight);
            mBitmap = BitmapUtils.compressImage(mBitmap, 50);
            ((BaseApplication) getApplication()).setInsertPicture(mBitmap);
            // The confirm screen uses this text for its cancel button and for the button of its
            // failure dialog.
            intent1.putExtra("take_photo_tip", "重新选择");
            startActivity(intent1);
        } else {
            ToastUtils.showToast(this, "请重新选择图片");
        }
        super.onActivityResult(requestCode, resultCode, intent);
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
