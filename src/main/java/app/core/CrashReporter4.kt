/*
 * Handles uncaught thread exceptions by reporting them through reporter with reportContext, then
 * handing them on to delegate in every case. The handling flag is true while this work runs.
 * dispatch reaches the same handler by operation code.
 */
package app.core

import java.util.concurrent.atomic.AtomicBoolean

import app.core.PM
import app.core.ys

@ys
open class CrashReporter4(
    @JvmField val reporter: Dispatcher152,
    @JvmField val reportContext: ReportContext,
    @JvmField val delegate: Thread.UncaughtExceptionHandler,
) : Thread.UncaughtExceptionHandler {

    @JvmField
    val handling = AtomicBoolean(false)

    // Operation codes are reduced modulo 3837 before selection.
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % 3837) {
        3525 -> {
            uncaughtException(os[0] as Thread?, os[1] as Throwable?)
            null
        }
        else -> null
    }

    override fun uncaughtException(
        thread: Thread?,
        throwable: Throwable?,
    ) {
        handling.set(true)

        try {
            when {
                // A null thread or a null throwable skips the reporter and goes to Label2 with
                // code 310800.
                thread == null -> Label2.instance.dispatch(310800, "")
                throwable != null -> reporter.dispatch(57751, reportContext, thread, throwable)
                else -> Label2.instance.dispatch(310800, "")
            }
        } catch (ex: Exception) {
            // An Exception thrown while reporting is caught here, so the delegate still runs
            // afterwards.
            Label2.instance.dispatch(222550, "", ex)
        } finally {
            Label2.instance.dispatch(306961, "")
            // The delegate gets the original arguments, whatever the reporting outcome was.
            delegate.uncaughtException(thread, throwable)
            handling.set(false)
        }
    }

    companion object {
        /**
         * Mutates and returns the given map, storing each PM's l as the key and its k as the
         * value, so a repeated key keeps the last value.
         */
        fun toMap(doubleArray: DoubleArray, map: MutableMap<Any?, Any?>, compressedXStringFactory: CompressedXStringFactory) : MutableMap<Any?, Any?>{
            val iterator = doubleArray.iterator()
            for (it in iterator){
                val pair = compressedXStringFactory.create(58853, it) as PM
                map[pair.l] = pair.k
            }
            return map
        }
    }
}
