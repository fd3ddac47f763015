/*
 * Binds an ItemInfo to a value card. As an androidx Observer, each onChanged call goes into bind
 * with a fixed selector. bind writes the title, styles the subtitle together with its url and sets
 * the two layouts' visibilities. It then hides the header text and the details chevron that it
 * looks up inside root. A companion helper filters a DoubleArray through a dispatched predicate.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R

@KeepMarker4
internal class ChevronBinder<T> (@JvmField val root: ValueCardView, @JvmField val valueText: TextView,
                                 @JvmField val labelText: TextView, @JvmField val chevronLayout: ViewGroup,
                                 @JvmField val detailsLayout: ViewGroup) : Observer<T> {

    override fun onChanged(data: T) {
        // The observed data is passed as os[0] and must be an ItemInfo, or the cast inside bind
        // fails.
        bind(278987, data)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = bind(i, *os)

    // the selector is reduced by the runtime key before it is matched
    private fun bind(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        2723 -> {
            val itemInfo = os[0] as ItemInfo
            valueText.text = itemInfo.title
            ThemeDrawables.showStyledText(168830, labelText, itemInfo.subtitle, itemInfo.url)
            chevronLayout.visibility = itemInfo.width
            detailsLayout.visibility = itemInfo.height

            // hide header and chevron
            root.findViewById<ViewGroup>(R.id.value_chevron_layout)
                .findViewById<TextView>(R.id.text_view_header).visibility = View.GONE
            // Both lookups must find their ids in root. A missing view comes back as null, and
            // setting its visibility then throws.
            root.findViewById<ViewGroup>(R.id.layout_details_chevron).visibility = View.GONE
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun filterValues(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // Keeps each value for which the predicate returns true, in array order. Each
                // value is boxed to Double for the call, and an empty array gives an empty list.
                val values = os[0] as DoubleArray
                val predicate = os[1] as Dispatchable16<Any?, Any?>
                val matches: MutableCollection<Double> = ArrayList()
                for (value in values) {
                    if (predicate.dispatch(204659, value) as Boolean) {
                        matches.add(value)
                    }
                }
                matches
            }
            else -> null
        }
    }

}
