/*
 * Adds one Handler, shared by every subclass, to the lifecycle base, and clears its queue on
 * destroy.
 */
package com.pritator.yt.builder;

import android.os.Handler;
import android.os.Looper;

/**
 * 基类
 */
public abstract class BaseBuilder extends BaseSpeechFunctionImpl {
	/**
	 * Bound to the Looper of the thread that first initializes this class, so that thread must
	 * have a Looper.
	 */
	protected static Handler mHandler = new Handler(Looper.myLooper());

	// 生命周期结束
	@Override
	protected void onDestroy() {
		// A null token removes every pending callback and message, including those posted by other
		// subclasses.
		mHandler.removeCallbacksAndMessages(null);
	}
}
