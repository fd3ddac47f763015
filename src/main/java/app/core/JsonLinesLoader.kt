/*
 * Holds a list of dispatch entries, and its companion turns a file of JSON lines into bytes. Each
 * line is parsed through a NativeLibraryCache, non-null results are gathered in a JSONArray, and
 * that array is converted to bytes. A null or absent file yields an empty byte array.
 */
package app.core

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import org.json.JSONArray

class JsonLinesLoader(@JvmField val entries: List<Dispatcher93>) : Provider5 {

    // Only code 948 yields the entries; every other code yields null
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        if (i % (0x4f9f5f50 xor CipherSeed.value()) == 948) entries else null

    companion object {
        /**
         * The && short-circuits, so the api is consulted only when call is Attachable.
         */
        fun dispatch(api: DispatchableApi, call: Call2): Boolean =
            call is Attachable && api.dispatch(253130, call) as Boolean

        fun loadJsonLines(file: File?, context: Context): Any = file?.let { file ->
            if (file.exists()) {
                var reader: BufferedReader? = null

                try {
                    reader = BufferedReader(FileReader(file))
                    val cache = NativeLibraryCache(context, FileBytesLoader())
                    val array = JSONArray()
                    while (true) {
                        val line = reader.readLine() ?: break
                        val json = NativeLibraryCache.parseLine(cache, line)
                        if (json != null) {
                            array.put(json)
                        }
                    }
                    NativeLibraryCache.toBytes(array)
                } finally {
                    // Runs whether or not reading succeeded, and receives null if the FileReader
                    // could not be opened.
                    DeviceUtils.dispatch(145813, reader)
                }
            } else ByteArray(0)
        } ?: ByteArray(0)
    }
}
