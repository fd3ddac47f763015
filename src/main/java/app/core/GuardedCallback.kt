/*
 * Runs a stored body with a stored name and reports the outcome to a completion object through
 * numbered dispatch codes. Code 1248 does the work: the body's result goes to the completion under
 * one code, and a caught exception or an internal CallbackStateException goes to it under another.
 * A returned suspension marker means nothing is reported. Code 333 passes an error straight
 * through, and code 2553 asks the completion for its CallbackContext. The companion offers a
 * prefix test and an unsigned minimum over a byte array.
 */
package app.core

/**
 * Invokes [body] with [name] and hands its result, or the failure, to [completion].
 */
@KeepMarker4
class GuardedCallback(
    val completion: Dispatchable92<*>?,
    val body: Dispatchable16<Any?, Any?>?,
    val name: Dispatchable92<*>?
) : Dispatchable92<CallbackPayload> {

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            333 -> {
                // The !! on completion throws NullPointerException when no completion was given.
                val error = args[0] as Throwable
                this.completion!!.dispatch(134628, error)
                null
            }
            1248 -> {
                val txn = this.completion
                var failure: Throwable? = null
                val block = this.body
                if (block != null) {
                    try {
                        // The body is first converted through FunctionCasts with arity 1, then
                        // called with name as its single argument.
                        val result = (FunctionCasts.staticDispatch(276266, block, 1) as Dispatchable16<*, *>).dispatch(212333, this.name)
                        // A suspension marker means the body has not finished, so the completion
                        // is not notified at this point.
                        if (result === SuspendMarker.suspended) return null
                        if (txn != null) {
                            // A finished result goes to the completion under 361926 and the method
                            // returns, so the failure path below is skipped.
                            txn.dispatch(361926, result)
                            return null
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from the cast or the call is kept and reported under 38703
                        // instead of being rethrown.
                        failure = e
                    }
                    if (failure == null) {
                        val first = ShiftKey.get()
                        val second = ShiftKey.get()
                        failure = CallbackStateException(
                            PairCipher.decode(
                                "",
                                ((first or 0x6122) and (first.inv() or 24866.inv())).toShort(),
                                ((second or 0x1695) and (second.inv() or 5781.inv())).toShort()
                            )
                        )
                    }
                } else {
                    // A null body is reported as a CallbackStateException rather than being
                    // treated as a success.
                    failure = CallbackStateException(ShortCipher.decode("", KeyBlend.blend(MaskKey.get(), -6280).toShort()))
                }
                txn!!.dispatch(38703, failure)
                null
            }
            // The completion's answer is cast to CallbackContext?, so a value of another type
            // throws ClassCastException.
            2553 -> this.completion!!.dispatch(255795) as CallbackContext?
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val text = args[0] as String
                    val prefix = args[1] as String
                    val ignoreCase = args[2] as Boolean
                    // A case-sensitive check uses String.startsWith. Otherwise the prefix is
                    // compared as a region of prefix.length characters from offset 0 in both
                    // strings.
                    if (!ignoreCase) text.startsWith(prefix)
                    else StringRegions.staticDispatch(107438, text, 0, prefix, 0, prefix.length, ignoreCase) as Boolean
                }
                3 -> {
                    val bytes = args[0] as ByteArray
                    // When ByteArrayChecks returns true for the array, no minimum is computed and
                    // null is returned.
                    if (ByteArrayChecks.staticDispatch(118949, bytes) as Boolean) return null
                    var min = ByteArrayAccess.dispatchStatic(111280, bytes, 0) as Byte
                    val last = ArrayIndices.call(376056, bytes) as Int
                    // The scan starts from element 0 and visits indices 1 through the last index,
                    // both inclusive.
                    for (position in 1..last) {
                        val candidate = ByteArrayAccess.dispatchStatic(111280, bytes, position) as Byte
                        // Bytes are compared as unsigned values.
                        if ((min.toInt() and 0xff).compareTo(candidate.toInt() and 0xff) > 0) min = candidate
                    }
                    // For the bytes 16, -16 (240 unsigned) and 5, the result is 5, where a signed
                    // comparison would give -16.
                    ByteBoxer2.box(min)
                }
                else -> null
            }
        }
    }
}
