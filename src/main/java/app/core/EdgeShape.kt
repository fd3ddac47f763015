/*
 * Adds a single triangular bump to a PathBuilder along a horizontal edge, rising or falling by
 * `amplitude` * scale at the centre of the given width, then running on to the full width.
 * `dispatch` forwards to `drawPath`, which handles remainder 1 itself and passes the reduced code
 * for anything else to the CompatUtils2 base. The companion joins two char arrays.
 */
package app.core

import app.core.KeyState.key

import com.google.android.material.internal.Experimental

import java.util.Arrays

@KeepMarker4
@Experimental("")
open class EdgeShape(val amplitude: Float, val upward: Boolean) : CompatUtils2() {

    // Code 1 writes one peak of height amplitude * scale across the given width into the path.
    private fun drawPath(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor key())
        when (index) {
            1 -> {
                val width = os[0] as Float
                val scale = os[1] as Float
                val path = os[2] as PathBuilder
                val mid: Float = width / 2.0f
                // The four path calls pass these points in order. For width 100, amplitude 4,
                // scale 2 and upward false, they are (42, 0), (50, -8), (58, 0) and (100, 0).
                path.dispatch(218712, mid - (this.amplitude * scale), 0.0f)
                // Only the peak's sign depends on `upward`. Both base points use the unsigned
                // offset.
                val peak: Float = (if (this.upward) this.amplitude else -this.amplitude) * scale
                path.dispatch(341496, mid, peak)
                path.dispatch(283941, mid + (this.amplitude * scale), 0.0f)
                path.dispatch(211038, width, 0.0f)
                return null
            }
            else -> return super.dispatch(index, *os)
        }
    }

    companion object {
        // Code 5 returns the first char array followed by the second.
        @JvmStatic
        fun concatChars(
            seedArg: Int,
            vararg os: Any?
        ): Any? {
            val seed = seedArg % (0x4f9f5f50 xor key())
            when (seed) {
                5 -> {
                    val first = os[0] as CharArray
                    val second = os[1] as CharArray
                    val firstLength = first.size
                    val secondLength = second.size
                    val copyOf =
                        Arrays.copyOf(
                            first,
                            (firstLength and secondLength) + (firstLength or secondLength)
                        )
                    // Overwrites that tail, starting at index `firstLength`, with every char of
                    // `second`.
                    System.arraycopy(
                        second,
                        0,
                        copyOf,
                        firstLength,
                        secondLength
                    )
                    return copyOf
                }
                else -> return null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return drawPath(i, *os)
    }
}
