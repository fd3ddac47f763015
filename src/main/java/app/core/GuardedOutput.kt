/*
 * Wraps a Sink2 so that an IOException from close, from flush or from the case taking a Builder2
 * source and a count is caught, passed to the error handler and latched in failed. Once failed is
 * set, these cases no longer reach the delegate, so only the first such exception is reported and
 * callers never see it thrown.
 */
package app.core

import android.graphics.RectF
import java.io.IOException

@KeepMarker4
open class GuardedOutput @KeepMarker4 constructor(
    @KeepMarker4 sink: Sink2,
    @KeepMarker4 errorHandler: Dispatchable16<in IOException, UnitValue>,
) : ForwardingSink(sink) {

    /**
     * Set by the first caught IOException and never cleared.
     */
    var failed: Boolean = false

    /**
     * Case 3 of dispatch returns this handler.
     */
    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    val errorHandler: Dispatchable16<IOException, UnitValue> =
        errorHandler as Dispatchable16<IOException, UnitValue>

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // The operation is selected by the key reduced against the shared modulus.
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1549 -> return run {
                if (failed) return@run null

                try {
                    super.close()
                } catch (e: IOException) {
                    failed = true
                    errorHandler.dispatch(177800, e)
                }
                null
            }

            1817 -> return run {
                if (failed) return@run null

                try {
                    super.flush()
                } catch (e: IOException) {
                    failed = true
                    errorHandler.dispatch(212333, e)
                }
                null
            }

            3390 -> return run {
                val source = args[0] as Builder2
                val count = args[1] as Long
                // After a failure the data is consumed without being written.
                if (failed) {
                    source.dispatch(297125, count)
                    return@run null
                }

                try {
                    super.dispatch(68619, source, count)
                } catch (e: IOException) {
                    failed = true
                    errorHandler.dispatch(51179, e)
                }
                null
            }

            3 -> return errorHandler

            else -> return super.dispatch(key, *args)
        }
    }

    /**
     * Routing through dispatch applies the failed check and error handling to close.
     */
    override fun close() {
        dispatch(369901)
    }

    override fun flush() {
        dispatch(185993)
    }

    companion object {
        @JvmStatic
        fun intersectRects(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                6 -> return RectF(args[0] as RectF).apply { intersect(args[1] as RectF) }
                else -> return null
            }
        }
    }
}
