package com.pritator.jc.base.utils.log;

/**
 * 日志工具: 与 {@link com.pritator.base.util.log.LogUtil} 是同一个, 这里沿用 jc.base 的包名。
 */
public class LogUtil extends com.pritator.base.util.log.LogUtil {
}
