/*
 * Stand-in for the face detector of the face SDK (com.syrirex.android.util.recog), a native
 * engine that can't be had here and is not rebuilt: it finds no face in any frame.
 */
package com.syrirex.android.util.recog;

import android.graphics.Rect;

public class GraphicsUtil {

    private static final GraphicsUtil INSTANCE = new GraphicsUtil();

    public static GraphicsUtil getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "stand-in";
    }

    public Rect[] Facedetect_Frontal_Surveillance(byte[] data, int width, int height, int stride,
                                                   float scale, int neighbours, int minSize, int flags) {
        return new Rect[0];
    }
}
