/*
 * Runs one task on the current thread under a temporary thread name. handle sets the name, asks
 * worker to run taskId with callback, and reports an IOException through TaskHost. The previous
 * name is restored in finally, even when another exception escapes. Both run and call go through
 * handle, and the companion increments an Int fetched from IntLookup.
 */
package app.core

import java.io.IOException

class ThreadNamedTask2(
    @JvmField val threadName: String,
    @JvmField val worker: TaskHost,
    @JvmField val taskId: Int,
    @JvmField val callback: Keys
) : Runnable {

    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor CodeMask.value())) {
            3173 -> {
                val thread = Thread.currentThread()
                val originalName = thread.name
                thread.name = threadName
                try {
                    worker.call(76767, taskId, callback)
                } catch (e: IOException) {
                    TaskHost.callStatic(3869, worker, e)
                } finally {
                    thread.name = originalName
                }
                return null
            }
            else -> return null
        }
    }

    fun call(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    override fun run() {
        handle(229556)
    }

    companion object {
        @JvmStatic
        fun incrementBoxed(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor CodeMask.value())) {
                2 -> {
                    val value = args[0] as Int
                    // The second argument must be a non-null Boolean or this cast throws.
                    args[1] as Boolean
                    val i = (IntLookup.dispatch(157325, value) as Int)
                    return ArithmeticKt.add(i, 1)
                }
                else -> return null
            }
        }
    }
}
