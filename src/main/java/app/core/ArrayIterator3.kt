/*
 * Iterates over an array by advancing a position, and routes numeric ids to the array, hasNext,
 * next, or an unsupported operation whose message is decoded from a string. A static route writes
 * a nullable SparseArray of strings into a Parcel: a header when it is null, otherwise a size and
 * then key and string pairs, closed with the saved start position.
 */
package app.core

import android.os.Parcel
import android.util.SparseArray
import java.util.NoSuchElementException

class ArrayIterator3<T : Any?>(val items: Array<T>) : Iterator<T>, ItemSource3 {
    @JvmField
    var position = 0

    override operator fun hasNext() = position < items.size

    override operator fun next(): T {
        try {
            return items[position++]
        } catch (e : ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed next leaves position at items.size; hasNext then
            // stays false and later calls fail the same way.
            position--
            throw NoSuchElementException (e.message)
        }
    }

    // Routes a call id to the member it stands for.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> items
            2168 -> hasNext()
            2608 -> next()
            3115 -> {
                val base = MessageKey.get()
                // This is base XOR 26702 (0x684e) written as and/or terms, then cut to 16 bits.
                val key = ((26702.inv() and base) or (base.inv() and 0x684e)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index))
                    index++
                }
                throw UnsupportedOperationException(String(codes, 0, index))
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                3 -> writeSparseArray(
                    args[0] as Parcel,
                    args[1] as Int,
                    args[2] as SparseArray<*>?,
                    args[3] as Boolean
                )
            }
            return null
        }

        private fun writeSparseArray(out: Parcel, flags: Int, array: SparseArray<*>?, writeEvenIfNull: Boolean) {
            if (array == null) {
                // A null array writes only a header, and only when writeEvenIfNull is set;
                // otherwise nothing is written.
                if (writeEvenIfNull) {
                    ParcelHeaders.dispatchStatic(314661, out, flags, 0)
                }
                return
            }

            val startPos = ParcelHelper.readPosition(138133, out, flags) as Int
            val size = array.size()

            out.writeInt(size)
            for (i in 0 until size) {
                out.writeInt(array.keyAt(i))
                // Every value must be a String or null, or the cast throws ClassCastException.
                out.writeString(array.valueAt(i) as String?)
            }
            // Receives the position saved before the size, after all entries are written.
            ExecutorForwarder.dispatchStatic(188015, out, startPos)
        }
    }
}
