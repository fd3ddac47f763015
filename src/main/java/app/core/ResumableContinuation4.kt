/*
 * Continuation base that, when built with a non-null completion, asks it for its context via
 * dispatch id 112365 and throws unless that context is Defaults2.INSTANCE. Its own dispatch
 * reduces each id modulo 0x4f9f5f50 xor DispatchKey.key(), answers one reduced id with
 * Defaults2.INSTANCE and passes any other reduced id to BaseContinuation.
 */
package app.core

@KeepMarker4
abstract class ResumableContinuation4 @KeepMarker4 constructor(completion: Dispatchable124<Any?>?) : BaseContinuation(completion) {
    init {
        if (completion != null) {
            val context = completion.dispatch(112365) as Dispatchable134?
            if (context !== Defaults2.INSTANCE) {
                // Everything from here to the throw only builds the exception message, so the
                // constructor cannot complete on this branch; a null completion skips the check
                // entirely.
                val base = BitOps.xor(RandomSource3.nextInt(), -4436).toShort()
                val seed = RandomSource3.nextInt()
                // Because 0xFFFFD3C2 equals -11326, this expression is seed xor -11326, cut to a
                // Short.
                val offset = ((seed or 0xFFFFD3C2.toInt()) and (seed.inv() or (-11326).inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // adds index to base by carry propagation
                    var sum = base.toInt()
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.fromValue(SumOps.sum(value - sum, offset.toInt()))
                    index = SumOps.sum(index, 1)
                }
                throw IllegalArgumentException(String(codes, 0, index))
            }
        }
    }

    private fun privateDispatch(methodId: Int, vararg args: Any?): Any? {
        val reduced = methodId % (0x4f9f5f50 xor DispatchKey.key())
        // The super call receives the reduced id rather than the original methodId.
        return when (reduced) {
            1092 -> Defaults2.INSTANCE
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = privateDispatch(methodId, *args)
}
