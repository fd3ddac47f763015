/*
 * Builds a TreeMap ordered by its keys' natural ordering and has TransitionGate.copyInto fill it
 * from an array of pairs. Only a reduced selector of 3 does this; any other selector returns null.
 */
package app.core

import java.util.TreeMap

@KeepMarker4
object SortedMapFactory {
    @JvmStatic
    fun newSortedMap(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val pairs = args[0] as Array<Pair<*, *>>
                return TreeMap<Any?, Any?>().also { map ->
                    TransitionGate.copyInto(268593, map, pairs)
                }
            }
        }
        return null
    }
}
