/*
 * Adapts an Invoker13 to Runnable: run calls the task through a single dispatch code and discards
 * its result.
 */
package app.core

@KeepMarker4
class TaskRunnable7(
    val task: Invoker13<Any?>,
) : Runnable {
    override fun run() {
        runTask(30032)
    }

    private fun runTask(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        3173 -> {
            task.dispatch(238842)
            null
        }
        else -> null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = runTask(code, *args)
}
