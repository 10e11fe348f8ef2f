/*
 * Stand-in for the face liveness SDK (com.syrirex.face.AEFacePack): its recognition engine, its
 * camera screen and its native library can't be had here and are not rebuilt. A session takes
 * one picture with the host's front camera (android.hardware.Camera; under Robolectric its
 * image-capture result) and hands it back as base64 JPEG in onFinish(0, data); liveness motions
 * are not checked. No camera, a camera that fails or an empty picture ends the session with
 * onFinish(ERR_CAMERA, ""). EnvCheck compares the free space of the app's data folder with the
 * bytes asked for.
 */
package com.syrirex.face;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

public class AEFacePack {

    public static final int ERR_CAMERA = 20001;

    private static AEFacePack instance;

    private AEFaceInterface listener;
    private Camera camera;

    public static synchronized AEFacePack getInstance() {
        if (instance == null) {
            instance = new AEFacePack();
        }
        return instance;
    }

    public void AEYE_Init(Context context) {
        release();
    }

    public boolean AEYE_EnvCheck(Context context, long bytesNeeded) {
        return context.getFilesDir().getUsableSpace() >= bytesNeeded;
    }

    public void AEYE_SetListener(AEFaceInterface listener) {
        this.listener = listener;
    }

    /** The session settings (time-outs, motions, switches) have nothing to steer here. */
    public void AEYE_SetParameter(Bundle bundle) {
    }

    public void AEYE_BeginRecog(Context context) {
        final AEFaceInterface l = listener;
        if (l == null) {
            return;
        }
        l.onStart(0, "");
        release();
        try {
            camera = Camera.open(frontCamera());
            camera.startPreview();
            l.onPrompt(0, "");
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera c) {
                    release();
                    finish(l, data == null || data.length == 0 ? ERR_CAMERA : 0,
                            data == null || data.length == 0 ? "" : Base64.encodeToString(data, Base64.NO_WRAP));
                }
            });
        } catch (RuntimeException e) {
            release();
            finish(l, ERR_CAMERA, "");
        }
    }

    public void AEYE_Destory(Context context) {
        release();
        listener = null;
    }

    private void finish(final AEFaceInterface l, final int code, final String data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onProcess(code, "");
                l.onFinish(code, data);
            }
        });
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

    private void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
