/*
 * Acts as a slot that can take a value from a DispatchBase31 source, keeping the source's answer
 * as tag and its element as held. Selectors it does not handle go to BaseSlot.
 */
package app.core

@KeepMarker4
class ValueHolder15<E> (node: ChainNode2): BaseSlot<DispatchBase31>(node) {
    @KeepMarker4
    @JvmField
    var tag: Any? = null
    @KeepMarker4
    @JvmField
    var held: E? = null

    private fun dispatchHolder(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when(selector) {
            3 -> {
                val candidate = os[0] as ListNode
                // A Failure node is returned as it is, a node that is not a DispatchBase31 is
                // rejected, and a DispatchBase31 gives null.
                when {
                    candidate is Failure<*> -> candidate
                    candidate !is DispatchBase31 -> SlotSignals.REJECTED
                    else -> null
                }
            }
            12 -> {
                val set = os[0] as DispatchBase31
                this.handle(138145, set) as Boolean
            }
            13 -> {
                val source = os[0] as DispatchBase31
                val storable = source.dispatch(341518, this)
                // Null from the source means it did not accept this slot, so nothing is stored and
                // false is returned.
                if (storable != null) {
                    tag = storable
                    @Suppress("UNCHECKED_CAST")
                    this.held = source.dispatch(257102) as E
                    true
                } else {
                    false
                }
            }
            else -> super.handle(selector, *os)
        }
    }

    override fun handle(i: Int, vararg os: Any?): Any? {
        return dispatchHolder(i, *os)
    }
}
