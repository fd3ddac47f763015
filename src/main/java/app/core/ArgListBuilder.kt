/*
 * Builds a running-fold list: the seed comes first, then each intermediate value obtained by
 * passing index, accumulator and item through a three-argument function. The token selects the
 * branch, and any other branch returns null.
 */
package app.core

import java.util.ArrayList

class ArgListBuilder {
    companion object {
        // Returns the seed followed by each value produced by folding the items through the mapper.
        @JvmStatic
        fun createList(token: Int, vararg args: Any?): Any? {
            return when (token % (0x4f9f5f50 xor DispatchKey.value())) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = args[0] as Array<Any?>
                    val seed = args[1]
                    val mapper = args[2] as ThreeArgFunction<*, *, *, *>
                    var current = seed
                    when {
                        // An empty item array returns a one-element list holding only the seed,
                        // and the mapper is never called.
                        items.isEmpty() -> ListUtils.singletonList(current)
                        else -> {
                            // Capacity is the item count plus one because the seed is stored
                            // before any mapped value; items [a, b] with seed s yield [s, r0, r1],
                            // where r1 is mapped from r0 and b.
                            val output = ArrayList<Any?>(items.size + 1)
                            output += current
                            for (index in items.indices) {
                                current = mapper.dispatch(84927, index, current, items[index])
                                output += current
                            }
                            output as List<Any?>
                        }
                    }
                }
                else -> null
            }
        }
    }
}
