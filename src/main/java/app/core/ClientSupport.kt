/*
 * Routes an integer id to one of two operations: building a RealCall with its connection listener
 * attached, or reading the trimmed first line of a file whose path is built around a positive
 * number. Each entry point reduces the id modulo 0x4f9f5f50 xor KeyState.key() and runs the branch
 * whose remainder matches; any other remainder returns null. dispatch forwards to the private
 * invoke, while invokeStatic can be called without an instance.
 */
package app.core

import android.os.StrictMode
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import okhttp3.OkHttpClient

object ClientSupport {
    private operator fun invoke(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val client = args[0] as OkHttpClient
                val config = args[1] as ComponentConfig
                val flag = args[2] as Boolean
                val call = RealCall(client, config, flag, null)
                // The listener is set after construction because it takes the finished call as an
                // argument.
                call.connectionListener = ConnectionListener2(client, call)
                return call
            }
        }
        return null
    }

    @JvmStatic
    fun invokeStatic(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                val number = args[0] as Int
                var s: String? = null
                // Zero or negative numbers skip the read entirely and return null.
                if (number > 0) {
                    // Reads and trims the first line of the file whose path is built around the number
                    var br: BufferedReader? = null
                    try {
                        val suffixKey = RandomSource.nextInt()
                        val filePath: String = StringBuilder(25).append(StringUnmasker.unmask("", IntOps.combine(RandomSource.nextInt(), 17321).toShort())).append(
                            number
                        ).append(StringUnscrambler.unscramble("", (suffixKey xor 944).toShort())).toString()
                        // Disk reads are permitted only while the reader is opened, and the
                        // finally block restores the previous thread policy even when opening
                        // throws.
                        val policy =
                            StrictMode.allowThreadDiskReads()
                        try {
                            br = BufferedReader(FileReader(filePath))
                        } finally {
                            StrictMode.setThreadPolicy(policy)
                        }
                        // Trimming drops leading and trailing characters at or below a space, so
                        // control characters go as well as spaces.
                        s = br.readLine().trim { it <= ' ' }
                    } catch (ignored: IOException) {
                    } finally {
                        // The reader is handed to StreamCloser2 on every path, and br is still
                        // null here if the file could not be opened.
                        StreamCloser2.close(349169, br)
                    }
                }
                return s
            }
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return invoke(id, *args)
    }
}
