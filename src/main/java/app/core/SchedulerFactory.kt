/*
 * Supplies a single-thread scheduled executor built on a caller-supplied ThreadFactory. The
 * companion adds a short-array read and an indexed lookup over an ElementSource that falls back to
 * a Dispatchable16 when the index is out of range. The public constructor accepts a marker and
 * delegates to the private no-argument constructor.
 */
package app.core

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class SchedulerFactory private constructor() : ExecutorProvider {
    constructor(marker: AccessMarker?) : this()

    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            3501 -> {
                // The pool has one core thread, so scheduled tasks run one at a time on it; the
                // unconfigurable wrapper exposes only the ScheduledExecutorService methods, so
                // callers cannot change the pool's settings.
                val threadFactory = args[1] as ThreadFactory
                return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory))
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    companion object {
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val shorts = args[0] as ShortArray
                    return ShortArrayAccess.dispatchStatic(291614, shorts, 2) as Short
                }
                4 -> {
                    // Element at the index, or the fallback's value when the index is out of range.
                    val source = args[0] as ElementSource
                    val index = args[1] as Int
                    val fallback = args[2] as Dispatchable16<Any?, Any?>
                    // A negative index skips iteration entirely and goes straight to the fallback,
                    // which receives the index.
                    if (index >= 0) {
                        val iterator = source.iterator()
                        var position = 0
                        // Counts positions from zero while iterating; for index 2 over [x, y, z]
                        // it returns z on the third step, while for index 3 the iterator runs out
                        // and the fallback is used.
                        while (iterator.hasNext()) {
                            val element = iterator.next()
                            val next = position + 1
                            if (index == position) {
                                return element
                            }
                            position = next
                        }
                    }
                    return fallback.dispatch(189311, index)
                }
                else -> return null
            }
        }
    }
}
