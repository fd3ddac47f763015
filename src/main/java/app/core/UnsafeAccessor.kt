/*
 * Adds typed memory reads and writes on top of UnsafeAccessor3, each selected by the remainder of
 * a code after the key-derived modulus. Byte and boolean access goes to UnsafeHelper, and useFast
 * chooses between two codes for each operation. Float and double are never handled directly:
 * writes turn them into their raw int or long bits, and reads convert the bits back, in both cases
 * by redispatching with another code.
 */
package app.core

import java.util.stream.IntStream
import sun.misc.Unsafe

@KeepMarker4
class UnsafeAccessor(unsafe: Unsafe) : UnsafeAccessor3(unsafe) {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (val key = i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val a0 = os[0]
                val a1 = os[1] as Long
                if (UnsafeHelper.useFast) UnsafeHelper.call(57585, a0, a1) as Byte
                else UnsafeHelper.call(218740, a0, a1) as Byte
            }
            2 -> {
                val a0 = os[0]
                val a1 = os[1] as Long
                val a2 = os[2] as Byte
                if (UnsafeHelper.useFast) UnsafeHelper.call(126640, a0, a1, a2)
                else UnsafeHelper.call(99785, a0, a1, a2)
                null
            }
            3 -> {
                val a0 = os[0]
                val a1 = os[1] as Long
                val a2 = os[2] as Double
                // doubleToLongBits maps every NaN to one canonical pattern, so all other values
                // round-trip exactly through the long path.
                val arg = java.lang.Double.doubleToLongBits(a2)
                dispatch(241737, a0, a1, arg)
                null
            }
            4 -> {
                val a0 = os[0]
                val a1 = os[1] as Long
                val a2 = os[2] as Float
                val arg = java.lang.Float.floatToIntBits(a2)
                dispatch(214877, a0, a1, arg)
                null
            }
            7 -> {
                val a0 = os[0]
                val a1 = os[1] as Long
                val a2 = os[2] as Boolean
                if (UnsafeHelper.useFast) UnsafeHelper.call(310813, a0, a1, a2)
                else UnsafeHelper.call(7694, a0, a1, a2)
                null
            }
            8 -> {
                val a0 = os[0]
                val a1 = os[1] as Long
                if (UnsafeHelper.useFast) UnsafeHelper.call(188045, a0, a1) as Boolean
                else UnsafeHelper.call(295482, a0, a1) as Boolean
            }
            9 -> {
                val a0 = os[0]
                val a1 = os[1] as Long
                // Reads the int bits with another code and reinterprets them as a float, mirroring
                // the float write path.
                val res = dispatch(314645, a0, a1) as Int
                java.lang.Float.intBitsToFloat(res)
            }
            10 -> {
                val a0 = os[0]
                val a1 = os[1] as Long
                val res = dispatch(306972, a0, a1) as Long
                java.lang.Double.longBitsToDouble(res)
            }
            else -> super.dispatch(key, *os)
        }
    }

    companion object {
        @JvmStatic
        fun streamOrBits(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                15 -> {
                    val p0 = os[0] as IntStream
                    IntStreamIterable(p0)
                }
                16 -> {
                    val p0 = os[0] as Short
                    java.lang.Integer.numberOfTrailingZeros(WordBits.merge(p0.toInt(), 65536))
                }
                else -> null
            }
        }
    }
}
