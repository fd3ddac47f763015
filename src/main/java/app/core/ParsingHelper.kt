/*
 * Decodes length-prefixed varint lists and builds sorted sets. The read branch gets the length and
 * each value from VarIntReader, which puts the decoded value in the shared DecodeState and returns
 * the next position. The sort branch copies the items into a TreeSet ordered by the given
 * comparator.
 */
package app.core

import java.util.SortedSet
import java.util.TreeSet

@KeepMarker4
open class ParsingHelper {
    companion object {
        @JvmStatic
        @Throws(DecodeException::class)
        fun readOrSort(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySource.key())) {
                1 -> {
                    // Reads a length-prefixed run of values and hands each one to the sink
                    val bytes = args[0] as ByteArray
                    val offset = args[1] as Int
                    val sink = args[2] as IntSink
                    val state = args[3] as DecodeState
                    // The sink must be an IntListSink, or this cast throws ClassCastException.
                    val listSink = sink as IntListSink
                    // The first varint is the byte length of the run, and end is that length plus
                    // the position after it. For example, offset 0 with a one-byte length of 3
                    // gives end 4.
                    var position = VarIntReader.call(103605, bytes, offset, state) as Int
                    val end = Arith.add(state.value, position)
                    while (position < end) {
                        position = VarIntReader.call(103605, bytes, position, state) as Int
                        // state.value now holds the varint just read, so values are appended in
                        // input order.
                        listSink.dispatch(226386, state.value)
                    }
                    // A value that crosses end leaves position beyond it, and that case is
                    // rejected with a DecodeException.
                    if (position != end) {
                        throw ErrorFactory.call(356843) as DecodeException
                    }
                    position
                }
                2 -> {
                    val items = args[0] as ItemList
                    @Suppress("UNCHECKED_CAST")
                    val comparator = args[1] as Comparator<Any?>
                    // A TreeSet keeps only one of any elements its comparator ranks equal, so the
                    // result can have fewer elements than items.
                    CollectionOps.call(184179, items, TreeSet<Any?>(comparator)) as SortedSet<*>
                }
                else -> null
            }
        }
    }
}
