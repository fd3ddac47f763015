/*
 * Searches a short array from its end for the last element a predicate accepts, and returns that
 * index, or -1 when none matches.
 */
package app.core

@KeepMarker4
object ShortArrays4 {
    @JvmStatic
    fun findLastIndex(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val values = args[0] as ShortArray
                val predicate = args[1] as Dispatchable16<*, *>
                var index = Addition.add(values.size, -1)
                while (index >= 0) {
                    // The predicate is asked through dispatch with a fixed selector and must
                    // answer a Boolean, or the cast throws.
                    if (predicate.dispatch(296747, values[index]) as Boolean) {
                        return index
                    } else {
                        index += -1
                    }
                }
                return -1
            }
        }
        return null
    }
}
