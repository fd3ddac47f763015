/*
 * A continuation that stores the value it is resumed with, sets a flag bit and hands itself back
 * to its owner. Codes its own dispatcher does not handle go to the parent class. The companion
 * turns a Spanned and an int into a string through SpanText.
 */
package app.core

import android.text.Spanned

@KeepMarker4
class ScopedCoroutine(val owner: CoroutineHost, delegate: Dispatchable) :
    SuspendContinuation6(delegate) {

    var result: Any? = null
    var suspendFlags: Int = 0

    private fun resumeWith(i: Int, vararg os: Any?): Any? {
        val op = i % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            3 -> {
                result = os[0]
                // Sets only the sign bit and leaves the other bits of suspendFlags as they were.
                suspendFlags = suspendFlags or Int.MIN_VALUE
                return owner.dispatch(61246, null, this)
            }
            else -> return super.dispatch(op, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return resumeWith(i, *os)
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        return resumeWith(118950, result)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val spanned = os[0] as Spanned
                    val intValue = os[1] as Int
                    val s = SpanText.dispatch(341495, spanned, intValue) as String
                    return s
                }
                else -> return null
            }
        }
    }
}
