/*
 * Shows a camera preview and saves one JPEG per tap, then routes its path by the caller's extra.
 * onResume opens the camera and onPause releases it, so coming back from a confirm page reopens it
 * for a retake. Both openCamera and surfaceCreated call startPreview, so the preview gets bound to
 * the surface whichever comes second. isTakingPhoto blocks a second capture until the first one's
 * callback runs or the camera is released.
 */
package pritator.jx.yt.phone.activity.ceritification;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.apply.PhotoConfirmActivity;
import pritator.jx.yt.phone.databinding.ActivityTakePhotoBinding;

/**
 * 拍照：相机预览，点击拍摄。照片存为文件后按来源（extra "last_activity_photo"）交给确认页，
 * 并带上所用的相机（"cameraposition"）：
 * apply_photo → 申领照片确认（"apa"），ceritification_photo → 认证照片确认（"apu"），
 * collect_photo → 人脸采集照片确认（"apw"，带 collect_name、collect_sfzh），
 * AUTHENTICATION → 作为结果返回（"apa"）。确认页返回时回到本页重拍。
 */
public class TakePhotoActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * true：确认页解码本页拍下的照片文件；false：确认页显示相册选取后存在 BaseApplication 的图片
     */
    public static boolean isThis = false;

    /**
     * This is the id passed to Camera.open and sent on as "cameraposition". It starts as the front
     * camera and is protected so the subclass can read it.
     */
    protected int cameraPosition;
    private ActivityTakePhotoBinding bind;
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private boolean isTakingPhoto;

    @Override
    public void initUI() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_take_photo);
        bind.svTakePhoto.getHolder().addCallback(this);
        // frontCamera returns the first front-facing id, or 0 when there is none.
        cameraPosition = frontCamera();
    }

    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
        bind.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("拍照");
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_change_camera) {
            @Override
            public void performAction(View v) {
                switchCamera();
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing also clears isTakingPhoto, so a capture still pending at pause cannot lock the
        // shutter after resume.
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the holder is dropped here; the camera itself is released in onPause.
        mHolder = null;
    }

    private void openCamera() {
        // A repeated onResume with the camera still open does nothing, so the same camera is not
        // opened twice.
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open(cameraPosition);
            // The 90-degree turn applies to the preview display only, not to the JPEG bytes given
            // to onPictureTaken.
            mCamera.setDisplayOrientation(90);
            startPreview();
        } catch (RuntimeException e) {
            // Camera.open throws a RuntimeException when the camera can't be connected, for
            // example when it is in use or access is denied; the screen then toasts and closes.
            LogUtils.e("open camera " + cameraPosition + ": " + e);
            ToastUtils.showToast(this, getString(R.string.request_camera_permissions_faild));
            finish();
        }
    }

    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            // Without a surface the preview starts unbound, and surfaceCreated binds it later.
            if (mHolder != null) {
                mCamera.setPreviewDisplay(mHolder);
            }
            mCamera.startPreview();
        } catch (IOException e) {
            LogUtils.e("preview: " + e);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        isTakingPhoto = false;
    }

    private void switchCamera() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        releaseCamera();
        // This toggles only between ids 0 and 1: with the front camera at id 2, the first switch
        // goes to 0, and later switches alternate between 0 and 1.
        cameraPosition = cameraPosition == 0 ? 1 : 0;
        openCamera();
    }

    private void takePhoto() {
        if (mCamera == null || isTakingPhoto) {
            return;
        }
        isTakingPhoto = true;
        // takePicture stops the preview, so every path in the callback restarts it.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                isTakingPhoto = false;
                if (data == null || data.length == 0) {
                    ToastUtils.showToast(context, "拍照失败，请重新拍照");
                    startPreview();
                    return;
                }
                // The name is fixed, so each capture overwrites the last one.
                File file = new File(getCacheDir(), "take_photo.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    ToastUtils.showToast(context, "照片保存失败");
                    startPreview();
                    return;
                }
                startPreview();
                // A missing extra gives null, which matches none of the named cases and falls to
                // the last branch.
                showPhoto(getIntent().getStringExtra("last_activity_photo"), file.getPath());
            }
        });
    }

    /**
     * 把照片文件交给来源对应的确认页
     */
    protected void showPhoto(String source, String path) {
        Intent intent;
        if ("AUTHENTICATION".equals(source)) {
            // For AUTHENTICATION the path goes back to the caller as the result, and no page is
            // opened.
            setResult(RESULT_OK, new Intent().putExtra("apa", path).putExtra("cameraposition", cameraPosition));
            finish();
            return;
        } else if ("ceritification_photo".equals(source) || "ceritification_photo_demo".equals(source)) {
            intent = new Intent(this, PhotoConfirActivity.class).putExtra("apu", path);
        } else if ("collect_photo".equals(source)) {
            intent = new Intent(this, pritator.jx.yt.phone.activity.worker.PhotoConfirActivity.class);
            putCollectExtras(intent, path);
        } else {
            // This covers apply_photo, null and any unknown source.
            intent = new Intent(this, PhotoConfirmActivity.class).putExtra("apa", path)
                    .putExtra("take_photo_tip", "重新拍照");
        }
        intent.putExtra("cameraposition", cameraPosition);
        startActivity(intent);
    }

    /**
     * collect_name and collect_sfzh are copied from the launching intent unchanged; the method is
     * protected so the subclass can reuse it.
     */
    protected void putCollectExtras(Intent intent, String path) {
        intent.putExtra("apw", path)
                .putExtra("collect_name", getIntent().getStringExtra("collect_name"))
                .putExtra("collect_sfzh", getIntent().getStringExtra("collect_sfzh"));
    }

    private static int frontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }
}
