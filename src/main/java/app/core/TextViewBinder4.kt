/*
 * Observer that writes each emitted string pair into two text views, first to title and second to
 * subtitle; a static helper picks a display unit by day.
 */
package app.core

import android.widget.TextView

import androidx.lifecycle.Observer

internal class TextViewBinder4<T>(
    private val titleView: TextView,
    private val subtitleView: TextView,
) : Observer<StringPair> {
    override fun onChanged(data: StringPair) {
        titleView.text = data.first
        subtitleView.text = data.second
    }

    companion object {
        @JvmStatic
        fun dispatch(
            selector: ScaleSelector,
            day: Int,
        ) = when(day) {
            // Only 0 and 1 are accepted; any other day throws IllegalArgumentException.
            0 -> InfoDisplayUnit(selector)
            1 -> UnitDisplayUnit(selector)
            else -> throw IllegalArgumentException("")
        }
    }
}
