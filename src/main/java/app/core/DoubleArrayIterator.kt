/*
 * Walks a DoubleArray from front to back. The index field is the cursor shared by the next-value
 * case and the has-next case, both reached through the code dispatcher that hasNext also calls.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
class DoubleArrayIterator(
    @KeepMarker4 @JvmField val array: DoubleArray
) : DoubleIteratorBase() {

    /**
     * Position of the next element to return, from 0 to array.size inclusive.
     */
    @JvmField
    var index = 0

    // Code 1 returns the next value, 2168 tells whether one is left.
    private fun dispatchInternal(v: Int, vararg args: Any?): Any? {
        val code = v % (0x4f9f5f50 xor DispatchKey.key())
        return when (code) {
            1 -> try {
                // Post-increment reads and then advances; with size 2 and index 2, the read fails
                // after index has already become 3.
                this.array[this.index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Steps index back to size, so a failed call leaves the cursor where it was and
                // hasNext still false.
                this.index--
                throw NoSuchElementException(e.message)
            }
            2168 -> this.index < this.array.size
            else -> super.round(code, *args)
        }
    }

    override fun round(v: Int, vararg args: Any?): Any? {
        return dispatchInternal(v, *args)
    }

    override fun hasNext(): Boolean {
        // Reaches the has-next case only if 301454 reduces to 2168 under the current key.
        return dispatchInternal(301454) as Boolean
    }

    @KeepMarker4
    companion object {
        @JvmStatic
        fun dispatchStatic(v: Int, vararg args: Any?): Any? {
            return when (v % (0x4f9f5f50 xor DispatchKey.key())) {
                4 -> {
                    // The three arguments are only cast, so a wrong type throws; the case always
                    // yields null.
                    args[0] as EntrySource?
                    args[1] as String
                    args[2] as String
                    null
                }
                else -> null
            }
        }
    }
}
