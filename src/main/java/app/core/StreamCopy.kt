package app.core

import java.io.InputStream
import java.io.OutputStream

/**
 * Copies an input stream into an output stream through a buffer of the given size (code 12),
 * and hands back the number of bytes copied.
 */
@KeepMarker4
object StreamCopy {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            12 -> {
                val input = args[0] as InputStream
                val output = args[1] as OutputStream
                val buffer = ByteArray(args[2] as Int)
                var copied = 0L
                var count = input.read(buffer)
                while (count >= 0) {
                    output.write(buffer, 0, count)
                    copied += count
                    count = input.read(buffer)
                }
                copied
            }
            else -> null
        }
}
