/*
 * Shows a live camera preview on a surface and captures one photo of one side of an identity card,
 * then hands a cropped, scaled copy back to the caller. The surface callbacks drive the camera's
 * life. surfaceCreated opens and configures it, surfaceChanged sizes and starts the preview and
 * runs a first focus, and surfaceDestroyed, onPause and onDestroy release it. takeIdCard focuses
 * and then captures. onPictureTaken crops the centre, scales it to 720 pixels wide, stores it on
 * the application object and finishes with the side number as the result code. The mCamera,
 * parameters and flag fields are state shared by all these callbacks.
 */
package pritator.jx.yt.phone.activity.demo;

import android.content.Context;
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

public class TakeIdCardActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnTouchListener,
        Camera.PictureCallback {
    private Camera mCamera;
    private SurfaceView mSurfaceView;
    /**
     * Shared by initCamera, setOrientation and doAutoFocus. doAutoFocus and its focus callback
     * replace it with a fresh copy read from the camera.
     */
    private Camera.Parameters parameters = null;
    private Bitmap mBitmap;
    private MediaPlayer shootMP;
    /**
     * Which card side is being shot. It is read from the take_id_source extra with 1 as the
     * default, and returned unchanged as the result code so the caller can tell the two sides
     * apart.
     */
    private int mIdSource = 1;
    private TextView mTvTakeIdTip;
    /**
     * Cleared only when opening or configuring the camera fails. While it is false, release and
     * preview setup are skipped.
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
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        // Registers this activity for surface callbacks. The camera is not opened until
        // surfaceCreated fires.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mIdSource = getIntent().getIntExtra("take_id_source", 1);
        }
        // Only source 2 swaps the background and the tip text. Any other value keeps the layout's
        // defaults.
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
                // The camera is null before surfaceCreated succeeds and after releaseCamera, so a
                // tap at those times does nothing.
                if (mCamera == null) return;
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
        parameters = mCamera.getParameters();
        parameters.setFlashMode("off");
        parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        parameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        parameters.setPreviewFormat(ImageFormat.YV12);

        // Chooses the range with the highest minimum rate, and ties keep the earlier range. For
        // example, with ranges 15000-15000, 15000-30000 and 30000-30000 the loop ends at index 2.
        // An empty list makes fps.get throw, and surfaceCreated catches that and treats it as an
        // open failure.
        List<int[]> fps = parameters.getSupportedPreviewFpsRange();
        int max = 0;
        int index = 0;
        for (int i = 0; i < fps.size(); i++) {
            int[] fpsRange = fps.get(i);
            if (fpsRange[0] > max) {
                max = fpsRange[0];
                index = i;
            }

        }
        parameters.setPreviewFpsRange(fps.get(index)[0], fps.get(index)[1]);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

        // Takes the middle entry of the supported list, whose order comes from the device. With
        // five sizes the index is 5 / 2 = 2.
        List<Camera.Size> list = parameters.getSupportedPictureSizes();
        Camera.Size currentSize = list.get(list.size() / 2);
        parameters.setPictureSize(currentSize.width, currentSize.height);

        mCamera.setParameters(parameters);
        setOrientation();
        byte[] callbackBuffer = new byte[1920 * 960];
        mCamera.addCallbackBuffer(callbackBuffer);
    }

    /**
     * A portrait or undefined configuration rotates the preview display by 90 degrees. Only
     * landscape leaves it at 0.
     */
    private void setOrientation() {
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            parameters.set("orientation", "portrait");
            parameters.set("rotation", 90);
            mCamera.setDisplayOrientation(90);
        } else {
            parameters.set("orientation", "landscape");
            mCamera.setDisplayOrientation(0);
        }

    }

    /**
     * Sets mCamera to null, so the repeated calls from surfaceDestroyed, onPause and onDestroy
     * release the camera only once.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            if (mIsCameraOpenNormally) {
                // Detaches any preview callback before stopping, so no frame is delivered to a
                // camera that is being released.
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                LogUtils.v("释放相机");
                mCamera.release();
                mCamera = null;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A freshly opened camera starts with no capture in progress, so the guard in
            // takeIdCard opens again.
            mIsTakingPicture = false;
            mCamera = Camera.open();
            initCamera();
            mIsCameraOpenNormally = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Frees a camera that opened but then failed in initCamera, before reporting the
            // failure and closing the screen.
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
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null) {
            if (mIsCameraOpenNormally) {
                if (holder.getSurface() == null) {
                    return;
                }
                // The preview must be stopped before its size changes. This can run before any
                // preview has started, so an exception here is logged and ignored.
                try {
                    mCamera.stopPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mCamera.setPreviewDisplay(holder);

                    Camera.Parameters p = mCamera.getParameters();
                    // If there are no supported sizes the result is null, and reading its width
                    // throws inside this try, which leaves the preview stopped.
                    Camera.Size size = getBestPreviewSize(width, height);

                    p.setPreviewSize(size.width, size.height);

                    mCamera.setParameters(p);
                    mCamera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After the first successful focus, doAutoFocus runs a second focus pass. On most
                // devices it then leaves the camera in continuous focus.
                mCamera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        if (success) {
                            mCamera.cancelAutoFocus();
                            doAutoFocus();
                        }
                    }
                });
            }
        }
    }

    // Picks the supported preview size whose aspect ratio is closest to the surface's
    private Camera.Size getBestPreviewSize(int width, int height) {
        Camera.Parameters p = mCamera.getParameters();
        Camera.Size result = null;
        float w = width;
        float h = height;
        // Compares long side over short side, so orientation does not matter. For a 1080x1920
        // surface the target is 1.78. A 1280x720 size differs by 0 and beats 640x480, which
        // differs by 0.44.
        float scale = Math.max(w, h) / Math.min(w, h);
        float minTem = -1.0F;

        for (Camera.Size size : p.getSupportedPreviewSizes()) {
            float previewScale = (float) Math.max(size.width, size.height) /
                    Math.min(size.width, size.height);
            float tem = Math.abs(previewScale - scale);
            // minTem starts negative, so the first size is always taken. Later sizes replace it
            // only when strictly closer, so ties keep the earlier one.
            if (minTem < 0.0F) {
                result = size;
                minTem = tem;
            }
            if (tem < minTem) {
                result = size;
                minTem = tem;
            }
        }
        return result;
    }

    private void doAutoFocus() {
        parameters = mCamera.getParameters();
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        mCamera.setParameters(parameters);
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {
                    camera.cancelAutoFocus();
                    // One specific device model stays in single autofocus mode. Every other model
                    // switches to continuous-picture focus after the first successful pass.
                    if (!Build.MODEL.equals("KORIDY H30")) {
                        parameters = camera.getParameters();
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        camera.setParameters(parameters);
                    } else {
                        parameters = camera.getParameters();
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        camera.setParameters(parameters);
                    }
                }
            }
        });
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            if (mIsCameraOpenNormally) {
                // Stops further callbacks for this holder before the camera is released.
                holder.removeCallback(this);
                releaseCamera();
            }
        }
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        // Both a button press and a touch-down start a focus. Returning false leaves the event
        // unconsumed.
        if (arg1.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    ToastUtils.showToast(context, "聚焦成功");
                }
            });
        }

        if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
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
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A notification volume of zero counts as silent mode.
        return (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0);
    }

    public void takeIdCard(View view) {
        // The flag blocks repeat taps until the activity finishes or surfaceCreated opens a new
        // camera.
        if (mCamera == null || mIsTakingPicture) return;
        mIsTakingPicture = true;
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {

                // Capture runs whether or not focus succeeded. It is posted as a separate message
                // on this thread's looper rather than called from inside the focus callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A shutter callback is passed only when the notification stream is
                        // audible, and that callback itself does nothing.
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
    public void onPictureTaken(byte[] data, Camera camera) {
        if (data != null) {
            mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            int bitmapWidth = mBitmap.getWidth();
            int bitmapHeight = mBitmap.getHeight();
            // Keeps the central 900/1708 of the width and 720/1080 of the height. For a 1708x1080
            // photo this gives a 900x720 crop starting at (404, 180). The following zoom then
            // scales it to 720x576.
            int motifyWidth = bitmapWidth * 900 / 1708;
            int motifyHeight = bitmapHeight * 720 / 1080;
            mBitmap = Bitmap.createBitmap(mBitmap, (bitmapWidth - motifyWidth) / 2, (bitmapHeight - motifyHeight) / 2,
                    motifyWidth, motifyHeight);

            mBitmap = BitmapUtils.zoomImage(mBitmap, 720, 720 * mBitmap.getHeight() / mBitmap.getWidth());
            BaseApplication app = (BaseApplication) getApplication();
            // The bitmap is passed through the application object, not the intent, and the caller
            // reads it back with getInsertPicture.
            app.setInsertPicture(mBitmap);
            Intent intent = new Intent();
            setResult(mIdSource, intent);
            finish();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSurfaceView != null) {
            mSurfaceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the camera whenever the screen leaves the foreground.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        if (mBitmap != null && mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
        releaseCamera();
    }
}
