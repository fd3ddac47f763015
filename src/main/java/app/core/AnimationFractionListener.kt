/*
 * Turns animator updates into calls on a target. Branch 2714 of handle reads the animator's
 * fraction and has AnimationMath compute one Int from the A pair and one from the B pair with that
 * fraction. It then passes both values to the target. Every entry point picks its branch by the
 * flag's remainder modulo 0x4f9f5f50 xor DispatchKey.current(), and unmatched remainders return
 * null. The companion holds two unrelated helpers: a character filter and a sum over a LongArray.
 */
package app.core

import android.animation.ValueAnimator
import java.io.IOException

/**
 * Animation listener that interpolates two value pairs by the animated fraction
 * and passes the results to the target.
 */
@KeepMarker4
open class AnimationFractionListener(
    @JvmField val target: AnimationTarget,
    @JvmField val startA: Int,
    @JvmField val endA: Int,
    @JvmField val startB: Int,
    @JvmField val endB: Int
) : ValueAnimator.AnimatorUpdateListener {

    private fun handle(initialFlag: Int, vararg input: Any?): Any? {
        when (initialFlag % (0x4f9f5f50 xor DispatchKey.current())) {
            2714 -> {
                val fraction = (input[0] as ValueAnimator).animatedFraction
                // Both pairs share one fraction, so the two outputs stay in step. Each result must
                // be an Int, or the cast throws ClassCastException.
                val valueA = AnimationMath.staticDispatch(126625, startA, endA, fraction) as Int
                val valueB = AnimationMath.staticDispatch(126625, startB, endB, fraction) as Int
                target.dispatch(318475, valueA, valueB)
                return null
            }

            else -> return null
        }
    }

    open fun dispatch(initialFlag: Int, vararg input: Any?): Any? {
        return handle(initialFlag, *input)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        handle(374903, animation)
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun staticDispatch(initialFlag: Int, vararg input: Any?): Any? {
            val result: Any?
            when (initialFlag % (0x4f9f5f50 xor DispatchKey.current())) {
                // Characters are tested in order and appended only when the predicate answers
                // true, so "a1b2" with a digit test appends "12". The caller's Appendable is
                // returned rather than a new string.
                2 -> {
                    // Appends the characters accepted by the predicate
                    val sequence = input[0] as CharSequence
                    val appendable = input[1] as Appendable
                    result = appendable
                    val predicate = input[2] as Dispatchable16<*, *>
                    val length = sequence.length
                    var index = 0
                    while (index < length) {
                        val c = sequence[index]
                        if (predicate.dispatch(181637, c) as Boolean) {
                            appendable.append(c)
                        }
                        index = IntMath.sum(index, 1)
                    }
                }

                // An empty array gives 0.0, and [1, 2] with a doubling selector gives 6.0.
                3 -> {
                    // Sums the selector's values over the array
                    val values = input[0] as LongArray
                    val selector = input[1] as Dispatchable16<*, *>
                    val length = values.size
                    var sum = 0.0
                    var index = 0
                    while (index < length) {
                        sum += (selector.dispatch(58853, Boxes.ofLong(values[index])) as Number).toDouble()
                        // (index and 1) + (index or 1) equals index + 1; for index 2 it is 0 + 3 =
                        // 3.
                        index = (index and 1) + (index or 1)
                    }
                    result = sum
                }

                else -> return null
            }
            return result
        }
    }
}
