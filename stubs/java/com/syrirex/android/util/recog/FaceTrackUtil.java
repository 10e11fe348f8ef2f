/*
 * Stand-in for the face tracker of the face SDK (com.syrirex.android.util.recog), a native
 * engine that can't be had here and is not rebuilt: it tracks no face.
 */
package com.syrirex.android.util.recog;

public class FaceTrackUtil {

    private static final FaceTrackUtil INSTANCE = new FaceTrackUtil();

    public static FaceTrackUtil getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "stand-in";
    }

    public void TrackerInit(float[] config) {
    }

    /** Returns the number of faces written to out (four ints each): none. */
    public int TrackFaces(byte[] data, int width, int height, int[] initLocate, int initCount, int[] out) {
        return 0;
    }
}
