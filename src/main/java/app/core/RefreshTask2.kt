/*
 * Timer task that dispatches code 1298, with itself, to the callback each time it runs. It also
 * has a helper that folds a boolean array from left to right.
 */
package app.core

import java.util.TimerTask

class RefreshTask2(val callback: Dispatchable16<*, *>) : TimerTask() {
    override fun run() {
        callback.dispatch(1298, this)
    }

    companion object {
        @JvmStatic
        fun reduceValues(values: BooleanArray, operation: (Boolean, Boolean) -> Boolean): Boolean? {
            if (values.isEmpty()) {
                // An empty array yields null rather than throwing.
                return null
            }
            var accumulator = values[0]
            // For a single element the range 1..0 is empty, so that element is returned unchanged.
            for (index in 1..values.lastIndex) {
                accumulator = operation(accumulator, values[index])
            }
            return accumulator
        }
    }
}
