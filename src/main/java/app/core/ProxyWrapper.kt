/*
 * Implements ProgressTracker by forwarding calls to a delegate, wrapping the given PositionMapper
 * in a WrappedReceiver tied to this wrapper. The companion turns an array into a read-only list.
 */
package app.core

import java.util.Collections

@KeepMarker4
class ProxyWrapper(
    @JvmField val delegate: ProgressTracker,
    @JvmField val dispatcher: Operation,
) : ProgressTracker {
    // The selector is reduced by a runtime key before branching.
    private fun handle(selector: Int, vararg tag: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                val mapper = tag[0] as PositionMapper?
                val callback = tag[1] as ResumeCallback?
                StateFrame(this, callback)
                this.delegate.dispatch(230835, WrappedReceiver(mapper, this), callback)
                UnitValue.INSTANCE
            }
            // Does the same forwarding as residue 1 but with another selector, and returns the
            // delegate's own result.
            615 -> {
                val mapper = tag[0] as PositionMapper?
                val callback = tag[1] as ResumeCallback?
                this.delegate.dispatch(62007, WrappedReceiver(mapper, this), callback)
            }
            else -> null
        }
    }

    override fun dispatch(selector: Int, vararg tag: Any?): Any? {
        return handle(selector, *tag)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(selector: Int, vararg tag: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val elements = tag[0] as Array<*>
                    when (elements.size) {
                        0 -> Collections.emptyList<Any?>()
                        1 -> Collections.singletonList(elements[0])
                        else -> Collections.unmodifiableList(elements.asList())
                    }
                }
                else -> null
            }
        }
    }
}
