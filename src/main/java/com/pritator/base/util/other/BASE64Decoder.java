/*
 * Decodes Base64 text with Android's DEFAULT flags and reports malformed input as IOException.
 */
package com.pritator.base.util.other;

import android.util.Base64;

import java.io.IOException;

/**
 * Base64 解码, 忽略换行
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String data) throws IOException {
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Android's decoder signals bad input with IllegalArgumentException; wrapping it gives
            // callers a checked IOException instead.
            throw new IOException(e);
        }
    }
}
