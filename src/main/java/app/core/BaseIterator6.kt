/*
 * Routes every operation of an abstract Iterator through one private switch keyed by an integer
 * code. next() and remove() each pass a fixed code, and the public dispatch lets other code reach
 * the same switch. The case taken is the remainder of the code modulo a divisor mixed from
 * KeyState.key(), so which case runs depends on that key at run time.
 */
package app.core

@KeepMarker4
abstract class BaseIterator6 : Iterator<Any?>, Tag2 {
    private fun dispatchAccess(i: Int, vararg args: Any?): Any? {
        // Codes with no matching case fall through and return null.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3115 -> {
                val s = ViewStyle.mix(RandomSource.nextInt(), 14586).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val code = codec.codeOf(c)
                    var sum = SumOps.plus(s, s)
                    var carry = s
                    // The xor and shifted-and loop adds carry into sum without using +. For sum 6
                    // and carry 3 it steps to 5 and 4, then 1 and 8, then 9 and 0, ending at 9.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.charOf(SumOps.plus(sum + index, code))
                    index = IntMath.add(index, 1)
                }
                val decrypted = String(codes, 0, index)
                throw UnsupportedOperationException(decrypted)
            }

            2608 -> {
                // This re-enters the switch with another code and requires the result to be a
                // Float, so a null or any other type there makes the cast throw.
                return dispatch(
                    61393
                ) as Float
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchAccess(i, *args)
    }

    override fun next(): Any? {
        return dispatchAccess(340264)
    }

    fun remove() {
        dispatchAccess(14626)
    }
}
