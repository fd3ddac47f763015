/*
 * Finds the maximum element of an iterable according to a selector object, reached through a keyed
 * static dispatch whose branch is the key modulo a divisor mixed from DispatchKey.current. The
 * constructor is private, so all work happens in the companion.
 */
package app.core

@Keep2
class MaxFinder private constructor() {

    companion object {
        // Returns the element with the greatest selected value, or null for an empty source.
        @JvmStatic
        fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.current())) {
            3 -> {
                val source = args[0] as Iterable<*>
                val selector = args[1] as Dispatchable16<*, *>
                val iterator = source.iterator()
                if (!iterator.hasNext()) {
                    null
                } else {
                    var maxElem = iterator.next()
                    // A single-element source returns that element without ever calling the
                    // selector.
                    if (iterator.hasNext()) {
                        @Suppress("UNCHECKED_CAST")
                        var maxValue = selector.dispatch(254540, maxElem) as Comparable<Any?>?
                        do {
                            val e = iterator.next()
                            @Suppress("UNCHECKED_CAST")
                            val v = selector.dispatch(58853, e) as Comparable<Any?>?
                            if (maxValue!!.compareTo(v) < 0) {
                                maxElem = e
                                maxValue = v
                            }
                        } while (iterator.hasNext())
                    }
                    maxElem
                }
            }

            else -> null
        }
    }
}
