/*
 * Wraps a value collector so that each incoming value is first passed through the transform's
 * collector function, together with the caller's continuation. Whatever that function returns is
 * then passed to the delegate with the same continuation. The two handled opcodes differ only in
 * the opcode used when calling the delegate. A companion helper resolves a Call2 from a source by
 * way of PickerValueListener.
 */
package app.core

import java.util.HashSet

@KeepMarker4
class TransformingHandler(
    @JvmField val delegate: ValueCollector<Any?>,
    @JvmField val transform: FlowCollectorWrapper
) : ValueCollector<Any?> {

    private fun invokeAndForward(opcode: Int, vararg args: Any?): Any? {
        val ekt = 0x4f9f5f50 xor KeyState.key()
        when (opcode % ekt) {
            1 -> {
                val caught = args[0]
                val continuation = args[1] as Dispatchable124<*>
                FreezeContinuation(this, continuation)
                // The transform runs before the delegate is called, and its return value goes to
                // the delegate unchanged.
                return delegate.dispatch(260770, transform.collector.invoke(caught, continuation), continuation)
            }
            3691 -> {
                val caught = args[0]
                val continuation = args[1] as Dispatchable124<*>
                // This case forwards with delegate opcode 61246 instead of 260770, with the same
                // transform step.
                return delegate.dispatch(61246, transform.collector.invoke(caught, continuation), continuation)
            }
            else -> return null
        }
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = invokeAndForward(opcode, *args)

    companion object {
        @JvmStatic
        fun buildFilter(opcode: Int, vararg args: Any?): Any? {
            val ekt = 0x4f9f5f50 xor KeyState.key()
            when (opcode % ekt) {
                3 -> {
                    val source = args[0] as Dispatchable54
                    val call = args[1] as Call2
                    // A fresh HashSet is passed on every call, so nothing carries over between
                    // resolutions; the result must be a Call2, or the cast throws.
                    return PickerValueListener.resolveNode(329984, source, call, HashSet<Any?>()) as Call2
                }
                else -> return null
            }
        }
    }

}
