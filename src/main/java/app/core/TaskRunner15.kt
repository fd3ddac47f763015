/*
 * Runnable whose run sends a fixed id through route; only one reduced id makes it invoke the
 * MenuAdapter callback with its own fixed id. A static helper resolves an indexed item from a
 * value's scope node.
 */
package app.core

@Keep
open class TaskRunner15(@JvmField val callback: MenuAdapter) : Runnable {

    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor RouteSeed.get())) {
            3173 -> {
                callback.invoke(326147)
                return null
            }
            else -> return null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    override fun run() {
        route(129794)
    }

    companion object {
        @Keep
        @JvmStatic
        fun resolveSession(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RouteSeed.get())) {
                2 -> {
                    val value = args[0] as AbstractValue
                    // Walks from the value to its scope and then its scope node; only a node that
                    // is a Dispatcher167 leads to an item lookup.
                    val node = (value.dispatch(107438) as ValueScope).dispatch(250858) as ScopeNode?
                    val dispatcher = node as? Dispatcher167
                    // A missing node or a node of another type gives null, not an error.
                    return if (dispatcher != null) ItemLookup.call(134297, dispatcher) as IndexedItem? else null
                }
                else -> return null
            }
        }
    }
}
