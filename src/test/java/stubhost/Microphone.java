package stubhost;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The host microphone for tests: what Robolectric's AudioRecord reads. It speaks (a 440 Hz tone)
 * or stays silent, ten times faster than real time, and counts the audio it has handed out.
 */
public class Microphone implements ShadowAudioRecord.AudioRecordSource {

    public volatile boolean speaking = true;
    private volatile long bytes;

    /** Milliseconds of 16 kHz 16-bit mono audio read since the last reset. */
    public long heardMs() {
        return bytes / 32;
    }

    public void reset() {
        bytes = 0;
    }

    @Override
    public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
        for (int i = 0; i < size / 2; i++) {
            long sample = (bytes / 2) + i;
            short v = speaking ? (short) (6000 * Math.sin(2 * Math.PI * 440 * sample / 16000.0)) : 0;
            buffer[offset + 2 * i] = (byte) v;
            buffer[offset + 2 * i + 1] = (byte) (v >> 8);
        }
        bytes += size;
        try {
            Thread.sleep(Math.max(1, size / 32 / 10));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return size;
    }
}
