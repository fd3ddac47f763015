/*
 * Dispatches integer codes to a flag test built on a predicate's Boolean result, and to a client
 * factory that throws NoSuchMethodError on every call.
 */
package app.core

import android.content.Context
import android.os.Looper

class FeatureChecker : DispatchBase25<ApiClient<Any?>, Any?>() {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                5 -> isFlagEnabled(os[0] as LongPredicate)
                else -> null
            }

        @JvmStatic
        fun isFlagEnabled(predicate: LongPredicate): Boolean =
            BooleanOps.xor(
                predicate.dispatch(42217) as Boolean,
                true
            )
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            // All six arguments are cast before the call, so a mistyped argument throws
            // ClassCastException before the NoSuchMethodError can be thrown.
            1 -> createUnsupported(
                os[0] as Context?,
                os[1] as Looper?,
                os[2] as ClientSettings2?,
                os[3],
                os[4] as ConfigDispatchable?,
                os[5] as ConnectionCallbacks?
            )
            else -> null
        }

    /** Always throws NoSuchMethodError. */
    @Suppress("UNUSED_PARAMETER")
    private fun createUnsupported(
        context: Context?,
        looper: Looper?,
        settings: ClientSettings2?,
        options: Any?,
        onConnected: ConfigDispatchable?,
        onConnectionFailed: ConnectionCallbacks?
    ): ApiClient<*> {
        throw NoSuchMethodError()
    }
}
