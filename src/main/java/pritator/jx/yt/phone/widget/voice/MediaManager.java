/*
 * Plays one audio file at a time through a single shared static MediaPlayer, which is created
 * lazily and reset before each new file. Only one completion listener is current: starting a new
 * sound first fires the previous one so its caller can stop showing playback, and a listener is
 * cleared once it has been told, on completion or on failure. pause and resume act on the shared
 * player, and release discards it so the next playSound builds a new one.
 */
package pritator.jx.yt.phone.widget.voice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * 媒体 管理
 */
public class MediaManager {
    private static MediaPlayer mPlayer;
    // 是否暂停
    private static boolean isPause;
    private static MediaPlayer.OnCompletionListener mCompletionListener;
    public static void playSound(String filePath,final MediaPlayer.OnCompletionListener completionListener) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            // 出错时重置
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false makes MediaPlayer also call the completion listener after
                    // this error.
                    mPlayer.reset();
                    return false;
                }
            });
        } else {
            mPlayer.reset();// 重置音频文件
        }
        // 通知上一次播放的监听结束
        if (null != mCompletionListener) {
            // Still set only if the earlier sound was interrupted, since a finished sound clears
            // it.
            mCompletionListener.onCompletion(mPlayer);
        }
        try {
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);// 设置播放的流类型
            // Stored before setDataSource and prepare, so notifyPlayFailed can still find it if
            // either throws.
            mCompletionListener = completionListener;
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Cleared first so that a later playSound does not fire this listener a second
                    // time.
                    mCompletionListener = null;
                    if (null != completionListener) {
                        completionListener.onCompletion(mp);
                    }
                }
            });
            mPlayer.setDataSource(filePath);// 设置播放的音频文件
            // prepare is synchronous and blocks the calling thread until the file is ready.
            mPlayer.prepare();// 准备
            mPlayer.start();// 开始播放
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            notifyPlayFailed();
        } catch (SecurityException e) {
            e.printStackTrace();
            notifyPlayFailed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            notifyPlayFailed();
        } catch (IOException e) {
            e.printStackTrace();
            notifyPlayFailed();
        }
    }

    private static void notifyPlayFailed() {
        // Local copies are taken before the field is cleared, so the posted task uses them even if
        // playSound replaces the fields meanwhile.
        final MediaPlayer.OnCompletionListener listener = mCompletionListener;
        final MediaPlayer player = mPlayer;
        mCompletionListener = null;
        if (null != listener) {
            // Posted, so a caller that shows its playing state after playSound returns sees it end.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onCompletion(player);
                }
            });
        }
    }
    // 暂停
    public static void pause() {

        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    // 继续播放
    public static void resume() {
        // isPause is set only by pause, so resume does nothing unless a pause actually took place.
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    //释放资源
    public static void release() {
        if (mPlayer != null) {
            // After release the field is nulled, so the next playSound creates a fresh player
            // instead of resetting this one.
            mPlayer.release();
            mPlayer = null;
        }
    }

}
