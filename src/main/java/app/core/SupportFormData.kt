/*
 * Holds the data of a support form in fields fixed at construction, and offers a static helper,
 * fail. The helper picks an operation by reducing a selector modulo a runtime key. Its only
 * handled case swaps the elements of an IntArray pairwise in place, and every path through it,
 * handled or not, returns null.
 */
package app.core

open class SupportFormData(
    @JvmField val primary: AbstractValue,
    @JvmField val secondary: AbstractValue?,
    @JvmField val links: List<IndexedItem>,
    @JvmField val actions: List<IndexedDispatchable>,
    @JvmField val tags: List<String>,
    @JvmField val enabled: Boolean
) {
    companion object {
        @JvmStatic
        fun fail(i: Int, vararg os: Any?): Any? {
            // The divisor comes from KeyState at run time, so which selector reaches case 3 is
            // known only then. Unmatched selectors return null without reading the arguments.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    // Reverses the array in place
                    val values = os[0] as IntArray
                    var last = values.size / 2
                    var step = -1
                    // The xor/carry loop adds step to last, so last ends as size / 2 - 1. For size
                    // 6 that is 2; for size 0 or 1 it is -1, which skips the swap loop entirely.
                    while (step != 0) {
                        val sum = last xor step
                        step = (last and step) shl 1
                        last = sum
                    }
                    if (last >= 0) {
                        // The first partner index comes from ArrayOps3. Each pass swaps index with
                        // it, moves it down by one, and stops right after the swap at index ==
                        // last, so size 6 makes exactly three swaps.
                        var swapIndex = ArrayOps3.dispatch(341524, values) as Int
                        var index = 0
                        if (last >= 0) {
                            while (true) {
                                val tmp = values[index]
                                values[index] = values[swapIndex]
                                values[swapIndex] = tmp
                                var decrement = -1
                                while (decrement != 0) {
                                    val sum = swapIndex xor decrement
                                    decrement = (swapIndex and decrement) shl 1
                                    swapIndex = sum
                                }
                                if (index == last) {
                                    return null
                                }
                                var increment = 1
                                while (increment != 0) {
                                    val sum = index xor increment
                                    increment = (index and increment) shl 1
                                    index = sum
                                }
                            }
                        }
                    }
                    return null
                }

                else -> return null
            }
        }
    }
}
