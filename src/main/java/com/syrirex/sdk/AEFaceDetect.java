/*
 * Finds faces in a raw frame with GraphicsUtil's frontal detector, shrinks each returned rect, and
 * sorts them widest first so that index 0 holds the widest face. The two detect paths differ only
 * in one detector argument (100 versus 40). The point-taking variants forward to these two paths.
 * One lazily created instance is shared through getInstance, and Init and Destory only return 0.
 */
package com.syrirex.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;

import com.syrirex.android.util.recog.GraphicsUtil;

import java.util.Arrays;
import java.util.Comparator;

public class AEFaceDetect {

    private static AEFaceDetect mInstance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static AEFaceDetect getInstance() {
        if (mInstance == null) {
            mInstance = new AEFaceDetect();
        }
        return mInstance;
    }

    public String AEYE_FaceDetect_GetVersion() {
        return GraphicsUtil.getInstance().getVersion();
    }

    public int AEYE_FaceDetect_Init(Context context, Bundle config) {
        return 0;
    }

    public int AEYE_FaceDetect_Destory() {
        return 0;
    }

    public Rect[] AEYE_FaceDetect(byte[] pData, int w, int h) {
        // The detector may return null; a null result passes through trimming and sorting
        // untouched and is returned as is.
        Rect[] detectRect = GraphicsUtil.getInstance().Facedetect_Frontal_Surveillance(pData, w, h, w,
                1.2f, 3, 100, 0);

        // Rects are trimmed in place before sorting, so the sort compares the trimmed widths.
        detectRect = getAEYERect(detectRect);

        if (detectRect != null && detectRect.length > 1) {
            // Sorts by width in descending order. Equal widths compare as 0, and because
            // Arrays.sort on objects is stable, they keep the detector's order. The sort runs only
            // when there are two or more rects.
            Arrays.sort(detectRect, new Comparator<Rect>() {
                @Override
                public int compare(Rect lhs, Rect rhs) {
                    if (lhs.width() > rhs.width()) {
                        return -1;

                    } else if (lhs.width() < rhs.width()) {
                        return 1;

                    } else {
                        return 0;
                    }
                }
            });
        }

        return detectRect;
    }

    // Shrinks each detected rect on every side by 9.4% of its width.
    private Rect[] getAEYERect(Rect[] temp){
        // Example: a rect 100 wide gives a trim of (int) 9.4 = 9, and inset leaves it 82 wide and
        // 18 shorter; the same array is edited and returned.
        if (temp != null) {
            for (int i = 0; i < temp.length; i++) {
                int trim = (int) (temp[i].width() * 0.094f);
                temp[i].inset(trim, trim);
            }
            return temp;
        }
        return temp;
    }

    public Rect[] AEYE_FaceDetectWithPoint(byte[] pData, int w, int h, int[] point) {
        return AEYE_FaceDetect(pData, w, h);
    }

    public Rect[] AEYE_FaceDetectImg(byte[] pData, int w, int h) {
        // Same pipeline as AEYE_FaceDetect, except that the seventh detector argument is 40
        // instead of 100.
        Rect[] detectRect = GraphicsUtil.getInstance().Facedetect_Frontal_Surveillance(pData, w, h, w,
                1.2f, 3, 40, 0);

        detectRect = getAEYERect(detectRect);

        if (detectRect != null && detectRect.length > 1) {
            Arrays.sort(detectRect, new Comparator<Rect>() {
                @Override
                public int compare(Rect lhs, Rect rhs) {
                    if (lhs.width() > rhs.width()) {
                        return -1;

                    } else if (lhs.width() < rhs.width()) {
                        return 1;

                    } else {
                        return 0;
                    }
                }
            });
        }

        return detectRect;
    }

    public Rect[] AEYE_FaceDetectImgWithPoint(byte[] pData, int w, int h, int[] point){
        return AEYE_FaceDetectImg(pData,w,h);
    }
}
