/*
 * Integer error types passed as the second argument of RecorderTool's error callback.
 */
package com.velvalia.hcicloudui.recorder;

public class ErrorCode {
    public static final int RECORD_NOT_INIT = 0; // 录音机未初始化，或已经结束该次录音

    public static final int RECORD_DEVICE_ERROR = 1; // 录音机硬件设备错误，如无法开启，或读取数据错误，或关闭失败等

    public static final int RECORD_PARAM_INVALID = 2; // 非法的Vad参数
}
