/*
 * Turns a Uri into a java.io.File after checking its scheme. The expected scheme and the error
 * message are both built at runtime from key-derived values. It also defines a Reader whose read
 * and close go through a marker switch, and the branches that switch handles throw AssertionError.
 */
package app.core

import android.net.Uri
import java.io.File
import java.io.Reader

@KeepMarker4
open class UriFileReader : Reader() {
    private fun dispatchRead(marker: Int, vararg args: Any?): Any? {
        return when (marker % (0x4f9f5f50 xor LoggingKt.getKey())) {
            3 -> {
                // Branch 3 only checks that its arguments are a CharArray and two Ints before
                // throwing.
                args[0] as CharArray?
                args[1] as Int
                args[2] as Int
                throw AssertionError()
            }

            1549 -> throw AssertionError()

            else -> null
        }
    }

    open fun dispatch(marker: Int, vararg args: Any?): Any? {
        return dispatchRead(marker, *args)
    }

    override fun close() {
        dispatchRead(270139)
    }

    override fun read(buffer: CharArray, offset: Int, length: Int): Int {
        return dispatchRead(276267, buffer, offset, length) as Int
    }

    companion object {
        @JvmStatic
        fun uriToFile(marker: Int, vararg args: Any?): Any? {
            return when (marker % (0x4f9f5f50 xor LoggingKt.getKey())) {
                2 -> {
                    val uri = args[0] as Uri
                    val scheme = uri.scheme
                    // decode the expected scheme
                    val key = (SeedProvider.seed() xor 253).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var position = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point is shifted down by an amount computed from twice the key
                        // and its position, then written back through the codec for that code
                        // point.
                        codes[position] = codec.fromValue(codec.toValue(codePoint) - IntAdder.add(key + key, position))
                        position++
                    }
                    // A mismatch, including a null scheme, throws IllegalArgumentException with
                    // the uri appended to the message.
                    if (scheme != String(codes, 0, position)) {
                        val message = NameDecoder.decode("", (NonceProvider.nonce() xor 0xffffe9fd.toInt()).toShort()) + uri
                        throw IllegalArgumentException(message)
                    }
                    // The path is used as is. An Android Uri with no path returns null, which the
                    // File constructor rejects with NullPointerException.
                    File(uri.path)
                }

                else -> null
            }
        }
    }
}
