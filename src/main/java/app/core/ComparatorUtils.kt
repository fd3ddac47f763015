/*
 * Finds the smallest element of an array under a given comparator and returns null for an empty
 * array.
 */
package app.core

import java.util.Comparator

@KeepMarker4
object ComparatorUtils {
    @JvmStatic
    fun minOf(id: Int, vararg args: Any): Any? {
        return when (id % (KeyState.key() xor 0x4f9f5f50)) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val elements = args[0] as Array<Any?>
                val comparator = args[1] as Comparator<Any?>
                if (elements.isEmpty()) return null
                var min = elements[0]
                for (index in 1..ArrayOps3.lastIndex(elements)) {
                    val element = elements[index]
                    // The strict comparison keeps the earlier of equal elements, so for 3, 1, 1
                    // the first 1 is returned.
                    if (comparator.compare(min, element) > 0) min = element
                }
                min
            }
            else -> null
        }
    }
}
