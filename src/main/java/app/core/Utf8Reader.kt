/*
 * Routes a byte-count case to Utf8Codec. With 0 it passes only the start value; with 1 or 2 it
 * first reads that many bytes from consecutive offsets through MemoryAccess.
 */
package app.core

@KeepMarker4
class Utf8Reader private constructor() {
    companion object {
        fun decodeBytes(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> read(os)
                else -> null
            }

        private fun read(os: Array<out Any?>): Int {
            val bytes = os[0] as ByteArray
            val start = os[1] as Int
            val offset = os[2] as Long
            val byte = os[3] as Int
            return when (byte) {
                0 -> Utf8Codec.dispatchStatic(264755, start) as Int
                1 -> {
                    val b0 = MemoryAccess.call(191853, bytes, offset) as Byte
                    // Byte.toInt() sign-extends, so the byte 0xC3 reaches the codec as -61, not
                    // 195.
                    Utf8Codec.dispatchStatic(134298, start, b0.toInt()) as Int
                }

                2 -> {
                    val b1 = MemoryAccess.call(191853, bytes, offset) as Byte
                    val b2 = MemoryAccess.call(191853, bytes, offset + 1L) as Byte
                    Utf8Codec.dispatchStatic(241735, start, b1.toInt(), b2.toInt()) as Int
                }

                else -> throw AssertionError()
            }
        }
    }
}
