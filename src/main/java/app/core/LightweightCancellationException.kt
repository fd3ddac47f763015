/*
 * A CancellationException whose message comes from ReasonDecoder and whose fillInStackTrace is
 * routed through handle. Whether or not a trace is captured, handle returns the exception itself,
 * so callers always get the same instance back.
 */
package app.core

import java.util.concurrent.CancellationException

@KeepMarker4
class LightweightCancellationException :
    CancellationException(ReasonDecoder.decode("", KeyMix.combine(LabelSeed.get(), -23697).toShort())) {

    // Only records a stack trace when the runtime setting asks for it.
    private fun handle(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
            2 -> {
                if (Settings.dispatchStatic(118951) as Boolean) {
                    super.fillInStackTrace()
                }
                return this
            }
            else -> return null
        }
    }

    fun invoke(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    @KeepMarker4
    override fun fillInStackTrace(): Throwable {
        return handle(180341) as Throwable
    }
}
