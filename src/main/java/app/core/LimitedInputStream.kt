/*
 * Caps how many bytes can be read or skipped from a wrapped stream. The limit field counts what
 * remains: each read, skip or available call trims its request to it, and reads and skips lower it
 * by what was actually consumed. Once it reaches zero, reads report end of stream.
 */
package app.core

import java.io.FilterInputStream
import java.io.InputStream

@Keep2
class LimitedInputStream(
    input: InputStream,
    @JvmField var limit: Int,
) : FilterInputStream(input) {

    override fun read(): Int {
        // End of stream (-1) leaves the limit untouched, while a byte read lowers it through
        // IntPlus.of with -1.
        return if (limit <= 0) return -1 else super.read().also { it.takeIf { it >= 0 }?.let { limit = IntPlus.of(limit, -1) } }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // With limit 5 and length 10, at most 5 bytes are requested, and the limit drops by the
        // count actually read.
        return if (limit <= 0) return -1 else super.read(
            buffer,
            offset,
            Math.min(length, limit),
        ).also { it.takeIf { it >= 0 }?.let { limit -= it } }
    }

    override fun skip(count: Long): Long {
        return super.skip(Math.min(count, limit.toLong())).also {
            if (it >= 0L) {
                limit -= it.toInt()
            }
        }
    }

    override fun available(): Int = Math.min(super.available(), limit)

    private fun handle(i: Int, vararg os: Any?): Any? {
        val result: Number
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1419 -> result = available()
            3076 -> result = read()
            3080 -> result = read(os[0] as ByteArray, os[1] as Int, os[2] as Int)
            3322 -> result = skip(os[0] as Long)
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        // Picks the merged operation by its call index.
        @JvmStatic
        fun wrapDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> return (os[0] as Transformer<*>).toFunctionWrapper()
            }
            return null
        }

        internal fun Transformer.toFunctionWrapper<*>() = FunctionWrapper(this)
    }
}
