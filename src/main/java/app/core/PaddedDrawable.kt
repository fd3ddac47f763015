/*
 * A shape with four integer paddings and two Bounds that hold the start and end margins. Setter
 * keys store the right or bottom padding. Margin keys copy minX and maxX into startMargins or
 * endMargins before forwarding the Bounds to ShapeBase. The layout key converts each positive
 * padding through LayoutDispatcher and writes adjusted edges into four Bounds taken from the
 * parent. It then lets the parent lay out with the given width and height.
 */
package app.core

import android.graphics.Paint

@Preserved
class PaddedDrawable : ShapeBase {
    @JvmField
    var leftPadding = 0
    @JvmField
    var rightPadding = 0
    @JvmField
    var topPadding = 0
    @JvmField
    var bottomPadding = 0
    @JvmField
    val startMargins = Bounds()
    @JvmField
    val endMargins = Bounds()

    constructor()

    constructor(paint: Paint) : super(paint) {
    }

    override fun dispatch(dsl: Int, vararg dslValueList: Any?): Any? {
        val key = dsl % (0x4f9f5f50 xor ModSeed.value())
        return when (key) {
            10 -> leftPadding
            11 -> rightPadding
            12 -> bottomPadding
            13 -> topPadding
            14 -> {
                rightPadding = dslValueList[0] as Int
                null
            }
            15 -> {
                bottomPadding = dslValueList[0] as Int
                null
            }

            1 -> {
                val width = dslValueList[0] as Int
                val height = dslValueList[1] as Int
                // Zero or negative padding contributes 0f without calling LayoutDispatcher. Right
                // and bottom are scaled against width, and left and top against height.
                val calcRight = if (rightPadding > 0) LayoutDispatcher.INSTANCE.dispatch(122792, width.toFloat(), rightPadding.toFloat()) as Float else 0f
                val calcBottom = if (bottomPadding > 0) LayoutDispatcher.INSTANCE.dispatch(218717, width.toFloat(), bottomPadding.toFloat()) as Float else 0f
                val calcLeft = if (leftPadding > 0) LayoutDispatcher.INSTANCE.dispatch(11, height.toFloat(), leftPadding.toFloat()) as Float else 0f
                val calcTop = if (topPadding > 0) LayoutDispatcher.INSTANCE.dispatch(26870, height.toFloat(), topPadding.toFloat()) as Float else 0f
                (super.dispatch(184371) as Bounds).minX = FloatMath.sum(startMargins.minX, calcRight)
                (super.dispatch(360873) as Bounds).maxX = startMargins.maxX - calcBottom
                (super.dispatch(42663) as Bounds).minX = endMargins.minX + calcLeft
                (super.dispatch(180795) as Bounds).maxX = endMargins.maxX - calcTop
                // Runs after the four parent Bounds are written, so the parent lays out with the
                // adjusted edges. For example, startMargins.maxX 50 and calcBottom 5 set 45.
                super.dispatch(164992, width, height)
                null
            }

            1033 -> {
                val minMargins = dslValueList[0] as Bounds
                // Copies the two values instead of keeping minMargins, so later changes to the
                // caller's Bounds leave startMargins as it is.
                startMargins.minX = minMargins.minX
                startMargins.maxX = minMargins.maxX
                super.dispatch(377059, minMargins)
                null
            }

            3572 -> {
                val maxMargins = dslValueList[0] as Bounds
                endMargins.minX = maxMargins.minX
                // endMargins keeps its own copy of the edges, which the layout key later reads to
                // place the left and top adjustments.
                endMargins.maxX = maxMargins.maxX
                super.dispatch(272162, maxMargins)
                null
            }

            else -> super.dispatch(key, *dslValueList)
        }
    }

}
