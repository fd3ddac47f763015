/*
 * Yields at most source.count elements from the sequence inside a TakeSequence, counting down as
 * it goes. The Iterator methods and dispatch all pass through one private code switch that works
 * on the shared underlying iterator and remaining count.
 */
package app.core

import java.util.NoSuchElementException

class CountingIterator<T>(val source: TakeSequence<T>) : Iterator<T>, Tag2 {
    val iterator = source.sequence.iterator()
    var left = source.count

    private fun dispatchIterator(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            // Checks left before touching the underlying iterator, so that iterator is never
            // advanced past the limit; with a count of 3, the fourth request throws.
            2608 -> return if (left == 0) {
                throw NoSuchElementException()
            } else {
                left--
                iterator.next()
            }
            1 -> return iterator
            2 -> return left
            3 -> left = args[0] as Int
            2168 -> return left > 0 && iterator.hasNext()
            3115 -> throw UnsupportedOperationException(
                StringDecoder.decode("", Bits.combine(KeyState.key(), 10429).toShort())
            )
        }
        return null
    }

    // Routes an operation code to the member it stands for.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchIterator(code, *args)
    }

    override fun hasNext(): Boolean {
        return dispatchIterator(209366) as Boolean
    }

    override fun next(): T {
        return dispatchIterator(40978) as T
    }

}
