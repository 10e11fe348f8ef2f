/*
 * Shakes a view sideways by animating its translationX, and ignores null views.
 */
package com.pritator.lib_yingtan_code.util

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.CycleInterpolator

/**
 * 视图动画工具类
 */
object ViewAnimator {

    /**
     * 抖动动画
     *
     * @param v 要执行动画的View
     */
    fun shakeView(v: View?) {
        v?.let {
            ObjectAnimator.ofFloat(it, View.TRANSLATION_X.name, 0f, 8f).apply {
                duration = 300
                // The translation follows 8·sin(2π·4·t) over 300 ms, swinging between -8 and 8
                // pixels four times and ending at 0.
                interpolator = CycleInterpolator(4f)
                start()
            }
        }
    }
}
