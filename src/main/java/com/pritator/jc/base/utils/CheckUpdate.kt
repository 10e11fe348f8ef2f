/*
 * Forwards update checks to whatever UpdateListener is assigned; checkNow does nothing while none
 * is set.
 */
package com.pritator.jc.base.utils

import android.content.Context

import com.pritator.base.listener.UpdateListener

object CheckUpdate {

    var updateListener: UpdateListener? = null

    /**
     * 检测是否需要更新
     * @param context 上下文
     *
     */
    fun checkNow(context: Context) {
        updateListener?.check(context)
    }

}
