/*
 * Runs a live camera preview on a SurfaceView and captures a photo of an ID card, front or back
 * depending on the take_id_source extra. The surface callbacks drive the camera's life:
 * surfaceCreated opens and configures it, surfaceChanged sizes and starts the preview and begins
 * focusing, and surfaceDestroyed, onPause and onDestroy release it. takeIdCard focuses and then
 * takes the picture, and onPictureTaken crops and scales the image, stores it on the application
 * object and finishes with the source as the result code. The mIsCameraOpenNormally flag keeps
 * later callbacks away from a camera that failed to open.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.utils.BitmapUtils;

/**
 * 用相机来拍摄身份证图像的界面
 */
public class TakeIdCardActivity extends BaseActivity implements
        SurfaceHolder.Callback, View.OnTouchListener, Camera.PictureCallback {

    private SurfaceView mSurfaceView;

    private Camera mCamera;
    private Camera.Parameters parameters = null;
    private int mIdSource = 1; // 拍摄来源，2 表示拍摄身份证反面
    private Bitmap mBitmap;
    private MediaPlayer shootMP;
    private TextView mTvTakeIdTip;

    /*
     * 用于标记camera是否被正常打开
     */
    private boolean mIsCameraOpenNormally = true;
    /**
     * Set while a capture is under way, so a second tap does not start another one.
     */
    private boolean mIsTakingPicture = false;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_take_id_card);
        mSurfaceView = findView(R.id.sv_take_id_card);
        SurfaceHolder holder = mSurfaceView.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// 设置Surface不需要自己的维护缓冲区
        holder.addCallback(this);
    }

    @Override
    public void initData() {
        // Without the extra the source stays 1; only 2 switches the background and the hint text
        // to the back side.
        if (getIntent() != null)
            mIdSource = getIntent().getIntExtra("take_id_source", 1);
        if (mIdSource == 2) {
            mSurfaceView.setBackgroundResource(R.drawable.bg_id_card_negative_new);
            mTvTakeIdTip = findView(R.id.tv_take_id_tip);
            mTvTakeIdTip.setText(R.string.take_id_negative_tip);
        }
    }

    @Override
    public void addListeners() {
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview only refocuses, and the callback ignores the result.
                if(mCamera == null){
                    return;
                }
                mCamera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {

                    }
                });
            }
        });
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.apply_take_id_card);
    }

    private void initCamera() {
        // Runs inside surfaceCreated's try block, so any exception here, such as an empty
        // supported list, releases the camera and closes the screen.
        parameters = mCamera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        parameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        parameters.setPreviewFormat(ImageFormat.YV12);
        List<int[]> FpsRanges = parameters.getSupportedPreviewFpsRange();
        int MaxFpsRanges = 0;
        int MaxFpsIndex = 0;
        // Picks the range with the highest minimum fps, and ties keep the earlier range; for
        // example [15000,15000], [30000,30000] and [7000,30000] select [30000,30000].
        for (int i = 0; i < FpsRanges.size(); i++) {
            int[] FpsRange = FpsRanges.get(i);
            if (FpsRange[0] > MaxFpsRanges) {
                MaxFpsRanges = FpsRange[0];
                MaxFpsIndex = i;
            }
        }
        parameters.setPreviewFpsRange(FpsRanges.get(MaxFpsIndex)[0], FpsRanges.get(MaxFpsIndex)[1]);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        // Takes the middle entry of the supported sizes in the order the camera reports them; for
        // example, with 7 sizes it takes index 3.
        Camera.Size optimalSize = supportedPictureSizes.get(supportedPictureSizes.size() / 2);
        parameters.setPictureSize(optimalSize.width, optimalSize.height);
        mCamera.setParameters(parameters);
        setOrientation();
        // 预览回调缓冲区
        byte[] callbackBuffer = new byte[1024 * 600 * 3];
        // The buffer is 1024 * 600 * 3 = 1,843,200 bytes.
        mCamera.addCallbackBuffer(callbackBuffer);
    }

    private void setOrientation() {
        // 拍摄照片时，适应横竖屏切换
        boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        // Anything not reported as landscape, including an undefined orientation, counts as
        // portrait; setDisplayOrientation rotates the preview 90 degrees in portrait and 0 in
        // landscape.
        if (portrait) {
            parameters.set("orientation", "portrait");
            parameters.set("rotation", 90); // 镜头角度转90度
            mCamera.setDisplayOrientation(90);
        } else {
            parameters.set("orientation", "landscape");
            mCamera.setDisplayOrientation(0);
        }
    }

    private void releaseCamera() {
        // Because mCamera is cleared, surfaceDestroyed, onPause and onDestroy can each call this,
        // and later calls do nothing until the camera is opened again.
        if (mCamera != null && mIsCameraOpenNormally) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            LogUtils.v("释放相机");
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 当SurfaceView中的Surface被创建的时候被调用，在这里我们创建了Camera和预览图片大小设置。，以及Camera参数的设置。
        // 打开Camera

        try {
            // This is the only place the capture guard is cleared, so a new capture becomes
            // possible once the surface, and with it the camera, is created again.
            mIsTakingPicture = false;
            mCamera = Camera.open();
            initCamera();
            mIsCameraOpenNormally = true;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the partly opened camera is released and the flag is cleared, which makes
            // surfaceChanged and releaseCamera skip it while the activity finishes.
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            ToastUtils.showToast(this, getString(R.string.request_camera_permissions_faild));
            finish();
            mIsCameraOpenNormally = false;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // 当Surface的状态（大小和格式）发生变化的时候被调用
        if (mCamera == null || !mIsCameraOpenNormally) {
            return;
        }
        if (holder.getSurface() == null) {
            return;
        }
        // 如果预览正在进行
        try {
            // The preview must be stopped before the display and size are changed; it may not be
            // running yet, so a failure here is ignored.
            mCamera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 重新设置它的配置
            mCamera.setPreviewDisplay(holder);
            // Fresh parameters are read so the preview size is the only change applied; a null
            // from getBestPreviewSize or a camera error ends in the catch.
            Camera.Parameters parameters = mCamera.getParameters();
            // 获取预览大小
            Camera.Size size = getBestPreviewSize(width, height);
            // 设置预览大小
            parameters.setPreviewSize(size.width, size.height);
            mCamera.setParameters(parameters);
            // 打开预览
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 聚焦
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // A successful first focus hands over to doAutoFocus, which focuses again and then
                // switches the focus mode.
                if (success) {
                    mCamera.cancelAutoFocus();
                    doAutoFocus();
                }
            }
        });
    }

    /**
     * 获取宽高比与Surface最接近的预览大小
     */
    private Camera.Size getBestPreviewSize(int surfaceWidth, int surfaceHeight) {
        Camera.Size optimalSize = null;
        // Compares the long side to the short side so orientation does not matter; for example a
        // 1080x1920 surface gives 1.78, so 1280x720 (1.78) beats 640x480 (1.33). The first size
        // seeds the search, ties keep the earlier size, and an empty list returns null.
        float oprDpiRatio = (float) Math.max(surfaceWidth, surfaceHeight)
                / Math.min(surfaceWidth, surfaceHeight);
        float tempRatio = -1;
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : sizes) {
            int h = size.height;
            int w = size.width;
            float ratio = (float) Math.max(w, h) / (float) Math.min(w, h);
            float subRatio = Math.abs(ratio - oprDpiRatio);
            if (tempRatio < 0) {
                tempRatio = subRatio;
                optimalSize = size;
                continue;
            }

            if (subRatio < tempRatio) {
                tempRatio = subRatio;
                optimalSize = size;
            }
        }

        return optimalSize;
    }

    private void doAutoFocus() {
        // 设置焦距
        parameters = mCamera.getParameters();
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        mCamera.setParameters(parameters);
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // After a successful focus, continuous picture focus is set, except on the one
                // device model named in the check, which stays in auto mode.
                if (success) {
                    camera.cancelAutoFocus();
                    if (!Build.MODEL.equals("KORIDY H30")) {
                        parameters = camera.getParameters();
                        parameters
                                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        camera.setParameters(parameters);
                    } else {
                        parameters = camera.getParameters();
                        parameters
                                .setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        camera.setParameters(parameters);
                    }
                }
            }
        });
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // 销毁Surface时调用
        // 释放Camera 

        if (mCamera != null && mIsCameraOpenNormally) {
            // Removing the callback before release stops this activity from receiving further
            // callbacks from this holder.
            holder.removeCallback(this);
            releaseCamera();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both a button press and a finger down start a focus, and the toast shows whatever the
        // result; returning false leaves the event to other handlers.
        if (event.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    ToastUtils.showToast(context, "聚焦成功");
                }
            });
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    ToastUtils.showToast(context, "聚焦成功");
                }
            });
        }
        return false;
    }

    private boolean isSilentMode() {
        final AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent means the notification stream volume is zero.
        if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0) {
            return true;
        }
        return false;
    }

    public void takeIdCard(View view) {
        // A missing camera or a capture already under way makes the tap do nothing; the guard
        // stays set until surfaceCreated runs again.
        if (mCamera == null || mIsTakingPicture) {
            return;
        }
        mIsTakingPicture = true;
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // The picture is taken in a posted runnable once focus completes, whether it
                // succeeded or not; the Handler uses the looper of the thread running the focus
                // callback.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // In silent mode no shutter callback is passed; otherwise an empty one is.
                        if (isSilentMode()) {
                            mCamera.takePicture(null, null, TakeIdCardActivity.this);
                        } else {
                            mCamera.takePicture(new Camera.ShutterCallback() {
                                @Override
                                public void onShutter() {
                                }
                            }, null, TakeIdCardActivity.this);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onPictureTaken(byte[] camerabyte, Camera camera) {
        // A null image leaves the activity open without setting a result.
        if (camerabyte != null) {
            // 将照片转为Bitmap并居中裁剪
            mBitmap = BitmapFactory.decodeByteArray(camerabyte, 0,
                    camerabyte.length);
            int bmpWidth = mBitmap.getWidth();
            int bmpHeight = mBitmap.getHeight();
            // Keeps the centre 900/1708 of the width and 720/1080 of the height; for example a
            // 3416x2160 photo yields 1800x1440 from offset (808, 360), which is then scaled to
            // 720x576, keeping the aspect ratio in integer math.
            int cropWidth = bmpWidth * 900 / 1708;
            int cropHeight = bmpHeight * 720 / 1080;
            mBitmap = Bitmap.createBitmap(mBitmap, (bmpWidth - cropWidth) / 2, (bmpHeight - cropHeight) / 2, cropWidth, cropHeight);
            mBitmap = BitmapUtils.zoomImage(mBitmap, 720, 720 * mBitmap.getHeight() / mBitmap.getWidth());
            ((BaseApplication) getApplication()).setInsertPicture(mBitmap);
            // The bitmap travels through the application object, not the intent, and the result
            // code equals mIdSource, so the caller can tell front from back.
            Intent intent = new Intent();
            setResult(mIdSource, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview surface is made visible again on every resume.
        if (mSurfaceView != null)
            mSurfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause frees the camera for other apps; it is opened again only when
        // surfaceCreated runs.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        if (mBitmap != null && mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
        // releaseCamera runs after super.onDestroy; if onPause has already released the camera,
        // this call does nothing.
        releaseCamera();
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
