/*
 * Provides an iterable whose iterator comes from Iterators. Its companion either strips a leading
 * sequence from text or folds an IntArray with a binary operation. Both dispatch and sliceOrReduce
 * choose a branch from the remainder of the code modulo 0x4f9f5f50 xor Constants3.value().
 */
package app.core

class IterableSpan : Iterable<Any> {

    override fun iterator(): Iterator<Any> {
        return dispatch(305457) as Iterator<Any>
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.value())) {
            2334 -> {
                return Iterators.call(376029) as Iterator<*>
            }
            else -> return null
        }
    }
    companion object {
        @JvmStatic
        fun sliceOrReduce(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.value())) {
                2 -> {
                    val charSequence = objArr[0] as CharSequence
                    val charSequence2 = objArr[1] as CharSequence
                    val z = TextChecks.call(264810, charSequence, charSequence2, false, 2, null) as Boolean
                    // When TextChecks accepts the pair, the first charSequence2.length characters
                    // are dropped, so "foobar" with "foo" gives "bar". Otherwise the full sequence
                    // comes back as a subSequence.
                    return if (z) charSequence.subSequence(charSequence2.length, charSequence.length) else charSequence.subSequence(0, charSequence.length)
                }
                3 -> {
                    val array = objArr[0] as IntArray
                    val operation = objArr[1] as BinaryOp<Any?, Any?, Any?>
                    val isEmpty = ArrayChecks.call(184181, array) as Boolean
                    if (isEmpty) {
                        return null
                    }
                    // Folds left from element 0, reading each element through
                    // IntArrays2.getUnsigned. For three elements the result is
                    // operation(operation(e0, e1), e2). An empty array returns null, and a single
                    // element is returned boxed without calling operation.
                    var accumulator = IntArrays2.getUnsigned(array, 0)
                    val lastIndex = ArrayUtils.call(341524, array) as Int
                    if (1 <= lastIndex) {
                        for (i2 in 1..lastIndex) {
                            // The operation must return an IntBox; its data becomes the next
                            // accumulator.
                            accumulator = (operation.invoke(IntBox.box(accumulator), IntBox.box(IntArrays2.getUnsigned(array, i2))) as IntBox).data
                        }
                    }
                    return IntBox.box(accumulator)
                }
                else -> return null
            }
        }
    }
}
