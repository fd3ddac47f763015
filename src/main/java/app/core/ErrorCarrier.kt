/*
 * Wraps a NamedPair4 as a Dispatcher60 whose label is read from it once, at construction. The
 * companion helper hands a coroutine exception to stack-trace recovery only when the task carries
 * a continuation.
 */
package app.core

import android.media.MediaMetadata

import kotlinx.coroutines.internal.StackTraceRecoveryKt

class ErrorCarrier(val source: NamedPair4) : Dispatcher60(null) {
    val label: String = source.dispatch(80578) as String

    /**
     * Branch 1 returns the cached label, while branch 2 queries source again on each call.
     */
    private fun resolveLabel(i: Int, vararg os: Any?): Any? = when (i % (KeySource.key() xor 0x4f9f5f50)) {
        1 -> label
        2 -> source.dispatch(19187) as String
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = resolveLabel(i, *os)

    companion object {
        // A task that is not a ScopedTask, or has no continuation, gets its exception back
        // unchanged.
        fun recoverStackTrace(i: Int, vararg os: Any?): Any? = when (i % (KeySource.key() xor 0x4f9f5f50)) {
            6 -> MediaMetadata.Builder()
            7 -> {
                val attachTo = os[0] as CoroutineTask
                val exception = os[1] as Throwable
                val carrier = attachTo as? ScopedTask
                val slave = carrier?.continuation
                if (slave != null) StackTraceRecoveryKt.b(exception, slave) else exception
            }
            else -> null
        }
    }
}
