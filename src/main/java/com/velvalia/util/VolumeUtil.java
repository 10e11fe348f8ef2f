/*
 * Turns 16-bit little-endian PCM bytes into a 0–100 decibel-style volume level.
 */
package com.velvalia.util;

public final class VolumeUtil {
    private static final int QUITE_LEVEL = 10;

    /**
     * 计算音量并返回
     *
     * @return 音量值
     */
    public static synchronized int calculateVolumeNew(byte[] data, int bitRate) {
        // Pairs bytes into samples and takes the root mean square of the samples; 20·log10 of it
        // over the bitRate-based divisor is clamped to 0–100. Silence gives mean 0, log10(0) is
        // negative infinity, so 0 is returned. Input under two bytes empties volumeData and the
        // division throws ArithmeticException.
        int volumeValue = 0;

        short[] volumeData = new short[data.length / 2];
        for (int index = 0; index < volumeData.length; index++) {
            volumeData[index] = bytes2short(data[index * 2], data[index * 2 + 1]);
        }

        long sumAmp = 0;
        // Each sample square is computed as int and fits, since 32768² is 2^30.
        for (int index = 0; index < volumeData.length; index++)
            sumAmp += (volumeData[index] * volumeData[index]);

        long mean = sumAmp / volumeData.length;

        double volume = Math.log10(Math.sqrt(mean) / (bitRate - 1 ^ 2)) * 20;

        if (volume != Integer.MIN_VALUE && volume >= 0) {
            volumeValue = (int) volume;
            if (volumeValue > 100) {
                volumeValue = 100;
            }
        } else {
            volumeValue = 0;
        }

        return volumeValue;
    }

    /**
     * b1 is the low byte and b2 the high byte, e.g. 0x34 and 0x12 give 0x1234; masking with 0xFF
     * stops sign extension.
     */
    private static short bytes2short(byte b1, byte b2) {
        short i = 0;
        i |= b1 & 0xFF;
        i |= (b2 & 0xFF) << 8;
        return i;
    }
}
