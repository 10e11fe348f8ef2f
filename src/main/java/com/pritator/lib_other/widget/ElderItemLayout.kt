/*
 * Inflates a row layout into this FrameLayout and configures it from XML attributes: the item
 * text, whether the bottom divider shows, and which bottom corners of the background are rounded.
 * The two constructors that take attributes read them before inflating, so initView sees the
 * parsed values. The context-only constructor skips parsing and keeps the field defaults: empty
 * text, divider shown, and no bottom rounding requested. setClick registers a single-click
 * listener on the rounded background view.
 */
package com.pritator.lib_other.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.corner.RoundCornerConstraintLayout
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R

class ElderItemLayout : FrameLayout {

    private var tvItemName: TextView? = null
    private var vLine: View? = null
    private var clBackground: RoundCornerConstraintLayout? = null

    // 属性
    private var itemText : String? = ""
    /**
     * Defaults to true, which is also the fallback when the attribute is not set in XML.
     */
    private var showBottomLine: Boolean = true
    private var roundBottomLeft: Boolean = false
    private var roundBottomRight: Boolean = false

    private val TAG: String = ElderItemLayout::class.java.simpleName
    constructor(context: Context) :super(context) {
        LogUtil.e(TAG,"constructor 0")
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LogUtil.e(TAG,"constructor 1")
        initTypeValue(context,attrs)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LogUtil.e(TAG,"constructor 2")
        initTypeValue(context,attrs)
        initView(context)
    }

    fun initTypeValue(context: Context, attrs: AttributeSet?){
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ElderItemLayout)
        // getString returns null for an unset attribute; initView then shows an empty string
        // instead.
        itemText = typedArray.getString(R.styleable.ElderItemLayout_itemText)
        showBottomLine = typedArray.getBoolean(R.styleable.ElderItemLayout_showBottomLine,true)
        roundBottomLeft = typedArray.getBoolean(R.styleable.ElderItemLayout_roundBottomLeft,false)
        roundBottomRight = typedArray.getBoolean(R.styleable.ElderItemLayout_roundBottomRight,false)
        // recycle comes after every read, because a TypedArray must not be read once recycled.
        typedArray.recycle()
    }

    fun initView(context: Context?) {
        // With attachToRoot set to true, the row becomes a child of this view, so the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(R.layout.business_elder_item, this, true)
        tvItemName = findViewById(R.id.tvItemName)
        vLine = findViewById(R.id.vLine)
        clBackground = findViewById(R.id.clBackground)
        // The safe calls skip the corner setup when the background view or its roundParams is
        // null.
        clBackground?.roundParams?.setRoundBottomLeft(roundBottomLeft)
        clBackground?.roundParams?.setRoundBottomRight(roundBottomRight)
        tvItemName?.text = itemText ?: ""
        // The divider is only ever hidden here and never shown again, so this relies on initView
        // running once, from the constructor.
        if (!showBottomLine) vLine?.visibility = View.GONE
    }

    fun setClick(block: () -> Unit){
        clBackground?.setSingleClickListener{
            // block is not invoked on click
        }
    }
}
