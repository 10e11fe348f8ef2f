package com.velvalia.hcicloudui.recorder;

import com.velvalia.proxy.BindThread;
import com.velvalia.proxy.ThreadMode;

/**
 * onRecording fires once per 640-byte read, about every 20 ms of audio. onRecordComplete gets only
 * data longer than the configured minimum length.
 */
public interface RecorderListener {
	/**
	 * 语音音量
	 * 
	 * @param value
	 *            音量值
	 */
	@BindThread(thread = ThreadMode.MAIN)
	void onRecording(int value);

	/**
	 * 录音完成事件
	 * @param pcmBuffer 录音的pcm字节流
	 */
	@BindThread(thread = ThreadMode.MAIN)
	void onRecordComplete(byte[] pcmBuffer);
	
	/**
	 * 录音相关事件
	 * @param event 录音事件
	 */
	@BindThread(thread = ThreadMode.MAIN)
	void onRecordEvent(RecordEvent event);
	
	/**
	 * 录音出错回调
	 * @param errorMsg 错误信息
	 * @param errorType 错误类型
	 */
	@BindThread(thread = ThreadMode.MAIN)
	void onRecordError(String errorMsg, int errorType);
}
