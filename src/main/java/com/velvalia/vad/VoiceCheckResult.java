/*
 * Mutable holder for a VAD state code and a voice byte array passed to the native VAD calls. The
 * state is one of the six constants 0–5, and setVoiceData keeps the given array reference without
 * copying it.
 */
package com.velvalia.vad;

public class VoiceCheckResult {

    /* VAD状态 */

    public final static int VAD_DETECTING = 0; // 正在检测
    public final static int VAD_USER_STOP = 1; // 用户停止
    public final static int VAD_BUFF_FULL = 2; // 缓冲区满，停止
    public final static int VAD_VOICE_BEGIN = 3; // VAD 起点检测成功
    public final static int VAD_VOICE_END = 4; // VAD 终点检测成功
    public final static int VAD_NO_VOICE_INPUT = 5; // 长时间没有语音输入
    private int mVoiceCheckState;
    private byte[] mVoiceData;

    public int getVoiceCheckState() {
        return mVoiceCheckState;
    }

    public void setVoiceCheckState(int state) {
        this.mVoiceCheckState = state;
    }

    public byte[] getVoiceData() {
        return mVoiceData;
    }

    public void setVoiceData(byte[] voiceData) {
        this.mVoiceData = voiceData;
    }

}
