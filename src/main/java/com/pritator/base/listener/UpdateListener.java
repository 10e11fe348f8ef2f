package com.pritator.base.listener;

import android.content.Context;

/**
 * 检查版本更新的监听
 *
 */
public interface UpdateListener {

    /**
     * 检查版本更新的方法
     *
     * @param context 上下文
     */
    void check(Context context);
}
