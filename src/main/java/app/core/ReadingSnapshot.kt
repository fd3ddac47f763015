/*
 * Holds an optional latest result and a history list defaulting to a shared empty instance; the
 * companion factory either formats a byte or builds an EventSender.
 */
package app.core

import java.util.concurrent.Executor

class ReadingSnapshot @KeepMarker4 constructor(
    @KeepMarker4
    val latest: ResultsHolder? = null,
    @KeepMarker4
    val history: List<ResultsHolder> = EmptyListHolder.instance
) {
    companion object {
        fun create(id: Int, vararg params: Any?) : Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                // The byte is read unsigned, so -1 becomes 255, printed as "ff" in radix 16.
                4 -> return Integer.toString((params[0] as Byte).toInt() and 0xff, Radix.checkRadix(params[1] as Int))
                5 -> return EventSender(params[0] as Executor, params[1] as SessionLooper, params[2] as Invocable4, params[3] as WorkerCloseable, params[4] as WorkerDispatch)
            }
            return null
        }
    }
}
