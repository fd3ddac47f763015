/*
 * Wraps a String in ValueHolder9 and routes toString and every other call through dispatchText,
 * passing unmatched remainders to the parent.
 */
package app.core

import android.text.TextUtils

class TextValue(value: String) : ValueHolder9<String>(value) {

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchText(i, *os)

    override fun toString(): String = dispatchText(199147) as String

    private fun dispatchText(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            // Two dispatch steps reach the Payload inside the EnvelopeSource's envelope; a result
            // of another type fails the cast.
            1 -> ((os[0] as EnvelopeSource).dispatch(270295) as Envelope<*>).dispatch(7705) as Payload
            3460 -> "" + (dispatch(329984) as String) + ""
            else -> super.dispatch(i1, *os)
        }
    }

    companion object {

        @JvmStatic
        fun isDigits(
                i: Int,
                vararg os: Any?
        ) = when (i % (0x4f9f5f50 xor KeyState.key())) {
            // A null or non-CharSequence argument fails the cast.
            5 -> TextUtils.isDigitsOnly(os[0] as CharSequence)
            else -> null
        }
    }
}
