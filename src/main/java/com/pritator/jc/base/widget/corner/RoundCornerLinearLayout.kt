/*
 * A LinearLayout with the same round-corner wiring: it serves the shared RectF and Path objects,
 * the padded bounds and the RoundParams to IRoundCornerLayout. Each draw call wraps LinearLayout's
 * own drawing between beforeDraw and afterDraw.
 */
package com.pritator.jc.base.widget.corner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlin.math.min

/**
 * A LinearLayout with round corners (see IRoundCornerLayout).
 */
class RoundCornerLinearLayout : LinearLayout, IRoundCornerLayout {

    private val pathArc = RectF()
    private val viewBound = RectF()
    private val boundPath = Path()
    private var roundParams = IRoundCornerLayout.RoundParams(this)

    override var isAttached: Boolean = false

    override fun getPathArc(): RectF = pathArc

    override fun getViewBound(): RectF {
        viewBound[paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat()] =
                (height - paddingBottom).toFloat()
        return viewBound
    }

    override fun getBoundPath(): Path = boundPath

    override fun getRoundParams(): IRoundCornerLayout.RoundParams = roundParams

    override fun setRoundParams(value: IRoundCornerLayout.RoundParams) {
        roundParams = value
        invalidate()
    }

    /**
     * Clears the flag that lets a ViewGroup with no background skip its own draw call, so the
     * overridden draw and its hooks run. The one-argument constructor calls this directly.
     */
    override fun makeVpCanDraw() {
        setWillNotDraw(false)
    }

    override fun updateView() {
        invalidate()
    }

    override fun getMinSize(): Float = min(width, height).toFloat()

    constructor(context: Context) : super(context) {
        makeVpCanDraw()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRoundCornerAttrs(context, attrs)
    }

    override fun draw(canvas: Canvas) {
        beforeDraw(canvas)
        super.draw(canvas)
        afterDraw(canvas)
    }

    override fun onAttachedToWindow() {
        // The flag is set after super, so it turns true only once the framework's attach work is
        // done. It turns false again on detach.
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }
}
