/*
 * Provides a right-to-left fold over an array and an instance accessor that reads a Response's
 * value, and selects both through ids reduced modulo 0x4f9f5f50 xor RuntimeKey.get().
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class FoldUtils2 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * The only instance case unwraps the Response passed as the first argument and returns its
     * value; any other remainder yields null.
     */
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
            1 -> {
                val response = os[0] as Response
                return response.value
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        // Folds the array from its last element to its first.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
                4 -> {
                    val items = os[0] as Array<Any?>
                    var accumulator = os[1]
                    val operation = os[2] as BinaryOp<Any?, Any?, Any?>
                    var previous: Int
                    // The walk starts at the last index and stops once the index falls below zero,
                    // so an empty array returns the initial accumulator unchanged. Each element is
                    // passed first and the running result second: for [a, b] with start z the
                    // result is op(a, op(b, z)).
                    var index = ArrayFunctions.lastIndex(items)
                    while (index >= 0) {
                        previous = IntAdd.apply(index, -1)
                        accumulator = operation.invoke(items[index], accumulator)
                        index = previous
                    }
                    return accumulator
                }
                else -> return null
            }
        }
    }
}
