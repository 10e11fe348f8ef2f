/*
 * Wraps the native VAD library: the static block loads it when the class loads, and the native
 * methods start detection and feed audio with a VoiceCheckResult. A failed load is only logged, so
 * later native calls then throw UnsatisfiedLinkError.
 */
package com.velvalia.vad;

import android.util.Log;

public class VadDetecter {

    static {
        try {
            System.loadLibrary("vad");
            Log.i("VadDetecter", "load libvad.so success");
        } catch (Exception | UnsatisfiedLinkError e) {
            Log.e("VadDetecter", "load libvad.so failed");
        }
    }

    /**
     * VAD开始，配置文件
     */
    public final static native boolean vadStart(String option);

    public final static native boolean vadAppendVoice(byte[] audio,
                                                      VoiceCheckResult result);

    public final static native void test(String audio, byte[] option, VoiceCheckResult result);
}
