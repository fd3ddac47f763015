/*
 * Picks the array element with the greatest key, computing each key through a Dispatchable16. An
 * empty array gives null, and a one-element array returns that element without computing any key.
 */
package app.core

@Keep
open class Maxima private constructor() {
    companion object {
        // The selector is reduced by a runtime key before it picks a branch.
        @JvmStatic
        fun toMax(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val items = args[0] as Array<*>
                    val keyOf = args[1] as Dispatchable16<*, *>
                    if (items.isEmpty()) {
                        return null
                    }
                    // Keeps the first element whose key is greater than every key before it.
                    var best = items[0]
                    val lastIndex = ArrayIndices.lastIndex(items)
                    if (lastIndex != 0) {
                        // The first element's key is computed once here, and each later element's
                        // key once in the loop, so an array of n > 1 items costs n key calls.
                        var bestKey = keyOf.dispatch(170126, best) as Comparable<Any?>
                        for (index in 1..lastIndex) {
                            val candidate = items[index]
                            val candidateKey = keyOf.dispatch(74201, candidate) as Comparable<Any?>
                            // The strict comparison keeps the earlier element on ties: keys 3, 5,
                            // 5, 2 select the element at index 1.
                            if (bestKey.compareTo(candidateKey) < 0) {
                                best = candidate
                                bestKey = candidateKey
                            }
                        }
                    }
                    return best
                }
                else -> return null
            }
        }
    }
}
