/*
 * Adapts an array to java.util.Iterator by delegating to an iterator built by
 * SkippingIterator.fromArray, and also exposes the iterator operations and a boolean-array slicing
 * helper through integer-coded dispatch. The dispatch code is reduced modulo KeyState.key() xor
 * 0x4f9f5f50, so which branch a given number reaches depends on that runtime key.
 */
package app.core

import java.util.Iterator

@Keep2
class ArrayIterator2<T> @Keep2 constructor(@Keep2 values: Array<out T>) :
    Iterator<T>, DisplayConfig {
    @Keep2
    val iterator = SkippingIterator.fromArray(80582, values) as Iterator<T>

    override fun hasNext() = iterator.hasNext()

    @Keep2
    override fun next(): T = iterator.next()

    fun invoke(i: Int, vararg args: Any?): Any?
    {
        return dispatchInstance(i, *args)
    }

    private fun dispatchInstance(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2168 -> {
                result = iterator.hasNext()
            }
            2608 -> {
                result = iterator.next()
            }
            3115 -> {
                throw UnsupportedOperationException()
            }
            else -> {
                return null
            }
        }
        return result
    }

    override fun remove() {
        // remove has no body of its own: its behavior is whichever branch the fixed code selects,
        // and a code that matches no branch returns null without effect.
        dispatchInstance(294727)
    }

    /**
     * Returns a copy of the elements of a boolean array at the indices covered by a range.
     */
    companion object 
    {
        @JvmStatic
        fun toBooleanArray(i: Int, vararg args: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val booleans = args[0] as BooleanArray
                    val ranges = args[1] as IntRange3

                    // An empty range yields a fresh zero-length array without reading the range
                    // bounds.
                    return if (ranges.isEmpty()) BooleanArray(0)
                    else {
                        val start = ranges.invoke(376031) as Int
                        // The upper bound read from the range is treated as inclusive, so 1 is
                        // added to get the exclusive end; for example, a bound of 4 becomes the
                        // exclusive end 5.
                        val end = (ranges.invoke(76744) as Int) + 1
                        ArrayRanges.dispatchStatic(176506, booleans, start, end) as BooleanArray
                    }
                }
            }

            return null

        }
    }
}
