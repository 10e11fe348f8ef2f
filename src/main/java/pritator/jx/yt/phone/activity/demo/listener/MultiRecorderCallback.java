package pritator.jx.yt.phone.activity.demo.listener;

import com.velvalia.hcicloudui.recorder.RecordEvent;

/**
 * 录音机回调接口类
 * 
 */

public interface MultiRecorderCallback {
	/**
	 * 录音机发生错误
	 * 
	 * @param error
	 *          错误描述
	 * @param hciErrorCode
	 *          错误码
	 */
	public void onRecordError(String error, int hciErrorCode);

	/**
	 * 完整录音数据
	 * 
	 * @param data
	 */
	public void onRecordResult(byte[][] data);

	/**
	 * 录音事件返回
	 * 
	 * @param recEvent
	 */
	public void onRecordEvent(RecordEvent recEvent);
}
