/*
 * Shows a centered, title-less dialog from the past-due layout, with msg as its text, or empty
 * text when msg is null. The close button only dismisses the dialog. The reapply button dismisses
 * it and then calls againApply, which is why the method takes YingTanCodeShowActivity rather than
 * a plain Activity. Nothing is shown when the activity is already finishing.
 */
package com.pritator.lib_yingtan_code.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import android.view.WindowManager

import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_yingtan_code.ui.YingTanCodeShowActivity

/**
 * 人码相关的弹窗工具类
 */
class ShowCodeResultUtil {
    /*
       展示人码过期弹窗
     */
    fun show(activity: YingTanCodeShowActivity, msg: String?) {
        if (activity.isFinishing) {
            //Activity已关闭
            return
        }

        val dialog = AppCompatDialog(activity, R.style.Base_Permission_Dialog_Style2)
        // Must precede setContentView, because window features can't be requested after content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.business_yingtan_code_past_due_dialog)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.run {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            alpha = 1.0f
        }
        // Assigning the attributes back applies the content-sized width and height and the full
        // opacity.
        window?.attributes = attributes

        // Touches outside don't close the dialog, but Back still can, because setCancelable is
        // left at its default.
        dialog.setCanceledOnTouchOutside(false)

        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        tvMessage?.text = msg ?: ""
        val btClose = dialog.findViewById<Button>(R.id.btClose)
        val btAgainApply = dialog.findViewById<Button>(R.id.btAgainApply)
        btClose?.setSingleClickListener { dialog.dismiss() }
        btAgainApply?.setSingleClickListener {
            dialog.dismiss()

            activity.againApply()
        }

        dialog.show()
    }
}
