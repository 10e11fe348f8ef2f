/*
 * Renders text as a QR code bitmap with ZXing. The two public methods share encode, which builds
 * the hints, encodes to a module matrix, and paints one black or white pixel per matrix cell. The
 * logo variant encodes with the highest error correction and then draws the logo over the centre
 * of that same bitmap.
 */
package com.pritator.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码图片 (ZXing 编码)。
 */
public class QrCodeGenerator {

    /**
     * content 的二维码, 黑色模块白色底; content 为空或编码失败时为 null
     */
    public static Bitmap generateQrCode(String content, int width, int height) {
        // Level M restores roughly 15% damaged codewords, enough for plain codes.
        return encode(content, width, height, ErrorCorrectionLevel.M);
    }

    /**
     * 中间盖一个 logo (边长为二维码的 1/5) 的二维码; 用最高纠错级别, 盖住的部分仍能识别
     */
    public static Bitmap generateQRCodeWithLogo(String content, int width, int height, Bitmap logo) {
        // A null result from encode or a null logo returns the plain code, or null, unchanged.
        Bitmap qr = encode(content, width, height, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        // Example: a 500x500 code gives a 100 px logo square at left = top = 200, exactly centred.
        int size = Math.min(width, height) / 5;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        // A null source rect draws the whole logo scaled into the square. This works because
        // encode's bitmap was created mutable.
        new Canvas(qr).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        return qr;
    }

    private static Bitmap encode(String content, int width, int height, ErrorCorrectionLevel level) {
        // Non-positive sizes are rejected up front; otherwise they would fail inside the pixel
        // allocation or the writer.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // A one-module quiet zone, smaller than ZXing's default, leaves more of the bitmap for the
        // code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // QRCodeWriter scales the matrix to the requested width and height, so x and y below
            // index it directly.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: pixel (x, y) is at y * width + x, matching the stride
                    // passed to setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            LogUtils.e("QrCodeGenerator " + e);
            return null;
        }
    }
}
