/*
 * Looks up the child views of an inflated layout once, by resource id, when the holder is built,
 * and keeps them in read-only properties. The companion's handle picks a helper by the remainder
 * of key modulo a divisor derived from KeyState.key(): one shows or hides a view, the other passes
 * items and a new comparator-ordered TreeSet to ListUtils.dispatch.
 */
package app.core

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Comparator
import java.util.SortedSet
import java.util.TreeSet

@KeepMarker4
class GestureViewHolder(@KeepMarker4 view: View) {
    val context: Context = view.context

    /**
     * Each lookup runs in the constructor, and a missing id makes the non-null property assignment
     * throw NullPointerException.
     */
    val imageView: ImageView = view.findViewById(ResourceIds35.image)

    val primaryText: TextView = view.findViewById(ResourceIds35.primaryText)

    val secondaryText: TextView = view.findViewById(ResourceIds35.secondaryText)

    val confirmButton: Button = view.findViewById(ResourceIds35.confirmButton)

    val cancelButton: Button = view.findViewById(ResourceIds35.cancelButton)

    val container: LinearLayout = view.findViewById(ResourceIds35.container)

    companion object {
        @JvmStatic
        fun handle(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // The holder argument is only type-checked. The visibility values 0 and 4 are
                    // View.VISIBLE and View.INVISIBLE, so a hidden view still takes its layout
                    // space.
                    args[0] as GestureViewHolder
                    (args[1] as View).visibility = if (args[2] as Boolean) 0 else 4
                    return null
                }

                3 -> {
                    val items = args[0] as Iterable<*>
                    val comparator = args[1] as Comparator<*>
                    // A TreeSet treats elements its comparator rates as equal as duplicates, so
                    // any such element added to it is kept once.
                    @Suppress("UNCHECKED_CAST")
                    return ListUtils.dispatch(272435, items, TreeSet(comparator as Comparator<Any?>)) as SortedSet<*>
                }
            }

            // Unmatched keys return null.
            return null
        }
    }
}
