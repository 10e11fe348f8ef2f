package pritator.jx.yt.phone.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes and Base64 text, for photo uploads.
 */
public class BitmapAndStringUtils {

    /**
     * The bitmap as JPEG, Base64-encoded.
     */
    public static String convertIconToString(Bitmap bitmap) {
        return encode(transferBitmapToBytes(bitmap));
    }

    /**
     * The bitmap as JPEG bytes (quality 100).
     */
    public static byte[] transferBitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Base64 without line breaks.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
