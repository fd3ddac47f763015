package app.core

class EventSink: LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
    /** Routes keyed calls; keys not handled here go to the base class. */
    override fun dispatch(routeKey: Int, vararg routeArgs: Any?): Any? = handleEvent(routeKey, *routeArgs)

    /** Accepts an event payload and ignores it. */
    private fun handleEvent(eventKey: Int, vararg eventArgs: Any?): Any? = when (val reducedKey = eventKey % (0x4f9f5f50 xor KeyState.key())) {
        1298 -> { eventArgs[0] as EventPayload; null }
        else -> super<LambdaBase>.dispatch(reducedKey, *eventArgs)
    }

    companion object {
        @JvmField
        val instance = EventSink()
    }
}
