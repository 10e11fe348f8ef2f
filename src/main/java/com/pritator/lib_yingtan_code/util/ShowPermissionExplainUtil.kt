/*
 * Shows a modal dialog reporting the result of a claim. It is transparent, centred and sized to
 * its layout. The isShowFail flag picks the layout and also which views get wired up: the failure
 * dialog shows the message and closes from its button, while the success dialog cannot be
 * cancelled and closes together with its activity. Tapping outside never closes either dialog.
 */
package com.pritator.lib_yingtan_code.util

import android.app.Activity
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

/**
 * 申领结果对话框工具类
 * 根据结果显示失败或成功对话框
 */
class ShowPermissionExplainUtil {


    /**
     * 显示对话框
     *
     * @param activity Activity上下文
     * @param msg 失败时显示的错误信息
     * @param isShowFail 是否显示失败对话框
     */
    fun show(activity: Activity, msg: String?,isShowFail:Boolean) {
        // Activity正在结束时不显示
        if (activity.isFinishing ) {
            // Returning here avoids attaching a dialog to an activity that is already being torn
            // down.
            return
        }

        // 创建自定义对话框
        val dialog = AppCompatDialog(activity, R.style.Base_Permission_Dialog_Style2)
        // The no-title feature must be requested before setContentView adds content, or the window
        // rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The same flag decides the view binding below, so both branches must stay in step.
        if(isShowFail){
            // 设置布局
            dialog.setContentView(R.layout.business_yingtan_code_apply_fail_dialog)
        }else{
            dialog.setContentView(R.layout.business_yingtan_code_apply_success_dialog)
        }

        // 配置对话框窗口参数
        dialog.window?.apply {
            // 设置透明背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 居中显示
            setGravity(Gravity.CENTER)

            // 去除可能的默认内边距
            decorView.setPadding(0, 0, 0, 0)

            // 设置窗口属性
            attributes = attributes.apply {
                // Wrap content makes the window as large as the chosen layout rather than the
                // theme's default width.
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                alpha = 1.0f
            }
        }

        // 禁止触摸外部关闭
        dialog.setCanceledOnTouchOutside(false)
        if(isShowFail) {
            // 绑定UI组件
            val tvErrorMsg = dialog.findViewById<TextView>(R.id.tvErrorMsg)
            val btMarkRead = dialog.findViewById<View>(R.id.btMarkRead)

            // A null message shows as empty text.
            tvErrorMsg?.text = msg ?: ""
            // 点击按钮关闭对话框
            btMarkRead?.setSingleClickListener {
                // Only the dialog closes here, and the activity stays open. Back can still cancel
                // it, since cancelable is left at its default.
                dialog.dismiss()
            }
        }else{
            val vContainer = dialog.findViewById<View>(R.id.vContainer)
            vContainer?.setSingleClickListener(){
                dialog.dismiss()
                // A successful result also ends the host activity.
                activity.finish()
            }


            // 对话框不可取消
            dialog.setCancelable(false)
            // Returning true consumes every key, Back included, so the container's click handler
            // is the only way out.
            dialog.setOnKeyListener { dialogInterface, keyCode, event ->
                // 按键时触发容器点击，关闭对话框并结束Activity
                vContainer?.performClick()
                true
            }


        }



        // 显示对话框
        dialog.show()
    }


}
