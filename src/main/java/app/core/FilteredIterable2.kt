/*
 * Presents a view of an ItemContainer limited to items whose ScopedName the predicate accepts.
 * Every operation enters dispatchInternal, which reduces the call id modulo a KeySeed-derived
 * divisor and picks a handler. Lookups check the predicate before asking the source. Emptiness and
 * iteration reuse the per-item test through a recursive keyed call. The inverted flag affects only
 * the any-match result.
 */
package app.core

/**
 * 过滤后的列表
 */
class FilteredIterable2 @BridgeSpecs constructor(
    @JvmField val source: ItemContainer,
    @JvmField val inverted: Boolean,
    @BridgeSpecs @JvmField val predicate: Condition<in ScopedName, Boolean>
) : ItemContainer {

    /**
     * Builds a non-inverted filter over the given items.
     */
    @BridgeSpecs
    constructor(items: ItemContainer, predicate: Condition<in ScopedName, Boolean>) :
            this(items, false, predicate)

    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeySeed.value())) {
            955 -> {
                val element = args[0] as ScopedName
                // The predicate gates the source lookup, so a rejected name yields false without
                // consulting the source.
                return if (predicate.dispatch(162452, element) as Boolean) {
                    source.dispatch(327100, element) as Boolean
                } else false
            }
            3489 -> {
                val element = args[0] as ScopedName

                // Same gate: a rejected name yields null and the source is never asked.
                return if (predicate.dispatch(16646, element) as Boolean) {
                    source.dispatch(22674, element) as ContainerItem?
                } else null
            }
            3 -> {
                // An item passes when its name is present and accepted by the predicate.
                val element = (args[0] as ContainerItem).dispatch(192773) as ScopedName?
                return element != null && predicate.dispatch(66527, element) as Boolean
            }
            2292 -> {
                // Each source item goes through the keyed per-item test; any stops at the first
                // passing item, and inverted negates the outcome.
                val anyMatch = source.any { dispatchInternal(92091, it) as Boolean }
                return if (inverted) !anyMatch else anyMatch
            }
            2334 -> {
                // Passing items are copied into a fresh list, so the returned iterator reflects
                // the source at call time and misses later changes.
                val filtered = ArrayList<ContainerItem>()
                for (item in source) {
                    if (dispatchInternal(92091, item) as Boolean) {
                        filtered.add(item)
                    }
                }
                return filtered.iterator()
            }
        }
        // Reduced keys that match no case return null.
        return null
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    override fun isEmpty(): Boolean {
        return dispatchInternal(63684) as Boolean
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<ContainerItem> {
        return dispatchInternal(347664) as Iterator<ContainerItem>
    }
}
