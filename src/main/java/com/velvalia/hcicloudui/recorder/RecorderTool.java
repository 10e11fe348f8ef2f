/*
 * Records 16 kHz mono 16-bit PCM from the microphone on one looper thread, feeds it to a
 * voice-activity detector, and reports volume, events, errors and the final voice data to a
 * listener. record() wraps the listener in a proxy, prepares the AudioRecord and the VAD, starts
 * the thread if none exists, and posts START. The thread's handler then posts RECORDING to itself
 * after each 640-byte read until the VAD or cancel() queues STOP. release() posts RELEASE, which
 * frees the recorder and quits the looper. The recorder, buffers, VAD result and handler are
 * fields shared by the caller thread and the handler thread.
 */
package com.velvalia.hcicloudui.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.velvalia.proxy.RecorderListenerProxy;
import com.velvalia.util.VolumeUtil;
import com.velvalia.vad.VadDetecter;
import com.velvalia.vad.VoiceCheckResult;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.apache.http.util.ByteArrayBuffer;

/**
 * 调用
 * {@link #record(RecorderListener, RecorderConfig)}，{@link #cancel(boolean)} 或
 * {@link #release()}方法。接口逻辑详细说明请参考各方法JavaDoc
 * 
 */
public class RecorderTool {
	private static final String TAG = RecorderTool.class.getSimpleName();

	private static final int DEFAULT_MIN_LENGTH = 400;

	private static final int START = 0;// 开始异步录音
	private static final int RECORDING = 1;// 异步录音中
	private static final int STOP = 2;// 停止异步录音
	/**
	 * Clears all pending messages, frees the recorder and ends the handler thread.
	 */
	private static final int RELEASE = 3;

	// 每次读取的音频字节数，320个采样点 * 2字节
	private static final int PER_PIECE_VOICE_LENGTH = 320 * 2;

	/**
	 * Audio goes to VAD in batches of five pieces: 3200 bytes, or 100 ms at 32 bytes per ms.
	 */
	private static final int VAD_CACHE_QUEUE_CAPACITY = PER_PIECE_VOICE_LENGTH * 5;

	/**
	 * Delay in ms between record() and the handling of START.
	 */
	private static final int RECORD_START_DELAY = 50;

	/**
	 * Cleared by release(), so the next getInstance() builds a new object.
	 */
	private static RecorderTool instance;

	/**
	 * Volatile because record() spins on it from the calling thread until the handler thread
	 * assigns it.
	 */
	private volatile Handler mThreadHandler;

	private AudioRecord mRecorder;

	private ByteArrayBuffer mVadQueue;
	private VoiceCheckResult mResult;

	private RecorderListener mListener;

	private RecorderTool() {
	}

	public static synchronized RecorderTool getInstance() {
		if (instance == null) {
			instance = new RecorderTool();
		}
		return instance;
	}

	/**
	 * getMinBufferSize returns a negative error code when the format is unsupported, which is
	 * reported as a device error.
	 */
	private boolean initRecorder() {
		Log.d(TAG, "init enter");

		final int WHAT = AudioFormat.ENCODING_PCM_16BIT;
		int mMiniBufferSize = AudioRecord.getMinBufferSize(16000,
				AudioFormat.CHANNEL_CONFIGURATION_MONO, WHAT);

		Log.d(TAG, "mMiniBufferSize:" + mMiniBufferSize);
		if (mMiniBufferSize < 0) {
			notifyError("录音机初始化失败" + mMiniBufferSize, ErrorCode.RECORD_DEVICE_ERROR);
			return false;
		}

		mRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000,
				AudioFormat.CHANNEL_CONFIGURATION_MONO, WHAT,
				mMiniBufferSize);

