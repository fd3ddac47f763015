/*
 * Wraps a ConnectionListener2 and forwards operation code 19 to it; every other code goes to the
 * TimeoutWatchdog dispatch.
 */
package app.core

/**
 * 持有一个委托对象，并在指定操作码时转发调用
 */
@KeepMarker4
class DisposableHolder @KeepMarker4 constructor(
    @JvmField val delegate: ConnectionListener2
) : TimeoutWatchdog() {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val code = id % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            19 -> {
                delegate.dispatch(322311)
                return null
            }
            else -> return super.dispatch(code, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
