/*
 * An androidx Observer that switches two layouts inside a TirDetailsCard. Each new value is
 * treated as a ChartPoint: its first field sets one layout's visibility and its second field sets
 * the other's. onChanged and dispatch both go through applyVisibility. The companion adds a search
 * for the first ShortArray index whose element a predicate accepts.
 */
package app.core

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R

@KeepMarker4
class VisibilityObserver2<T>(val targetView: TirDetailsCard) : Observer<T> {
    companion object {
        fun indexOfFirstMatch(selector: Int, vararg chunks: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val shorts = chunks[0] as ShortArray
                    val function = chunks[1] as Dispatchable16<Any?, Any?>
                    for (index in shorts.indices) {
                        // The predicate is itself called through dispatch with a fixed selector,
                        // and its result is cast to Boolean.
                        if (function.dispatch(127919, shorts[index]) as Boolean) {
                            return index
                        }
                    }
                    // A result of -1 means no element matched, which includes the case of an empty
                    // array.
                    return -1
                }
                else -> {
                    return null

                }
            }
        }
    }

    private fun applyVisibility(selector: Int, vararg chunks: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                val state = chunks[0] as ChartPoint
                // Both layouts are looked up again on every change and cast to ViewGroup.
                val day = targetView.findViewById(R.id.layout_day_and_night_same) as ViewGroup
                val night = targetView.findViewById(R.id.layout_day_and_night_different) as ViewGroup
                // The pair's two fields are applied as raw visibility values, so they must hold
                // valid View visibility constants.
                day.visibility = state.first
                night.visibility = state.second
                return null
            }
            else -> {
                return null

            }
        }
    }

    fun dispatch(selector: Int, vararg chunks: Any?): Any? {
        return applyVisibility(selector, *chunks)
    }

    override fun onChanged(it: T) {
        // The observed value goes through the ChartPoint cast only when this selector reduces to
        // the layout branch.
        applyVisibility(267476, it)

    }
}
