package app.core

import android.content.res.TypedArray
import java.io.InterruptedIOException

/**
 * Writes to the delegate sink in chunks whose sizes [sampleRate] grants, until the requested
 * byte count has been written.
 */
@Keep2
class ThemeAttributes(
    @JvmField val sampleRate: RateLimiter,
    @JvmField val sink: Sink2,
    delegate: Sink2
) : DelegatingSink(delegate) {

    override fun write(source: Buffer2, byteCount: Long) {
        try {
            var remaining = byteCount
            while (remaining > 0L) {
                val chunk = sampleRate(remaining)
                super.write(source, chunk)
                remaining -= chunk
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            // The exception message is decoded at runtime.
            val firstSeed = PrimarySeed.get()
            val offsetKey = (firstSeed xor 0xf4b).toShort()
            val secondSeed = PrimarySeed.get()
            val shiftKey = (secondSeed xor 0x6c67).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val category = CodePointCategory.of(c)
                val code = category.codeOf(c)
                codes[length] = category.charOf(Plus.add(offsetKey.toInt(), length) + code - shiftKey)
                length++
            }
            throw InterruptedIOException(String(codes, 0, length))
        }
    }

    companion object {
        /** Returns the color at [index], failing through [AttributeChecks] when the attribute is not set. */
        @JvmStatic
        fun requireColor(array: TypedArray, index: Int): Int {
            AttributeChecks.checkAttribute(array, index)
            return array.getColor(index, 0)
        }
    }
}
