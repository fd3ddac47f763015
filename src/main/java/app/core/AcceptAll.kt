/*
 * Dispatch object that answers true for one key-reduced operation code and null for every other
 * code.
 */
package app.core

@KeepMarker4
object AcceptAll : Invoker15 {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            3326 -> return true
        }
        return null
    }

    override fun invoke(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
