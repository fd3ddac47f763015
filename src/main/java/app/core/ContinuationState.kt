/*
 * Holds the saved state of a suspending function between resumptions: eight untyped fields, a
 * label and a register. invokeSuspend goes through handle. There, case 3 stores the incoming
 * result, combines label with Int.MIN_VALUE (only the sign bit set) and restarts
 * SuspendEntry.start with this object. Other codes are passed to the superclass dispatch. The
 * companion carries an inverse hyperbolic sine.
 */
package app.core

@KeepMarker4
class ContinuationState(completion: Dispatchable124<UnitValue>?) :
    SuspendContinuation7(completion) {

    var fieldF: Any? = null

    var fieldO: Any? = null

    var fieldP: Any? = null

    var fieldQ: Any? = null

    var fieldT: Any? = null

    var fieldB: Any? = null

    var fieldI: Any? = null

    var fieldK: Any? = null

    /**
     * This is the resume position, and it is combined with Int.MIN_VALUE before each restart in
     * case 3.
     */
    var label: Int = 0

    /**
     * Holds the last value passed in through case 3.
     */
    var register: Any? = null

    private fun handle(i: Int, vararg args: Any?): Any? {
        // The reduced key is kept so that unhandled codes forward it, not the raw i, to the
        // superclass dispatch.
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            3 -> {
                register = args[0]
                label = BitOps.combine(label, Int.MIN_VALUE)
                return SuspendEntry.start(null, null, this)
            }

            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return handle(211038, result)
    }

    companion object {

        // Inverse hyperbolic sine, using series terms near zero and logarithms elsewhere.
        fun asinh(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    var y = (args[0] as Double)
                    when {
                        // At or above the fourth root of epsilon, this uses ln(2y) above
                        // SQRT_INVERSE, ln(2y + 1/(2y)) down to FOURTH_ROOT_INVERSE, and the exact
                        // ln(y + sqrt(y²+1)) below that.
                        y >= MathConstants.FOURTH_ROOT_EPSILON -> {
                            when {
                                y > MathConstants.FOURTH_ROOT_INVERSE -> {
                                    when {
                                        y > MathConstants.SQRT_INVERSE -> {
                                            // For large y, sqrt(y²+1) is about y, so asinh y is
                                            // about ln(2y). Adding LN_2 to ln y avoids squaring y,
                                            // which could overflow.
                                            y = kotlin.math.ln(y) + MathConstants.LN_2
                                        }
                                        else -> {
                                            // Since sqrt(y²+1) is about y + 1/(2y), this is ln(2y
                                            // + 1/(2y)). For example, y = 10 gives ln(20.05),
                                            // about 2.998.
                                            y *= 2
                                            val r = 1 / y
                                            y = kotlin.math.ln(y + r)
                                        }
                                    }
                                }
                                else -> {
                                    val sqrt = kotlin.math.sqrt(y * y + 1)
                                    y = kotlin.math.ln(y + sqrt)
                                }
                            }
                        }
                        // Negative inputs at or below the threshold recurse on -y and negate the
                        // result, using asinh's odd symmetry.
                        y <= -MathConstants.FOURTH_ROOT_EPSILON -> y = -(asinh(19193, -y) as Double)
                        // Near zero, the series y - y³/6 is used, so y = 0.001 gives 0.001 -
                        // 1.67e-10. Below SQRT_EPSILON, y is returned unchanged.
                        kotlin.math.abs(y) >= MathConstants.SQRT_EPSILON -> y -= y * y * y / 6
                    }
                    return y
                }

                else -> return null
            }
        }
    }
}
