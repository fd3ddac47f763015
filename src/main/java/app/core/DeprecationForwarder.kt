/*
 * Routes cancel through staticDispatch to DeprecatedCalls.handle. Kotlin callers get a compile
 * error on cancel, and branch 1 requires a Dispatchable67 in input[0].
 */
package app.core

@KeepMarker4
object DeprecationForwarder {
    @JvmStatic
    fun staticDispatch(initialFlag: Int, vararg input: Any?): Any? {
        when (initialFlag % (0x4f9f5f50 xor DispatchKey.current())) {
            1 -> {
                DeprecatedCalls.handle(input[0] as Dispatchable67)
                return null
            }

            else -> return null
        }
    }

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = ""
    )
    @KeepMarker4
    @JvmStatic
    fun cancel(task: Dispatchable67) {
        staticDispatch(153481, task)
    }
}
