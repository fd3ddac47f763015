/*
 * Gathers stream helpers behind one dispatch method that picks an operation from the remainder of
 * callpointId modulo a key-derived value. The operations wrap streams in buffers, build readers
 * and writers with a chosen charset, turn a String into an input stream, copy one stream to
 * another, and read a stream fully. Each call carries a mask whose set bit replaces the matching
 * argument with a default, DEFAULT_BUFFER_SIZE or CharsetDefaults.DEFAULT. Reading fully re-enters
 * dispatch with a ByteArrayOutputStream as the target. None of the branches close the streams they
 * receive, so the caller still owns them.
 */
package app.core

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Reader
import java.io.Writer
import java.nio.charset.Charset

/**
 * Utilitários para streams de entrada e saída.
 *
 * Cada operação recebe uma máscara: os bits ativos selecionam o valor por omissão
 * do parâmetro correspondente (tamanho do buffer ou charset).
 */
object StreamUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun dispatch(callpointId: Int, vararg args: Any?): Any? {
        when (callpointId % (0x4f9f5f50 xor KeyState.key())) {
            // InputStream com buffer.
            1 -> {
                val stream = args[0] as InputStream
                var bufferSize = args[1] as Int
                val mask = args[2] as Int
                // With bit 1 set, args[1] is overwritten with DEFAULT_BUFFER_SIZE, so its value
                // does not matter.
                if ((mask and 1) != 0) {
                    bufferSize = DEFAULT_BUFFER_SIZE
                }
                // A stream that is already buffered comes back as is and the requested size is
                // ignored, so buffers are never stacked.
                return if (stream is BufferedInputStream) stream else BufferedInputStream(stream, bufferSize)
            }

            // OutputStream com buffer.
            2 -> {
                val stream = args[0] as OutputStream
                var bufferSize = args[1] as Int
                val mask = args[2] as Int
                if ((mask and 1) != 0) {
                    bufferSize = DEFAULT_BUFFER_SIZE
                }
                return if (stream is BufferedOutputStream) stream else BufferedOutputStream(stream, bufferSize)
            }

            // Reader com buffer sobre um InputStream.
            3 -> {
                val stream = args[0] as InputStream
                val mask = args[2] as Int
                // args[1] is read only when bit 1 is clear, so it may be null when the default
                // charset is requested.
                val charset = if ((mask and 1) != 0) CharsetDefaults.DEFAULT else args[1] as Charset
                val reader: Reader = InputStreamReader(stream, charset)
                // The buffer size here is always DEFAULT_BUFFER_SIZE; this branch takes no size
                // argument.
                return if (reader is BufferedReader) reader else BufferedReader(reader, DEFAULT_BUFFER_SIZE)
            }

            // Writer com buffer sobre um OutputStream.
            4 -> {
                val stream = args[0] as OutputStream
                val mask = args[2] as Int
                val charset = if ((mask and 1) != 0) CharsetDefaults.DEFAULT else args[1] as Charset
                val writer: Writer = OutputStreamWriter(stream, charset)
                return if (writer is BufferedWriter) writer else BufferedWriter(writer, DEFAULT_BUFFER_SIZE)
            }

            // InputStream com os bytes de uma String.
            5 -> {
                val string = args[0] as String
                val mask = args[2] as Int
                val charset = if ((mask and 1) != 0) CharsetDefaults.DEFAULT else args[1] as Charset
                // The whole string is encoded into memory at once, so the stream reads from a byte
                // array the size of its encoded bytes.
                return ByteArrayInputStream(string.toByteArray(charset))
            }

            // Copia um InputStream para um OutputStream e devolve o número de bytes copiados.
            6 -> {
                val stream = args[0] as InputStream
                val other = args[1] as OutputStream
                val bufferSize = args[2] as Int
                val mask = args[3] as Int
                // This branch has its own layout: the size is in args[2] and the mask in args[3],
                // and the test is on bit 2. For example, mask 2 copies with DEFAULT_BUFFER_SIZE,
                // while mask 0 uses the size that was passed in.
                return StreamCopy.dispatch(99774, stream, other, if ((mask and 2) != 0) DEFAULT_BUFFER_SIZE else bufferSize) as Long
            }

            // Lê todos os bytes de um InputStream.
            7 -> {
                val stream = args[0] as InputStream
                var bufferSize = args[1] as Int
                val mask = args[2] as Int
                if ((mask and 1) != 0) {
                    bufferSize = DEFAULT_BUFFER_SIZE
                }
                // The starting capacity is the larger of the buffer size and available(). For
                // example, 8192 and 20000 give 20000, which avoids growing the array when the
                // stream reports its length. available() is only an estimate.
                val buffer = ByteArrayOutputStream(Math.max(bufferSize, stream.available()))
                // The arguments follow the copy layout: stream, target, size 0 and mask 2, so the
                // 0 is replaced by the default size. The returned count is not used.
                dispatch(11517, stream, buffer, 0, 2, null) as Long
                return buffer.toByteArray()
            }

            // Reader sobre um InputStream.
            8 -> {
                val stream = args[0] as InputStream
                val mask = args[2] as Int
                val charset = if ((mask and 1) != 0) CharsetDefaults.DEFAULT else args[1] as Charset
                // No buffering is added here, unlike the Reader branch above.
                return InputStreamReader(stream, charset)
            }

            // Writer sobre um OutputStream.
            9 -> {
                val stream = args[0] as OutputStream
                val mask = args[2] as Int
                val charset = if ((mask and 1) != 0) CharsetDefaults.DEFAULT else args[1] as Charset
                return OutputStreamWriter(stream, charset)
            }
        }
        // A remainder that matches no branch returns null rather than throwing.
        return null
    }
}
