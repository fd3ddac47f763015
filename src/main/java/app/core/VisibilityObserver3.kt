/*
 * Observer that applies its value as a TextView's visibility: onChanged passes the value with a
 * fixed key to applyVisibility, whose branch casts it to Int and calls setVisibility. The
 * companion foldShorts folds a ShortArray from right to left with a three-argument combiner. When
 * there is no element to start from, it throws UnsupportedOperationException.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class VisibilityObserver3<T>(
    @JvmField val textView: TextView,
) : Observer<T> {
    companion object {
        @JvmStatic
        @KeepMarker4
        fun foldShorts(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as ShortArray
                    val combiner = args[1] as ThreeArgFunction<*, *, *, *>
                    // A negative lastIndex means the array has no element to seed the fold.
                    val lastIndex = ArrayUtil.dispatchStatic(287809, values) as Int
                    if (lastIndex < 0) {
                        val key = RandomSource.nextInt()
                        throw UnsupportedOperationException(
                            PairKeyDecoder.decode(
                                "",
                                (key xor 0x4848).toShort(),
                                IntOps2.xor(RandomSource.nextInt(), 31982).toShort()
                            )
                        )
                    }
                    // Folds from the last element towards the first
                    var index = IntPlus.add(lastIndex, -1)
                    // Example: for [1, 2, 3] the accumulator starts at 3, then the combiner gets
                    // (1, 2, 3) and then (0, 1, the previous result); each result is narrowed with
                    // toShort, so values outside -32768..32767 wrap.
                    var acc = values[lastIndex]
                    while (index >= 0) {
                        acc = (combiner.dispatch(23535, index, values[index], acc) as Number).toShort()
                        index = IntAdd.add(index, -1)
                    }
                    acc
                }
                else -> null
            }
        }
    }

    private fun applyVisibility(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // The value must be an Int such as View.VISIBLE, INVISIBLE or GONE; any other type
                // fails the cast.
                textView.setVisibility(args[0] as Int)
                null
            }
            else -> null
        }
    }

    override fun onChanged(t: T) {
        applyVisibility(163877, t)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return applyVisibility(i, *args)
    }
}
