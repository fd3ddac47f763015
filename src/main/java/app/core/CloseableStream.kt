/*
 * Wraps an input stream so that closing and reading each call delegateWrapper before the operation
 * and again afterwards with a success flag. Every entry point, including close and toString, goes
 * through handle. handle reduces the selector modulo a value built from RuntimeKey.current() and
 * branches on the remainder, returning null when nothing matches.
 */
package app.core

import java.io.IOException

class CloseableStream(@JvmField val delegateWrapper: Lock, @JvmField val delegate: InputStream) : InputStream {

    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor RuntimeKey.current())) {
            869 -> result = delegateWrapper
            1549 -> {
                // Close and read follow one pattern. An IOException is handed to delegateWrapper
                // and whatever it returns is thrown instead. Any failure reports false before
                // rethrowing, and only a normal return reports true.
                delegateWrapper.dispatch(218721)
                try {
                    try {
                        delegate.close()
                    } catch (e: IOException) {
                        throw delegateWrapper.dispatch(46058, e) as IOException
                    }
                } catch (e: Throwable) {
                    delegateWrapper.dispatch(349182, false)
                    throw e
                }
                delegateWrapper.dispatch(264768, true)
            }
            1767 -> {
                val sink = args[0] as DataBuffer
                val byteCount = args[1] as Long
                delegateWrapper.dispatch(92100)
                val count = try {
                    try {
                        // The read result is cast to Long, so the delegate must return a boxed
                        // Long for this selector.
                        delegate.dispatch(162921, sink, byteCount) as Long
                    } catch (e: IOException) {
                        throw delegateWrapper.dispatch(306974, e) as IOException
                    }
                } catch (e: Throwable) {
                    delegateWrapper.dispatch(3852, false)
                    throw e
                }
                delegateWrapper.dispatch(207213, true)
                result = count
            }
            3460 -> {
                val seed = SaltSource.value()
                // The short passed to decode equals seed xor -0x7f52, narrowed to Short.
                result = TextCipher.decode("", ((seed or -0x7f52) and (seed.inv() or 0x7f51)).toShort()) + delegate + ""
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun close() {
        handle(97474)
    }

    override fun toString(): String {
        return handle(61015) as String
    }

    /**
     * For example, byte -1 sign-extends to Int -1, and the 0xFF mask keeps only the low 8 bits,
     * giving 255.
     */
    companion object {
        /** Returns the byte as an unsigned value in `0..255`. */
        @JvmStatic
        fun sign(byte: Byte): Int = byte.toInt() and 0xFF
    }
}
