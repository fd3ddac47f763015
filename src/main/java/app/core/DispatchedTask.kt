/*
 * Runs a resumable unit of work: run calls handle, which fetches a delegate continuation and its
 * state, installs the delegate's thread context, resumes the continuation with a value or a
 * failure, restores the context, then finishes the task context and reports completion. Every
 * internal step goes through the virtual dispatch method with a numbered id, so a subclass that
 * overrides dispatch supplies the delegate, the state and the extraction of values and causes.
 * resumeMode decides whether the context's Job is checked before resuming.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.internal.StackTraceRecoveryKt

@KeepMarker4
abstract class DispatchedTask<in T>(
        @KeepMarker4
        @JvmField public var resumeMode: Int
) : AbstractTimedRunnable() {

    // Numbered operations of the task; ids are reduced by the key before being matched
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val caseId = id % (0x4f9f5f50 xor KeyState.key())
        when (caseId) {
            2 -> {
                // Nothing to cancel for an already taken state
            }
            4 -> {
                val state = args[0]
                val failed = state as? CompletedExceptionally
                if (failed != null) {
                    // Only a CompletedExceptionally state yields a cause; any other state gives
                    // null.
                    result = failed.cause
                }
            }
            // Returns the given state unchanged.
            5 -> result = args[0]
            6 -> {
                var exception = args[0] as Throwable?
                val finallyException = args[1] as Throwable?
                if (exception == null && finallyException == null) {
                    // Nothing is reported when neither the task nor its finishing step failed.
                    return null
                }
                if (exception != null && finallyException != null) {
                    ErrorOps.combine(88255, exception, finallyException)
                }
                if (exception == null) {
                    // When only the finishing step failed, its throwable becomes the reported one,
                    // so exception is non-null from here on.
                    exception = finallyException
                }
                val builder = StringBuilder()
                val prefixKey = KeyFold.fold(OuterKey.value(), -29272).toShort()
                val prefixShift = (OuterKey.value() xor 0xffffc763.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasMore()) {
                    val codePoint = prefixReader.nextCodePoint()
                    val glyph = GlyphMap.forCodePoint(codePoint)
                    // Each code point is shifted through GlyphMap by the key and its index, since
                    // (k and n) + (k or n) equals k + n.
                    prefixCodes[prefixLength] = glyph.fromValue(
                        Adder.add((prefixKey.toInt() and prefixLength) + (prefixKey.toInt() or prefixLength), glyph.toValue(codePoint)) - prefixShift
                    )
                    // Bitwise increment: with prefixLength 3 and carry 1, the (sum, carry) pairs
                    // go (2, 2), (0, 4), (4, 0), which leaves 4.
                    var carry = 1
                    while (carry != 0) {
                        val sum = prefixLength xor carry
                        carry = (prefixLength and carry) shl 1
                        prefixLength = sum
                    }
                }
                val exceptionMessage = builder.append(String(prefixCodes, 0, prefixLength)).append(this)
                        .append(TextCipher.unmask("", KeyMerge.merge(InnerKey.value(), 3998).toShort()))
                        .append(LabelCipher.unwrap("", KeyBlend.blend(KeyState.key(), 27243).toShort())).toString()
                // The original throwable is kept as the cause and reported to the handler found in
                // the continuation's context.
                val handlerException = CoroutinesInternalError(exceptionMessage, exception!!)
                ExceptionHandlers.report(280108, (dispatch(111276) as Dispatchable134).send(135387) as CoroutineContext, handlerException)
            }
            3173 -> {
                // Captured before the try so that the finishing step below still runs even if
                // fetching the delegate throws.
                val taskContext = this.taskContext
                var fatalException: Throwable? = null
                try {
                    // A missing delegate fails the cast and is reported as a fatal exception
                    val delegate = dispatch(88254) as DispatchedContinuation<*>
                    val continuation = delegate.continuation
                    val context = continuation.send(315726) as CoroutineContext
                    val state = dispatch(149650) // NOTE: Must take state in any case, even if cancelled
                    // The returned old value is restored in the finally block below.
                    val oldValue = ThreadContexts.update(context, delegate.countOrElement)
                    try {
                        val cause = dispatch(180343, state) as Throwable?
                        val job = if (ResumeModes.check(111276, resumeMode) as Boolean) {
                            context.query(89444, Job.KEY) as Job?
                        } else {
                            null
                        }
                        val outcome: Any?
                        if (cause == null && job != null && !(job.request(16112) as Boolean)) {
                            val completion = job.request(300774) as CancellationException
                            dispatch(326147, state, completion)
                            outcome = Failures.create(49886, StackTraceRecoveryKt.b(completion, continuation))
                        } else if (cause != null) {
                            outcome = Failures.create(49886, StackTraceRecoveryKt.b(cause, continuation))
                        } else {
                            // Only a state with no cause and a passing job check is resumed with
                            // its extracted value.
                            outcome = dispatch(268595, state)
                        }
                        continuation.send(145361, outcome)
                    } finally {
                        // Restoring here keeps the worker thread's context intact even when
                        // resuming throws.
                        ThreadContexts.execute(322310, context, oldValue)
                    }
                } catch (e: Throwable) {
                    // Any throwable from the whole resume step, including a failed delegate cast,
                    // is kept rather than rethrown, so the finishing step still runs.
                    fatalException = e
                }
                if (fatalException == null) {
                    // A throw from the finishing step becomes a failure value instead of escaping
                    // run.
                    val finalResult: Any? = try {
                        taskContext.perform(230849)
                        UnitValue
                    } catch (e: Throwable) {
                        Failures.create(49886, e)
                    }
                    // On success the completion is reported with null first; the branch below
                    // passes the fatal throwable instead.
                    dispatch(26865, null, Completion.wrap(finalResult))
                } else {
                    val finalResult: Any? = try {
                        taskContext.perform(311426)
                        UnitValue
                    } catch (e: Throwable) {
                        Failures.create(49886, e)
                    }
                    dispatch(103605, fatalException, Completion.wrap(finalResult))
                }
            }
            else -> return super.dispatch(caseId, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // All calls, including those handle makes on itself, land here, so a subclass override
        // sees each internal step.
        return handle(id, *args)
    }

    final override fun run() {
        // Final, so subclasses cannot replace the sequence; it calls handle directly rather than
        // going through dispatch.
        handle(118283)
    }
}
