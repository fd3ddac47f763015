/*
 * Walks a ShortArray with a public index that starts at 0 and always names the next element to
 * return. Case 1 returns that element and advances the index. Case 2168 reports whether the index
 * is still inside the array, and hasNext routes through dispatch. The companion adds an unrelated
 * check for whether a SparseIntArray has entries.
 */
package app.core

import android.util.SparseIntArray

import java.util.NoSuchElementException

/**
 * A [BaseIterator8] that iterates over the given array.
 */
class ShortIterator(
        @JvmField val array: ShortArray
) : BaseIterator8() {
    @JvmField
    var index: Int = 0

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val methodId = id % (0x4f9f5f50 xor DispatchSeed.get())
        return when (methodId) {
            1 -> try {
                val current = index
                index = current + 1
                // Past the end, the access throws after the index has already been bumped. The
                // catch steps it back so that repeated calls do not keep growing it: with size 2,
                // index 2 becomes 3 and then returns to 2. It rethrows with the original message.
                array[current]
            } catch (e: ArrayIndexOutOfBoundsException) {
                index = IntMath.sum(index, -1)
                throw NoSuchElementException(e.message)
            }
            2168 -> index < array.size
            else -> super.dispatch(methodId, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    override fun hasNext(): Boolean = dispatchImpl(359009) as Boolean

    companion object {
        @JvmStatic
        fun invokeStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.get())) {
            4 -> (args[0] as SparseIntArray).size() != 0
            else -> null
        }
    }
}
