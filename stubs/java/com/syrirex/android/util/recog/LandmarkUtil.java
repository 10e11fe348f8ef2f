/*
 * Stand-in for the landmark detector of the face SDK (com.syrirex.android.util.recog), a native
 * engine that can't be had here and is not rebuilt: it initialises when its model file exists
 * and then leaves the landmark buffer as it is.
 */
package com.syrirex.android.util.recog;

import java.io.File;

public class LandmarkUtil {

    private static final LandmarkUtil INSTANCE = new LandmarkUtil();

    public static LandmarkUtil getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "stand-in";
    }

    public boolean DetectionInit(String modelPath) {
        return modelPath != null && new File(modelPath).isFile();
    }

    public void DetectionDestroy() {
    }

    public void DetectLandmarks(byte[] data, int width, int height, int left, int right, int top,
                                int bottom, int[] landmark) {
    }
}
