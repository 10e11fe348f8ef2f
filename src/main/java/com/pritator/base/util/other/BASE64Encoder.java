/*
 * Encodes bytes as Base64 text using Android's DEFAULT flags, with line wrapping and padding.
 */
package com.pritator.base.util.other;

import android.util.Base64;

/**
 * Base64 编码 (每 76 个字符换行)
 */
public class BASE64Encoder {

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}
