/*
 * Stand-in for the byte helper of the Solsatec ID-card reader library (com.solsatec), which no
 * registry serves: hex text of a buffer for the logs, and the marker a failed card exchange hands
 * back to the reader library (every byte 0xFF).
 */
package com.solsatec.util;

import java.util.Arrays;

public class ByteUtil {

    public static String printHexString(byte[] b) {
        if (b == null) return "";
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) sb.append(String.format("%02X", x & 0xFF));
        return sb.toString();
    }

    public static void setByteValue(byte[] b) {
        if (b != null) Arrays.fill(b, (byte) 0xFF);
    }
}
