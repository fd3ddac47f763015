/*
 * Fixed-size char buffer on RingBuffer2, sharing the parent's position counter. invoke writes one
 * char at that position, copies the stored chars out through the parent into a newly sized array,
 * and reports an array's length; any other key goes up to RingBuffer2. preserve throws an
 * AssertionError with a decoded message when assertions are enabled and its check is false.
 */
package app.core

@KeepMarker4
class CharBuffer2 constructor(size: Int) : RingBuffer2<CharArray>(size) {
    companion object {
        @JvmStatic
        fun preserve(key: Int, vararg args: Any?): Any? {
            when(key % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val check = args[0] as Boolean
                    if (ProbeHolder.assertionsEnabled && !check) {
                        // the assertion message is decoded from its code points
                        val offset = (RandomSource3.nextInt() xor 0xffff807c.toInt()).toShort()
                        val mask = KeyBlender.blend(RandomSource3.nextInt(), -10576).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            // Each code point is shifted down by offset plus its index, the mask
                            // is added, and its codec rebuilds the character.
                            codes[length] = codec.fromCode(IntArith.sum(codec.toCode(point) - IntOps.add(offset.toInt(), length), mask.toInt()))
                            length = IntArith.sum(length, 1)
                        }
                        throw AssertionError(String(codes, 0, length))
                    }
                    return null
                }
            }
            return null
        }
    }
    /**
     * Sized once at construction; position has no bound check here, so a write at position equal
     * to size throws ArrayIndexOutOfBoundsException.
     */
    val chars: CharArray = CharArray(size)

    override operator fun invoke(key: Int, vararg args: Any?): Any? {
        when(key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val value = args[0] as Char
                chars[position++] = value
                return null
            }
            // The target's length comes from a nested invoke call; the parent fills it from chars
            // and it is returned.
            2 -> return (this as RingBuffer2<CharArray>).invoke(356847, chars, CharArray(invoke(287780) as Int)) as CharArray
            4 -> {
                val target = args[0] as CharArray
                return target.size
            }
        }
        return super.invoke(key, *args)
    }
}
