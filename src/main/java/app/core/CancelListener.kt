/*
 * Reacts to a cancellation signal by cancelling a print layout task. onCancel routes a fixed index
 * through handle, whose case 2721 first notifies the task's host and then calls cancel(false) on
 * the task.
 */
package app.core

import android.os.CancellationSignal

@Keep2
open class CancelListener(@JvmField val task: PrintLayoutTask) : CancellationSignal.OnCancelListener {

    private fun cancelTask() {
        task.host.dispatch(180340)
        task.cancel(false)
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2721 -> cancelTask()
        }
        return null
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun onCancel() {
        handle(152364)
    }

    companion object {
        // Picks the merged operation by its call index.
        @JvmStatic
        fun sumDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> return (os[0] as ShortArray).sumDoubles(os[1] as Dispatchable16<*, *>)
            }
            return null
        }

        /**
         * Adds up each element's selector result as a double, so an empty array gives 0.0.
         */
        internal fun ShortArray.sumDoubles(selector: Dispatchable16<*, *>): Double =
            sumOf { (selector.dispatch(269888, it) as Number).toDouble() }
    }
}
