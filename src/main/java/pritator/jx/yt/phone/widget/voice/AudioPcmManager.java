/*
 * Records 16-bit microphone samples at 8000 Hz into a new, uniquely named .pcm file under the
 * directory given to the first getInstance call, and reports through two listeners. StartRecord
 * blocks its calling thread in a read loop until another thread calls stopRecord or cancel, which
 * clear the volatile isRecording flag, so it must not run on the thread that stops it. Samples are
 * written big-endian through DataOutputStream, the same byte order PlayRecord reads them back in.
 * A normal stop ends with onFinished receiving the file path; an exception releases the recorder
 * and calls onPermissionsMissing.
 */
package pritator.jx.yt.phone.widget.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.pritator.base.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;
import java.util.UUID;

/**
 * 录音管理类
 */
public class AudioPcmManager {
    private AudioRecord mRecorder;
    /**
     * 文件夹名
     */
    private String mDirString;
    /**
     * 声音文件保存的地方
     */
    private File file;
    /**
     * 是否正常结束 为true时会调用onfinish
     */
    private boolean isNormalFinish = true;
    /**
     * 保存文件的路径
     */
    private String mCurrentFilePathString;
    /**
     * Volatile so that a stop requested from another thread is seen by the loop in StartRecord.
     */
    private volatile boolean isRecording;
    private Object mLock;
    /**
     * 录音采样率
     */
    static final int SAMPLE_RATE_IN_HZ = 8000;

    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT,
            AudioFormat.ENCODING_PCM_16BIT);
    private static AudioPcmManager mInstance;
    public AudioStageListener mListener;
    private AudioFinishRecorderListener mFinishListener;

    public interface AudioStageListener {
        /**
         * 准备完毕
         */
        void wellPrepared();

        /**
         * 无权限
         */
        void onPermissionsMissing();
    }

    /**
     * 录制完成
     */
    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }


    /**
     * 单例模式，到处点用
     *
     * @param dir 文件夹名
     */
    public static AudioPcmManager getInstance(String dir) {
        // Once the instance exists, the dir argument of later calls is ignored and the first
        // directory stays in use.
        if (mInstance == null) {
            synchronized (AudioPcmManager.class) {
                if (mInstance == null) mInstance = new AudioPcmManager(dir);
            }
        }
        return mInstance;
    }

    /**
     * 设置mDirString文件夹名
     *
     * @param dir
     */
    private AudioPcmManager(String dir) {
        mDirString = dir;
        mLock = new Object();
    }

    /**
     * 录音准备好的监听
     *
     * @param listener
     */
    public void setOnAudioStageListener(AudioStageListener listener) {
        mListener = listener;
    }
    /**
     * 录制完成的监听
     *
     * @param listener
     */
    public void setAudioFinishRecorderListenerr(AudioFinishRecorderListener listener) {
        mFinishListener = listener;
    }


    /**
     * 开始录音，阻塞直到录音停止
     */
    public void StartRecord() {
        LogUtils.d("开始录音");
        LogUtils.d("生成文件");
        File saveDir = new File(mDirString);
        if (!saveDir.exists()) {
            saveDir.mkdirs();    // 创建目录
        }
        // A random UUID name gives each recording its own file, so an earlier recording is never
        // overwritten.
        String fileName = generalFileName();
        file = new File(saveDir, fileName);
        // 音频输入-麦克风
        final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
        // 采用16位音频
        final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
        // 默认声道输入
        final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_DEFAULT;

        mCurrentFilePathString = file.getAbsolutePath();
        DataOutputStream out = null;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            OutputStream in = new BufferedOutputStream(fos);
            out = new DataOutputStream(in);

            int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AUDIO_CHANNEL, AUDIO_ENCODING);
            mRecorder = new AudioRecord(AUDIO_INPUT, SAMPLE_RATE_IN_HZ, AUDIO_CHANNEL, AUDIO_ENCODING, bufferSize);
            // The array holds bufferSize shorts, matching the count passed to each read below.
            short[] buffer = new short[bufferSize];
            mRecorder.startRecording();
            LogUtils.d("开始录音");
            isRecording = true;
            // 通知准备完毕
            if (mListener != null) mListener.wellPrepared();
            else throw new RuntimeException("未调用setOnAudioStageListener(AudioStageListener listener)方法设置监听");
            while (isRecording) {

                // read returns the number of shorts read, or a negative error code; a negative
                // result writes nothing and the loop simply reads again.
                int r = mRecorder.read(buffer, 0, bufferSize);
                for (int i = 0; i < r; i++) {

                    out.writeShort(buffer[i]);
                    LogUtils.d("写文件" + i);
                }
            }
            // The recorder is stopped and released before the stream is closed; close also flushes
            // the buffered bytes to the file.
            releaseAV();
            out.close();

            // The duration is always reported as 0.0f. The callback is skipped when the last stop
            // came from cancel, which passes false.
            if (null!=mFinishListener&&isNormalFinish) {
                mFinishListener.onFinished(0.0f,mCurrentFilePathString);
            }
        } catch (Exception e) {
            LogUtils.d("录音失败\n");
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
            if (mRecorder != null) {
                mRecorder.release();
                mRecorder = null;
            }
            // The recording could not be made (e.g. no microphone or storage permission): the
            // caller learns it through the listener's failure callback.
            if (mListener != null) mListener.onPermissionsMissing();
        }
    }

    /**
     * 停止声音的录制
     */
    public void stopRecord() {
        stopRecord(true);
    }
    /**
     * 停止声音的录制
     */
    public void stopRecord(boolean isNormalFinish) {
        LogUtils.d("录音结束");
        // Only clears the flag; StartRecord finishes its current read and writes it before leaving
        // the loop.
        isRecording = false;
        this.isNormalFinish = isNormalFinish;
    }

    /**
     * 每次录制声音，保证名字的不同
     */
    private String generalFileName() {
        return UUID.randomUUID().toString() + ".pcm";
    }


    /**
     * 随机生成1--7个等级
     */
    public int getVoiceLevel() {
        // nextInt(7) yields 0..6, so the result is 1..7, chosen at random rather than measured
        // from the audio.
        return new Random().nextInt(7) + 1;
    }


    /**
     * Expects mRecorder to be non-null and recording, as it is at the end of the loop in
     * StartRecord.
     */
    private void releaseAV() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
    }

    //测试是否正常录制
    public static void PlayRecord(File file) {
        if (file == null) {
            return;
        }
        // Each sample takes two bytes; for example, a 16000-byte file gives 8000 shorts, one
        // second at 8000 Hz.
        int bytes = (int) (file.length() / 2L);
        short[] audiodata = new short[bytes];
        try {
            InputStream in = new FileInputStream(file);
            InputStream bis = new BufferedInputStream(in);
            DataInputStream dis = new DataInputStream(bis);
            int i = 0;
            try {
                // Reads big-endian shorts until the stream reports nothing left, mirroring
                // writeShort in StartRecord.
                while (dis.available() > 0) {
                    audiodata[i] = dis.readShort();
                    i++;
                }
            } finally {
                dis.close();
            }
            // The buffer size bytes * 2 equals the file length in bytes, so the single write below
            // holds the whole recording.
            AudioTrack at = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bytes * 2, AudioTrack.MODE_STREAM);
            try {
                at.play();
                at.write(audiodata, 0, bytes);
                at.stop();
            } finally {
                at.release();
            }
        } catch (Throwable t) {
            LogUtils.e("播放失败");
        }
    }


    /**
     * 取消录制，不保存
     */
    public void cancel() {
        // The stop comes first so that the isNormalFinish flag suppresses onFinished; then any
        // file on record is deleted and the path cleared.
        stopRecord(false);
        if (mCurrentFilePathString != null) {
            new File(mCurrentFilePathString).delete();
            mCurrentFilePathString = null;
        }
    }

    /**
     * 返回音频文件的路径
     */
    public String getCurrentFilePath() {
        return mCurrentFilePathString;
    }
}
