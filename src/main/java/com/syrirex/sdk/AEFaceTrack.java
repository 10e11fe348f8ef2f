/*
 * Tracks up to FACE_MAX faces across frames with FaceTrackUtil. Init or SetParam sends a
 * four-value config (score threshold, minimum size, scale factor and single-person flag, per the
 * index comment) to the tracker and records the single-person flag. AEYE_FaceTrack packs the
 * caller's seed rects into x, y, width, height quads, runs the tracker, and turns its output quads
 * back into Rects. The two quad buffers are fields that the shared instance reuses on every call.
 */
package com.syrirex.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import com.syrirex.android.util.recog.FaceTrackUtil;

import java.util.Arrays;

public class AEFaceTrack {
    private static AEFaceTrack mInstance;

    public static AEFaceTrack getInstance() {
        if (mInstance == null) {
            mInstance = new AEFaceTrack();
        }
        return mInstance;
    }

    public final static String CONFIG = "config";

    public String AEYE_FaceTrack_GetVersion() {
        return FaceTrackUtil.getInstance().getVersion();
    }

    //
    // 0->  scoreThr,
    // 1->  sizeMin,
    // 2->  scaleFactor,
    // 3->  singlePerson;
    //
    private final static float[] config = {
            0.2f,
            72.0f,
            2.5f,
            0
    };

    public static final int FACE_MAX = 5;
    private boolean sigleTrack = false;
    private int[] faceInitLocate = new int[FACE_MAX * 4];
    private int[] faceValidOut = new int[FACE_MAX * 4];

    public long AEYE_FaceTrack_Init(Context context, Bundle config) {
        // The parameter named config shadows the static field, so this.config refers to the
        // default array here. The defaults are used unless the Bundle holds a float array of
        // exactly four values under the key config.
        float[] myConfig = this.config;
        if (config != null && config.containsKey(CONFIG)) {
            float[] temp = config.getFloatArray(CONFIG);
            if (temp != null && temp.length == this.config.length) {
                myConfig = temp;
            }
        }

        this.sigleTrack = false;
        FaceTrackUtil.getInstance().TrackerInit(myConfig);
        // Only an exact 1.0 at index 3 turns single tracking on; any other value leaves it off.
        if (myConfig[3] == 1) {
            this.sigleTrack = true;
        }
        Log.d("AEYE", "AEFaceTrack AEYE_FaceTrack_Init ");
        return 0;
    }

    /**
     * Returns 10001 and changes nothing when the Bundle, its key or a four-value array is missing.
     * Otherwise it reinitialises the tracker the same way Init does.
     */
    public int AEYE_FaceTrack_SetParam(Bundle config) {
        if (config != null && config.containsKey(CONFIG)) {
            float[] temp = config.getFloatArray(CONFIG);
            if (temp != null && temp.length == this.config.length) {
                this.sigleTrack = false;
                FaceTrackUtil.getInstance().TrackerInit(temp);
                if (temp[3] == 1) {
                    this.sigleTrack = true;
                }
                Log.d("AEYE", "AEFaceTrack AEYE_FaceTrack_SetParam ");
            } else {
                return 10001;
            }
        } else {
            return 10001;
        }

        return 0;
    }

    public int AEYE_FaceTrack_Destory() {

        return 0;
    }

    public Rect[] AEYE_FaceTrack(byte[] pData, int w, int h, Rect[] initRect) {
        // Clearing the buffer leaves zeros in the slots past record, because the buffer is reused
        // across calls.
        Arrays.fill(faceInitLocate, 0);
        int record = 0;
        if (initRect != null) {
            // In single mode only the first rect seeds the tracker. Otherwise at most FACE_MAX
            // rects are taken and any extra rects are dropped.
            if (this.sigleTrack) {
                record = 1;
            } else {
                record = Math.min(initRect.length, FACE_MAX);
            }

            for (int i = 0; i < record; i++) {
                // Each seed becomes x, y, width, height. For example, a Rect with left 10, top 20,
                // right 60 and bottom 80 is stored as 10, 20, 50, 60.
                faceInitLocate[i * 4 + 0] = initRect[i].left;
                faceInitLocate[i * 4 + 1] = initRect[i].top;
                faceInitLocate[i * 4 + 2] = initRect[i].right - initRect[i].left;
                faceInitLocate[i * 4 + 3] = initRect[i].bottom - initRect[i].top;
            }
        }

        // The return value is read as the number of tracked faces that were written into
        // faceValidOut as quads.
        int facetrackRet = FaceTrackUtil.getInstance().TrackFaces(pData, w, h, faceInitLocate, record, faceValidOut);
        if (facetrackRet > 0) {
            Rect[] trackRet = new Rect[facetrackRet];
            for (int i = 0; i < facetrackRet; i++) {
                Rect fr = new Rect();
                fr.left = faceValidOut[i * 4 + 0];
                fr.top = faceValidOut[i * 4 + 1];
                // Width and height are added back to x and y to recover the right and bottom
                // edges, reversing the packing above.
                fr.right = faceValidOut[i * 4 + 0]
                        + faceValidOut[i * 4 + 2];
                fr.bottom = faceValidOut[i * 4 + 1]
                        + faceValidOut[i * 4 + 3];
                trackRet[i] = fr;
            }

            return trackRet;
        }
        // A tracker result of zero or less gives null rather than an empty array.
        return null;
    }
}
