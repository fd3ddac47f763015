/*
 * Adapts an ActionHandler to the ActionSink interface. The reduced key selects one case, which
 * casts a Segment and an optional pair and passes both to the handler; every path returns null.
 */
package app.core

open class ActionDispatcher(@JvmField val handler: ActionHandler): ActionSink<Segment, OptionalPair> {
    override fun dispatch(routeKey: Int, vararg routeArgs: Any?): Any? = forward(routeKey, *routeArgs)

    /** Passes a segment and its optional pair on to the handler. */
    private fun forward(routeKey: Int, vararg routeArgs: Any?): Any? = when (routeKey % (0x4f9f5f50 xor KeyState.key())) {
        3333 -> { val action = routeArgs[0] as Segment
            // The second argument may be null, since the cast is to a nullable type.
            val actions = routeArgs[1] as OptionalPair?
            handler.dispatch(313177, action, actions); null }
        else -> null
    }
}
