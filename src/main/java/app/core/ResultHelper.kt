/*
 * Static helpers with no instance state. One passes a result's failure, if it has one, to a
 * handler and returns the result as it was. The other returns an evaluator's boolean verdict on a
 * value.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Preserve
class ResultHelper private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    // Passes the failure held by the result, if any, to the handler and returns the result unchanged.
                    val value = os[0]
                    val handler = os[1] as Dispatchable16<*, *>?
                    val failed = Completion.exceptionOrNull(value)
                    if (failed != null) {
                        // The handler is used only when a failure exists, so a null handler is
                        // accepted for results without one.
                        handler!!.dispatch(312095, failed)
                    }
                    result = value
                }
                4 -> {
                    val value = os[0] as AbstractValue
                    result = Evaluator.dispatch(337669, value) as Boolean
                }
                else -> return null
            }
            return result
        }
    }
}
