/*
 * Holds a named, labelled byte payload and offers it two ways: toPart gzip-compresses the bytes
 * and hands them, with the name, to a payload builder, while openStream exposes the raw bytes. A
 * null or zero-length payload makes both return null, as does a compression failure for toPart.
 */
package app.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

open class GzipPayload(
    val name: String,
    val label: String,
    val payload: ByteArray?
) : Receiver {
    val isEmpty: Boolean
        get() = payload == null || payload.isEmpty()

    /**
     * Having no backing field, this compresses again on every access.
     */
    private val compressed: ByteArray?
        get() {
            val raw = payload ?: return null
            // Catches a non-null payload with zero length.
            if (isEmpty) return null
            return try {
                val buffer = ByteArrayOutputStream()
                // use closes the gzip stream, which writes the trailer; reading the buffer only
                // after that gives complete output.
                GZIPOutputStream(buffer).use { it.write(raw) }
                buffer.toByteArray()
            } catch (e: IOException) {
                // A failed write makes toPart return null rather than throw.
                null
            }
        }

    open fun toPart(): PayloadPart? {
        val bytes = compressed ?: return null
        return (((PayloadBuilders.newBuilder(23025) as PayloadBuilder)
            .invoke(122786, bytes) as PayloadBuilder)
            .invoke(65232, name) as PayloadBuilder)
            .invoke(218710) as PayloadPart
    }

    open fun openStream(): ByteArrayInputStream? {
        // The stream reads the uncompressed payload, not the gzip output.
        return if (isEmpty) null else ByteArrayInputStream(payload)
    }

    companion object {
        fun wrap(op: BinaryOp<Any?, Any?, Any?>): ErrorNotifier =
            ErrorNotifier(op, Invoker14.defaults)

        /**
         * Always throws, whatever value is passed.
         */
        fun unsupported(value: Any?): Nothing =
            throw UnsupportedOperationException(StringDecoder.decode("", (StringKeys.seed() xor 0x297f).toShort()))
    }
}
