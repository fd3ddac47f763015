/*
 * Walks a byte array one element at a time, boxing each byte and advancing the public position
 * cursor. Every operation is chosen by a numbered id that route reduces by a key before matching,
 * and unmatched ids fall through to the parent class.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
class ByteArrayIterator(@KeepMarker4 @JvmField val bytes: ByteArray) : ReadOnlyByteIterator() {
    @JvmField
    var position = 0

    // Numbered operations; ids are reduced by the key before being matched
    private fun route(id: Int, vararg args: Any?): Any? {
        // Kotlin's % takes the sign of the dividend, so a positive id gives a non-negative case
        // number; a zero divisor would throw ArithmeticException.
        val caseId = id % (0x4f9f5f50 xor KeyState.key())
        val result: Any?
        when (caseId) {
            1 -> {
                val index = this.position
                val data = this.bytes
                // With three bytes and position 3, this throws with the message "3" and leaves the
                // cursor unchanged.
                if (index >= data.size) throw NoSuchElementException(this.position.toString())
                this.position = IntMath.sum(index, 1)
                result = ByteBoxer2.box(data[index])
            }
            2168 -> result = this.position < this.bytes.size
            else -> return super.apply(caseId, *args)
        }
        return result
    }

    override fun apply(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    override fun hasNext(): Boolean {
        // The result is cast to Boolean, so the reduced id must land on a case that yields one.
        return route(351335) as Boolean
    }

    companion object {
        // Returns the second element of the given array
        @JvmStatic
        fun select(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val shorts = args[0] as ShortArray
                    // Throws if the array has fewer than two elements.
                    return shorts[1]
                }
                else -> return null
            }
        }
    }
}
