/*
 * Supplies one TextView, found by id inside a row holder's view, for the matching code and hands
 * every other code to LambdaBase. Its companion reads an IntArray's values as unsigned and finds
 * the one whose selector key is smallest. It returns that value boxed, or null when the array
 * check reports true.
 */
package app.core

import android.widget.TextView
import com.fendaria.clarity.mobile.R

@Retained
class TextViewProvider(@JvmField val holder: TextRowHolder) : LambdaBase<TextView>(0), ValueProvider<TextView> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor SeedSource.seed())
        return when (i1) {
            // The lookup runs on every dispatch and yields null when the view has no child with
            // that id.
            948 -> holder.model.findViewById<TextView>(R.id.walgreens_store_locator_item_distance) as TextView?
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedSource.seed())) {
                2 -> {
                    val values = os[0] as IntArray
                    val selector = os[1] as Dispatchable16<*, *>
                    val result: IntBox?
                    if (ArrayChecks.invokeStatic(184181, values) as Boolean) {
                        result = null
                    } else {
                        // Values are read through IntArrays.getUnsigned, starting with the first
                        // element. With a single element, that value is returned without calling
                        // the selector.
                        var intValue: Int = IntArrays.getUnsigned(values, 0)
                        val lastIndex = ArrayIndices.call(341524, values) as Int
                        if (lastIndex == 0) {
                            result = IntBox.box(intValue)
                        } else {
                            // Keys come from the selector's dispatch on each boxed value and are
                            // compared as Comparable.
                            var init = selector.dispatch(177800, IntBox.box(intValue)) as Comparable<Any?>
                            var index = 1
                            if (1 <= lastIndex) {
                                while (true) {
                                    val value: Int = IntArrays.getUnsigned(values, index)
                                    val item = selector.dispatch(331280, IntBox.box(value)) as Comparable<Any?>
                                    // Only a strictly smaller key replaces the current choice, so
                                    // ties keep the earliest element. With keys 5, 3, 3, the
                                    // second element wins.
                                    if (init.compareTo(item) > 0) {
                                        intValue = value
                                        init = item
                                    }
                                    // The loop breaks only after handling lastIndex, so the last
                                    // element is always examined.
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index += 1
                                }
                            }
                            result = IntBox.box(intValue)
                        }
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
