/*
 * Copies a fixed-length block from a stream into memory at construction and exposes it through its
 * own DataInputStream, so later reads cannot run past that block. The companion's storePatterns
 * passes each double through a transform and hands the shared list and each resulting Iterable to
 * ListUtils.
 */
package app.core

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.IOException

@KeepMarker4
open class ChunkReader @Throws(IOException::class) constructor(val LastData: Int, private val length: Int, stream: DataInputStream) {
    val reader: DataInputStream

    init {
        val data = ByteArray(length)
        // readFully blocks until length bytes arrive and throws EOFException if the stream ends
        // first; a negative length already fails when the array is created.
        stream.readFully(data)
        this.reader = DataInputStream(ByteArrayInputStream(data))
    }

    companion object {
        @JvmStatic
        fun storePatterns(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as DoubleArray
                    val transform = args[1] as Dispatchable16<*, *>
                    val list = ArrayList<Any?>()
                    // An empty array leaves the list empty, and each result must be an Iterable or
                    // the cast throws.
                    for (value in values) {
                        ListUtils.dispatch(57559, list, transform.dispatch(131756, value) as Iterable<*>) as Boolean
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
