/*
 * Holds the saved state of a suspended call, namely its value, input, context, callback and label,
 * and resumes it by sending itself to IntentHandler2. The companion computes how many 7-bit groups
 * a Long needs, as in a varint encoding.
 */
package app.core

class SuspendLambda3(completion: Dispatchable124<Any?>?) : SuspendContinuation7(completion) {
    @JvmField
    var value: Any? = null
    @JvmField
    var input: Any? = null
    @JvmField
    var context10: Any? = null
    @JvmField
    var callback: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // The resumed result is stored before the handler is called, so the handler can read it
        // through this object.
        this.input = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower label bits; for
        // example, a label of 2 becomes Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        return IntentHandler2.dispatchGroup(176507, null, null, this)
    }

    // Calls the handler that the operation code selects.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val index = code % (0x4f9f5f50 xor DispatchKey.current())
        return when (index) {
            3 -> invokeSuspend(args[0])
            else -> super.dispatch(index, *args)
        }
    }

    companion object {
        // Calls the handler that the operation code selects.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.current())) {
            8 -> varintLength(args[0] as Long)
            else -> null
        }

        // Number of 7-bit groups needed to hold the value.
        fun varintLength(value: Long): Int {
            var v = value
            // Each test clears the low 7·n bits and checks whether anything remains; for 300, bits
            // above 7 are set but none above 14, so the result is 2.
            if ((v and (0L.inv() shl 7)) == 0L) return 1
            if ((v and (0L.inv() shl 14)) == 0L) return 2
            if ((v and (0L.inv() shl 21)) == 0L) return 3
            if ((v and (0L.inv() shl 28)) == 0L) return 4
            if ((v and (0L.inv() shl 35)) == 0L) return 5
            if ((v and (0L.inv() shl 42)) == 0L) return 6
            if ((v and (0L.inv() shl 49)) == 0L) return 7
            if ((v and (0L.inv() shl 56)) == 0L) return 8
            if ((v and (0L.inv() shl 63)) == 0L) return 9
            // Any negative value has bit 63 set and so falls through every test to 10.
            return 10
        }
    }
}
