/*
 * Represents one callback added to a ListenerRegistry3 and lets it be removed again; remainder
 * 3518 takes the callback out of the owner's listeners. The companion separately reads the value
 * of the node that follows a given NodeOwner's node, when there is one.
 */
package app.core

@Keep
class ListenerRegistration @Keep constructor(
    @JvmField val owner: ListenerRegistry3?,
    @field:Keep @JvmField val callback: Invoker13<ListenerPayload>
) :
    Tag2 {

    override fun unregister(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            3518 -> {
                // owner must be non-null here, or !! throws NullPointerException; removal relies
                // on the equality of the listeners collection.
                owner!!.listeners.remove(callback)
                return null
            }
            else -> return null
        }
    }

    companion object {

        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val node = (args[0] as NodeOwner).call(188015) as Node?
                    var value: NodeValue? = null
                    // Only a LinkedNode has a successor to look up. Any other node, or null,
                    // yields null, as does a missing next node.
                    val linked = node as? LinkedNode<*, *>
                    if (linked != null) {
                        val next = LinkedNodes.callStatic(349169, linked) as LinkedNode<*, *>?
                        if (next != null) {
                            value = next.call(226384) as NodeValue?
                        }
                    }
                    return value
                }
                else -> return null
            }
        }

    }


}
