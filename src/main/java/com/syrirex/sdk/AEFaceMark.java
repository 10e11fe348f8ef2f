/*
 * Wraps LandmarkUtil's landmark detector behind an init flag. Init copies the model resource and
 * starts the detector. AEYE_FaceMark runs only after a successful Init, and Destory clears the
 * flag and releases the detector. The flag lives on the single shared instance returned by
 * getInstance.
 */
package com.syrirex.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import com.syrirex.android.config.ConfigData;
import com.syrirex.android.util.recog.LandmarkUtil;

public class AEFaceMark {
    private static AEFaceMark mInstance;
    private boolean inited = false;

    public static AEFaceMark getInstance() {
        if (mInstance == null) {
            mInstance = new AEFaceMark();
        }
        return mInstance;
    }

    public String AEYE_FaceMark_GetVersion() {
        return LandmarkUtil.getInstance().getVersion();
    }

    public long AEYE_FaceMark_Init(Context context, Bundle config) {
        // ConfigData copies the raw resource named mark_model to a file and returns the path that
        // DetectionInit loads.
        String destPath = ConfigData.copyRawFileToDest(context, "mark_model", "dat");

        if (LandmarkUtil.getInstance().DetectionInit(destPath)) {
            inited = true;
            Log.d("AEYE", "AEFaceMark AEYE_FaceMark_Init OK");
            return 0;
        } else {
            inited = false;
            return 11001;
        }
    }

    public int AEYE_FaceMark_Destory() {
        // The flag is cleared first, so any later AEYE_FaceMark call returns 11001 until Init
        // succeeds again.
        inited = false;
        LandmarkUtil.getInstance().DetectionDestroy();
        return 0;
    }

    public int AEYE_FaceMark(byte[] pData, int w, int h, Rect rect, int[] landmark) {
        if (!inited)
            return 11001;
        // The rect edges are passed in the order left, right, top, bottom. The result of
        // DetectLandmarks is not checked, so 0 is returned whatever it does with the landmark
        // array.
        LandmarkUtil.getInstance().DetectLandmarks(pData, w, h,
                rect.left, rect.right, rect.top, rect.bottom, landmark);

        return 0;
    }
}
