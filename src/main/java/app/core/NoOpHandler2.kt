/*
 * A Dispatchable50 singleton with fixed answers. One key returns -1, another casts its argument to
 * List and returns a new BaseRouter2(null), and every other key returns null.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@KeepMarker4
@InternalCoroutinesApi
object NoOpHandler2 : Dispatchable50 {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeySource.key())) {
            0x283 -> -1
            0x4be -> {
                val entries = args[0] as List<*>

                BaseRouter2(null)
            }
            0xbcb -> null
            else -> null
        }
    }
}
