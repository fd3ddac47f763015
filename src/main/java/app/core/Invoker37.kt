/*
 * Holds a static dispatcher that either wraps an ItemSequence in an ItemListWrapper or searches a
 * LongArray with a predicate. The branch is chosen by the code's remainder modulo a divisor from
 * KeyState.key(), and other remainders return null.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
open class Invoker37 {

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    val itemList = args[0] as ItemSequence<*>
                    ItemListWrapper(itemList)
                }
                2 -> {
                    val values = args[0] as LongArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    val length = values.size
                    var index = 0
                    // returns the first value the predicate accepts
                    while (index < length) {
                        val value = values[index]
                        // Each value is boxed through LongBoxes and passed to the predicate under
                        // code 243029. For values 3, 8, 5 and a test for even numbers, 8 is
                        // returned after two checks.
                        if (predicate.dispatch(243029, LongBoxes.box(value)) as Boolean) {
                            return value
                        }
                        index = IntAdd.of(index, 1)
                    }
                    // Reaching here means no element matched, which includes an empty array, so
                    // the search ends with NoSuchElementException rather than a sentinel value.
                    val seed = RandomSource3.nextInt()
                    throw NoSuchElementException(
                        StringDecoder3.decode("", (((-11471).inv() and seed) or (seed.inv() and 0x2cce.inv())).toShort())
                    )
                }
                else -> null
            }
    }
}
