/*
 * Runs a task's body on a background thread at lowered priority and reports the outcome through
 * the task's dispatch codes: the started flag is set before the run, the failed flag on any
 * throwable, and the result is sent under one code on success and another on failure.
 */
package app.core

import android.os.Binder
import android.os.Process

open class PriorityCallable(val task: TaskLike) : BackgroundTask<Any?, Any?>() {

    private fun process(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1503 -> {
            task.started.set(true)
            var result: Any? = null
            try {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND.
                Process.setThreadPriority(10)
                result = task.dispatch(199527, input)
                Binder.flushPendingCommands()
            } catch (e: Throwable) {
                // On failure, the failure code receives result, which is still null here, before
                // the throwable is rethrown, so the success code at the end is skipped.
                try {
                    task.failed.set(true)
                    throw e
                } finally {
                    task.dispatch(326157, result)
                }
            }
            task.dispatch(318483, result)
            result
        }
        else -> null
    }

    override fun call(): Any? = process(166494)

    fun dispatch(i: Int, vararg os: Any?): Any? = process(i, *os)

    companion object {
        @JvmStatic
        fun wrapLongs(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> LongArrayView(os[0] as LongArray)
            else -> null
        }
    }

}
