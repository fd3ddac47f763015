/*
 * Executor that runs each submitted Runnable at once on the calling thread through a
 * code-dispatched handler. Its companion returns a shallow copy of an array for one key-reduced
 * code.
 */
package app.core

import androidx.annotation.NonNull
import java.util.concurrent.Executor

class DirectExecutor4 : Executor {

    private fun handle(i: Int, vararg os: Any?): Any? {
        // The code is reduced modulo a runtime key, so cases match the remainder rather than the
        // raw code passed in.
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            1762 -> {
                (os[0] as Runnable).run()
                return null
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun execute(@KeepMarker4 @NonNull runnable: Runnable) {
        // Nothing is queued: the runnable runs synchronously, and any exception it throws reaches
        // the caller of execute.
        handle(1762, runnable)
    }

    companion object {
        @JvmStatic
        fun copyArray(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> {
                    val arr = os[0] as Array<Any?>
                    // copyOf makes a new array of the same length that shares the original element
                    // references.
                    val copy = arr.copyOf()
                    return copy
                }
            }
            return null
        }
    }
}
