/*
 * Wraps one state value, which dispatch hands back for a single selector remainder while ignoring
 * the given input. Other remainders go to the parent already reduced. The companion reads the
 * second flag of a boolean array.
 */
package app.core

@KeepMarker4
class SingleDelegate(
    val state: AbstractValue
) : LambdaBase<AbstractValue>(1), Dispatchable16<ExtendedDispatchable2, AbstractValue>  {

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                val input = args[0] as ExtendedDispatchable2
                return this.state
            }
        }
        return super.dispatch(reduced, *args)

    }

    companion object {
        @JvmStatic
        fun readSecondFlag(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val flags = args[0] as BooleanArray

                    // The array needs at least two entries, or this index throws.
                    return flags[1]
                }
            }
            return null
        }
    }

}
