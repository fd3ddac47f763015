/*
 * Tests whether any element of an int array satisfies a predicate object, chosen through the same
 * reduced-selector dispatch as the other routines.
 */
package app.core

@KeepMarker4
object IntArrayMatcher {
    @JvmStatic
    fun anyMatch(
        n: Int,
        vararg vs: Any?
    ): Any? {
        when (n % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val arr = vs[0] as IntArray
                val pre = vs[1] as Dispatchable16<*, *>

                // Stops at the first accepted element. An empty array yields false, and an
                // unmatched selector yields null.
                var success = false
                for (element in arr) {
                    val res = pre.dispatch(
                        373487,
                        element
                    ) as Boolean
                    if (res) {
                        success = true
                        break
                    }
                }
                return success
            }
            else -> return null
        }
    }
}
