/*
 * Iterates once over a character array by index; a companion helper wraps bytes in an in-memory
 * stream.
 */
package app.core

import java.io.ByteArrayInputStream

internal class CharArrayIterator(private val chars: CharArray) : ReadOnlyIterator<Char>() {
    companion object {
        @JvmStatic
        fun openByteStream(byteArray: ByteArray): ByteArrayInputStream {
            return ByteArrayInputStream(byteArray)
        }
    }

    private var position = 0

    override fun next(): Char {
        return try {
            chars[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Postfix increment ran before the failing access; undoing it keeps the index at the
            // array end.
            position--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return position < chars.size
    }
}
