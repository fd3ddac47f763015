/*
 * Returns an immutable one-entry map holding the first entry, in the given map's iteration order,
 * for the selected branch, and null for any other remainder.
 */
package app.core

import java.util.Collections

object MapDispatcher {

    @JvmStatic
    fun firstEntryAsMap(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val map = os[0] as Map<*, *>
                val it = map.entries.iterator()
                // With an empty map, next() throws NoSuchElementException.
                val entry = it.next()
                return Collections.singletonMap(entry.key, entry.value)
            }
            else -> return null
        }
    }
}
