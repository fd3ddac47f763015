/*
 * Forwards each incoming value and callback to the wrapped source with a running index, so
 * successive calls pass 0, 1, 2 and so on. The branch is picked by the call code's remainder
 * modulo a value derived from KeyState.key(). The companion holds two unrelated helpers: a
 * code-point offset lookup and an unsigned short maximum.
 */
package app.core

@KeepMarker4
class CounterDelegate(@JvmField val source : ThreeArgFunction<*, *, *, *>) : ValueCollector<Any?> {
    /**
     * Never reset, and shared by both branches, so their calls draw indexes from one sequence.
     */
    @JvmField var position = 0
    private fun handleCall(i:Int,vararg o:Any?):Any? = when (i % (KeyState.key() xor 0x4f9f5f50)){
        1 -> {
            val value = o[0]
            val callback = o[1] as Dispatchable124<*>
            ResumableCoroutine2(this, callback)
            // The post-increment hands out the old value. After 2^31 calls position wraps to
            // Int.MIN_VALUE, so the call that receives Int.MAX_VALUE still passes and the calls
            // after it throw here.
            val index = position++
            if (index < 0) {
                // index overflow: build the message and fail
                val key = KeyCombiner.combine(MaskKey.value(), -9123).toShort()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasMore()) {
                    val cp = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(cp)
                    val plain = codec.toValue(cp)
                    chars[n] = codec.toCodePoint(plain - (key + key + n))
                    n++
                }
                throw ArithmeticException(String(chars, 0, n))
            }
            source.dispatch(54231, index, value, callback)
        }
        3691 -> {
            val value = o[0]
            val callback = o[1] as Dispatchable124<*>
            val index = position++
            if (index < 0) {
                // index overflow: build the message and fail
                val key = (SaltKey.value() xor 0x893).toShort()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasMore()) {
                    val cp = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(cp)
                    val plain = codec.toValue(cp)
                    chars[n] = codec.toCodePoint(key + key + n + plain)
                    n++
                }
                throw ArithmeticException(String(chars, 0, n))
            }
            // Unlike the first branch, the index goes through Boxing.invokeStatic before reaching
            // source, and no ResumableCoroutine2 is built.
            source.dispatch(326658, Boxing.invokeStatic(329994, index) as Int, value, callback)
        }
        else -> null
    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = handleCall(i, *o)
    companion object{
        @JvmStatic fun computeValue(i:Int,vararg o:Any?):Any? = when (i % (KeyState.key() xor 0x4f9f5f50)){
            3 -> {
                val s = o[0] as String
                val count = o[1] as Int
                val len = o[2] as Int
                // Returns the char index reached by moving len code points from index count;
                // String throws IndexOutOfBoundsException if that leaves the string.
                s.offsetByCodePoints(count, len)
            }
            4 -> {
                val shorts = o[0] as ShortArray

                // An empty array yields null.
                if (DispatchRunnable3.isEmpty(145808, shorts) as Boolean) null
                else {
                    var maxElem = UnsignedArrays.unsignedOf(291614, shorts, 0) as Short

                    // With one element the range 1..0 is empty, and that element is returned.
                    for (i in 1..ArrayOps3.lastIndex(287809, shorts) as Int) {
                        // In the test below, maxElem.toInt() + 0xffff - (maxElem.toInt() or
                        // 0xffff) equals maxElem.toInt() and 0xffff; for maxElem -1 that is 65535.
                        val trgElem =  UnsignedArrays.unsignedOf(291614, shorts, i) as Short
                        // compares both elements as unsigned 16-bit values
                        if (maxElem.toInt() + 0xffff - (maxElem.toInt() or (0xffff)) < LazyFactory.and(65535, trgElem.toInt())) maxElem = trgElem
                    }
                    ShortBoxer.box(maxElem)
                }
            }
            else -> null
        }

    }
}
