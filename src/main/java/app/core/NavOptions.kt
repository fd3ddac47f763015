/*
 * Holds navigation settings as a data class and exposes them, plus equals, hashCode and toString,
 * through a numeric opcode in invokeOp. Its static dispatcher offers two unrelated routines: a
 * scan along one PixelGrid row for a run-length pattern, and a copy builder that takes each field
 * either from a passed value or from an existing NavOptions, as chosen by a bit mask.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.Arrays

data class NavOptions(
    val name: String,
    val params: Map<String, Any?>? = null,
    val extras: IconDescriptor? = null,
    val enterAnim: Int = R.animator.slide_in_right,
    val exitAnim: Int = R.animator.slide_out_left,
    val clearBackStack: Boolean = true,
) {
    fun invokeOp(p0: Int, vararg variadic: Any?): Any? {
        run {
            // The opcode is reduced modulo (0x4f9f5f50 xor KeyState.key()); a result outside the
            // listed cases returns null rather than throwing.
            return when (p0 % (0x4f9f5f50 xor KeyState.key())) {
                1 -> name
                2 -> params
                3 -> extras
                4 -> enterAnim
                5 -> exitAnim
                6 -> clearBackStack
                1749 -> equals(variadic[0])
                2175 -> hashCode()
                3460 -> toString()
                else -> null
            }
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(p0: Int, vararg variadic: Any?): Any? {
            run {
                return when (p0 % (0x4f9f5f50 xor KeyState.key())) {
                    9 -> {
                        val grid = variadic[0] as PixelGrid
                        var x = variadic[1] as Int
                        val y = variadic[2] as Int
                        val endX = variadic[3] as Int
                        var expected = variadic[4] as Boolean
                        val pattern = variadic[5] as IntArray
                        val counters = variadic[6] as IntArray
                        // Counters are reused across calls, so they are zeroed first, and they
                        // must be at least as long as pattern.
                        Arrays.fill(counters, 0, counters.size, 0)
                        // Step left over set pixels, at most three times
                        var drift = 0
                        while ((grid.invokeOp(372193, x, y) as Boolean) && x > 0) {
                            val next = drift + 1
                            if (drift >= 3) {
                                break
                            }
                            x--
                            drift = next
                        }
                        val length = pattern.size
                        // position indexes the run being counted, and start is the x where the
                        // current window of runs began.
                        var position = 0
                        var start = x
                        while (x < endX) {
                            // While the grid result xor expected is true, the current run grows;
                            // otherwise the run ends and a new one starts with the opposite
                            // expected value.
                            if ((grid.invokeOp(349171, x, y) as Boolean) xor expected) {
                                counters[position]++
                            } else {
                                val last = length - 1
                                if (position == last) {
                                    // A full window is accepted when the matcher's score is below
                                    // 0.42f, returning the window start and the x where its last
                                    // run ended.
                                    if ((PatternMatcher.evaluate(30698, counters, pattern, 0.8f) as Float) < 0.42f) {
                                        return intArrayOf(start, x)
                                    }
                                    // Otherwise the window slides by two runs: with a pattern of
                                    // 5, counters[2..4] move to [0..2], [3] and [4] are cleared,
                                    // and position drops to 3, where the next run begins with
                                    // count 1.
                                    start += counters[0] + counters[1]
                                    val shifted = length - 2
                                    System.arraycopy(counters, 2, counters, 0, shifted)
                                    counters[shifted] = 0
                                    counters[last] = 0
                                    position--
                                } else {
                                    position++
                                }
                                counters[position] = 1
                                expected = !expected
                            }
                            x++
                        }
                        // When the loop ran, x equals endX here, so a match reaching the row edge
                        // reports endX - 1 as its end.
                        if (position == length - 1 &&
                            (PatternMatcher.evaluate(30698, counters, pattern, 0.8f) as Float) < 0.42f
                        ) {
                            intArrayOf(start, x - 1)
                        } else {
                            null
                        }
                    }
                    10 -> {
                        val options = variadic[0] as NavOptions
                        var name = variadic[1] as String?
                        var params = variadic[2] as Map<String, Any?>?
                        var extras = variadic[3] as IconDescriptor?
                        var enterAnim = variadic[4] as Int
                        var exitAnim = variadic[5] as Int
                        var clearBackStack = variadic[6] as Boolean
                        // Each set bit takes that field from options instead of the passed value,
                        // e.g. mask 5 (bits 1 and 4) copies name and extras and keeps the other
                        // four passed values.
                        val mask = variadic[7] as Int
                        if ((mask and 1) != 0) {
                            name = options.name
                        }
                        if ((mask and 2) != 0) {
                            params = options.params
                        }
                        if ((mask and 4) != 0) {
                            extras = options.extras
                        }
                        if ((mask and 8) != 0) {
                            enterAnim = options.enterAnim
                        }
                        if ((mask and 16) != 0) {
                            exitAnim = options.exitAnim
                        }
                        if ((mask and 32) != 0) {
                            clearBackStack = options.clearBackStack
                        }
                        // name must be non-null by now, either passed in or taken from options
                        // through bit 1, or this throws.
                        NavOptions(name!!, params, extras, enterAnim, exitAnim, clearBackStack)
                    }
                    else -> null
                }
            }
        }
    }
}
