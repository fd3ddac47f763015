/*
 * Hands a resumed result to a wrapped continuation, either as a success or as a failure. Results
 * wrapped in ErrorMessage go to RetryOnError with their cause; anything else goes to
 * ResumeSupport, and both paths keep the resume mode.
 */
package app.core

import kotlinx.coroutines.internal.StackTraceRecoveryKt

@KeepMarker4
open class ResumeContinuation2<T> @KeepMarker4 constructor(
    @KeepMarker4 context: Dispatchable134,
    @KeepMarker4 continuation: Dispatchable124<T>
) : CoroutineBase<T>(context, true), Dispatchable124<Any?> {

    @KeepMarker4
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val continuation: Dispatchable124<T> = continuation as Dispatchable124<T>

    private fun handleResult(flags: Int, vararg args: Any?): Any? {
        val reduced = flags % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1 -> {
                val result = args[0]
                val resumeMode = args[1] as Int
                if (result is ErrorMessage) {
                    val cause = result.cause
                    // Only resume mode 4 passes the cause unchanged; every other mode sends it
                    // through StackTraceRecoveryKt together with the continuation.
                    val exception = if (resumeMode == 4) cause else StackTraceRecoveryKt.b(cause, continuation)
                    RetryOnError.error(61395, continuation, exception, resumeMode)
                    return null
                }
                ResumeSupport.runWithResource(138134, continuation, result, resumeMode)
                return null
            }
            // The remaining cases answer fixed values, except 718, which exposes the stored
            // continuation.
            16 -> {
                return true
            }
            26 -> {
                return 2
            }
            718 -> {
                return continuation as Dispatchable124
            }
            1244 -> {
                return null
            }
        }

        return super.dispatch(reduced, *args)
    }

    override fun dispatch(flags: Int, vararg args: Any?): Any? =
        handleResult(flags, *args)

}