		return true;
	}

	/**
	 * 开启录音<br>
	 * 录音过程中，根据{@link RecorderListener}响应相应的回调函数。 <br>
	 * 处理录音相关控制的逻辑是{@link RecorderTool}在回调
	 * {@link RecorderListener#onRecordEvent(com.velvalia.hcicloudui.recorder.RecordEvent)}
	 * 中实现的。回调返回参数{@link RecordEvent}的事件，用户可以在该回调中实现自己的逻辑控制，例如用UI画面提示用户录音完成。
	 * 
	 * @param callBack
	 *            回调对象
	 * @param vadConfig
	 *            录音配置
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void record(RecorderListener callBack, RecorderConfig vadConfig) {
		Log.d(TAG, "Record enter");

		// The proxy is built on RecorderListener itself, so a listener that inherits it from a
		// superclass works as well.
		Class<? extends RecorderListener> clazz = callBack.getClass();

		InvocationHandler handle = new RecorderListenerProxy(callBack);
		// The proxy implements only RecorderListener and forwards every notify call to the handler
		// built around callBack.
		mListener = (RecorderListener) Proxy.newProxyInstance(
				clazz.getClassLoader(), new Class[] { RecorderListener.class }, handle);

		// A recorder that exists and is initialised is reused across record() calls.
		if (mRecorder == null
				|| mRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
			if (!initRecorder()) {
				return;
			}
		}

		// A false result means the VAD rejected the config string, which is reported as
		// RECORD_PARAM_INVALID.
		final boolean vadInit = VadDetecter.vadStart(vadConfig
				.getStringConfig());

		// Converts ms to bytes; for example 1000 ms × 32 gives 32000 bytes, compared against the
		// final voice data in STOP.
		mMinVoiceLength = vadConfig.getMinLength() * 32;

		if (vadInit) {
			// Fresh buffers make sure no bytes or VAD result from an earlier session leak into
			// this one.
			resetDataContainer();

			Log.d(TAG, "VadStart success");
			// The thread is created only once; later calls reuse its handler until RELEASE sets it
			// to null.
			if (mThreadHandler == null) {
				new Thread(mRunnable) {
				}.start();
				// 等待录音线程创建好Handler
				while (mThreadHandler == null)
					;
			}
			mThreadHandler.sendMessageDelayed(
					mThreadHandler.obtainMessage(START), RECORD_START_DELAY);
		} else {
			notifyError("非法参数" + vadConfig.getStringConfig(),
					ErrorCode.RECORD_PARAM_INVALID);
			Log.d(TAG, "VadStart failed");
		}
	}

	/**
	 * 停止录音，正常停止时会回调
	 * {@link RecorderListener#onRecordEvent(com.velvalia.hcicloudui.recorder.RecordEvent)}
	 * ，若需要回调录音结果，还可能触发
	 * {@link RecorderListener#onRecordComplete(byte[])} <br>
	 * 如果关闭录音机出错，只回调
	 * {@link RecorderListener#onRecordError(String, int)}
	 * 
	 * @param notifyResult
	 *            是否回调录音结果
	 */
	public void cancel(boolean notifyResult) {
		Log.d(TAG, "Cancel enter");

		// Both the recorder and the handler thread must exist, or the caller only gets
		// RECORD_NOT_INIT.
		if (mRecorder == null || mThreadHandler == null) {
			notifyError("录音机未初始化，无法取消", ErrorCode.RECORD_NOT_INIT);
			return;
		}

		// 优先级最高的消息
		mThreadHandler.sendMessageAtFrontOfQueue(mThreadHandler.obtainMessage(
				STOP, Boolean.valueOf(notifyResult)));
	}

	/**
	 * 释放录音机
	 */
	public void release() {
		instance = null;
		// With no handler thread, the recorder is released directly on the calling thread.
		if (mThreadHandler == null) {
			if (mRecorder != null) {
				mRecorder.release();
			}
			return;
		}
		// Placed at the front so RELEASE runs before any queued RECORDING or STOP.
		mThreadHandler.sendMessageAtFrontOfQueue(mThreadHandler
				.obtainMessage(RELEASE));
	}

	private Runnable mRunnable = new Runnable() {

		@Override
		public void run() {
			Looper.prepare();

			// Bound to this thread's looper, so all messages are handled one at a time on this
			// thread.
			mThreadHandler = new Handler(Looper.myLooper()) {

				@Override
				public void handleMessage(Message msg) {
					if (mRecorder == null) {
						Log.d(TAG, "录音机尚未初始化");

						if (mListener != null) {
							notifyError("录音机尚未初始化", ErrorCode.RECORD_NOT_INIT);
						}

						return;
					}

					switch (msg.what) {
					case START:
						// A second START while already recording is ignored, so the RECORDING loop
						// is not doubled.
						if (mRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
							return;
						}

						try {
							mRecorder.startRecording();
							// 录音机开启成功
							notifyRecordEvent(RecordEvent.RECORD_BEGIN);
							// Begins the read loop; each RECORDING step posts the next one.
							mThreadHandler.sendMessage(mThreadHandler
									.obtainMessage(RECORDING));
						} catch (Exception e) {
							notifyError("开启录音机硬件设备失败",
									ErrorCode.RECORD_DEVICE_ERROR);
						}

						break;

					case RECORDING:
						try {
							// len is the byte count read into the reused 640-byte piece.
							len = mRecorder.read(piece, 0, PER_PIECE_VOICE_LENGTH);
							if (len > 0) {

								int volume = VolumeUtil.calculateVolumeNew(
										piece, 16);
								notifyVolume(volume);

								// Once five pieces have collected, the batch goes to the VAD and
								// the batch buffer is replaced.
								mVadQueue.append(piece, 0,
										PER_PIECE_VOICE_LENGTH);
								// 加入vad队列
								if (mVadQueue.length() >= VAD_CACHE_QUEUE_CAPACITY) {
									// A new result per batch; the VAD fills in its state and the
									// voice data that STOP later reads.
									mResult = new VoiceCheckResult();

									VadDetecter.vadAppendVoice(
											mVadQueue.toByteArray(), mResult);
									// Three states end the recording; VAD_BUFF_FULL passes false,
									// so no voice data is delivered. Any other state keeps
									// reading.
									switch (mResult.getVoiceCheckState()) {
									case VoiceCheckResult.VAD_VOICE_END:
										// 后端静音超时，结束录音
										notifyRecordEvent(RecordEvent.RECORD_TIME_OUT_TAIL);
										mThreadHandler.sendMessage(mThreadHandler
												.obtainMessage(
														STOP,
														Boolean.valueOf(true)));
										break;

									case VoiceCheckResult.VAD_NO_VOICE_INPUT:
										// 前端静音超时，结束录音
										notifyRecordEvent(RecordEvent.RECORD_TIME_OUT_HEAD);
										mThreadHandler.sendMessage(mThreadHandler
												.obtainMessage(
														STOP,
														Boolean.valueOf(true)));
										break;

									case VoiceCheckResult.VAD_BUFF_FULL:
										// 录音时间超出最大长度，终止录音
										notifyRecordEvent(RecordEvent.RECORD_TOO_LONG);
										mThreadHandler.sendMessage(mThreadHandler
												.obtainMessage(
														STOP,
														Boolean.valueOf(false)));
										break;
									}

									mVadQueue = new ByteArrayBuffer(
											VAD_CACHE_QUEUE_CAPACITY);
								}
								// 处理下一条消息
								mThreadHandler.sendMessage(mThreadHandler
										.obtainMessage(RECORDING));
							} else {
								// A non-positive read ends the loop, since no further RECORDING is
								// posted.
								notifyError("读取音频信息失败" + len,
										ErrorCode.RECORD_DEVICE_ERROR);
							}
						} catch (Exception e) {
							// An exception also ends the loop without queuing STOP.
							Log.e(TAG, String.valueOf(e.getMessage()), e);
							notifyError("读取音频异常", ErrorCode.RECORD_DEVICE_ERROR);
						}

						break;

					case STOP:
						// Dropping pending START and RECORDING messages halts the read loop before
						// the device stops.
						if (mThreadHandler.hasMessages(START)) {
							mThreadHandler.removeMessages(START);
						}
						if (mThreadHandler.hasMessages(RECORDING)) {
							mThreadHandler.removeMessages(RECORDING);
						}

						if (mRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
							// Record结束的时候是否回调内容
							Boolean notify = (Boolean) msg.obj;
							// Unboxes the flag sent by cancel() or by the VAD branches.
							if (notify) {
								// 是否结束后有内容事件以及回调
								if (mResult != null) {
									byte[] piece = mResult.getVoiceData();
									Log.e(TAG, "Length = " + (piece != null ? piece.length
											: null));
									// The data must be longer than the threshold; with the default
									// minLength it needs more than 32000 bytes (1 s).
									if (piece != null && piece.length > mMinVoiceLength) {
										notifyVoiceData(piece);
									} else {
										notifyRecordEvent(RecordEvent.RECORD_TOO_SHORT);
									}
								} else {
									notifyRecordEvent(RecordEvent.RECORD_TOO_SHORT);
								}
							}

							try {
								mRecorder.stop();
								notifyRecordEvent(RecordEvent.RECORD_STOP);
							} catch (Exception e) {
								notifyError("关闭录音机失败",
										ErrorCode.RECORD_DEVICE_ERROR);
							}

						} else {
							// A recorder that is already stopped still reports RECORD_STOP.
							notifyRecordEvent(RecordEvent.RECORD_STOP);
						}

						// Resets the buffers and result, so a later STOP without new audio finds
						// no old data.
						resetDataContainer();
						break;

					case RELEASE:
						mThreadHandler.removeCallbacksAndMessages(null);
						resetDataContainer();
						mRecorder.release();
						// Nulling the handler makes the next record() start a new thread.
						mThreadHandler = null;
						// Quitting ends Looper.loop(), so run() returns and the thread exits.
						Looper.myLooper().quit();
						break;
					}
				}
			};

			Looper.loop();
		}
	};

	/**
	 * Each notify helper forwards to the proxied listener, or logs when record() has not yet set
	 * one.
	 */
	private void notifyVolume(int volumne) {
		if (mListener != null) {
			mListener.onRecording(volumne);
		} else {
			Log.e(TAG, "CallBack imp is null");
		}
	}

	private void notifyError(String errorMsg, int errorType) {
		if (mListener != null) {
			mListener.onRecordError(errorMsg, errorType);
		} else {
			Log.e(TAG, "CallBack imp is null");
		}
	}

	private void notifyRecordEvent(RecordEvent event) {
		if (mListener != null) {
			mListener.onRecordEvent(event);
		} else {
			Log.e(TAG, "CallBack imp is null");
		}
	}

	private void notifyVoiceData(byte[] data) {
		if (mListener != null) {
			mListener.onRecordComplete(data);
		} else {
			Log.e(TAG, "CallBack imp is null");
		}
	}

	/**
	 * record() calls this before posting START, which is what creates the first read buffer.
	 */
	private void resetDataContainer() {
		mResult = new VoiceCheckResult();

		mVadQueue = new ByteArrayBuffer(VAD_CACHE_QUEUE_CAPACITY);

		piece = new byte[PER_PIECE_VOICE_LENGTH];
	}

	/**
	 * 12800 bytes is 0.4 s at 32 bytes per ms; record() overwrites it from the config.
	 */
	private int mMinVoiceLength = 12800;//预处理最小数据长度，默认0.4秒

	/**
	 * Byte count of the most recent read, kept between RECORDING steps.
	 */
	private int len;

	/**
	 * Read buffer of 640 bytes, reused for every read and replaced by resetDataContainer.
	 */
	private byte[] piece;
}
