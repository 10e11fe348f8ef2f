/*
 * A long press runs startRecord, which sets isRecording only once the recorder has actually
 * started. onTouchEvent then updates wantToCancel on each move and calls stopRecord on release.
 * stopRecord reads mStartTime, frees the recorder, and either deletes the file or calls the
 * listener.
 */
package pritator.jx.yt.phone.widget.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.util.UUID;

/**
 * 按住说话的录音按钮: 长按开始用 MediaRecorder 录音, 松开结束并把时长和文件交给监听;
 * 上滑松开取消, 太短的录音丢弃。
 */
public class RecordButton extends AppCompatButton {

    /** 录音少于此秒数不发送 */
    private static final float MIN_SECONDS = 0.6f;
    /** 手指上移超过此距离 (px) 视为取消 */
    private static final int DISTANCE_Y_CANCEL = 50;

    /** 录音完成 */
    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    private AudioFinishRecorderListener mListener;
    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    private boolean isRecording;
    /**
     * Recomputed on every move while recording and read once on release; startRecord clears it, so
     * each new recording starts out not cancelled.
     */
    private boolean wantToCancel;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long click as handled, so no ordinary click follows on
                // release.
                startRecord();
                return true;
            }
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    private void startRecord() {
        File dir = new File(getContext().getFilesDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mFilePath = new File(dir, UUID.randomUUID().toString() + ".amr").getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // On any setup failure the half-built recorder is freed and isRecording stays false,
            // so the coming release does nothing.
            releaseRecorder();
            Toast.makeText(getContext(), "无法录音，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // The start time is taken only after start() has returned, so setup time does not count
        // toward the length.
        mStartTime = SystemClock.elapsedRealtime();
        isRecording = true;
        wantToCancel = false;
        setText("松开 结束");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    // getY is relative to this view, so the finger must be more than 50 px above
                    // the button's top edge; moving back below that line clears the cancel flag.
                    wantToCancel = event.getY() < -DISTANCE_Y_CANCEL;
                    setText(wantToCancel ? "松开手指，取消发送" : "松开 结束");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isRecording) {
                    // A system ACTION_CANCEL always discards the clip, whatever wantToCancel
                    // holds.
                    stopRecord(event.getAction() == MotionEvent.ACTION_CANCEL || wantToCancel);
                }
                break;
            default:
                break;
        }
        // The event still reaches the button's own handling, which is what detects the long press
        // that starts recording.
        return super.onTouchEvent(event);
    }

    private void stopRecord(boolean cancel) {
        isRecording = false;
        setText("按住 说话");
        // Example: a start at 10000 ms and a release at 10450 ms give 0.45 s, which is below 0.6,
        // so the file is deleted and the too-short toast shows; a cancel deletes the file without
        // a toast.
        float seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000f;
        releaseRecorder();
        File file = new File(mFilePath);
        if (cancel || seconds < MIN_SECONDS) {
            file.delete();
            if (!cancel) {
                Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (mListener != null) {
            mListener.onFinished(seconds, mFilePath);
        }
    }

    private void releaseRecorder() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException ignored) {
            // stop() throws when nothing was recorded
        }
        // release runs even when stop failed, and clearing the field makes any later call return
        // at once.
        mRecorder.release();
        mRecorder = null;
    }
}
