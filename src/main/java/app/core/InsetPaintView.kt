/*
 * A view that paints filled strips over its padding on top of the base drawing, and narrows the
 * inherited start and end bounds by amounts derived from its margins. Start and end bounds are
 * stored unadjusted in startOffset and endOffset and also forwarded to the base class; the size
 * pass then rewrites the base class's bounds from those stored copies. Every operation goes
 * through dispatch, whose key is reduced modulo a value from KeyState before matching, so case
 * labels are residues, not the keys callers pass.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint

/**
 * 可绘制偏移和padding区域的view
 */
class InsetPaintView : BasePaintView, OffsetAware {
    /**
     * 绘制偏移的画笔
     */
    @JvmField
    var paint1: Paint = Paint()

    /**
     * view 的padding 区域就是绘制偏移区域
     */
    @JvmField
    var padding2: EdgeSizes = EdgeSizes()

    /**
     * view 的外边距
     */
    @JvmField
    var margin2: EdgeSizes = EdgeSizes()

    /**
     * 开始偏移
     */
    @JvmField
    val startOffset: Bounds = Bounds()

    /**
     * 结束偏移
     */
    @JvmField
    val endOffset: Bounds = Bounds()

    private fun dispatchImpl(key: Int, vararg args: Any?): Any? {
        val id = key % (0x4f9f5f50 xor KeyState.key())
        return when (id) {
            // Size pass: args are width then height as Int, and the margin offsets are written
            // into the base class's bounds before the size is forwarded.
            1 -> {
                val width = args[0] as Int
                val height = args[1] as Int
                // A zero margin skips the calculator and contributes 0f, so if both margins are
                // zero the base class's start bounds are left untouched.
                val leftStartOffset = if (margin2.left != 0) {
                    OffsetCalculator.shared.dispatch(276272, width.toFloat(), margin2.left.toFloat()) as Float
                } else {
                    0f
                }
                val topStartOffset = if (margin2.top != 0) {
                    OffsetCalculator.shared.dispatch(141977, width.toFloat(), margin2.top.toFloat()) as Float
                } else {
                    0f
                }
                if (leftStartOffset != 0f || topStartOffset != 0f) {
                    // Example: left 10 and top 5 with width 100 give 15 < 100, so min becomes
                    // startOffset min plus the left offset and max becomes startOffset max minus
                    // the top offset; with width 12 the sum reaches the width and both collapse to
                    // 0f.
                    if (margin2.left + margin2.top >= width) {
                        (super.dispatch(230415) as Bounds).observableMin = 0f
                        (super.dispatch(318666) as Bounds).observableMax = 0f
                    } else {
                        (super.dispatch(322503) as Bounds).observableMin = startOffset.observableMin + leftStartOffset
                        (super.dispatch(376221) as Bounds).observableMax = startOffset.observableMax - topStartOffset
                    }
                }

                val right2 = if (margin2.right != 0) {
                    OffsetCalculator.shared.dispatch(138143, height.toFloat(), margin2.right.toFloat()) as Float
                } else {
                    0f
                }
                val bottom2 = if (margin2.bottom != 0) {
                    OffsetCalculator.shared.dispatch(122795, height.toFloat(), margin2.bottom.toFloat()) as Float
                } else {
                    0f
                }
                // The end side has no collapse check, so nonzero offsets are always applied from
                // endOffset.
                if (right2 != 0f || bottom2 != 0f) {
                    (super.dispatch(364971) as Bounds).observableMin = endOffset.observableMin + right2
                    (super.dispatch(345786) as Bounds).observableMax = endOffset.observableMax - bottom2
                }
                super.dispatch(341494, width, height)
                null
            }
            // The setters replace the whole EdgeSizes object, while the getters return the held
            // instance, so edits made to it show up in later passes.
            1750 -> {
                padding2 = args[0] as EdgeSizes
                null
            }
            3509 -> padding2
            3496 -> {
                margin2 = args[0] as EdgeSizes
                null
            }
            431 -> margin2
            // Replaces the paint with a fresh anti-aliased fill paint, so a color set earlier
            // through case 10 is lost until set again.
            13 -> {
                paint1 = Paint()
                paint1.isAntiAlias = true
                paint1.style = Paint.Style.FILL
                dispatch(172675, -1)
                null
            }
            10 -> {
                val c = args[0] as Int
                paint1.color = c
                null
            }
            // Copying the fields means the stored base doesn't follow later changes to the
            // caller's Bounds, and because the size pass computes from these copies, repeated
            // passes don't pile up margin adjustments.
            1033 -> {
                val bounds = args[0] as Bounds
                startOffset.observableMin = bounds.observableMin
                startOffset.observableMax = bounds.observableMax
                super.dispatch(8707, bounds)
                null
            }
            3572 -> {
                val bounds = args[0] as Bounds
                endOffset.observableMin = bounds.observableMin
                endOffset.observableMax = bounds.observableMax
                super.dispatch(279836, bounds)
                null
            }
            1686 -> {
                val canvas = args[0] as Canvas
                super.draw(canvas)
                // The base drawing runs first so the strips land over it; each strip is skipped
                // when its value is zero or negative, and neighbouring strips overlap at the
                // corners.
                if (padding2.right > 0) {
                    // Bottom strip.
                    canvas.drawRect(
                        0f,
                        (canvas.height - padding2.right).toFloat(),
                        canvas.width.toFloat(),
                        canvas.height.toFloat(),
                        paint1
                    )
                }
                if (padding2.bottom > 0) {
                    // Top strip.
                    canvas.drawRect(0f, 0f, canvas.width.toFloat(), padding2.bottom.toFloat(), paint1)
                }
                if (padding2.left > 0) {
                    // Left strip.
                    canvas.drawRect(0f, 0f, padding2.left.toFloat(), canvas.height.toFloat(), paint1)
                }
                if (padding2.top > 0) {
                    // Right strip.
                    canvas.drawRect(
                        (canvas.width - padding2.top).toFloat(),
                        0f,
                        canvas.width.toFloat(),
                        canvas.height.toFloat(),
                        paint1
                    )
                }
                null
            }
            32 -> {
                dispatch(228751) as Boolean
            }
            else -> {
                // Unmatched residues go to the base class, so anything not listed keeps its
                // inherited behavior.
                super.dispatch(id, *args)
            }
        }
    }

    constructor() : super() {
        dispatchImpl(337669)
    }

    constructor(paint: Paint) : super(paint) {
        dispatchImpl(337669)
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatchImpl(key, *args)
    }

    override fun draw(canvas: Canvas) {
        dispatchImpl(277950, canvas)
    }
}
