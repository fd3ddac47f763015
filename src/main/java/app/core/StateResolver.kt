/*
 * Extends TouchForwarder for a MenuItemView. It looks up the view's popup and decides whether a
 * click should go on to that popup. The companion builds an insertion-ordered map from an array.
 */
package app.core

import java.util.LinkedHashMap

@KeepMarker4
open class StateResolver(@JvmField val source: MenuItemView) :
    TouchForwarder(source) {

    private fun resolveVisible(code: Int, vararg args: Any?): Any? = when (val reduced = code % (0x4f9f5f50 xor RouteKey.get())) {
        1 -> source.popupHelper
            ?.dispatch(176503) as Dismissible2?
        2 -> {
            var result = false

            source.itemClickListener?.let { listener ->
                if (listener.dispatch(311343, source.menuItem) as Boolean) {
                    val popup = dispatch(241732) as Dismissible2?
                    result = popup != null && popup.dispatch(155106) as Boolean
                }
            }
            result
        }
        else -> super.dispatch(reduced, *args)
    }

    override fun dispatch(code: Int, vararg os: Any?): Any? {
        return resolveVisible(code, *os)
    }
    companion object {
        @JvmStatic
        fun buildMap(code: Int, vararg others: Any?): Any? = when (code % (0x4f9f5f50 xor RouteKey.get())) {
            6 -> {

                val pairs = others[0] as Array<*>
                val keySelector = others[1] as Dispatchable16<*, *>
                val valueSelector = others[2] as Dispatchable16<*, *>
                // Capacity is never below 16, so any forSize result under 16 is raised to 16. A
                // duplicate key overwrites the earlier value but keeps its first position.
                val capacity = MapCapacity.forSize(pairs.size)
                val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                pairs.forEach { map.put(keySelector.dispatch(116408, it), valueSelector.dispatch(358139, it)) }
                map
            }
            else -> null
        }
    }
}
