/*
 * Holds a ConnectionListener2 weakly and value strongly. A static helper returns the leading-zero
 * count of a Long for one code and null for any other.
 */
package app.core

import java.lang.ref.WeakReference

@Keep
class WeakValueRef(
    @Keep
    idx: ConnectionListener2,
    @Keep
    @JvmField
    val value: Any?
) : WeakReference<ConnectionListener2>(idx) {
    companion object {
        @JvmStatic
        fun countLeadingZeros(i:Int, vararg args:Any?) : Any? {
            when(i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> return java.lang.Long.numberOfLeadingZeros(args[0] as Long)
                else -> return null
            }
        }
    }
}
