/*
 * Checks whether a list taken from a target has exactly expectedSize elements. A companion helper
 * writes a nullable BigInteger into a Parcel. Both entry points branch on the selector i reduced
 * modulo a key-derived value. Selectors the matcher does not handle go on to NamedKey2.
 */
package app.core

import android.os.Parcel
import java.math.BigInteger

@KeepMarker4
class ListSizeMatcher(@JvmField val expectedSize: Int) : NamedKey2(
    StringDecoder6.decode("", RuntimeSeed.current().let { seed -> ((seed or 0xd6) and (seed.inv() or 214.inv())).toShort() }) +
        expectedSize + NameDecoder.decode("", (KeyState.key() xor 0x1220).toShort()),
    null
) {
    companion object {
        @JvmStatic
        fun writeBigInteger(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val dest = os[0] as Parcel
                    val flags = os[1] as Int
                    val value = os[2] as BigInteger?
                    val writeNull = os[3] as Boolean

                    // For a null value, nothing is written when writeNull is false; when it is
                    // true, a 0 is passed to ParcelHeaders.
                    if (value == null) {
                        if (writeNull) {
                            ParcelHeaders.dispatchStatic(314661, dest, flags, 0)
                        }
                    } else {
                        // The position returned before the bytes are written is passed to
                        // ExecutorForwarder afterwards, so the two calls bracket the byte array
                        // written in between.
                        val lengthPos = ParcelHelper.readPosition(138133, dest, flags) as Int
                        dest.writeByteArray(value.toByteArray())
                        ExecutorForwarder.dispatchStatic(188015, dest, lengthPos)
                    }
                    return null
                }
            }
            return null
        }
    }

    private fun hasExpectedSize(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            2888 -> {
                val target: BaseTarget = os[0] as ExtendedTarget
                // Only an exact size match counts: with expectedSize 3, a three-element list gives
                // true and a four-element list gives false.
                return (target.invoke(222804) as List<*>).size == expectedSize
            }
        }
        return super.invoke(index, *os)
    }

    override operator fun invoke(i: Int, vararg os: Any?): Any? = hasExpectedSize(i, *os)
}
