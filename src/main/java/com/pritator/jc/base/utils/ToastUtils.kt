/*
 * Both methods forward to the base toast helper with a short or long duration, and the text,
 * placement and styling are left to that helper.
 */
package com.pritator.jc.base.utils

import android.content.Context
import android.widget.Toast

/**
 * Toast 工具 (jc.base): 居中显示的短/长 Toast, 显示经 [com.pritator.base.util.ToastUtils]。
 */
object ToastUtils {

    @JvmStatic
    fun showGravityShortToast(context: Context, msg: String?) {
        com.pritator.base.util.ToastUtils.showCustomToast(context, msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showGravityLongToast(context: Context, msg: String?) {
        com.pritator.base.util.ToastUtils.showCustomToast(context, msg, Toast.LENGTH_LONG)
    }
}
