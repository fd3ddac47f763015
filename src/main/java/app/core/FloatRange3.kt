/*
 * Extends FractionCalc with optional minimum and maximum floats and selector-based dispatch. Two
 * cases return the stored bounds. A third derives per-axis values from y, writes adjusted min and
 * max into bounds objects, then passes x and y to the parent. Other selectors fall through to the
 * parent.
 */
package app.core

@KeepMarker4
class FloatRange3 : FractionCalc() {
    @KeepMarker4
    @JvmField
    var maxValue: Float? = null

    @KeepMarker4
    @JvmField
    var minValue: Float? = null

    override fun dispatch(select: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo a value built from KeyState.key(), and the parent
        // receives the reduced value, not the original.
        val reduced = select % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            11 -> return minValue
            1 -> return maxValue
            2 -> {
                // args: [x, y]
                val x = args[0] as Int
                val y = args[1] as Int
                // dx and dy stay 0 when limit or count is not positive, so the dispatcher is only
                // called with a positive second value.
                val dx = if (super.limit > 0) LayoutDispatcher.INSTANCE.dispatch(
                    7685, y.toFloat(),
                    (super.limit).toFloat()
                ) as Float else 0f
                val dy = if (count > 0) LayoutDispatcher.INSTANCE.dispatch(
                    122795, y.toFloat(),
                    (count).toFloat()
                ) as Float else 0f
                val bounds = dispatch(69522) as ValueBounds
                var minVal = 0f
                // minVal stays 0 unless minValue is set and FlagCompare.test passes for the pair
                // of "minValue equals 0" and true.
                if (minValue != null && FlagCompare.test(minValue == 0f, true)) {
                    minVal = dispatch(314646, dx, dy, minValue!!) as Float
                }
                bounds.min = minVal
                val bounds2 = dispatch(84870) as ValueBounds
                var maxVal = 1000f
                // maxVal stays 1000 when maxValue is null or exactly 1000f, so no dispatch call is
                // made in either case.
                if (maxValue != null && maxValue != 1000f) {
                    maxVal = dispatch(46056, dx, dy, maxValue!!) as Float
                }
                bounds2.max = maxVal
                super.dispatch(38372, x, y)
                return null
            }
        }
        return super.dispatch(reduced, *args)
    }
}
