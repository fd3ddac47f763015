/*
 * Keeps the range label text of a TimeInRangeCard current. Each observed value goes into the same
 * dispatcher that call uses, and remainder 2723 writes a String into the tir_range_settings view
 * of both the same and the different day-and-night layouts. The companion holds two unrelated
 * helpers: one drops leading characters by a predicate, and the other turns a copied LongArray
 * into a list.
 */
package app.core

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.R

import java.util.Arrays

/**
 * Observes a LiveData to keep the TIR Card range label in sync.
 */
@Keep
class LabelObserver2<T>(
    @JvmField val container: TimeInRangeCard
) :  Observer<T> {

    override fun onChanged(value: T) {
        // The value is passed as the only argument, so the branch it reaches must expect it at
        // args[0].
        updateViews(209921, value)
    }

    fun call(id: Int, vararg args: Any?): Any? = updateViews(id, *args)

    // Dispatches on the call id reduced by the runtime key.
    private fun updateViews(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            2723 -> {
                val rangeLabel = args[0] as String
                // TimeInRangeCard is used as a FrameLayout, so both layouts are looked up inside
                // the card itself.
                val layout: FrameLayout = container
                val sameLayout = layout.findViewById<ViewGroup>(R.id.layout_day_and_night_same)
                val differentLayout = layout.findViewById<ViewGroup>(R.id.layout_day_and_night_different)

                // Both layouts and their label views must exist, since the lookups are used
                // without null checks. The label goes to both layouts so that either one shows it.
                sameLayout.findViewById<TextView>(R.id.tir_range_settings)
                    .text = rangeLabel

                differentLayout.findViewById<TextView>(R.id.tir_range_settings)
                    .text = rangeLabel
                return null
            }
            else -> return null
        }
    }

    companion object {

        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Drops leading characters while the predicate holds.
                    val text = args[0] as String
                    val predicate = args[1] as Dispatchable16<*, *>
                    val length = text.length
                    var index = 0
                    // For "  ab" and a predicate true for spaces, the result is "ab". An empty
                    // text, or one where every character matches, returns "".
                    while (index < length) {
                        if (!(predicate.dispatch(239192, text[index]) as Boolean)) {
                            return text.substring(index)
                        }
                        index = AddOps.add(index, 1)
                    }
                    return ""
                }
                3 -> {
                    val values = args[0] as LongArray
                    // Works on a copy, so the caller's array is never handed to the LongArrays or
                    // ArrayMutations calls.
                    val copy = Arrays.copyOf(values, values.size)
                    val transformed = LongArrays.staticDispatch(199526, copy) as LongArray
                    ArrayMutations.callStatic(134297, transformed)
                    return ListViews.callStatic(7676, transformed) as List<*>
                }
                else -> return null
            }
        }
    }

}
