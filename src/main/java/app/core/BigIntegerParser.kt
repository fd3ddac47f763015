/*
 * Checks that a string is a valid number in a radix before building a BigInteger from it, and runs
 * a controller sequence on dispatch. For selector 1 the instance first signals the host. It then
 * passes a tree id from a DispatchTarget7 to the controller, and finally hands a Long to a
 * DurationTracker. Other selectors fall through to DelayedAction.
 */
package app.core

import java.math.BigInteger

class BigIntegerParser(val controller: ElapsedTimer, el: Element22) : DelayedAction(el) {
    override fun dispatch(i: Int, vararg os: Any?): Any? = applyState(i, *os)

    private fun applyState(i: Int, vararg os: Any?): Any? {
        val reduced = i % (KeyState.key() xor 0x4F9F5F50)
        when (reduced) {
            1 -> {
                controller.host.dispatch(218746)
                val treeId = (controller.host.dispatch(7661) as DispatchTarget7).dispatch(206970) as Long
                // The Boolean cast result is not used. Only the call's effect matters, but a
                // non-Boolean result would still throw ClassCastException.
                controller.dispatch(276266, false, false, treeId) as Boolean
                val host = controller.host
                (host.dispatch(42214) as DurationTracker).dispatch(237895, (controller.host.dispatch(345317) as DispatchTarget7).dispatch(214644) as Long)
                return null
            }
        }
        // The parent receives the reduced selector, not the raw i.
        return super.dispatch(reduced, *os)
    }

    companion object {
        @JvmStatic
        fun parseBigInteger(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                6 -> {
                    val str = os[0] as String
                    val radix = os[1] as Int
                    Radix.checkRadix(radix)

                    val length = str.length
                    // An empty string returns null here instead of reaching the BigInteger
                    // constructor, which would throw NumberFormatException.
                    if (length != 0) {
                        var i0 = 0
                        // A lone character must itself be a digit, so "-" alone yields null. Only
                        // a minus is skipped, so "+5" also yields null.
                        if (length != 1) {
                            // A leading minus sign is skipped before checking digits
                            if (str[0] == '-') i0 = 1
                            while (i0 < length) {
                                if (Character.digit(str[i0].code, radix) < 0) return null
                                i0 = (i0 and 1) + (i0 or 1)
                            }
                        } else if (Character.digit(str[0].code, radix) < 0) return null
                        // For "-1f" in radix 16, every digit passes and the result is -31.
                        return BigInteger(str, Radix.checkRadix(radix))
                    }
                    return null
                }
            }
            return null
        }
    }
}
