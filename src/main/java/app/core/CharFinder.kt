/*
 * Offers two companion helpers chosen by the reduced key. One is a right-to-left reduce over a
 * CharSequence; the other zips an IntArray with an array and maps each pair through an operation
 * into a list.
 */
package app.core

@KeepMarker4
open class CharFinder {
    companion object {
        @JvmStatic
        fun call(key: Int, vararg args: Any?): Any? {
            val result: Any?
            when (key % (0x4f9f5f50 xor KeyState.code())) {
                1 -> {
                    // folds the characters from the last one backwards; null when empty
                    val sequence = args[0] as CharSequence
                    @Suppress("UNCHECKED_CAST")
                    val operation = args[1] as BinaryOp<Char, Char, Char>
                    // A negative lastIndex from TextOps means there is no character to start from.
                    val lastIndex = TextOps.call(176580, sequence) as Int
                    if (lastIndex < 0) {
                        result = null
                    } else {
                        var accumulator = sequence[lastIndex]
                        // lastIndex + (-1 or lastIndex) is lastIndex - 1, because -1 or anything
                        // is -1; for lastIndex 4 the loop starts at 3.
                        var index = (lastIndex and 0.inv()) + (0xffffffff.toInt() or lastIndex)
                        while (index >= 0) {
                            val next = IntPlus.of(index, -1)
                            // The current character is the left argument and the running result
                            // the right, so "abc" gives op('a', op('b', 'c')); a single character
                            // is returned as is.
                            accumulator = operation.invoke(sequence[index], accumulator)
                            index = next
                        }
                        result = accumulator
                    }
                }
                2 -> {
                    val values = args[0] as IntArray
                    val items = args[1] as Array<*>
                    @Suppress("UNCHECKED_CAST")
                    val operation = args[2] as BinaryOp<Any?, Any?, Any?>
                    // Pairs stop at the shorter array: 3 values and 2 items give 2 results.
                    val length = Math.min(values.size, items.size)
                    val list = ArrayList<Any?>(length)
                    result = list
                    var index = 0
                    while (index < length) {
                        // Each int is read through IntArrays2.getUnsigned and boxed before the
                        // operation sees it.
                        list.add(operation.invoke(IntBox.box(IntArrays2.getUnsigned(values, index)), items[index]))
                        index = IntSum.of(index, 1)
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
