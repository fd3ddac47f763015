/*
 * Executor that refuses every task: execute always throws RejectedExecutionException without
 * running the runnable, with a message assembled by WTi.B.
 */
package app.core

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object RejectingExecutor : Executor {
    private fun rejectExecution(runnable: Runnable): Nothing {
        val first = Mo.P(fM.P(), 1805).toShort()
        val key = fM.P()
        throw RejectedExecutionException(
            WTi.B("", first, ((key or 0x2193) and (key.inv() or 8595.inv())).toShort())
        )
    }

    override fun execute(runnable: Runnable) {
        rejectExecution(runnable)
    }
}
