/*
 * Shows a live camera preview, takes a picture after autofocus, scales it to 800 pixels wide,
 * hands it to the application object and opens PhotoConfirmActivity. The camera is first opened in
 * SurfaceCallback.surfaceCreated, and isopen_camara is set true only in surfaceChanged, so a tap
 * before the surface is ready just registers the callback again. onPause releases the camera, and
 * onRestart and onResume register a fresh callback so the next surface creation opens it again.
 * The static cameraPosition picks the camera id. switchCamara and reset release and reopen the
 * camera, then call setParams again. isTakingPhoto blocks a second capture until the picture
 * callback has finished.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.view.TitleBar;

import java.io.IOException;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityTakePhotoBinding;
import pritator.jx.yt.phone.utils.BitmapUtils;

public class ApplyPhotoActivity extends BaseActivity {
    private ActivityTakePhotoBinding bind;
    public static boolean isThis = false;
    public boolean isopen_camara = false;// 检查相机是否打开
    private Camera mCamera;
    /**
     * Camera id passed to Camera.open; it starts at 0 and switchCamara sets it to 0 or 1. Being
     * static, the last choice carries over to later instances of this screen.
     */
    public static int cameraPosition;
    /**
     * Callback currently registered on mholder; each re-registration removes it first, so only one
     * instance stays attached.
     */
    private SurfaceCallback previewCallBack;
    private SurfaceHolder mholder = null;
    private Bitmap mBitmap = null;
    /**
     * Set in the autofocus callback before takePicture and cleared in the picture callback's
     * finally block, so taps made while a capture is pending are dropped.
     */
    private boolean isTakingPhoto;

    @Override
    protected void onRestart() {
        super.onRestart();
        // After onPause has released the camera, and before surfaceChanged has marked it ready,
        // register a new callback so the next surfaceCreated reopens it.
        if (mCamera == null) {
            if (!isopen_camara) {
                if (null != previewCallBack) {
                    mholder.removeCallback(previewCallBack);
                }
                previewCallBack = new SurfaceCallback();
                mholder.addCallback(previewCallBack);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null camera means it was released, for example in onPause, so a fresh callback is
        // registered and surfaceCreated will open it again.
        if (mCamera == null) {
            if (null != previewCallBack) {
                mholder.removeCallback(previewCallBack);
            }
            previewCallBack = new SurfaceCallback();
            mholder.addCallback(previewCallBack);
        } else {
            // The camera is still held, so only the preview is restarted, and only while the
            // surface has not been reported ready.
            if (!isopen_camara) {
                mCamera.startPreview();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so takePhoto and the autofocus callback will not capture until surfaceChanged
        // runs again.
        isopen_camara = false;
        if (mCamera != null) {
            mCamera.stopPreview();
            // lock then release hands the camera back to the system, and mCamera is nulled so
            // onResume knows to reopen it.
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the full-size decoded bitmap held by this activity is recycled here.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (mCamera != null) {
            if (null != bind.svTakePhoto && null != mholder && null != previewCallBack) {
                mholder.removeCallback(previewCallBack);
            }
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void initUI() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_take_photo);
        mholder = bind.svTakePhoto.getHolder();
        mholder.setKeepScreenOn(true);
        mholder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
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
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("拍照");
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_change_camera) {
            @Override
            public void performAction(View v) {
                // 切换相机
                switchCamara();
            }
        });
    }

    /*
     * 拍摄证件照
     */
    private void takePhoto() {
        try {
            // Before surfaceChanged has run there is no ready camera, so the callback is
            // re-registered and the method returns without capturing; the user has to tap again.
            if (!isopen_camara) {
                if (null != previewCallBack) {
                    mholder.removeCallback(previewCallBack);
                }
                previewCallBack = new SurfaceCallback();
                mholder.addCallback(previewCallBack);
                return;
            }
            autoTakePhoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final class SurfaceCallback implements
            SurfaceHolder.Callback {

        // 撤销拍摄界面时调用，释放资源
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Returns at once when the flag is already false, for example after onPause has
            // released the camera.
            if (!isopen_camara) {
                return;
            }
            if (null != mCamera) {
                // Detached so this instance gets no further surface events; onResume attaches a
                // new one.
                holder.removeCallback(this);
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.lock();
                mCamera.release();
                mCamera = null;
            }
        }

        // 打开当前选中的相机
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Opens the selected camera, configures it and starts the preview through
                // setParams; on any failure the camera is released and the screen is closed.
                mCamera = Camera.open(cameraPosition);
                setParams(holder);
            } catch (Exception ee) {

                ee.printStackTrace();
                if (null != mCamera) {
                    mCamera.stopPreview();
                    mCamera.lock();
                    mCamera.release();
                    mCamera = null;
                }
                finish();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // This is the only place that marks the camera ready for capture.
            isopen_camara = true;
        }

    }

    // 拍照回调函数
    private final class MyPictureCallback implements
            Camera.PictureCallback {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                // data holds the JPEG bytes, because setParams sets the picture format to JPEG.
                mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Integer division, so any bitmap under 1 MB is logged as 0MB.
                LogUtils.e("bitmap01 --- " + mBitmap.getByteCount() / 1024 / 1024 + "MB");
                // Keeps the aspect ratio at width 800: for 3264x2448 the height is 2448*800/3264 =
                // 600. Multiplying before dividing keeps the integer result exact where it can be.
                Bitmap mZoomBitmap = BitmapUtils.zoomImage(mBitmap, 800, mBitmap.getHeight() * 800 / mBitmap.getWidth());
                ((BaseApplication) getApplication()).setInsertPicture(mZoomBitmap);
                LogUtils.e("bitmap02 --- " + mZoomBitmap.getByteCount() / 1024 / 1024 + "MB");
                Intent intent = new Intent(ApplyPhotoActivity.this,
                        PhotoConfirmActivity.class);
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(ApplyPhotoActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
            } finally {
                // takePicture stops the preview, so on API 24 and later reset reopens the camera
                // and restarts it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    reset();
                }
                isTakingPhoto = false;
            }
        }
    }

    // 重新打开当前相机并恢复预览
    public void reset() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Does nothing when no camera is open; otherwise it releases the camera, opens the one at
        // cameraPosition again and reapplies setParams.
        if (null != mCamera) {
            if (null != bind.svTakePhoto && null != mholder && null != previewCallBack) {
                mholder.removeCallback(previewCallBack);
            }
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.lock();
            mCamera.release();
            mCamera = null;
            mCamera = Camera.open(cameraPosition);
            if (null != mholder)
                setParams(mholder);

        }
    }

    // 相机参数配置
    private void setParams(SurfaceHolder holder) {
        try {
            int width = 0;
            int height = 0;
            Camera.Parameters parameters = mCamera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            // A size is chosen when any is listed, and it is the first one.
            if (sizes.size() > 0) {
                for (Camera.Size size : sizes) {
                    if (size.width >= 0 && size.height >= 0) {
                        width = size.width;
                        height = size.height;
                        break;
                    }
                }
            }
            // With an empty list, width and height stay 0 and 0x0 is passed here.
            parameters.setPreviewSize(width, height);
            List<int[]> previewFpsRanges = parameters.getSupportedPreviewFpsRange();
            int maxFrameRate = 0;
            int maxIdx = 0;

            // 选取最低帧率最高的帧率范围
            for (int i = 0; i < previewFpsRanges.size(); ++i) {
                int[] range = previewFpsRanges.get(i);
                // For ranges {15000,15000}, {15000,30000} and {30000,30000} the minima are 15000,
                // 15000 and 30000. Index 0 wins first, index 1 ties and is skipped, and index 2 is
                // chosen. If no minimum is above 0, index 0 is used.
                int maxCurFrameRate = range[PREVIEW_FPS_MIN_INDEX];
                if (maxCurFrameRate > maxFrameRate) {
                    maxIdx = i;
                    maxFrameRate = maxCurFrameRate;
                }
            }
            parameters
                    .setPreviewFpsRange(previewFpsRanges.get(maxIdx)[PREVIEW_FPS_MIN_INDEX],
                            previewFpsRanges.get(maxIdx)[PREVIEW_FPS_MAX_INDEX]);
            parameters.setPictureFormat(ImageFormat.JPEG);
            // Sets JPEG quality through the raw parameter key, on a scale where 100 is best.
            parameters.set("jpeg-quality", 85);
            // The picture size is the preview size chosen above when supported, otherwise the
            // first supported picture size.
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            // Only IOException is caught in this method, so the exception get(0) throws on an
            // empty list reaches the caller. surfaceCreated catches it and finishes the screen.
            Camera.Size pictureSize = pictureSizes.get(0);
            for (Camera.Size size : pictureSizes) {
                if (size.width == width && size.height == height) {
                    pictureSize = size;
                    break;
                }
            }
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            // 设置摄像头方向
            mCamera.setDisplayOrientation(90);
            // 设置相机的参数
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
            // Later reset and switchCamara calls reuse this holder.
            mholder = holder;

            mCamera.setPreviewCallback(new Camera.PreviewCallback() {

                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                }
            });
            mCamera.startPreview();
        } catch (IOException e) {
            Log.e("tag", e.toString());
        }
    }

    /**
     * Positions of the minimum and maximum frame rates within each array returned by
     * getSupportedPreviewFpsRange.
     */
    private static final int PREVIEW_FPS_MIN_INDEX = 0;
    private static final int PREVIEW_FPS_MAX_INDEX = 1;

    /**
     * 拍摄证件照
     */
    private void autoTakePhoto() {
        if (null == mCamera) {
            return;
        }
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // The success flag is ignored, so a capture still happens when focusing fails, but
                // only while the surface is marked ready.
                if (isopen_camara) {
                    if (isTakingPhoto) {
                        return;
                    } else {
                        isTakingPhoto = true;
                    }
                    // Posting defers takePicture until this autofocus callback has returned.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            mCamera.takePicture(null, null, new MyPictureCallback());

                        }
                    };
                    handler.post(runnable);
                }

            }
        });
    }

    // 切换相机
    private void switchCamara() {
        // Does nothing unless a camera is open and a second camera exists. Position 1 switches
        // to 0, and any other value switches to 1.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        if (count > 1 && null != mCamera) {
            Camera.getCameraInfo(0, cameraInfo);
            if (cameraPosition == 1) {
                if (null != bind.svTakePhoto && null != mholder && null != previewCallBack) {
                    mholder.removeCallback(previewCallBack);
                }
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.lock();
                mCamera.release();
                mCamera = null;
                mCamera = Camera.open(0);
                if (null != mholder)
                    setParams(mholder);

                // Updated after reopening so that reset and later surfaceCreated calls open the
                // camera now in use.
                cameraPosition = 0;
            } else {
                if (null != bind.svTakePhoto && null != mholder && null != previewCallBack) {
                    mholder.removeCallback(previewCallBack);
                }
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.lock();
                mCamera.release();
                mCamera = null;
                mCamera = Camera.open(1);
                if (null != mholder)
                    setParams(mholder);
                cameraPosition = 1;
            }
        }
    }
}
