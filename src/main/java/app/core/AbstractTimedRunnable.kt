/*
 * Holds a mutable timestamp and clock for a Runnable, and answers one reduced operation code by
 * asking the clock for its run mode; every other code yields null.
 */
package app.core

import kotlin.jvm.JvmField

@Keep
abstract class AbstractTimedRunnable(
    timestamp: Long,
    clock: Dispatchable71,
) : Runnable {
    @Keep
    @JvmField
    var timestamp: Long = timestamp

    @Keep
    @JvmField
    var clock: Dispatchable71 = clock

    constructor() : this(0L, DefaultHolder3.INSTANCE)

    // Operation codes are reduced by the runtime key before they select a branch.
    private fun handle(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor RuntimeKey.get())) {
            1 -> clock.dispatch(236197) as RunMode?
            else -> null
        }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
