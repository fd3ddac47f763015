/*
 * Observer that writes a label pair's first and second values into two TextViews, plus a helper
 * that turns an array into a set.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer
import java.util.LinkedHashSet

@KeepMarker4
class TextPairObserver4(
    @JvmField val primaryText: TextView,
    @JvmField val secondaryText: TextView,
) : Observer<LabelTextPair?> {
    override fun onChanged(t: LabelTextPair?) {
        // A null pair throws NullPointerException at t!!.
        primaryText.setText(t!!.first)
        secondaryText.setText(t.second)
    }

    companion object {
        /**
         * Convert the [Array] to a [Set].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> toSet(values: Array<out T>): Set<T> =
            ArrayCollections.dispatch(111282, values, LinkedHashSet<T>(MapCapacity.forSize(values.size))) as Set<T>
    }
}
