/*
 * Compares two values by their natural ordering. Its companion either appends a char array to a
 * StringBuilder and wraps the builder, or folds a ShortArray left to right with a binary
 * operation, boxing each element.
 */
package app.core

import java.util.Comparator

@Keep2
open class NaturalOrderComparator : Comparator<Any?> {
    // Both values are cast to Comparable, so a value that isn't one fails with a ClassCastException.
    @Suppress("UNCHECKED_CAST")
    private fun handle(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
            1563 -> {
                val a1 = args[0]
                val b1 = args[1]
                val a: Comparable<Any?> = a1 as Comparable<Any?>
                a.compareTo(b1 as Comparable<Any?>?)
            }
            else -> null
        }

    open fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    override fun compare(a1: Any?, b1: Any?): Int = handle(204924, a1, b1) as Int

    companion object {
        @JvmStatic
        fun foldOrAppend(selector: Int, vararg args: Any?): Any? {
            val result: Any?
            when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val builder = args[0] as StringBuilder
                    // The builder is changed in place before it is wrapped, so the caller's
                    // builder also holds the appended chars.
                    builder.append(args[1] as CharArray)
                    result = TextResults.from(builder)
                }
                3 -> {
                    val values = args[0] as ShortArray
                    var accumulator = args[1]
                    val operation = args[2] as BinaryOp<Any?, Any?, Any?>
                    // An empty array returns the initial accumulator unchanged; values [1, 2, 3]
                    // with addition and 0 give ((0+1)+2)+3 = 6.
                    for (value in values) {
                        accumulator = operation.invoke(accumulator, ShortBoxing.box(value))
                    }
                    result = accumulator
                }
                else -> return null
            }
            return result
        }
    }
}
