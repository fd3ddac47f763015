/*
 * Routes numbered calls either to bundle handling or to executor wrapping. Each id is reduced
 * modulo a value derived from KeyState.key(), and any unmatched id yields null.
 */
package app.core

import android.os.Bundle

import java.io.IOException
import java.util.concurrent.ExecutorService

class BundleErrorCallback(
    @JvmField val source: BundleHandler
) : Dispatchable124<Any?> {
    override fun dispatch(vid: Int, vararg args: Any?): Any? =
        when (vid % (0x4f9f5f50 xor KeyState.key())) {
            2418 -> {
                val task = args[0] as BaseTask2<*>
                // Asks the task for a Bundle, which may be null, and applies it to source.
                BundleHandler.applyBundle(source, task.dispatch(330001, IOException::class.java) as Bundle?)
            }
            else -> null
        }

    companion object {
        @JvmStatic
        fun createExecutor(vid: Int, vararg args: Any?): Any? =
            when (vid % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val delegate = args[0] as ExecutorService
                    // Returns a new wrapper around the given ExecutorService rather than the
                    // service itself.
                    ExecutorServiceWrapper(delegate)
                }
                else -> null
            }
    }
}
