/*
 * Reads byte values and writes numbers through a selector-dispatched codec, and its companion
 * turns string ranges into bytes or maps int arrays through a ViewEntryMapper. Every entry point
 * reduces its code to a selector by taking it modulo a value derived from KeyState.key(), then
 * casts the positional args to the types its case expects. Unmatched selectors return null in the
 * companion and fall through to TextCodec in invoke.
 */
package app.core

import com.google.gson.stream.JsonToken
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * Codec reading byte values; its companion encodes string ranges to bytes.
 */
@DebugMetadata2
open class BufferEncoder : TextCodec<Number>() {
    companion object {
        @JvmStatic
        fun encodeToBytes(caseId: Int, vararg args: Any?): Any? {
            when (caseId % (0x4F9F5F50 xor KeyState.key())) {
                9 -> {
                    val value = args[0] as String
                    val start = args[1] as Int
                    val endExclusive = args[2] as Int
                    val failOnError = args[3] as Boolean
                    return encodeCharSequenceToBytes(value, start, endExclusive, failOnError)
                }
                10 -> {
                    val bytes = args[0] as IntArray
                    val converter = args[1] as ViewEntryMapper
                    // Yields a List holding each element's dispatch result in array order, with
                    // the element's index passed alongside the boxed value.
                    return bytes.mapIndexed { index, byte ->
                        converter.dispatch(index, IntBoxes.box(byte))
                    }
                }
            }
            return null
        }

        private fun encodeCharSequenceToBytes(
            value: String,
            start: Int,
            endExclusive: Int,
            failIfInvalid: Boolean,
        ): ByteArray {
            // Validates the range against the string length
            RangeCheck.checker.dispatch(241732, start, endExclusive, value.length)
            // The lenient path lets toByteArray substitute the charset's replacement bytes for
            // characters it cannot encode.
            if (!failIfInvalid) {
                return value.substring(start, endExclusive).toByteArray(TextEncoding.charset)
            }
            val byteBuffer = TextEncoding.charset.newEncoder().apply {
                // REPORT makes encode throw a CharacterCodingException instead of substituting
                // bytes.
                onMalformedInput(CodingErrorAction.REPORT)
                onUnmappableCharacter(CodingErrorAction.REPORT)
            }.encode(CharBuffer.wrap(value, start, endExclusive))
            // Hands back the backing array only when it holds exactly the encoded bytes; for
            // example, a 16-byte array with 5 remaining is copied into a new 5-byte array.
            return if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0 && byteBuffer.remaining() == byteBuffer.array().size) {
                byteBuffer.array()
            } else {
                ByteArray(byteBuffer.remaining()).also { byteBuffer.get(it) }
            }
        }
    }

    override fun invoke(action: Int, vararg args: Any?): Any? {
        val selector = action % (0x4F9F5F50 xor KeyState.key())
        when (selector) {
            1 -> {
                val sequence = args[0] as Reader2
                return when (sequence.invoke(61409) as JsonToken) {
                    JsonToken.NULL -> {
                        sequence.invoke(69081)
                        null
                    }
                    else -> try {
                        (sequence.invoke(299298) as Int).toByte()
                    } catch (e: NumberFormatException) {
                        throw WrappedException2(e)
                    }
                }
            }
            6 -> return invoke(245569, args[0] as Reader2)
            8 -> {
                val converter = args[0] as Converter
                val value = args[1] as Number?
                converter.dispatch(287787, value)
                return null
            }
        }
        return super.invoke(selector, *args)
    }
}
