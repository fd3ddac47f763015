/*
 * Runs a stored two-argument operation on receiver and propagate, then passes its outcome to the
 * previous Dispatchable92 in the chain. Every call enters through dispatch, which reduces the code
 * modulo a RouteKey-derived value and picks a branch: forward an error, run the operation, or ask
 * prev for its context. A result equal to SuspendMarker.SUSPENDED is not forwarded. An exception
 * thrown by the operation, or a CastMismatchException built when block or completion is absent, is
 * sent to prev as the failure.
 */
package app.core

@KeepMarker4
class ChainedInvoker(
    @JvmField val prev: Dispatchable92<*>?,
    @JvmField val block: BinaryOp<Any?, Any?, Any?>?,
    @JvmField val receiver: Any?,
    @JvmField val propagate: Dispatchable92<*>?
) : Dispatchable92<UnitValue> {

    private fun runWithFallback(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RouteKey.get())) {
        // Forwards the given Throwable unchanged to prev under code 361011.
        333 -> {
            val error = args[0] as Throwable
            prev!!.dispatch(361011, error)
            null
        }
        1248 -> {
            val value = args[0] as UnitValue
            val completion = prev
            val op = block
            var failure: Throwable? = null
            // With no block there is nothing to run, so a message is rebuilt from a code-point
            // loop keyed on TextSeed and wrapped in CastMismatchException, which is sent to
            // completion further down.
            if (op == null) {
                val key = KeyMix.combine(TextSeed.get(), 30313).toShort()
                val shift = (TextSeed.get() xor 0x7812).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // The ordinal of each code point is combined through SumOps.sum with key plus
                    // its position, then with shift. The per-character offset therefore depends on
                    // index.
                    codes[index] = codec.fromOrdinal(SumOps.sum(SumOps.sum(key + index, codec.toOrdinal(codePoint)), shift.toInt()))
                    index++
                }
                failure = CastMismatchException(String(codes, 0, index))
            } else {
                var completionMissing = false
                try {
                    // ArityCheck.call checks op against arity 2 before the cast, and the operation
                    // then receives receiver and propagate in that order.
                    val result = (ArityCheck.call(276266, op, 2) as BinaryOp<Any?, Any?, Any?>).invoke(receiver, propagate)

                    // A suspended result is not passed on; any other result goes to completion
                    // under code 97173.
                    if (result !== SuspendMarker.SUSPENDED) {
                        if (completion != null) {
                            completion.dispatch(97173, result)
                        } else {
                            completionMissing = true
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // Reached when the operation returned a real result but no completion exists to
                // receive it. A second message is rebuilt, keyed on RouteKey and mixed per index
                // through IndexMix, and it becomes the failure.
                if (completionMissing) {
                    val key = KeyBlend.blend(RouteKey.get(), 11326).toShort()
                    val shift = (RouteKey.get() xor 0x3c51).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        codes[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - IndexMix.mix(key.toInt(), index) - shift)
                        index++
                    }
                    failure = CastMismatchException(String(codes, 0, index))
                }
            }
            // A failure from either source goes to completion under code 126954, and the branch
            // itself returns null.
            if (failure != null) {
                completion!!.dispatch(126954, failure)
            }
            null
        }
        // Asks prev for its context and casts the answer to InvocationContext.
        2553 -> {
            prev!!.dispatch(370905) as InvocationContext?
        }
        else -> null
    }

    override fun dispatch(code: Int, vararg os: Any?): Any? {

        return runWithFallback(code, *os)
    }
    companion object {
        @JvmStatic
        fun wrapChars(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RouteKey.get())) {
            2 -> {
                val delegate = args[0] as CharArray
                CharArrayHolder(delegate)
            }
            else -> null
        }
    }
}
