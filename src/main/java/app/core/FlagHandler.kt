/*
 * Adapts a RequestContext into a Continuation whose result for its void input is a task boxing
 * Boolean TRUE. Its companion also builds a pair of cache request handlers from one request, and a
 * TtlCollection of listener entries that all share one broadcaster.
 */
package app.core

@Keep2
internal open class FlagHandler(@JvmField val delegate: RequestContext) : Continuation<Void?, Boolean?> {


    companion object {
                @JvmStatic
                public fun buildMessages(slot: Int, vararg args: Any?): Any? {
            return when (slot % (0x4f9f5f50 xor KeyState.key())) {
                // The two resolved pairs are crossed. The first new handler takes the first pair's
                // tail and the second pair's head, and the second handler takes the first pair's
                // head and the second pair's tail, each with a different IndexedDispatchable from
                // the request.
                3 -> { val request=args[0] as CacheRequestHandler; val first=PairResolver.resolve(request.dispatch(188014)as AbstractValue); val firstHead=first.dispatch(314635)as AbstractValue; val firstTail=first.dispatch(280103)as AbstractValue; val second=PairResolver.resolve(request.dispatch(268592)as AbstractValue); val secondHead=second.dispatch(318472)as AbstractValue; val secondTail=second.dispatch(172667)as AbstractValue; Pair5(CacheRequestHandler(request.dispatch(30699)as IndexedDispatchable,firstTail,secondHead),CacheRequestHandler(request.dispatch(118950)as IndexedDispatchable,firstHead,secondTail)) }
                // Each registry registers a new DelegatingAction on the same broadcaster, and the
                // returned entries are added to one collection in array order; an empty array adds
                // nothing.
                4 -> { val broadcaster=args[0] as ListenerBroadcaster2; val registries=args[1] as Array<ListenerRegistry3>; val collection=TtlCollection(); for(registry in registries) collection.dispatch(268591,arrayOf(registry.dispatch(222548,DelegatingAction(broadcaster))as CollectionEntry));collection }
                else -> null    } }
    }

    private fun resolveResult(slot: Int, vararg args: Any?): Any? {
        return when (slot % (0x4f9f5f50 xor KeyState.key())) {
            // The argument is only cast, so the result is a task boxing TRUE whatever the input.
            1 -> { args[0] as Void?; (SuspendState2.newBox(337664,java.lang.Boolean.TRUE))as BaseTask2<*> }
            2238 -> (invoke(345331,args[0]as Void?))as BaseTask2<*>
            else -> null    } }

    override fun invoke(slot: Int, vararg params: Any?): Any? = resolveResult(slot, *params)
}
