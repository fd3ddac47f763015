/*
 * Holds an executor, a continuation and a completable task, and on the matching dispatch code
 * posts a ReportTask for the given task onto the executor. Its companion builds a HashSet from a
 * DoubleArray. Dispatch codes are reduced modulo a runtime key, so branch selection depends on
 * KeyState.key().
 */
package app.core

import androidx.annotation.NonNull
import java.util.HashSet
import java.util.concurrent.Executor

@Keep2
class ContinuationTask<TResult, TContinuationResult> @Keep2 constructor(
    @NonNull val executor: Executor,
        @Keep2
        @JvmField @NonNull val continuation: Dispatchable124<Any?>,
        @Keep2
        @JvmField @NonNull val continuationSource: CompletableTask<TContinuationResult>) :
    Cancellable3<TResult> {

    override fun dispatch(i: Int, vararg args: Any?): Any? { return dispatchInstance(i, *args) }

    private fun dispatchInstance(i: Int, vararg args: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2493 -> {
                val task = args[0] as BaseTask2<*>
                // Handing the ReportTask to the executor means the executor, not the caller,
                // chooses the thread that runs it.
                executor.execute(ReportTask(this, task))
            }
            1511 -> {
                throw UnsupportedOperationException()
            }
        }
        return null
    }

    override fun cancel() { dispatchInstance(381374) }

    companion object
    {
        @JvmStatic
        fun toHashSet(i: Int, vararg args: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val values = args[0] as DoubleArray
                    // The set is presized from the array length through MapCapacity before
                    // CollectionFills receives the values and the set.
                    return CollectionFills.dispatch(
                        272430, values, HashSet<Any?>(MapCapacity.forSize(values.size))
                    ) as HashSet<*>
                }
            }

            return null

        }
    }
}
