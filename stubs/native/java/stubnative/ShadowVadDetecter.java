/*
 * Stand-in for the voice activity detector's native library (libvad.so, which VadDetecter loads),
 * for the host the app runs on here (Robolectric; registered in robolectric.properties). It reads
 * the 16 kHz 16-bit mono audio the recorder appends, judges each batch by its volume
 * (com.velvalia.util.VolumeUtil) against vadThreshold, and reports as the library does: the voice
 * begins (3) once a batch is louder, ends (4) after vadtail ms of quiet, no voice came within
 * vadhead ms (5), the voice outgrew maxseconds (2), else still detecting (0); each result carries
 * the voice since its beginning. Durations are counted in audio, not in wall time.
 */
package stubnative;

import com.velvalia.util.VolumeUtil;
import com.velvalia.vad.VadDetecter;
import com.velvalia.vad.VoiceCheckResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

@Implements(VadDetecter.class)
public class ShadowVadDetecter {

    private static final int BYTES_PER_MS = 32;

    private static int head, tail, maxMs, threshold;
    private static long quietMs;
    private static boolean speaking;
    private static ByteArrayOutputStream voice = new ByteArrayOutputStream();

    @Implementation
    protected static synchronized boolean vadStart(String option) {
        Map<String, String> config = new HashMap<>();
        for (String pair : option.split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) config.put(kv[0].trim(), kv[1].trim());
        }
        try {
            head = Integer.parseInt(config.get("vadhead"));
            tail = Integer.parseInt(config.get("vadtail"));
            maxMs = Integer.parseInt(config.get("maxseconds")) * 1000;
            threshold = Integer.parseInt(config.get("vadThreshold"));
        } catch (RuntimeException e) {
            return false;
        }
        if (!"pcm16k16bit".equals(config.get("audioformat"))) return false;
        quietMs = 0;
        speaking = false;
        voice = new ByteArrayOutputStream();
        return true;
    }

    @Implementation
    protected static synchronized boolean vadAppendVoice(byte[] audio, VoiceCheckResult result) {
        long ms = audio.length / BYTES_PER_MS;
        boolean loud = audio.length >= 2 && VolumeUtil.calculateVolumeNew(audio, 16) > threshold;
        int state = VoiceCheckResult.VAD_DETECTING;
        if (!speaking) {
            if (loud) {
                speaking = true;
                quietMs = 0;
                voice.write(audio, 0, audio.length);
                state = VoiceCheckResult.VAD_VOICE_BEGIN;
            } else if ((quietMs += ms) > head) {
                state = VoiceCheckResult.VAD_NO_VOICE_INPUT;
            }
        } else {
            voice.write(audio, 0, audio.length);
            quietMs = loud ? 0 : quietMs + ms;
            if (voice.size() / BYTES_PER_MS > maxMs) {
                state = VoiceCheckResult.VAD_BUFF_FULL;
            } else if (quietMs > tail) {
                state = VoiceCheckResult.VAD_VOICE_END;
            }
        }
        result.setVoiceCheckState(state);
        if (speaking) result.setVoiceData(voice.toByteArray());
        return true;
    }
}
