/*
 * A resumable step for ParcelWriter3, plus a static helper that trims an int array from its end.
 * On resume, the continuation records the delivered value, combines its label with the top-bit
 * value and re-enters the owner, passing itself. The owner's next call can then read result and
 * label from this object.
 */
package app.core

@KeepMarker4
class FilteringContinuation2(
    val owner: ParcelWriter3, completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(o: Any?): Any? = runState(349170, o)

    private fun runState(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor KeyState.key())
        return when (selector) {
            3 -> {
                result = os[0]
                label = FlagMath.combine(label, Int.MIN_VALUE)
                owner.dispatch(72757, null, this)
            }

            else -> super.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = runState(i, *os)

    companion object {
        fun takeUntilMismatch(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val src = os[0] as IntArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    var keep = IntArrayOps.call(341524, src) as Int
                    // The walk starts at the index IntArrayOps returns and moves toward index 0
                    // while the predicate accepts each element. For example, starting at 3 in [1,
                    // 2, 3, 4] with x > 2, it stops at index 1, where 2 fails.
                    while (keep >= 0 && (predicate.dispatch(97223, src[keep]) as Boolean)) {
                        keep--
                    }
                    if (keep >= 0) {
                        // keep now points just past the first element rejected from the end, so in
                        // the example it becomes 2 and the tail holds the 2 accepted elements.
                        keep++
                        require(keep >= 0) {
                            val prefix = StringDecoder.decode(
                                "", KeyFold.fold(SaltState.salt(), 17184).toShort()
                            )
                            val suffixKey = (NonceState.nonce() xor 0xffffd2ac.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var pos = 0
                            while (cursor.hasNext()) {
                                val c = cursor.nextCode()
                                val codec = GlyphCodec.of(c)
                                codes[pos] = codec.encode(suffixKey + pos + codec.decode(c))
                                pos = IntAdd.add(pos, 1)
                            }
                            prefix + keep + String(codes, 0, pos)
                        }
                        val count = src.size - keep
                        ArrayTail.takeLast(364517, src, if (count < 0) 0 else count)
                    } else {
                        // No element was rejected before the walk passed index 0, so the whole
                        // array is returned as a list.
                        IntArrayOps.toList(src)
                    }
                }

                else -> null
            }
    }
}
