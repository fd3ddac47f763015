/*
 * Observes a list of view ids and ticks the selection CheckBox inside each matching ViewGroup. The
 * companion offers ZigZag decoding and a conversion of a Long amount with a TimeUnit through
 * TimeConverter.
 */
package app.core

import android.view.ViewGroup
import android.widget.CheckBox

import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.R

import java.util.concurrent.TimeUnit

class SelectionObserver2<T>(val viewsById: Map<Int, ViewGroup>) : Observer<T> {

    private fun checkSelected(index: Int, vararg params: Any?): Any? {
        val idx = index % (0x4f9f5f50 xor KeyState.key())
        when (idx) {
            2723 -> {
                val selectedIds = params[0] as ArrayList<Int>
                // Ids with no entry in viewsById, or whose view lacks check_box_select, are
                // skipped, and boxes are only set checked, never cleared.
                selectedIds.forEach { id ->
                    val root = viewsById[id]
                    root?.findViewById<CheckBox>(R.id.check_box_select)?.isChecked = true
                }
            }
        }
        return null
    }

    fun execute(index: Int, vararg params: Any?): Any? = checkSelected(index, *params)

    override fun onChanged(o: T) {
        // Passes the observed value with index 321194, so boxes change only if that index reduces
        // to 2723.
        checkSelected(321194, o)
    }

    companion object {
        @JvmStatic
        fun convertDuration(index: Int, vararg params: Any?): Any? {
            val idx = index % (0x4f9f5f50 xor KeyState.key())
            when (idx) {
                3 -> {
                    // ZigZag decoding: (value >>> 1) xor -(value and 1)
                    val encoded = params[0] as Long
                    val half = encoded ushr 1
                    // Evaluates to -(encoded and 1): 0 for even input and -1 for odd.
                    val sign = -(-1L - (-1L - encoded or (-1L - 1L)))
                    // Encoded 3 gives half 1 and sign -1, so the result is -2; encoded 4 gives
                    // half 2 and sign 0, so the result is 2.
                    return sign or half and (sign.inv() or (-1L xor half))
                }
                2 -> {
                    val value = params[0] as Long
                    val unit = params[1] as TimeUnit
                    return TimeConverter.toNanos(122785, value.toDouble(), unit) as Double
                }
            }
            return null
        }
    }
}
