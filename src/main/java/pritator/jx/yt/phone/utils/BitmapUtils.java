package pritator.jx.yt.phone.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * The shared bitmap helpers of com.pritator.base.util.BitmapUtils, plus JPEG re-compression.
 */
public class BitmapUtils extends com.pritator.base.util.BitmapUtils {

    /**
     * Re-encodes the bitmap as JPEG at the given quality (0-100) and decodes it again, so the
     * result carries the compression loss and encodes to fewer bytes.
     */
    public static Bitmap compressImage(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
