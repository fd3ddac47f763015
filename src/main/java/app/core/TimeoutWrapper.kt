/*
 * Adds timeout handling for a Session2 on top of TimeoutWatchdog. Case 16 builds a
 * SocketTimeoutException and chains the given IOException to it as the cause. Case 19 closes the
 * delegate with reason TIMEOUT. Case 20 checks a condition through this object's own dispatch and,
 * if it holds, throws the exception from case 16's path.
 */
package app.core

import java.io.IOException
import java.net.SocketTimeoutException

@KeepMarker4
class TimeoutWrapper @KeepMarker4 constructor(@JvmField val delegate: Session2) : TimeoutWatchdog() {

    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        var socketTimeoutException: SocketTimeoutException? = null
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            16 -> {
                val e = os[0] as IOException?
                socketTimeoutException = SocketTimeoutException(
                    StringDecoder6.decodeString("", KeyBlender.combine(KeySource.value(), 30459).toShort())
                )
                // A null cause leaves the new exception with no cause set.
                if (e != null) {
                    socketTimeoutException.initCause(e)
                }
            }
            19 -> {
                delegate.dispatch(149648, CloseReason.TIMEOUT)
            }
            20 -> {
                if (dispatch(287788) as Boolean) {
                    throw dispatch(257095, null) as IOException
                }
            }
            else -> return super.dispatch(key, *os)
        }
        // Only case 16 assigns this, so cases 19 and 20 return null.
        return socketTimeoutException
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatch2(i, *os)
    }

}
