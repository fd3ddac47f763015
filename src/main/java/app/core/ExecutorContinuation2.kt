/*
 * Links a task to resultSource. Branch 2493 hands a LoadTask3, built from this object and the
 * task, to the executor. Other branches pass an exception or a result on to resultSource, or query
 * it. Branches are chosen by the flag's remainder modulo 0x4f9f5f50 xor DispatchKey.current(). The
 * companion reverses a byte array into a new one.
 */
package app.core

import java.util.concurrent.Executor

@KeepMarker4
class ExecutorContinuation2<TResult, TContinuationResult> @KeepMarker4 constructor(
    @JvmField val executor: Executor,
    @JvmField val continuation: Continuation<TResult, TContinuationResult>,
    @JvmField val resultSource: CompletableTask<TContinuationResult>
) : OnCompleteListener, Dispatcher18, ResultListener, TaskListener {

    override fun dispatch(initialFlag: Int, vararg input: Any?): Any? {
        when (initialFlag % (0x4f9f5f50 xor DispatchKey.current())) {
            619 -> {
                val exception = input[0] as Exception
                resultSource.dispatch(299311, exception)
            }

            892 -> {
                val result = input[0]
                resultSource.dispatch(249431, result)
            }

            // This remainder always throws UnsupportedOperationException.
            1511 -> throw UnsupportedOperationException()

            1520 -> {
                resultSource.dispatch(337685) as Boolean
            }

            2493 -> {
                val task = input[0] as BaseTask2<*>
                // The LoadTask3 runs on the executor's thread, not the caller's.
                executor.execute(LoadTask3(this, task))
            }

            else -> return null
        }
        return null
    }

    override fun cancel() {
        dispatch(231731)
    }

    companion object {
        @JvmStatic
        fun decodeBytes(initialFlag: Int, vararg input: Any?): Any? {
            when (initialFlag % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> {
                    var bytes = input[0] as ByteArray
                    var index = 0
                    // An empty array is returned as is, without a copy.
                    if (bytes.size != 0) {
                        // Copies the bytes in reverse order
                        val reversed = ByteArray(bytes.size)
                        val lastIndex = ArrayUtils.staticDispatch(376056, bytes) as Int
                        if (lastIndex >= 0) {
                            while (true) {
                                // Index i lands at lastIndex - i, so with lastIndex 2, [1, 2, 3]
                                // becomes [3, 2, 1].
                                reversed[lastIndex - index] = bytes[index]
                                if (index == lastIndex) {
                                    break
                                }
                                index = IntOps.plus(index, 1)
                            }
                        }
                        bytes = reversed
                    }
                    return bytes
                }

                else -> return null
            }
        }
    }
}
