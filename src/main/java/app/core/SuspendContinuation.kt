/*
 * Implements a resumable state machine that calls the holder's handler with five stored values and
 * hands the handler's result to a ValueCollector. Code 513 builds a fresh continuation, seeds its
 * receiver and values, and starts it through invokeSuspend. Code 3 is the resume step, and the
 * stage field records how far it got, so the object can return SUSPENDED and later continue. Code
 * 5 makes the same two calls without suspension checks. The saved* fields keep locals across
 * suspensions.
 */
package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep2
class SuspendContinuation(jul1: Dispatchable124<*>, @JvmField val holder: ContinuationHolder) : CoroutineContinuation3(3, jul1), Dispatchable3 {
    @JvmField var savedSelf: Any? = null
    @JvmField var receiver: ValueCollector<*>? = null
    /**
     * Indices 0 to 4 are read, so the array needs at least five entries.
     */
    @JvmField var values: Array<Any?>? = null
    /**
     * 0 means the handler has not been called, 1 means the handler suspended and 2 means the
     * collector was called. Any other value throws IllegalStateException.
     */
    @JvmField var stage: Int = 0
    @JvmField var savedArgs: Any? = null
    @JvmField var savedValues: Any? = null
    @JvmField var savedReceiver: Any? = null
    @JvmField var savedTarget: Any? = null

    private fun doResume(opcode: Int, vararg args: Any?): Any? {
        val code = opcode % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            5 -> {
                // The !! throws NullPointerException if receiver or values was never set, as code
                // 513 does.
                val target = receiver!!
                val current = values!!
                target.dispatch(
                    299140,
                    holder.handler.dispatch(297893, current[0], current[1], current[2], current[3], current[4], this),
                    this
                )
                return UnitValue.INSTANCE
            }
            513 -> {
                val doi = args[0] as ValueCollector<*>
                val os = args[1] as Array<Any?>
                val jul1 = args[2] as Dispatchable124<*>
                // A new continuation per call keeps stage and saved state separate between calls.
                val next = SuspendContinuation(jul1, holder)
                next.receiver = doi
                next.values = os
                return next.invokeSuspend(UnitValue.INSTANCE)
            }
            3 -> {
                // Stage 0 asks the handler for a value, stage 1 hands it to the receiver, stage 2 is done.
                var result = args[0]
                val suspended = SuspendMarker.SUSPENDED
                val target: ValueCollector<*>
                val current: Array<Any?>
                val resumedTarget: ValueCollector<*>
                when (stage) {
                    0 -> {
                        // A failure result is rethrown before any work is done.
                        ResultChecks.throwOnFailure(result)
                        target = receiver!!
                        current = values!!
                        val handler = holder.handler
                        val first = current[0]
                        val second = current[1]
                        val third = current[2]
                        val fourth = current[3]
                        val fifth = current[4]
                        savedReceiver = target
                        savedValues = current
                        savedSelf = this
                        savedArgs = current
                        savedTarget = target
                        // Stage advances before the handler call, so a resumption enters branch 1
                        // instead of calling the handler again.
                        stage = 1
                        result = handler.dispatch(2444, first, second, third, fourth, fifth, this)
                        // SUSPENDED is compared by identity. On a later resume, result carries the
                        // handler's value into branch 1.
                        if (result === suspended) {
                            return suspended
                        }
                        resumedTarget = target
                    }
                    1 -> {
                        target = savedTarget as ValueCollector<*>
                        current = savedValues as Array<Any?>
                        // Locals are restored from the fields saved in stage 0 before continuing.
                        resumedTarget = savedReceiver as ValueCollector<*>
                        ResultChecks.throwOnFailure(result)
                    }
                    // Resumed after the collector suspended; only the failure check remains.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        val seed = KeyState.key()
                        throw IllegalStateException(
                            MessageDecoder.decode(
                                "",
                                ((17991.inv() and seed) or (seed.inv() and 0x4647)).toShort(),
                                BitMix.combine(KeyState.key(), 16657).toShort()
                            )
                        )
                    }
                }
                savedReceiver = resumedTarget
                savedValues = current
                // Stage is set before the collector call so that a resumption finishes in branch
                // 2.
                stage = 2
                if (target.dispatch(318325, result, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(code, *args)
        }
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = doResume(opcode, *args)

    @Keep2
    @Nullable
    override fun invokeSuspend(@Keep2 @NotNull result: Any?): Any? {
        return doResume(92091, result)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            // Both branches return null.
            12 -> null
            else -> null
        }
    }
}
