/*
 * Cancels the wrapped HttpClient call when run, so cancelling can be posted as a task. The
 * companion builds a buffered reader over an input stream.
 */
package app.core

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

@Keep
class HttpCallRunnable(val call: HttpClient): Runnable {

    companion object {
        @JvmStatic
        fun newBufferedReader(
            inputStream: InputStream,
            charset: Charset
        ): BufferedReader {
            val reader: Reader = InputStreamReader(inputStream, charset)
            if (reader is BufferedReader) {
                return reader
            }
            // The reader is wrapped with Kotlin's DEFAULT_BUFFER_SIZE, 8192 characters.
            return BufferedReader(reader, DEFAULT_BUFFER_SIZE)
        }
    }

    override fun run() {
        this.call.cancel()
    }
}
