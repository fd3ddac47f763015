/*
 * Opens buffered text writers on files through a keyed selector. Only remainder 3 opens a file,
 * and every other remainder returns null.
 */
package app.core

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset

@Keep2
class WriterFactory private constructor() {

    companion object {
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun openWriter(i: Int, vararg vararg: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {

                3 -> {
                    val file = vararg[0] as File
                    val charset = vararg[1] as Charset
                    val bufferSize = vararg[2] as Int
                    // FileOutputStream creates the file or truncates an existing one, and it
                    // throws FileNotFoundException if the file cannot be opened. bufferSize must
                    // be positive, and the caller owns the returned writer and must close it.
                    val writer: Writer = OutputStreamWriter(FileOutputStream(file), charset)
                    if (writer is BufferedWriter) writer else BufferedWriter(writer, bufferSize)
                }

                else -> null
            }
        }
    }
}
