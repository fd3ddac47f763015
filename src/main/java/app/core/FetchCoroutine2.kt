/*
 * Implements a suspendable step that forwards a stored target and four stored arguments, plus
 * itself as continuation, to owner.scope. Case 513 builds a fresh instance holding the target and
 * arguments and starts it through invokeSuspend. invokeSuspend re-enters dispatch, where the state
 * field decides whether forwarding proceeds. The companion adds a max-by-key search over a
 * BooleanArray.
 */
package app.core

@KeepMarker4
class FetchCoroutine2(val owner: SuspendRunner2, completion: Dispatchable124<Unit>) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * Set only by case 513 on the fresh instance before it starts; the forwarding cases pass it
     * along unchanged.
     */
    var target: ValueCollector<*>? = null
    /**
     * Must hold at least four elements: both forwarding cases read indices 0 to 3 and throw if it
     * is null.
     */
    var args: Array<Any?>? = null
    var input: Any? = null
    var output: Any? = null
    /**
     * Only state 0 proceeds in case 3; any other value makes that case throw
     * IllegalStateException.
     */
    var state: Int = 0
    override fun dispatch(id: Int, vararg params: Any?): Any? {
        // the id is reduced modulo a runtime key before selecting the case
        val code = id % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            3 -> {
                val o = params[0]
                when (state) {
                    0 -> {
                        // Rethrows if the resumed value carries a failure, so a failed earlier
                        // step never reaches the forwarding call.
                        PairResolver.throwIfFailure(o)
                        run {
                            run {
                                // The callee receives this instance as its continuation; its
                                // return value is discarded and Unit is returned.
                                owner.scope.dispatch(
                                    251849,
                                    target,
                                    args!![0], 
                                    args!![1], 
                                    args!![2], 
                                    args!![3], 
                                    this@FetchCoroutine2
                                )
                                return Unit
                            }
                        }
                    }

                    else -> throw IllegalStateException(NameDecoder.decodeString("", (RandomSeeds.nextSeed() xor 31295).toShort()))
                }
            }
            // Forwards the same target and arguments as case 3 but with a different selector, and
            // without checking state or the resumed value.
            5 -> {
                val o = params[0]
                run {
                    run {
                        owner.scope.dispatch(
                            343937,
                            target,
                            args!![0], 
                            args!![1], 
                            args!![2], 
                            args!![3], 
                            this@FetchCoroutine2
                        )
                        return Unit
                    }
                }
            }
            513 -> {
                val dispatchTarget = params[0] as ValueCollector<*>
                val arguments = params[1] as Array<Any?>
                val continuation = params[2] as Dispatchable124<Unit>
                run {
                    // A new instance is created rather than reusing this one, so this instance's
                    // state, target and args stay untouched.
                    val p = FetchCoroutine2(owner, continuation)
                    p.target = dispatchTarget
                    p.args = arguments
                    return p.invokeSuspend(Unit)
                }
            }
        }
        // Unmatched cases go to the superclass with the already-reduced code rather than the
        // original id.
        return super.dispatch(code, *params)
    }

    @KeepMarker4
    override fun invokeSuspend(o: Any?): Any? {
        // Resumption goes back through dispatch, so the selected case again depends on the runtime
        // key.
        return dispatch(345333, o)
    }

    companion object {
        /**
         * Returns the element whose selector key is greatest, or null for an empty array; other
         * cases return null.
         */
        fun maxBoolean(id: Int, vararg params: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    val values = params[0] as BooleanArray
                    val selector = params[1] as Dispatchable16<*, *>
                    // keeps the element whose selected key is the greatest
                    val rt: Boolean?
                    if (values.isEmpty()) {
                        rt = null
                    } else {
                        var best = values[0]
                        val lastIndex = ArrayIndices.call(88262, values) as Int
                        // With a single element it is returned without calling the selector.
                        if (lastIndex == 0) {
                            rt = best
                        } else {
                            var bestKey = selector.dispatch(269888, best) as Comparable<Any>
                            var index = 1
                            if (1 <= lastIndex) {
                                while (true) {
                                    val candidate = values[index]
                                    val candidateKey = selector.dispatch(143267, candidate) as Comparable<Any>
                                    // Strict comparison keeps the earliest element on ties; for
                                    // example, with [false, true] and keys 0 and 1, true replaces
                                    // false because 0 < 1.
                                    if (bestKey.compareTo(candidateKey) < 0) {
                                        best = candidate
                                        bestKey = candidateKey
                                    }
                                    // The loop runs from index 1 to lastIndex inclusive and stops
                                    // after that index.
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                            rt = best
                        }
                    }
                    return rt
                }
            }
            return null
        }
    }
}
