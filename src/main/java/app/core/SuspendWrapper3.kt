/*
 * Implements a small continuation state machine. invokeSuspend passes the resume result to route,
 * whose branch for reduced selector 3 reads state to pick a step. On the first step it invokes
 * body with this continuation. On the second it returns the checked result. Any other state
 * throws.
 */
package app.core

/**
 * Continuation that, on its first resume, invokes [body] with itself as the completion.
 */
class SuspendWrapper3(
    val delegate: Dispatchable124<Any?>,
    completion: Dispatchable124<Any?>,
    val body: Dispatchable16<*, *>?,
) : ResumableContinuation4(completion) {

    /**
     * 0 means not yet started, 1 means body has been invoked, and 2 means finished. Any other
     * value leads to the IllegalStateException branch.
     */
    var state: Int = 0

    private fun route(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            3 -> {
                var result: Any? = args[0]
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        // Decodes the error message.
                        val seed = RuntimeSeed.value()
                        val key = ((seed or 0xffffc70c.toInt()) and (seed.inv() or (-14580).inv())).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyph = GlyphMap.forCodePoint(codePoint)
                            codes[count] = glyph.encode(glyph.decode(codePoint) - AddOps.add(key.toInt(), count))
                            count = SumOps.sum(count, 1)
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                    // The state advances before the failure check, so a failed result still leaves
                    // the machine finished.
                    state = 2
                    ResultChecks.throwIfFailure(result)
                } else {
                    // The state is set to 1 before body runs, so the next resume takes the
                    // second-step path rather than starting body again.
                    state = 1
                    ResultChecks.throwIfFailure(result)
                    val body = this.body
                    // A missing body throws CastFailureException, but only after the incoming
                    // result has already passed its failure check.
                    if (body == null) {
                        val seed = RuntimeSeed.value()
                        val message = SingleKeyDecoder.decode(
                            "",
                            (((-24410).inv() and seed) or (seed.inv() and 0x5f59.inv())).toShort()
                        )
                        throw CastFailureException(message)
                    }
                    // ArityCheck validates body against arity 1 before it is dispatched with this
                    // continuation as its only argument. Its return value becomes route's result
                    // unchanged.
                    result = (ArityCheck.dispatchStatic(276266, body, 1) as Dispatchable16<*, *>).dispatch(212333, this)
                }
                return result
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return route(selector, *args)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return route(3840, result)
    }
}
