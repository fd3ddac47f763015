/*
 * Extends FractionCalc with an optional cap, limit2, which decides the upper bound before the
 * superclass handles the new size.
 */
package app.core

class OptionalScale : FractionCalc() {
    var limit2: Float? = null

    override fun dispatch(cmd: Int, vararg a: Any?): Any? = when (val key = cmd % (0x4f9f5f50 xor KeyState.key())) {
        2 -> run {
            val sx: Int = a[0] as Int
            val sy: Int = a[1] as Int
            // Each scale is 0 unless its field is positive, so LayoutDispatcher only ever gets a
            // positive second argument.
            val scaleX: Float = if (limit > 0) {
                LayoutDispatcher.call(360689, sy.toFloat(), limit.toFloat())
                    as Float
            } else 0.0f
            val scaleY = if (count > 0) {
                LayoutDispatcher.call(134306, sy.toFloat(), count.toFloat())
                    as Float
            } else 0.0f
            (dispatch(246024) as Bounds).min = 0.0f
            (dispatch(58011) as Bounds).max =
                limit2?.let { limit -> dispatch(368364, scaleX, scaleY, limit) as Float }
                    ?: 1000.0f
            // By this point the minimum bound is 0 and the maximum is either derived from limit2
            // or 1000 when limit2 is null.
            super.dispatch(376028, sx, sy)
            return@run null
        }

        1 -> run {
            return@run limit2
        }

        else -> super.dispatch(key, *a)
    }
}
