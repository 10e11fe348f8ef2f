/*
 * Shrinks bitmaps to fit a box and writes them as size-capped JPEG files. The two methods are
 * independent; a caller can scale with ratio first so that compressAndGenImage starts from fewer
 * pixels.
 */
package com.pritator.base.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片缩放与压缩
 */
public class ImageFactory {

    /**
     * 等比缩小到 pixelW x pixelH 之内 (已经更小时原图返回); bitmap 为 null 时为 null
     */
    public static Bitmap ratio(Bitmap bitmap, float pixelW, float pixelH) {
        if (bitmap == null) {
            return null;
        }
        // The smaller of the two ratios makes both sides fit. Example: 4000x3000 into 800x800
        // gives min(0.2, 0.267) = 0.2, so the result is 800x600.
        float scale = Math.min(pixelW / bitmap.getWidth(), pixelH / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        // Each side is rounded and kept at least 1 px, so a very thin image never yields a
        // zero-sized bitmap.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * 存为 JPEG 文件, 逐步降低质量直到不超过 maxSize KB (质量最低到 10)
     */
    public static void compressAndGenImage(Bitmap image, String outPath, int maxSize) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // Integer division means a file passes once it is under (maxSize + 1) KB. The loop tries
        // 100, 90, ... 10, at most ten encodes, and writes the quality-10 result even if it is
        // still larger.
        while (os.size() / 1024 > maxSize && quality > 10) {
            os.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        try (FileOutputStream fos = new FileOutputStream(outPath)) {
            os.writeTo(fos);
        }
    }
}
