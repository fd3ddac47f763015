/*
 * Holds mutable text, start and end values and answers equality, hashing and field reads through
 * one dispatch keyed by a reduced opcode. Equality compares text with TextUtils.equals and the two
 * ints directly. The hash comes from ObjectHelper applied to the same three values. The companion
 * groups mapped IntArray values by key and formats a byte in a radix.
 */
package app.core

import android.text.TextUtils

/** Holds a text with a start and an end value; compared by all three. */
@KeepMarker4
class TextRange(
    var text: String,
    var start: Int,
    var end: Int
) : Dispatchable30 {

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        1749 -> {
            val other = args[0]
            this === other || (other is TextRange && TextUtils.equals(text, other.text) && start == other.start && end == other.end)
        }
        3693 -> end
        3442 -> text
        2175 -> ObjectHelper.dispatchStatic(360684, arrayOf<Any?>(text, start, end)) as Int
        2223 -> start
        else -> null
    }

    override fun equals(other: Any?): Boolean = dispatch(312546, other) as Boolean

    override fun hashCode(): Int = dispatch(121122) as Int

    /** Groups mapped values by key, and formats bytes in a radix. */
    companion object {
        fun groupIndices(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val array = args[0] as IntArray
                val lookup = args[1] as MutableMap<Any?, Any?>
                val keyOf = args[2] as Dispatchable16<*, *>
                val valueOf = args[3] as Dispatchable16<*, *>
                var index = 0
                while (index < array.size) {
                    val key = keyOf.dispatch(116408, array[index])
                    // Each new key gets a fresh list, and later elements with the same key append
                    // to it. With keyOf giving parity, [1, 2, 3] puts the values for 1 and 3 in
                    // one list.
                    val list = lookup.getOrPut(key) { mutableListOf<Any?>() } as MutableList<Any?>
                    list.add(valueOf.dispatch(31994, array[index]))
                    index++
                }
                lookup
            }
            2 -> (args[0] as Byte).toString(args[1] as Int)
            else -> null
        }
    }
}
