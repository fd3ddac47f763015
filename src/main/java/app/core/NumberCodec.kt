/*
 * Maps integer codes to small conversions: an instance wraps an Int into Kind3 through
 * Kind3.create, and the static evaluate either forwards a Float to a target as a Byte or cancels a
 * job before dispatching properties to it.
 */
package app.core

@KeepMarker4
class NumberCodec : Dispatcher147<Kind3> {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return wrapInt(code, *args)
    }

    private fun wrapInt(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            844 ->
            {
                return Kind3.create(115113, args[0] as Int) as Kind3
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun evaluate(code: Int, vararg args: Any?): Any? {
            val result: Any?
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 ->
                {
                    val target = args[0] as Dispatchable150<*>
                    val value = args[1] as Float
                    // Floats outside -128..127, and NaN, give false without calling the target; in
                    // range, toInt truncates toward zero, so 3.9 becomes byte 3 and -2.5 becomes
                    // -2.
                    val byte = value.takeIf
                    {
                        it >= -128 &&
                                it <= 127
                    }?.toInt()?.toByte()
                    result = if (byte != null) target.dispatch(232398, byte) as Boolean else false
                }
                2 ->
                {
                    val jobCanceler = args[0] as Cancellable
                    val props = args[1] as Dispatchable124<*>
                    JobSupport.dispatchCancel(61394, jobCanceler, null, 1, null)
                    result = jobCanceler.dispatch(229778, props)
                }
                else -> return null
            }
            return result
        }
    }
}
