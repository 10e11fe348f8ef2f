package com.velvalia.hcicloudui.recorder;

/**
 * When a stop is asked to report its result, RECORD_TOO_SHORT comes before RECORD_STOP.
 */
public enum RecordEvent {
	RECORD_BEGIN, 		// 录音开始
	RECORD_TOO_SHORT, 	// 录音长度过短
	RECORD_TOO_LONG, 	// 录音长度过长
	RECORD_STOP, 		// 录音正常停止
	RECORD_TIME_OUT_HEAD, // 录音前段超时
	RECORD_TIME_OUT_TAIL, // 录音后段超时
	CANCEL_BY_USER		// 用户取消录音
	}
