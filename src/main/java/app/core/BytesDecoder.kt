/*
 * Builds ByteString values from strings, ByteBuffers, byte-array ranges and InputStreams through
 * integer-coded dispatch. Both invoke and the companion invokeStatic pick a branch by taking the
 * id modulo a value mixed from KeyState.key(), so the branch an id reaches depends on that key.
 * Ids that match no branch return null. Branches 1 to 7 only re-enter invoke with another id. The
 * companion entry points adjust their arguments from a bit mask before calling back into a decoder
 * instance.
 */
package app.core

import java.io.EOFException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.jvm.internal.DefaultConstructorMarker

@Preserved
class BytesDecoder private constructor() {
    /**
     * Takes a DefaultConstructorMarker only to reach the private no-argument constructor, and
     * ignores the marker.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    operator fun invoke(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // Each branch casts its arguments first, so an argument of the wrong type fails with
        // ClassCastException before any work is done.
        return when (id % (0x4F9F5F50 xor KeyState.key())) {
            1 -> {
                val text = args[0] as String

                invoke(145814, text) as ByteString?
            }

            2 -> {
                val text = args[0] as String

                invoke(172674, text) as ByteString?
            }

            3 -> {
                val text = args[0] as String
                val charset = args[1] as Charset

                invoke(379873, text, charset) as ByteString?
            }

            4 -> {
                val text = args[0] as String

                invoke(15359, text) as ByteString?
            }

            5 -> {
                val buffer = args[0] as ByteBuffer

                invoke(303135, buffer) as ByteString?
            }

            6 -> {
                val bs = args[0] as ByteArray
                val offset = args[1] as Int
                val byteCount = args[2] as Int

                invoke(76754, bs, offset, byteCount) as ByteString?
            }

            7 -> {
                val stream = args[0] as InputStream
                val byteCount = args[1] as Int

                invoke(115125, stream, byteCount) as ByteString?
            }

            8 -> {
                val text = args[0] as String

                ByteHelper.decodeText(text)
            }

            9 -> {
                val text = args[0] as String

                ByteHelper.decodeKey(text)
            }

            10 -> {
                val text = args[0] as String
                val charset = args[1] as Charset

                val bytes = text.toByteArray(charset)
                ByteString(bytes)
            }

            11 -> {
                val text = args[0] as String

                ByteHelper.decodeValue(text)
            }

            12 -> {
                val buffer = args[0] as ByteBuffer

                // Only the bytes between position and limit are taken. With position 2 and limit
                // 7, remaining is 5, so five bytes are copied and the caller's buffer position
                // moves to 7.
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                ByteString(bytes)
            }

            13 -> {
                val array = args[0] as ByteArray

                ByteHelper.decodeBytes(array)
            }

            14 -> {
                val array = args[0] as ByteArray
                val offset = args[1] as Int
                val byteCount = args[2] as Int

                RangeChecks.invokeStatic(207208, array.size.toLong(), offset.toLong(), byteCount.toLong())
                val copy = ByteArray(byteCount)
                ArrayOps.invokeStatic(218713, array, offset, copy, 0, byteCount)
                ByteString(copy)
            }

            15 -> {
                val stream = args[0] as InputStream
                val byteCount = args[1] as Int

                var offset = 0
                // A negative count throws IllegalArgumentException, whose message ends with the
                // count. A count of zero skips the loop and yields an empty ByteString.
                require(byteCount >= 0) {
                    MessageDecoder.decode("", KeyMix.mix(ShiftState.shift(), 31604).toShort()) + byteCount
                }
                val bytes = ByteArray(byteCount)
                // InputStream.read may return fewer bytes than requested, so the loop keeps
                // reading into the unfilled tail until byteCount bytes are filled. A -1 from read
                // means the stream ended early, which raises EOFException.
                while (offset < byteCount) {
                    val read = stream.read(bytes, offset, byteCount - offset)
                    if (read == -1) {
                        throw EOFException()
                    }
                    offset = IntSum.add(offset, read)
                }
                ByteString(bytes)
            }

            else -> null
        }
    }

    companion object {
        /**
         * Forwards to invokeStatic. The cast to non-null ByteString means a null result from the
         * chosen branch throws rather than being returned.
         */
        @JvmStatic
        @Preserved
        fun decodeBytes(
            decoder: BytesDecoder,
            array: ByteArray,
            offset: Int,
            byteCount: Int,
            mask: Int,
            marker: Any?
        ): ByteString =
            invokeStatic(
                268609,
                decoder,
                array,
                offset,
                byteCount,
                mask,
                marker
            ) as ByteString

        @JvmStatic
        @Preserved
        fun decodeString(
            decoder: BytesDecoder,
            str: String,
            charset: Charset?,
            mask: Int,
            marker: Any?
        ): ByteString =
            invokeStatic(
                376044,
                decoder,
                str,
                charset,
                mask,
                marker
            ) as ByteString

        @JvmStatic
        fun invokeStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4F9F5F50 xor KeyState.key())) {
            18 -> {
                val decoder = args[0] as BytesDecoder
                val text = args[1] as String
                val charset = args[2] as Charset?
                val mask = args[3] as Int

                // When BitAnd.apply(mask, 1) is nonzero, CharsetDefaults.fallback replaces the
                // given charset. Otherwise the passed charset, possibly null, is used as is.
                decoder.invoke(
                    19195,
                    text,
                    if (BitAnd.apply(mask, 1) != 0) CharsetDefaults.fallback else charset
                ) as ByteString?
            }

            19 -> {
                val decoder = args[0] as BytesDecoder
                val array   = args[1] as ByteArray
                val offset  = args[2] as Int
                val byteCount = args[3] as Int
                val mask    = args[4] as Int

                // Each mask test overrides one bound: a nonzero BitAnd.apply(mask, 1) starts from
                // 0, and a nonzero FlagMask.apply(mask, 2) uses the array size as the count. For a
                // 10-byte array, offset 3 and count 4, with only the first test nonzero, the
                // decoder receives 0 and 4.
                val fromIndex = if (BitAnd.apply(mask, 1) != 0) 0 else offset
                val toIndex = if (FlagMask.apply(mask, 2) != 0) array.size else byteCount
                decoder.invoke(
                    195701,
                    array,
                    fromIndex,
                    toIndex
                ) as ByteString?
            }

            20 -> {
                val map = args[0] as Map<*, *>
                val transform = args[1] as Dispatchable16<Any?, Any?>

                // Keys are kept, and each value becomes the transform's result for the whole
                // entry. The LinkedHashMap keeps the source map's iteration order.
                val result = LinkedHashMap<Any?, Any?>(MapCapacity.of(map.size))
                for (entry in map.entries) {
                    result[entry.key] = transform.dispatch(319769, entry)
                }
                result
            }

            else -> null
        }
    }
}
