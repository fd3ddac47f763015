/*
 * Answers timeout selectors with setters that change nothing and return this, plus a call branch
 * that returns null. Every other remainder goes to BufferPool.
 */
package app.core

import java.util.concurrent.TimeUnit

@KeepMarker4
class TimeoutConfig : BufferPool() {
    override fun dispatch(i: Int, vararg args: Any?): Any? = when (val code = i % (0x4f9f5f50 xor DispatchKey.key())) {
        9 -> {
            val timeout = args[0] as Long
            val unit = args[1] as TimeUnit
            timeout(timeout, unit)
        }
        8 -> call()
        5 -> {
            val timeout = args[0] as Long
            timeoutNs(timeout)
        }
        else -> super.dispatch(code, *args)
    }

    private fun call(): TimeoutConfig? = null

    private fun timeoutNs(timeoutNs: Long): TimeoutConfig = this

    /**
     * Both timeout setters ignore their arguments and leave no state changed.
     */
    private fun timeout(timeout: Long, unit: TimeUnit): TimeoutConfig = this

}
