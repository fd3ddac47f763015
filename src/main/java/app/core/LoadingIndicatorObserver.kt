/*
 * LiveData observer that reads a loading flag from each changed value and passes it to the
 * fragment's updateLoadingIndicator. Its companion, separately, starts a suspend block as a
 * cancellable coroutine for a given receiver and completion.
 */
package app.core

import androidx.lifecycle.Observer

/**
 * Passes the loading flag of each observed value to the fragment's loading indicator.
 */
class LoadingIndicatorObserver<T>(
    val viewModel: WalgreensRxRefillFragment
) : Observer<T> {
    private fun handle(id: Int, vararg elements: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyProvider.key())) {
            2723 -> {
                // Observed values must be LiveValue whatever T is, or this cast throws
                // ClassCastException. The flag is read through dispatch and cast to Boolean.
                val liveValue = elements[0] as LiveValue
                viewModel.updateLoadingIndicator(liveValue.dispatch(272429) as Boolean)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(id: Int, vararg elements: Any?): Any? {
        return handle(id, *elements)
    }

    override fun onChanged(value: T) {
        handle(344216, value)
    }

    companion object {
        // Starts the block as a cancellable coroutine; a failure is handed to the completion.
        @JvmStatic
        fun staticDispatch(id: Int, vararg elements: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyProvider.key())) {
                2 -> {
                    val block = elements[0] as SuspendBlock
                    val receiver = elements[1]
                    val completion = elements[2] as Dispatchable124<*>
                    try {
                        CancellableResumer.resume(
                            CoroutineCreator.intercept(CoroutineCreator.create(block, receiver, completion)),
                            UnitHolder.value
                        )
                    } catch (e: Throwable) {
                        val factory: ResultFactory = ResultHolder.factory
                        completion.dispatch(14903, FailureSupport.staticDispatch(49886, e))
                    }
                    // Returns null whether the start succeeded or threw, so the outcome reaches
                    // the caller only through completion.
                    return null
                }
                else -> return null
            }
        }
    }
}
