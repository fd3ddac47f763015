/*
 * Wraps a Callable as a TaskContinuation, so that one keyed call runs the callable and returns its
 * result. The companion also offers a keyed helper that adds array elements to a collection.
 */
package app.core

import java.util.concurrent.Callable

open class CallableWrapper(@JvmField val executor: SequentialExecutor, @JvmField val task: Callable<*>): TaskContinuation {
    override fun dispatch(routeKey: Int, vararg routeArgs: Any?): Any? = callTask(routeKey, *routeArgs)

    /** Runs the wrapped callable, ignoring the task it receives. */
    private fun callTask(taskKey: Int, vararg taskArgs: Any?): Any? = when (taskKey % (0x4f9f5f50 xor KeyState.key())) {
        // The argument is only checked by the cast and is then dropped. A value that is not a
        // PendingTask throws ClassCastException before the callable runs.
        2418 -> { taskArgs[0] as PendingTask?
            task.call() }
        else -> null
    }

    companion object {
        /** Adds the given elements to a collection. */
        @JvmStatic
        fun addElements(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            // The Boolean from CollectionOps is cast and discarded, so this case always returns
            // null.
            2 -> { val a = args[0] as Collection<*>
                val b = args[1] as Array<Any?>?
                CollectionOps.addAll(272430, a, b) as Boolean; null }
            else -> null
        }
    }
}
