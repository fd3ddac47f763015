/*
 * Wraps a Dispatchable135 in a ValueHolder9 and answers one reduced dispatch code by reading the
 * held value's content, with a static helper that mixes two bytes.
 */
package app.core

class ObiValue(value: Dispatchable135) : ValueHolder9<Dispatchable135>(value) {
    private fun getContent(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (code) {
            1 -> {
                args[0] as ExtendedDispatchable2
                // The first argument is only cast, so a wrong type throws. The content comes from
                // dispatching 118949 on this holder and then 34809 on that result, and it may be
                // null.
                return dispatch(118949).let { it as Dispatchable135 }.dispatch(34809) as AbstractValue?
            }
            else -> super<ValueHolder9>.dispatch(code, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return getContent(i, *args)
    }

    companion object {
        @JvmStatic
        fun combineBytes(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                5 -> MixOps.mix((args[0] as Byte).toInt(), (args[1] as Byte).toInt()).toByte()
                else -> null
            }
        }
    }
}
