/*
 * Pairs an index with a ByteString2 item. Its static helper copies a byte array, passes the copy
 * to two byte operations and returns the second one's result as a list; any other remainder
 * returns null.
 */
package app.core

import java.util.Arrays

@KeepMarker4
class IndexedValue2(@JvmField val index: Int, @JvmField val item: ByteString2) {
    companion object {
        @JvmStatic
        fun bytesToList(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    // Working on a copy keeps the caller's array out of both calls.
                    val copy = Arrays.copyOf(bytes, bytes.size)
                    ByteArrayOps.dispatchStatic(356843, copy)
                    return ByteListOps.dispatchStatic(280103, copy) as List<*>?
                }
            }
            return null
        }
    }
}
