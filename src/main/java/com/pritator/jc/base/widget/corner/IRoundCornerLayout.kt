/*
 * Supplies the default behaviour for layouts that clip their drawing to rounded corners. The
 * implementing view provides the bound rectangle, a reusable arc rectangle and path, its minimum
 * size, and a redraw hook. initRoundCornerAttrs fills a RoundParams from XML attributes, and each
 * RoundParams setter calls updateView. Drawing code must call beforeDraw and afterDraw as a pair
 * around the content, because beforeDraw saves the canvas and afterDraw restores it.
 */
package com.pritator.jc.base.widget.corner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.ldw.project.lib_electronicssc.R
import kotlin.math.min

/**
 * A layout whose corners are cut round: beforeDraw clips the canvas to the rounded bound of the
 * content box, afterDraw restores it. Radius and corners come from the RoundCornerLayout
 * attributes or from RoundParams.
 */
interface IRoundCornerLayout {

    var isAttached: Boolean

    fun getPathArc(): RectF

    fun getViewBound(): RectF

    fun getBoundPath(): Path

    fun getRoundParams(): RoundParams

    fun setRoundParams(value: RoundParams)

    fun makeVpCanDraw()

    fun updateView()

    fun getMinSize(): Float

    fun initRoundCornerAttrs(context: Context, attrs: AttributeSet?) {
        // makeVpCanDraw runs before the early return, so it happens even when no attributes are
        // given.
        makeVpCanDraw()
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout)
        // Corners default to round and the radius defaults to 0, so XML without rcRadius draws
        // square corners. Each setter below already calls updateView, and setRoundParams then
        // installs the filled object.
        val params = RoundParams(this)
        params.setRadius(typedArray.getDimension(R.styleable.RoundCornerLayout_rcRadius, 0f))
        params.setRoundTopLeft(typedArray.getBoolean(R.styleable.RoundCornerLayout_rcTopLeft, true))
        params.setRoundTopRight(typedArray.getBoolean(R.styleable.RoundCornerLayout_rcTopRight, true))
        params.setRoundBottomLeft(typedArray.getBoolean(R.styleable.RoundCornerLayout_rcBottomLeft, true))
        params.setRoundBottomRight(typedArray.getBoolean(R.styleable.RoundCornerLayout_rcBottomRight, true))
        typedArray.recycle()
        setRoundParams(params)
    }

    fun beforeDraw(canvas: Canvas) {
        canvas.save()
        // The radius is capped at half of getMinSize(), for example a radius of 40 with a minimum
        // size of 60 gives 30, so opposite arcs meet but do not overlap. A radius of 0 or less
        // skips the clip.
        val radius = min(getRoundParams().getRadius(), getMinSize() / 2)
        if (radius > 0) {
            // The clip stays in force until afterDraw restores the canvas, so everything drawn in
            // between is cut to the path.
            canvas.clipPath(buildBoundPath(radius))
        }
    }

    fun afterDraw(canvas: Canvas) {
        canvas.restore()
    }

    /**
     * The content box with an arc of the radius at each rounded corner and a square corner
     * elsewhere.
     */
    fun buildBoundPath(radius: Float): Path {
        val bound = getViewBound()
        val arc = getPathArc()
        val params = getRoundParams()
        // Each arc sits in a square whose side is twice the radius, for example a 24 by 24 box at
        // the corner for a radius of 12.
        val d = radius * 2
        // The implementer's shared Path is reset and refilled on every call, so the returned path
        // changes with the next call.
        val path = getBoundPath()
        path.reset()
        // The path runs clockwise from the top-left. This arc starts at 180 degrees (the left
        // side) and sweeps 90 degrees to the top, and each later arcTo or lineTo joins the
        // previous point with a straight edge.
        if (params.isRoundTopLeft()) {
            arc.set(bound.left, bound.top, bound.left + d, bound.top + d)
            path.arcTo(arc, 180f, 90f)
        } else {
            path.moveTo(bound.left, bound.top)
        }
        if (params.isRoundTopRight()) {
            arc.set(bound.right - d, bound.top, bound.right, bound.top + d)
            path.arcTo(arc, 270f, 90f)
        } else {
            path.lineTo(bound.right, bound.top)
        }
        if (params.isRoundBottomRight()) {
            arc.set(bound.right - d, bound.bottom - d, bound.right, bound.bottom)
            path.arcTo(arc, 0f, 90f)
        } else {
            path.lineTo(bound.right, bound.bottom)
        }
        if (params.isRoundBottomLeft()) {
            arc.set(bound.left, bound.bottom - d, bound.left + d, bound.bottom)
            path.arcTo(arc, 90f, 90f)
        } else {
            path.lineTo(bound.left, bound.bottom)
        }
        // close draws the left edge back to the starting point.
        path.close()
        return path
    }

    /**
     * Radius in pixels and which corners are round; each change redraws the layout.
     */
    class RoundParams(private val layout: IRoundCornerLayout) {
        /**
         * The radius starts at 0 and every corner starts round, and with a radius of 0 beforeDraw
         * clips nothing whatever the corner flags are.
         */
        private var radius = 0f
        private var roundTopLeft = true
        private var roundTopRight = true
        private var roundBottomLeft = true
        private var roundBottomRight = true

        fun getRadius() = radius

        fun setRadius(radius: Float) {
            this.radius = radius
            layout.updateView()
        }

        fun isRoundTopLeft() = roundTopLeft

        fun setRoundTopLeft(round: Boolean) {
            roundTopLeft = round
            layout.updateView()
        }

        fun isRoundTopRight() = roundTopRight

        fun setRoundTopRight(round: Boolean) {
            roundTopRight = round
            layout.updateView()
        }

        fun isRoundBottomLeft() = roundBottomLeft

        fun setRoundBottomLeft(round: Boolean) {
            roundBottomLeft = round
            layout.updateView()
        }

        fun isRoundBottomRight() = roundBottomRight

        fun setRoundBottomRight(round: Boolean) {
            roundBottomRight = round
            layout.updateView()
        }
    }
}
