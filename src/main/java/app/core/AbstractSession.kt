/*
 * Base session that keeps three collaborators and serves them, a cached lookup and an overridable
 * transform hook through one numeric dispatch entry point. During construction it passes itself to
 * owner to get a cache keyed by ScopedName, which describe then reads. The listener has no value
 * until id 5 assigns it.
 */
package app.core

abstract class AbstractSession(
    @KeepMarker4 val owner: Dispatchable98,
    @KeepMarker4 val source: Invokable12,
    @KeepMarker4 val context: ExtendedDispatchable2,
) : Dispatcher {
    @KeepMarker4
    lateinit var listener: CheckoutConfig

    @KeepMarker4
    private val cache: ScopedCache<ScopedName, DispatchTarget5> =
        owner.dispatch(349902, SessionLookup(this)) as ScopedCache<ScopedName, DispatchTarget5>

    open fun describe(param: ScopedName): Set<*> {
        return ListUtils.singleton(cache.dispatch(39668, param))
    }

    /**
     * Ignores both arguments and always returns EmptyResults.NONE, unless a subclass overrides it.
     */
    open fun apply(param: ScopedName, callback: Dispatchable16<ScopedName, ScopedName>): Set<*> {
        return EmptyResults.NONE
    }

    // Routes numeric call ids to the accessors and methods above.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchSeed.get())) {
            2 -> return source
            3 -> return context
            4 -> return owner
            // This assignment falls through to the final return, so setting the listener returns
            // null.
            5 -> listener = args[0] as CheckoutConfig
            1811 -> return describe(args[0] as ScopedName)
            3748 -> return apply(args[0] as ScopedName, args[1] as Dispatchable16<ScopedName, ScopedName>)
            else -> return null
        }
        return null
    }
}
