/*
 * Exposes interpolator resource ids and createConfig. Its remainder-2 branch takes a sequence, two
 * ints and two flags and wraps them in a LimitedIterable.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object InterpolatorResources {

    fun createConfig(
        int: Int,
        vararg p1: Any?
    ): Any? {
        return when (int % (0x4f9f5f50 xor DispatchSeed.get())) {
            2 -> {

                val items = p1[0] as ItemSequence<*>

                val i = p1[1] as Int

                val i2 = p1[2] as Int

                val c = p1[3] as Boolean

                val c2 = p1[4] as Boolean
                // The two ints pass through ArgChecks first, so any failure it raises comes before
                // the LimitedIterable is built.
                ArgChecks.checkPositiveRange(103602, i, i2)
                LimitedIterable(items, i, i2, c, c2)
            }

            else -> null
        }
    }

    val linearInterp: Int = R.interpolator.mtrl_linear
    val linearOutSlowInInterp: Int = R.interpolator.mtrl_linear_out_slow_in
    val fastOutSlowInInterp: Int = R.interpolator.mtrl_fast_out_slow_in
    val fastOutLinearInInterp: Int = R.interpolator.mtrl_fast_out_linear_in
}
