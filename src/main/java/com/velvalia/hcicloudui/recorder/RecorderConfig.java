/*
 * Holds the recording and voice-activity settings with their defaults. RecorderTool hands
 * getStringConfig's text to the VAD start call, and turns minLength into a byte threshold.
 */
package com.velvalia.hcicloudui.recorder;

public class RecorderConfig {
	
	private int maxSeconds = 8;	 //最大的语音长度
	private int vadHead = 3000;	//录音前端超时时间，单位ms
	private int vadTail = 1000; //录音后端超时时间，单位ms
	/**
	 * Not sent to VAD; RecorderTool multiplies it by 32 bytes per ms (16 kHz × 2 bytes), so 1000
	 * gives 32000 bytes.
	 */
	private int minLength = 1000; //录音的最短时间，单位ms
	private int vadThreshold = 10;	// 音量变化率阀值，默认值为10
	
	/**
	 * With the defaults this yields
	 * audioformat=pcm16k16bit,vadhead=3000,vadtail=1000,maxseconds=8,vadThreshold=10; minLength is
	 * left out.
	 */
	String getStringConfig()
	{
		return "audioformat=pcm16k16bit,vadhead=" + this.vadHead 
				+ ",vadtail=" + this.vadTail 
				+ ",maxseconds=" + this.maxSeconds +
				",vadThreshold=" + this.vadThreshold;
	}
	
	public int getMaxSeconds() {
		return maxSeconds;
	}
	public void setMaxSeconds(int maxSeconds) {
		this.maxSeconds = maxSeconds;
	}
	public int getMinLength() {
		return minLength;
	}
	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}
	public int getVadTail() {
		return vadTail;
	}
	public void setVadTail(int vadTail) {
		this.vadTail = vadTail;
	}
	public int getVadHead() {
		return vadHead;
	}
	public void setVadHead(int vadHead) {
		this.vadHead = vadHead;
	}
	public int getVadThreshold() {
		return vadThreshold;
	}
	public void setVadThreshold(int vadThreshold) {
		this.vadThreshold = vadThreshold;
	}
}
