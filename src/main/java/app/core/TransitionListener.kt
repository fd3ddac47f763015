/*
 * Turns movement reports into a single notification for FlingController. The movement branch sets
 * pending whenever dx or dy is nonzero. The state branch first passes the state on to
 * UpdateHandler. When the state is 0 and pending is set, it clears pending and calls the listener.
 * A burst of moves followed by state 0 therefore notifies once, and a state of 0 with no movement
 * since does nothing. The companion searches resolved nodes for a BindingResolver.
 */
package app.core

@KeepMarker4
open class TransitionListener(@JvmField val listener: FlingController) : UpdateHandler() {

    /**
     * Set by any nonzero movement and cleared just before the listener is called.
     */
    @JvmField
    var pending = false

    private fun dispatchInternal(code: Int, vararg args: Any?): Any? {
        val index = code % (0x4f9f5f50 xor KeyProvider.key())
        when (index) {
            1 -> {
                // Notifies the listener once movement has stopped.
                val view = args[0] as GroupView
                val state = args[1] as Int
                super.dispatch(326146, view, state)
                if (state == 0 && pending) {
                    // Pending is cleared before the listener call, so a repeated state 0 with no
                    // new movement does not notify again.
                    pending = false
                    listener.dispatch(303129)
                }
            }
            2 -> {
                // args[0] is not read. A move of (0, 0) leaves pending as it was, and this branch
                // does not call the superclass.
                val dx = args[1] as Int
                val dy = args[2] as Int
                if (dx != 0 || dy != 0) {
                    pending = true
                }
            }
            else -> return super.dispatch(index, *args)
        }
        return null
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyProvider.key())) {
                4 -> {
                    // Walks up the resolved nodes until one holds a BindingResolver.
                    val node = args[0] as LookupNode
                    val parent = ItemLookup.resolve(node)
                    var found: BindingResolver? = null
                    if (parent != null) {
                        found = (parent.dispatch(116890) as Binding?) as? BindingResolver
                        if (found == null) {
                            // When the resolved node's binding is not a BindingResolver, the
                            // search repeats on that node through dispatchStatic. A null from
                            // ItemLookup.resolve ends the search with null.
                            found = dispatchStatic(207202, parent) as BindingResolver?
                        }
                    }
                    found
                }
                else -> null
            }
        }
    }
}
