/*
 * Lets a user apply on someone else's behalf by extending SelfApplyFragment so that the
 * applicant's name and ID number are typed in rather than shown. surfacePrepare swaps the
 * read-only rows for editable fields. isRightAccount checks those fields in order and stops at the
 * first failure with a toast. applyButtonBiz sends the typed values plus the stored ones. Every
 * field is found again through requireView(), so these methods need the fragment's view to exist.
 */
package com.pritator.lib_yingtan_code.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.TextView
import com.pritator.base.util.IdcardUtils
import com.pritator.jc.base.ClearEditTextNormal
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.lib_base.limitInputForSfzhAndFirstShowKeyboardNumber
import com.pritator.lib_business.R

/**
 * 申领界面
 * 代办的申领界面, 用户信息参数需要输入
 */
class HelpOthersApplyFragment : SelfApplyFragment() {
    override var TAG: String = HelpOthersApplyFragment::class.java.simpleName

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    /**
     * 界面准备
     */
    override fun surfacePrepare() {
        // The parent setup runs first, so the visibility changes below come after it and decide
        // the final state.
        super.surfacePrepare()
        // 已有信息表格隐藏
        requireView().findViewById<TextView>(R.id.tvAccountName).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvCodeSfzh).visibility = View.GONE
        // 输入信息表格显示
        requireView().findViewById<ClearEditTextNormal>(R.id.cetAccountName).visibility = View.VISIBLE
        requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).visibility = View.VISIBLE
        // 姓名输入框获取焦点
        requireView().findViewById<ClearEditTextNormal>(R.id.cetAccountName).requestFocus()
        // 限制身份证号输入并弹出数字键盘
        requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).limitInputForSfzhAndFirstShowKeyboardNumber()
    }

    /**
     * 判断信息是否完整
     */
    override fun isRightAccount(): Boolean {
        if (requireView().findViewById<ClearEditTextNormal>(R.id.cetAccountName).text.isNullOrBlank()) {
            showToast(requireView().findViewById<ClearEditTextNormal>(R.id.cetAccountName).hint)
            shakeView(requireView().findViewById<ClearEditTextNormal>(R.id.cetAccountName))
            return false
        } else if (requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).text.isNullOrBlank()) {
            showToast(requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).hint)
            shakeView(requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh))
            return false
        } else if (requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).text.isNullOrBlank()) {
            showToast(requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).hint)
            shakeView(requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh))
            return false
        }
        // This is reached only when both fields are non-blank, and the text is passed to
        // validateCard as typed.
        if (!IdcardUtils.validateCard(requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).text.toString())) {
            showToast("请输入正确的身份证号")
            shakeView(requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh))
            return false
        }
        // 本人身份证号不允许代办
        if (requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).text.toString() == BaseOtherConstant.SFZH) {
            showToast("身份证号为本人, 请到本人申领界面提交")
            return false
        }

        return true
    }

    /**
     * 业务层面的对接
     */
    override fun applyButtonBiz() {
        // The typed name and ID come first, followed by the stored account name and ID, in that
        // order.
        nowApplyRequest(requireView().findViewById<ClearEditTextNormal>(R.id.cetAccountName).text.toString(),
            requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).text.toString(),
            BaseOtherConstant.accountName, BaseOtherConstant.SFZH)
    }

    /**
     * 抖动方法
     */
    private fun shakeView(v: View) {
        // CycleInterpolator(4f) maps progress to a sine over four cycles, so translationX swings
        // between -8 and +8 px within 300 ms and ends at 0.
        val animator = ObjectAnimator.ofFloat(v, View.TRANSLATION_X.name, 0f, 8f).apply {
            duration = 300
            // CycleInterpolator 设置循环次数
            interpolator = CycleInterpolator(4f)
        }
        animator.start()
    }
}
