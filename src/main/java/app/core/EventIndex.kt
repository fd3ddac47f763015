/*
 * Builds two lookup maps once at construction from the source's collections: listener holders
 * grouped by their NamedFlag key, and config entries keyed by theirs, each kept only if its filter
 * accepts it. The dispatch method serves lookups from those maps and can also recompute key sets
 * straight from the source. Those key sets reflect the source at call time, while the maps keep
 * what it held at construction. The companion holds two unrelated static routines.
 */
package app.core

/**
 * Indexes the source's listener holders and config entries by their keys.
 *
 * Route ids passed to [dispatch] are reduced by the runtime dispatch key.
 */
open class EventIndex(
    @JvmField val source: CallbackTarget,
    @JvmField val keyFilter: Dispatchable16<in KeyedElement, Boolean>,
) : Node3 {
    /**
     * Declared before the init block so it is already set when init filters with it; placed after,
     * it would still be null there.
     */
    @JvmField
    val itemFilter: Dispatchable16<ListenerHolder, Boolean> = ItemFilter(this)

    @JvmField
    val itemsByKey: Map<NamedFlag, List<ListenerHolder>>

    @JvmField
    val entriesByKey: Map<NamedFlag, ConfigTwo>

    init {
        // Insertion order keeps keys in order of first appearance, and each list keeps the source
        // order of its items.
        val groups = LinkedHashMap<NamedFlag, MutableList<ListenerHolder>>()
        val items = SequenceFilters.filter(CollectionSequences.asSequence(source.dispatch(55015) as Collection<*>), itemFilter).iterator()
        while (items.hasNext()) {
            val item = items.next() as ListenerHolder
            val key = item.dispatch(257992) as NamedFlag
            groups.getOrPut(key) { ArrayList() }.add(item)
        }
        itemsByKey = groups

        val entries = LinkedHashMap<NamedFlag, ConfigTwo>()
        val entryIterator = SequenceFilters.filter(CollectionSequences.asSequence(source.dispatch(134175) as Collection<*>), keyFilter).iterator()
        while (entryIterator.hasNext()) {
            val entry = entryIterator.next() as ConfigTwo
            // A duplicate key replaces the earlier entry, so the last one wins while the key keeps
            // its first position.
            entries[entry.dispatch(353917) as NamedFlag] = entry
        }
        entriesByKey = entries
    }

    override fun dispatch(routeId: Int, vararg args: Any?): Any? =
        when (routeId % (0x4f9f5f50 xor DispatchKey.value())) {
            947 -> {
                val keys = LinkedHashSet<NamedFlag>()
                val items = SequenceFilters.filter(CollectionSequences.asSequence(source.dispatch(220006) as Collection<*>), itemFilter).iterator()
                while (items.hasNext()) {
                    keys.add((items.next() as ListenerHolder).dispatch(119860) as NamedFlag)
                }
                keys
            }
            // A key with no holders yields the shared empty list rather than null; entry lookups
            // on the next route return null instead.
            3183 -> itemsByKey[args[0] as NamedFlag] ?: EmptyListHolder.LIST
            3737 -> entriesByKey[args[0] as NamedFlag]
            3763 -> {
                val keys = LinkedHashSet<NamedFlag>()
                val entries = SequenceFilters.filter(CollectionSequences.asSequence(source.dispatch(314514) as Collection<*>), keyFilter).iterator()
                while (entries.hasNext()) {
                    keys.add((entries.next() as ConfigTwo).dispatch(54631) as NamedFlag)
                }
                keys
            }
            else -> null
        }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val element = args[0] as TaggedElement
                    val tags = args[1] as TagSet
                    // Only rebuild the element when there is something to apply.
                    if ((element.dispatch(268448) as TagSet).isEmpty() && tags.isEmpty()) {
                        element
                    } else {
                        (element.dispatch(241737) as TagBuilder).dispatch(30705, tags) as TagBuilder
                    }
                }
                3 -> {
                    val result = args[0]
                    val recovery = args[1] as Dispatchable16<*, *>
                    // When the recovery call itself throws, that throwable goes to
                    // NamedPair4.hasMatch and its value is returned, so nothing propagates.
                    val error = ResultSupport.exceptionOrNull(result)
                    if (error == null) {
                        result
                    } else {
                        try {
                            recovery.dispatch(177800, error)
                        } catch (e: Throwable) {
                            NamedPair4.hasMatch(49886, e)
                        }
                    }
                }
                else -> null
            }
    }
}
