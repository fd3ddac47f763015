/*
 * Suspendable pump that takes elements from an iterator supplied by scope, asks transform whether
 * each element, with its zero-based position, passes, and hands passing elements to the sink
 * stored in source. The create branch builds a fresh instance bound to a sink, and the
 * invokeSuspend branch runs a state machine that saves its locals into the mutable fields and
 * returns the suspension marker whenever the iterator, transform or sink suspends. On resume,
 * state selects where to continue.
 */
package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Preserve
class ChannelPumpCoroutine(
    scope: PollableQueue<Any?>,
    transform: ThreeArgFunction<*, *, *, *>,
    completion: Dispatchable124<*>?,
) : CoroutineContinuation3(2, completion), PairFunction {
    var source: ElementSink? = null
    var item: Any? = null
    /**
     * cursor keeps the iterator in states 2 and 3, while item holds the iterator in state 1 but
     * the current element in states 2 and 3; resuming reads each from the slot that matches the
     * state.
     */
    var cursor: Any? = null
    var current: Any? = null
    var state: Int = 0
    /**
     * Count of elements already taken; its value before incrementing is the position transform
     * receives.
     */
    var index: Int = 0
    val scope = scope
    val transform = transform

    private fun handleCoroutine(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.value())
        val outcome: Any?
        when (code) {
            // Builds a new instance sharing scope and transform, with the given continuation as
            // completion, and binds obj as its sink.
            1 -> {
                val obj = os[0]
                val completion = os[1] as Dispatchable124<*>
                return ChannelPumpCoroutine(
                    scope,
                    transform,
                    completion,
                ).apply {
                    source = obj as ElementSink?
                }
            }

            3 -> {
                var result = os[0]
                val suspended = SuspendMarker.pending
                // Dispatchable124 state machine: 1 waits for the next element, 2 for the
                // filter's answer, 3 for the element to be handed to the sink.
                outcome = run machine@{
                    val iterator: MessageSink
                    var count: Int
                    val sink: ElementSink?
                    if (state == 1) {
                        iterator = item as MessageSink
                        count = index
                        sink = current as ElementSink?
                        ResultChecks.verify(result)
                    } else {
                        when (state) {
                            0 -> {
                                ResultChecks.verify(result)
                                sink = source
                                count = 0
                                // First run requests the iterator from scope and starts counting
                                // at zero.
                                iterator = scope.dispatch(
                                    347117,
                                    *emptyArray<Any?>(),
                                ) as MessageSink
                            }

                            2 -> {
                                iterator = cursor as MessageSink
                                val element = item
                                count = index
                                sink = current as ElementSink?
                                ResultChecks.verify(result)
                                // result is the filter's answer delivered on resume: true sends
                                // the saved element to the sink, false skips straight to asking
                                // for the next element.
                                if (result as Boolean) {
                                    current = sink
                                    index = count
                                    item = element
                                    cursor = iterator
                                    state = 3
                                    if (sink!!.dispatch(35875, element, this) === suspended) {
                                        return@machine suspended
                                    }
                                }
                            }

                            3 -> {
                                iterator = cursor as MessageSink
                                count = index
                                sink = current as ElementSink?
                                ResultChecks.verify(result)
                            }

                            else -> throw IllegalStateException("")
                        }
                        // Common tail for states 0, 2 and 3: saves locals, enters state 1 and asks
                        // the iterator for another element; the reply is a Boolean or the
                        // suspension marker.
                        current = sink
                        index = count
                        item = iterator
                        state = 1
                        result = iterator.dispatch(353865, this)
                        if (result === suspended) {
                            return@machine suspended
                        }
                    }
                    // Loops without suspending while the iterator answers at once; a false answer
                    // ends the pump with Unit.
                    do {
                        if (!(result as Boolean)) {
                            return@machine UnitValue.INSTANCE
                        }
                        val element = iterator.next()
                        // Position is boxed before count grows, so with elements a and b, a is
                        // offered with 0, b with 1, and count ends at 2.
                        val boxedIndex = Boxing.invokeStatic(329994, count) as Int?
                        count++
                        current = sink
                        index = count
                        item = element
                        cursor = iterator
                        state = 2
                        // Locals are saved with state 2 first, so a suspended transform resumes in
                        // the state-2 branch with its Boolean as result.
                        val matched = transform.dispatch(165504, boxedIndex, element, this)
                        if (matched === suspended) {
                            return@machine suspended
                        }
                        if (matched as Boolean) {
                            current = sink
                            index = count
                            item = element
                            cursor = iterator
                            state = 3
                            if (sink!!.dispatch(35875, element, this) === suspended) {
                                return@machine suspended
                            }
                        }
                        current = sink
                        index = count
                        item = iterator
                        state = 1
                        result = iterator.dispatch(353865, this)
                    } while (result !== suspended)
                    suspended
                }
            }

            // Creates a fresh instance and runs it at once with Unit as the initial result, so
            // each call starts from state 0.
            2259 -> outcome = (create(os[0], os[1] as Dispatchable124<*>) as ChannelPumpCoroutine)
                .invokeSuspend(UnitValue.INSTANCE)
            else -> return super.dispatch(code, *os)
        }
        return outcome
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.value())) {
                // Returns the float whose IEEE 754 bits are the Int in os[1]; for example
                // 0x3F800000 gives 1.0. Other codes yield null.
                11 -> {
                    val holder = os[0] as FloatHolder?
                    return java.lang.Float.intBitsToFloat(os[1] as Int)
                }

                else -> return null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCoroutine(i, *os)
    }

    @Preserve
    @NotNull("")
    override fun create(
        @Preserve
        @Nullable("")
        obj: Any?,
        @Preserve
        @NotNull("")
        completion: Dispatchable124<*>,
    ): Dispatchable124<UnitValue> {
        return handleCoroutine(76741, obj, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(obj: Any?, obj1: Any?): Any? {
        return handleCoroutine(167250, obj, obj1)
    }

    @Preserve
    @Nullable("")
    override fun invokeSuspend(
        @Preserve
        @NotNull("")
        obj: Any?,
    ): Any? {
        return handleCoroutine(299289, obj)
    }
}
