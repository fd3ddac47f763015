/*
 * Suspendable lambda base that resumes a completion with either a value or an error. A resume runs
 * the subclass body through its own dispatch; a suspend marker ends the resume with nothing passed
 * on, any other outcome goes to the completion, and any throwable is caught and sent to the
 * completion as a failure. The context taken from the completion at construction is used again to
 * build the intercepted form, which is cached on first request.
 */
package app.core

@Keep
abstract class ResultContinuation3(arity: Int, @JvmField @Keep var completion: Dispatchable?) :
    LambdaBase<Any>(arity),
    Dispatchable {

    @Keep
    @JvmField
    var intercepted: Dispatchable? = null

    @JvmField
    @Keep
    protected var resumeState: Int = if (completion != null) 0 else -1

    /**
     * Read once from the completion when the object is built; null when there is no completion.
     */
    @JvmField
    val internalDelegate: DispatchContext? = completion?.dispatch(244284) as DispatchContext?

    @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
    private fun route(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val routed = id % (0x4f9f5f50 xor RouteSeed.get())
        when (routed) {
            2 -> {
                // Built lazily on the first request and reused afterwards; this needs
                // internalDelegate, so it throws when the continuation was made without a
                // completion.
                if (intercepted == null) {
                    intercepted = InterceptBridge.call(272430, internalDelegate!!, this) as Dispatchable?
                }
                result = intercepted!!
            }
            333 -> {
                val error = args[0] as Throwable
                val target = completion!!
                val failure: Throwable = try {
                    // Runs the body with no value and the error, so the body sees the failure when
                    // the continuation resumes.
                    val outcome = dispatch(164992, null, error)
                    // A suspend marker means the body will resume later, so nothing is sent to the
                    // completion now.
                    if (outcome === SuspendMarker.MARKER) {
                        return result
                    }
                    if (target != null) {
                        target.dispatch(5085, outcome)
                        return result
                    }
                    val key = SeedBlender.blend(SessionSeed.get(), -17726).toShort().toInt()
                    val shift = SeedBlender.blend(SessionSeed.get(), -29750).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val codec = CharCodec.of(cp)
                        codes[length] = codec.codePoint(codec.ordinal(cp) - (key + length) + shift)
                        length = Adder.add(length, 1)
                    }
                    // This throw is caught just below and sent to the completion as a failure; an
                    // exception from the completion's own dispatch is also caught and sent back to
                    // it in the same way.
                    throw IllegalResumeException(String(codes, 0, length))
                } catch (e: Throwable) {
                    e
                }
                target.dispatch(257412, failure)
            }
            1248 -> {
                val value = args[0]
                val target = completion!!
                val failure: Throwable = try {
                    // This case mirrors the error case but runs the body with the value and no
                    // error.
                    val outcome = dispatch(199525, value, null)
                    if (outcome === SuspendMarker.MARKER) {
                        return result
                    }
                    if (target != null) {
                        target.dispatch(281349, outcome)
                        return result
                    }
                    val key = SeedMixer.mix(AppSeed.get(), 6305).toShort()
                    val seed = AppSeed.get()
                    val message = TokenCodec.decode("", key, ((11352.inv() and seed) or (seed.inv() and 0x2c58)).toShort())
                    throw IllegalResumeException(message)
                } catch (e: Throwable) {
                    e
                }
                target.dispatch(272760, failure)
            }
            2553 -> {
                result = internalDelegate!!
            }
            else -> return super.dispatch(routed, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)
}
