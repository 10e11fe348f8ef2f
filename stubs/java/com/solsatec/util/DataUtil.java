/*
 * Stand-in for the data helper of the Solsatec ID-card reader library (com.solsatec), which no
 * registry serves. It turns what the reader library hands back into an ivsign IdentityCard. The
 * reader's result is: a status byte (1 = read), the text block's length and the photo's length
 * (two bytes each, high byte first), the card's text block and the photo. The text block is the
 * ID card's own: UCS-2 little-endian fields of fixed width (name 15 characters, sex 1, nation 2,
 * birth date 8, address 35, number 18, issuing authority 15, valid from 8, valid to 8). The photo
 * is kept in the image folder (initImagePath) and set on the card when it decodes as an image.
 * getTempInput gives the reader's licence data: none is made here (an empty one), and the
 * decoding server's stand-in refuses every licence (stubs/native ShadowNfcCardReader).
 */
package com.solsatec.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ivsign.android.IDCReader.IdentityCard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class DataUtil {

    /** Field widths of the text block, in characters. */
    private static final int[] WIDTHS = {15, 1, 2, 8, 35, 18, 15, 8, 8};

    private static String imagePath = "";

    public static void initImagePath(String path) {
        imagePath = path == null ? "" : path;
    }

    public static byte[] getTempInput() {
        return new byte[0];
    }

    /** The card in the reader's result, or null when the result holds no complete text block. */
    public static IdentityCard getData(byte[] result, String rootPath, String dnCode) {
        if (result == null || result.length < 5) return null;
        int textLen = ((result[1] & 0xFF) << 8) | (result[2] & 0xFF);
        int photoLen = ((result[3] & 0xFF) << 8) | (result[4] & 0xFF);
        int needed = 0;
        for (int w : WIDTHS) needed += w * 2;
        if (textLen < needed || result.length < 5 + textLen + photoLen) return null;
        String[] f = new String[WIDTHS.length];
        int offset = 5;
        for (int i = 0; i < WIDTHS.length; i++) {
            f[i] = new String(result, offset, WIDTHS[i] * 2, StandardCharsets.UTF_16LE).trim();
            offset += WIDTHS[i] * 2;
        }
        IdentityCard card = new IdentityCard();
        card.setText(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8]);
        if (photoLen > 0) {
            byte[] photo = new byte[photoLen];
            System.arraycopy(result, 5 + textLen, photo, 0, photoLen);
            savePhoto(rootPath == null || rootPath.isEmpty() ? imagePath : rootPath, photo);
            Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
            card.setImage(bitmap);
        }
        return card;
    }

    private static void savePhoto(String folder, byte[] photo) {
        if (folder.isEmpty()) return;
        try (FileOutputStream out = new FileOutputStream(new File(folder, "photo"))) {
            out.write(photo);
        } catch (IOException e) {
            LOGUtil.writeLOG("photo not saved: " + e.getMessage());
        }
    }
}
