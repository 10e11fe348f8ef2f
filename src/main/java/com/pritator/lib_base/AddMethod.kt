/*
 * Provides Kotlin extension helpers for views. They route clicks through SingleClickListener,
 * check an ID-card number in an EditText (toasting and shaking on failure) and restrict that
 * field's input. They also hook the keyboard's Done action and toggle a button's clickability and
 * a view's visibility.
 */
package com.pritator.lib_base

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import com.pritator.base.util.IdcardUtils
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_yingtan_code.util.ViewAnimator

/**
 * block receives the receiver typed as T rather than the plain View given to onSingleClick, so
 * callers keep the concrete type.
 */
inline fun <T : View> T.setSingleClickListener(crossinline block: (T) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            LogUtil.e("onSingleClick >>>")
            block(this@setSingleClickListener)
        }
    })
}

/**
 * EditText 错误信息提示，自抖动
 */
@SuppressLint("NewApi")
fun <T : EditText> T.shake() {
    ViewAnimator.shakeView(this)
}

fun <T : EditText> T.isRightSfzh(activity: BaseActivity?, sfzh: String? = null): Boolean {
    // An explicit non-blank sfzh is used as given; otherwise the field's own text is checked, with
    // "" when text is null.
    val substituteSfzh = if (sfzh.isNullOrBlank()) { if (text != null) text.toString() else "" } else sfzh
    if (!IdcardUtils.validateCard(substituteSfzh)) {
        activity?.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7")
        this.shake()
        return false
    }
    return true
}

/**
 * Emptiness is checked first, with the field's hint used as the toast, so a blank value never
 * reaches IdcardUtils. Only after that does it delegate to isRightSfzh.
 */
fun <T : EditText> T.isNonNullAndRight(activity: BaseActivity?, sfzh: String? = null): Boolean {
    val substituteSfzh = if (sfzh.isNullOrBlank()) { if (text != null) text.toString() else "" } else sfzh
    if (substituteSfzh.isNullOrBlank()) {
        activity?.showToast(this.hint)
        this.shake()
        return false
    }
    return isRightSfzh(activity, substituteSfzh)
}

/**
 * 针对 输入身份证号码 输入限制，默认显示数字键盘
 */
fun <T : EditText> T.limitInputForSfzhAndFirstShowKeyboardNumber() {
    inputType = InputType.TYPE_CLASS_TEXT
    keyListener = DigitsKeyListener.getInstance("0123456789xX")
    // This is set after keyListener, which replaces the input type with its own. The keyboard is
    // asked for numbers, while the listener still accepts x and X.
    setRawInputType(InputType.TYPE_CLASS_NUMBER)
    filters = arrayOf(InputFilter.LengthFilter(18))
}

/**
 * 软键盘 键盘按【完成】，进行后续操作
 */
fun <T : EditText> T.actionDoneBiz(block: (T) -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        var result = false
        // Only Done is consumed by returning true; other actions return false, so default handling
        // continues.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            block(this)
            result = true
        }
        result
    }
}

/**
 * 改变 底部 完成按钮的状态
 */
fun <T : Button> T.changeIsCanClick(canClick: Boolean, canClickDrawable: Int? = null) {
    // The disabled state always uses the grey selector. When enabled with a null canClickDrawable,
    // the current background is kept.
    if (!canClick) {
        background = resources.getDrawable(R.drawable.base_btn_grey_bg_selector)
        isClickable = false
    } else {
        canClickDrawable?.let {
            background = resources.getDrawable(it)
        }
        isClickable = true
    }
}

fun <T : View> T.show(visible: Boolean) {
    // false maps to GONE, so the hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
