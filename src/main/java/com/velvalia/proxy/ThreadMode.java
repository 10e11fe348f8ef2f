/*
 * Thread choices that BindThread gives to RecorderListenerProxy.
 */
package com.velvalia.proxy;

public enum ThreadMode {
    /**
     * 主线程执行
     */
    MAIN,
    /**
     * 在广播调用线程执行
     */
    POSTING;
}
