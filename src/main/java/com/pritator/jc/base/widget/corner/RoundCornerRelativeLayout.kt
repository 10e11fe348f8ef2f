/*
 * Wraps a RelativeLayout's draw pass in the beforeDraw and afterDraw hooks of IRoundCornerLayout.
 * The getters return the same RectF and Path instances on every call, so these objects are
 * refilled rather than reallocated. Parameter changes only invalidate the view, and the next draw
 * applies them.
 */
package com.pritator.jc.base.widget.corner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import kotlin.math.min

class RoundCornerRelativeLayout : RelativeLayout, IRoundCornerLayout {

    private val pathArc = RectF()
    private val viewBound = RectF()
    private val boundPath = Path()
    private var roundParams = IRoundCornerLayout.RoundParams(this)
    private var attached = false

    override var isAttached: Boolean
        get() = attached

        set(isAttached) {
            attached = isAttached
        }

    override fun getPathArc(): RectF {
        return pathArc
    }

    override fun getViewBound(): RectF {
        // Refilled on each call from the current size inside the padding. For example, 200 by 100
        // with padding 10 gives (10, 10, 190, 90).
        viewBound[paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat()] =
                (height - paddingBottom).toFloat()
        return viewBound
    }

    override fun getBoundPath(): Path {
        return boundPath
    }

    override fun getRoundParams(): IRoundCornerLayout.RoundParams {
        return roundParams
    }

    override fun setRoundParams(value: IRoundCornerLayout.RoundParams) {
        roundParams = value
        invalidate()
    }

    override fun makeVpCanDraw() {
        // Clearing willNotDraw makes the framework call draw(), so the hooks run even when the
        // layout has no background.
        setWillNotDraw(false)
    }

    override fun updateView() {
        invalidate()
    }

    /**
     * Returns the smaller side: 300 by 120 gives 120, and the result is zero before layout.
     */
    override fun getMinSize(): Float {
        return min(width, height).toFloat()
    }

    constructor(context: Context) : super(context) {
        makeVpCanDraw()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRoundCornerAttrs(context, attrs)
    }

    override fun draw(canvas: Canvas) {
        // The whole super.draw pass, children included, runs between the two hooks.
        beforeDraw(canvas)
        super.draw(canvas)
        afterDraw(canvas)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }
}
