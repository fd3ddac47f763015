/*
 * Runs collection of a channel-backed flow in a suitable context. collectStatic compares the
 * caller's context with the flow's context. Identical contexts collect in place. Contexts that
 * share an interceptor run the collection block scoped to the combined context. Every other case
 * falls back to the base channel collection. handle sends seeds to these paths and to a text
 * description, and passes indices it does not match on to ChannelBase.
 */
package app.core

@KeepMarker4
abstract class ContextualFlow<S, T>(@JvmField @KeepMarker4 val source: Dispatcher146<S>, context: Dispatchable134, capacity: Int) : ChannelBase<T>(context, capacity) {
    @KeepMarker4
    override fun toString(): String {
        return handle(283561) as String
    }

    companion object {
        @JvmStatic fun collectStatic(seed: Int, vararg callParams: Any?): Any? {
            when (seed % (0x4f9f5f50 xor KeyState.key())) {
                14 -> {
                    val flow = callParams[0] as ContextualFlow<*, *>
                    val collector = callParams[1] as ValueCollector<Any?>
                    val continuation = callParams[2] as Dispatchable124<*>
                    // Only a capacity of -3 tries the context shortcuts; every other capacity goes
                    // straight to the base path.
                    if (flow.capacity == -3) {
                        val callerContext = continuation.dispatch(181431) as Dispatchable134
                        val newContext = callerContext.dispatch(288276, flow.context) as Dispatchable134
                        if (newContext == callerContext) {
                            // Merging the flow's context adds nothing new, so the flow collects
                            // directly without running a scoped block.
                            return flow.dispatch(333828, collector, continuation)
                        }
                        if ((newContext.dispatch(212228, ContextInterceptor.DEFAULT) as ContextInterceptor?) == (callerContext.dispatch(315827, ContextInterceptor.DEFAULT) as ContextInterceptor?)) {
                            val collectorContext = continuation.dispatch(350259) as Dispatchable134
                            // Collectors that are already FlowWrapper or SentinelSerializer are
                            // used as they are; any other collector is bound to the collector
                            // context taken from the continuation.
                            val target = if (collector !is FlowWrapper<*> && collector !is SentinelSerializer) ScopedFlow(collector, collectorContext) else collector
                            val block = CollectBlock(flow, null)
                            // 2 and 2 is 2, so the default value taken from newContext is always
                            // passed.
                            return ScopedRunner.runScoped(newContext, if ((2 and 2) != 0) StateMachineHelpers.getDefaultValue(newContext) else null, block, target, continuation)
                        }
                    }
                    // Contexts with different interceptors, and any capacity other than -3, reach
                    // ChannelBase's collection through superDispatch.
                    return flow.superDispatch(54333, collector, continuation)
                }
            }
            return null
        }
    }

    /**
     * Forwards to handle; an index that handle does not match reaches ChannelBase as the reduced
     * index, not the original seed.
     */
    override fun dispatch(seed: Int, vararg callParams: Any?): Any? = handle(seed, *callParams)

    private fun handle(seed: Int, vararg callParams: Any?): Any? {
        val index = seed % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            // Wraps the channel in FlowWrapper and calls dispatch again as a collect call with the
            // same continuation.
            3 -> dispatch(38379, FlowWrapper(callParams[0] as DispatchableChannel<*>), callParams[1] as Dispatchable124<*>)
            8 -> {
                val collector = callParams[0] as ValueCollector<Any?>
                val newContext = callParams[1] as Dispatchable134
                val continuation = callParams[2] as Dispatchable124<*>
                val collectorContext = continuation.dispatch(158409) as Dispatchable134
                val target = if (collector !is FlowWrapper<*> && collector !is SentinelSerializer) ScopedFlow(collector, collectorContext) else collector
                val block = CollectBlock(this, null)
                ScopedRunner.runScoped(newContext, if (BitMask.intersect(2, 2) != 0) StateMachineHelpers.getDefaultValue(newContext) else null, block, target, continuation)
            }
            615 -> collectStatic(115124, this, callParams[0] as ValueCollector<Any?>, callParams[1] as Dispatchable124<*>)
            3460 -> {
                val mask = MaskState.mask()
                source.toString() + StringDecoder.decode("", (25901.inv() and mask or (mask.inv() and 0x652d)).toShort()) + super.toString()
            }
            else -> super.dispatch(index, *callParams)
        }
    }

    // Calls the base implementation, bypassing this class's override
    private fun superDispatch(p0: Int, vararg p1: Any?): Any? {
        // collectStatic sits in the companion and cannot use super on flow, so it reaches the base
        // path through this method.
        return super.dispatch(p0, *p1)
    }
}
