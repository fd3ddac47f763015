/*
 * Returns System.nanoTime() boxed as Long for one branch and null for every other code. The values
 * mean something only as differences between readings.
 */
package app.core

@KeepMarker4
internal object NanoClock : DispatchBase() {
    private fun currentNanos(stateCode: Int, vararg args: Any?): Any? = when (stateCode % (0x4f9f5f50 xor fakeKey())) {
        1    -> System.nanoTime()
        else -> null
    }


    override fun dispatch(stateCode: Int, vararg args: Any?): Any? {
        return currentNanos(stateCode, *args)
    }
}
