/*
 * Adapts a Consumer43 to the Invocable interface: the single invoke branch passes two arguments on
 * to Consumer43.consume with the wrapped delegate and returns null. A static helper runs an
 * Invoker13 call while holding the monitor of a given object and returns what that call returns.
 */
package app.core

@KeepMarker4
class Forwarder2 @KeepMarker4 constructor(@JvmField val delegate: Consumer43) : Invocable {

    private fun forward(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2630 -> {
                val filename    = os[0] as Dispatcher21<*>
                val data        = os[1] as BinaryOp<Any?, Any?, Any?>

                Consumer43.consume(delegate, filename, data)
                return null
            }
            else -> return null
        }
    }

    override fun invoke(i: Int, vararg os: Any?): Any? = forward(i, *os)

    companion object {
        @JvmStatic
        fun synchronizedCall(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val obLock  = os[0] as Any
                    val invoker = os[1] as Invoker13<*>

                    // The lock is held only for the duration of dispatch and is released even if
                    // dispatch throws.
                    return synchronized(obLock) { invoker.dispatch(200472) }
                }
                else -> return null
            }
        }
    }
}
