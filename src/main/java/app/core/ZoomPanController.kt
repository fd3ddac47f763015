/*
 * Extends RoundedPathShape with position and anchor bounds and four factors, all routed through
 * one keyed dispatch. Small remainders read the factors. Two remainders write incoming Bounds into
 * position or anchor before passing them to the parent. Remainder 1 sets the parent's bounds from
 * position and anchor, inset by offsets scaled from two ints and the factors. Position and anchor
 * must be set before that inset step so that it reads current values.
 */
package app.core

@KeepMarker4
class ZoomPanController : RoundedPathShape() {

    /**
     * Filled by the 1033 branch; it is the base for the min and max edges in the inset step.
     */
    val position = Bounds()

    val anchor = Bounds()

    var velocityX = 0f

    var scaleX = 0f

    var scaleY = 0f

    var scaleZ = 0f

    private fun handleCall(key: Int, vararg extraData: Any?): Any? {
        // The remainder, not the raw key, is matched, and the remainder is also what unmatched
        // calls forward to super.
        val reducedKey = key % (0x4f9f5f50 xor KeyState.key())
        return when (reducedKey) {
            11 -> velocityX
            12 -> scaleX
            10 -> scaleY
            13 -> scaleZ
            3572 -> {
                val scroll = extraData[0] as Bounds

                // Writes min and max into the existing anchor field by field, because anchor is a
                // val and cannot be replaced.
                anchor.min = scroll.min
                anchor.max = scroll.max

                super.dispatch(3572, scroll)
                null
            }
            1033 -> {
                val nb = extraData[0] as Bounds

                position.min = nb.min
                position.max = nb.max

                // The parent is called with 200557 here, not the 1033 that selected this branch.
                super.dispatch(200557, nb)
                null
            }
            1 -> {
                val zoom = extraData[0] as Int
                val blur = extraData[1] as Int

                // Each offset is only computed when its factor is set
                val sizeWZ1 = if (velocityX != 0f) {
                    // Each offset comes from LayoutMath applied to a Bounds fetched through this
                    // object's own dispatch and to the int scaled by the factor.
                    LayoutMath.dispatch(379883, dispatch(112580) as Bounds,
                        LayoutMath.dispatch(26867, zoom.toFloat(), velocityX) as Float) as Float
                } else {
                    0f
                }
                val sizeWZ2 = if (scaleX != 0f) {
                    LayoutMath.dispatch(253262, dispatch(208505) as Bounds,
                        LayoutMath.dispatch(322316, zoom.toFloat(), scaleX) as Float) as Float
                } else {
                    0f
                }
                val sizeHZ1 = if (scaleY != 0f) {
                    LayoutMath.dispatch(184197, dispatch(27381) as Bounds,
                        LayoutMath.dispatch(191861, blur.toFloat(), scaleY) as Float) as Float
                } else {
                    0f
                }
                val sizeHZ2 = if (scaleZ != 0f) {
                    LayoutMath.dispatch(122805, dispatch(31218) as Bounds,
                        LayoutMath.dispatch(379874, blur.toFloat(), scaleZ) as Float) as Float
                } else {
                    0f
                }

                (super.dispatch(364710) as Bounds).min = FloatOps.combine(position.min, sizeWZ1)
                (super.dispatch(349362) as Bounds).max = position.max - sizeWZ2
                (super.dispatch(368808) as Bounds).min = FloatOps.combine(anchor.min, sizeHZ1)
                (super.dispatch(58011) as Bounds).max = anchor.max - sizeHZ2

                // The parent gets zoom and blur only after all four edges are written.
                super.dispatch(203362, zoom, blur)
                null
            }
            else -> super.dispatch(reducedKey, *extraData)
        }
    }

    override fun dispatch(key: Int, vararg extraData: Any?): Any? = handleCall(key, *extraData)

}
