/*
 * Runs a StepWorker's step call over and over on whichever thread executes this Runnable, and
 * reports an IOException back to the worker.
 */
package app.core

import java.io.IOException

@KeepMarker4
class PollingRunnable(
    @JvmField val worker: StepWorker
) : Runnable {

    override fun run() {
        runLoop(76076)
    }

    fun dispatch(vid: Int, vararg args: Any?): Any? = runLoop(vid, *args)

    private fun runLoop(vid: Int, vararg args: Any?): Any? {
        when (vid % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                // Keep the worker stepping until it reports nothing left
                try {
                    while (worker.dispatch(46055) as Boolean) ;
                } catch (e: IOException) {
                    // Only an IOException is reported to the worker, with null as its second
                    // argument; any other exception escapes run.
                    worker.dispatch(322312, e, null)
                }
            }
            else -> {}
        }
        return null
    }

    companion object {
        @JvmStatic
        fun max(vid: Int, vararg args: Any?) = when (vid % (0x4f9f5f50 xor KeyState.key())) {
            2 -> Math.max(args[0] as Long, args[1] as Long)
            else -> null
        }
    }
}
