/*
 * Bridges a Dispatchable16 into Dispatcher155, where the instance branch forwards a value to the
 * source and returns its result as an iterable, and the static branch reports a collection's size.
 */
package app.core

/**
 * Adapts a [Dispatchable16] to [Dispatcher155], returning the iterable it produces for a value.
 */
@KeepMarker4
class IterableAdapter(@JvmField val source: Dispatchable16<*, *>) : Dispatcher155<Any?> {

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            1463 -> {
                val thing = args[0]
                // A null result from the source passes through as null, and a non-Iterable result
                // fails the cast.
                source.dispatch(258377, thing) as Iterable<*>?
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> (args[0] as Collection<*>).size
                else -> null
            }
        }
    }
}
