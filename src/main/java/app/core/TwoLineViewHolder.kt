/*
 * Finds the row's title, subtitle and three image views once at construction so callers can reuse
 * them. The companion capitalizes a leading lower-case ASCII letter.
 */
package app.core

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * View holder for a two-line list item with icons.
 */
@KeepMarker4
internal class TwoLineViewHolder(view: View) {
    @KeepMarker4
    val titleView: TextView

    @KeepMarker4
    val subtitleView: TextView

    @KeepMarker4
    val iconView1: ImageView

    @KeepMarker4
    val iconView2: ImageView

    val iconView: ImageView

    /**
     * The four android.R ids come from the framework and the last from ResourceIds20, so the
     * inflated layout must contain all five.
     */
    init {
        titleView = view.findViewById(android.R.id.text1)
        subtitleView = view.findViewById(android.R.id.text2)
        iconView1 = view.findViewById(android.R.id.icon1)
        iconView2 = view.findViewById(android.R.id.icon2)
        iconView = view.findViewById(ResourceIds20.resIdC)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Upper-cases a leading lower-case ASCII letter.
                    var text = args[0] as String
                    // Without this guard, text[0] would throw on an empty string, which is
                    // returned unchanged instead.
                    if (text.isNotEmpty()) {
                        val first = text[0]
                        // For example, "hello" becomes "Hello", while "élan" and "Hello" are
                        // returned as given because only a to z match.
                        if (first in 'a'..'z') {
                            text = Character.toUpperCase(first).toString() + text.substring(1)
                        }
                    }
                    return text
                }
            }
            return null
        }
    }
}
