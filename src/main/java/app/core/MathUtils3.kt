/*
 * Holds two keyed routines. The static one wraps a BinaryOp and its two arguments in an
 * unintercepted, then intercepted, coroutine and passes that with Rr.k to aPk. The instance one
 * rounds a value up onto a step grid.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker
import app.core.Rr
import app.core.aPk

@Keep2
class MathUtils3 private constructor() {

    /**
     * This extra public constructor ignores its marker argument and is the only way to create the
     * class from outside.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun wrapResult(a: Int, vararg rest: Any?): Any? =
            when (a % (KeyState.key() xor 0x4f9f5f50)) {
                4 -> {
                    aPk(
                        CoroutineHelpers.intercepted(
                            CoroutineHelpers.createUnintercepted(
                                rest[0] as BinaryOp<Any?, Any?, Any?>, rest[1], rest[2] as Dispatchable124<*>
                            )
                        ), Rr.k
                    )
                }

                else -> null
            }
    }

    private fun roundHalfUp(a: Int, vararg rest: Any?): Any? = when (a % (KeyState.key() xor 0x4f9f5f50)) {
        1 -> {
            val value = rest[0] as Double
            val step = rest[1] as Double
            val factor = 10.0
            val scaledStep = step * factor
            val scaledValue = value * factor
            // The remainder uses truncated Int values, so digits past the first decimal are
            // dropped. A step below 0.1 makes scaledStep.toInt() zero, and the modulo throws
            // ArithmeticException. A negative remainder counts as none.
            val remainder = (scaledValue.toInt() % scaledStep.toInt()).toDouble()
            // Example: value 2.3 and step 0.5 give 23 and 5, remainder 3 and nextValue 28, so the
            // result is (28 + 2) / 10 = 3.0. An exact multiple such as 2.5 still gains one step
            // and also yields 3.0.
            val nextValue = scaledValue + scaledStep
            // ceiling to a multiple of the step, plus one more step
            (if (remainder > 0) nextValue + (scaledStep - remainder) else nextValue) / 10.0
        }

        else -> null
    }

    /**
     * Public entry that forwards to the rounding routine. Codes other than case 1 give null.
     */
    fun dispatch(a: Int, vararg rest: Any?): Any? = roundHalfUp(a, *rest)
}
