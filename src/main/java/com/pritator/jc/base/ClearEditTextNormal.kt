/*
 * Keeps the clear icon in the end compound drawable slot and swaps it in or out as focus and text
 * change. onTouchEvent treats a release inside the right-hand padding strip, while the icon is
 * set, as a tap on it.
 */
package com.pritator.jc.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ldw.project.lib_electronicssc.R

/**
 * An EditText with a clear button at its end: shown while the field has focus and text, a tap on
 * it empties the field.
 */
class ClearEditTextNormal : AppCompatEditText {

    private var clearDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Index 2 of the relative drawables is the end slot, so an end drawable from XML is used
        // as the icon; otherwise the library's own icon is used.
        clearDrawable = compoundDrawablesRelative[2]
                ?: ContextCompat.getDrawable(context, R.drawable.essc_ic_edit_clear)
        // setCompoundDrawablesRelative draws with each drawable's own bounds, so without these the
        // icon would have no size.
        clearDrawable?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        setClearIconVisible(false)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setClearIconVisible(hasFocus() && (s?.length ?: 0) > 0)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        setOnFocusChangeListener { _, hasFocus -> setClearIconVisible(hasFocus && length() > 0) }
    }

    private fun setClearIconVisible(visible: Boolean) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The slot is null while the icon is hidden, so taps then reach the text field as usual.
        val drawable = compoundDrawablesRelative[2]
        if (drawable != null && event.action == MotionEvent.ACTION_UP) {
            // Example: width 600, paddingRight 20, a 48-wide icon and no drawable padding give
            // totalPaddingRight 68, so x between 532 and 580 clears the field.
            val touchable = event.x > width - totalPaddingRight && event.x < width - paddingRight
            if (touchable) {
                // The text watcher then sees empty text and hides the icon.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
