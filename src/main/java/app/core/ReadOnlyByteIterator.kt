/*
 * An abstract iterator whose cases either box a Byte obtained from apply or throw
 * UnsupportedOperationException. Because apply is open, a subclass override supplies the byte.
 */
package app.core

import kotlin.ExperimentalUnsignedTypes

@KeepMarker4
@ExperimentalUnsignedTypes
abstract class ReadOnlyByteIterator : MutableIterator<Any?>, Tag2 {

    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // This calls the open apply, not handle, so an override provides the value. Anything
            // other than a Byte makes the cast throw.
            2608 -> return ByteBoxer2.box(apply(188014) as Byte)

            3115 -> {
                // Both message arguments come from separate SeedSource.value() reads, and this
                // case always throws, never returning.
                val first = (SeedSource.value() xor -0x2e19).toShort()
                val seed = SeedSource.value()
                throw UnsupportedOperationException(StringDecoder.decode("",
                    first, ((seed or -0x5549) and (seed.inv() or (-21833).inv())).toShort()))
            }

            else -> return null
        }
    }

    open fun apply(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    override fun next(): Any? {
        return handle(263524)
    }

    override fun remove() { handle(379141) }
}
