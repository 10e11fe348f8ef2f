/*
 * Shows a centered, title-less result dialog over the given activity, choosing the failure or
 * success layout by isShowFail. The failure dialog shows msg, or empty text when it is null, and
 * closes on its button. The success dialog can't be cancelled; tapping its container or pressing
 * any key dismisses it and finishes the activity. Nothing is shown when the activity is already
 * finishing.
 */
package com.pritator.lib_yingtan_code.util

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R

class ShowApplyResultUtil {
    fun show(activity: Activity, msg: String?, isShowFail: Boolean) {
        // A finishing activity has no live window to host the dialog, so the method returns early.
        if (activity.isFinishing) {
            //Activity已关闭
            return
        }
        val dialog = AppCompatDialog(activity, R.style.Base_Permission_Dialog_Style2)
        // Must come before setContentView, because the platform rejects window feature requests
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (isShowFail) {
            dialog.setContentView(R.layout.business_yingtan_code_apply_fail_dialog)
        }else {
            dialog.setContentView(R.layout.business_yingtan_code_apply_success_dialog)
        }

        val window = dialog.window
        // The transparent background and zero decor padding let the layout's own shape fill the
        // window, which is sized to its content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.run {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            alpha = 1.0f
        }
        // The changed attributes take effect only when they are assigned back to the window.
        window?.attributes = attributes

        dialog.setCanceledOnTouchOutside(false)
        if (isShowFail) {
            val tvMsg = dialog.findViewById<TextView>(R.id.tvErrorMsg)
            val btConfirm = dialog.findViewById<View>(R.id.btMarkRead)
            tvMsg?.text = msg ?: ""
            btConfirm?.setSingleClickListener { dialog.dismiss() }
        }else {
            val vContainer = dialog.findViewById<View>(R.id.vContainer)
            vContainer?.setSingleClickListener {
                dialog.dismiss()
                activity.finish()
            }
            dialog.setCancelable(false)
            // Returning true consumes every key event, including Back, and sends it through the
            // container's click handler. Any key press therefore closes both the dialog and the
            // activity.
            dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, _, _ ->
                vContainer?.performClick()
                true
            })
        }
        dialog.show()

    }
}
