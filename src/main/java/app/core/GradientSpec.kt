/*
 * Pairs an integer key with an int array and two points that share one y value. Equality and
 * hashing go through integer-coded dispatch, whose branches look only at key. Its companion
 * attaches a TextChangeForwarder to a TextView.
 */
package app.core

import android.widget.TextView

class GradientSpec {
    @JvmField val key: Int
    @JvmField val stops: Array<FloatPoint>
    @JvmField val values: IntArray

    constructor(
        key: Int, positions: IntArray, pro: Int, answerId: Int, height: Int
    ) {
        this.key = key
        // The caller's array is stored by reference, so later changes to positions show through
        // values.
        values = positions
        // Both stops take height as their y value, and pro and answerId supply the two x
        // coordinates.
        stops = arrayOf(
            FloatPoint(pro.toFloat(), height.toFloat()),
            FloatPoint(answerId.toFloat(), height.toFloat())
        )
    }

    fun invoke(i: Int, vararg values: Any?): Any? {
        return dispatchInstance(i, *values)
    }

    private fun dispatchInstance(i: Int, vararg arguments: Any?): Any? {
        var result: Any? = null

        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1749 -> {
                val other = arguments[0]
                // Only key is compared, so specs with different stops or values are equal when
                // their keys match; the hash branch returns key alone, which keeps the two
                // consistent.
                result = other is GradientSpec && other.key == key
            }
            2175 -> {
                result = key
            }
            else -> {

            }
        }

        return result
    }

    override fun equals(other: Any?): Boolean =  dispatchInstance(304872, other) as Boolean
    override fun hashCode(): Int =  dispatchInstance(190188) as Int

    companion object
    {
        @JvmStatic
        fun addTextWatcher(i: Int, vararg args: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val textView = args[0] as TextView
                    val sl = args[1] as ResultFunction<*, *, *, *, *>

                    val rv = TextChangeForwarder(sl)
                    
                    textView.addTextChangedListener(rv)
                    // The returned forwarder is the same object that was registered on the view.
                    return rv
                }
            }
            return null
        }
    }


}
