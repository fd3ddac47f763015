/*
 * Wraps a task so any Runnable executor can run it. run sends a fixed action through the routing
 * method, where the matching case tells the task to dispatch. Every call returns null.
 */
package app.core

@KeepMarker4
class TaskRunnable4(@JvmField val task: Invoker13<*>) : Runnable {

    override fun run() {
        dispatchInternal(237230)
    }

    fun dispatch(action: Int, vararg a: Any?): Any? = dispatchInternal(action, *a)

    private fun dispatchInternal(action: Int, vararg a: Any?): Any? {
        when (action % (0x4f9f5f50 xor RouteKey.value())) {
            // Any other reduced action does nothing.
            3173 -> {
                task.dispatch(100710)
            }
        }
        return null
    }

}
