/*
 * Recolours link text and removes its underline. changeTextStyle covers the whole text of a
 * TextView with a NoUnderlineSpan, which redraws it in the bg_titlbar colour without an underline.
 */
package com.pritator.jc.base.utils

import android.text.Spannable
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.widget.TextView

import com.ldw.project.lib_electronicssc.R
import com.pritator.jc.init.InitProvider

class NoUnderlineSpanUtil {
    companion object {
        fun changeTextStyle(textView: TextView?) {
            if (textView == null) {
                return
            } else {
                val span = NoUnderlineSpan()
                // Only text that is already Spannable is changed; plain text is left as is.
                if (textView.text is Spannable) {
                    (textView.text as Spannable).setSpan(span, 0, (textView.text as Spannable).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is read through InitProvider.staticContext on every draw.
            ds.color = InitProvider.staticContext!!.resources.getColor(R.color.bg_titlbar);
            ds.setUnderlineText(false);
        }

    }
}
