/*
 * Builds an insertion-ordered map that sends the key computed for each int of an array back to
 * that int, with a Dispatchable16 acting as the key function.
 */
package app.core

import java.util.LinkedHashMap

@Keep2
class IndexMapper {
    companion object {
        @JvmStatic
        fun indexByKey(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2 -> {
                val iArr = os[0] as IntArray
                val dispatchable16 = os[1] as Dispatchable16<*, *>
                val capacity = MapCapacity.initialCapacity(iArr.size)
                // Capacity never drops below 16, whatever MapCapacity suggests for small arrays.
                LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity).also { linkedHashMap ->
                    for (i10 in iArr) {
                        // If two ints yield the same key, the later int replaces the value, but
                        // the key keeps its first position in iteration order.
                        linkedHashMap[dispatchable16.dispatch(47342, i10)] = i10
                    }
                }
            }
            else -> null
        }
    }
}
