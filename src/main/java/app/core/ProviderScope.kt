/*
 * Builds a lookup scope for a ListingModel on top of RecordStore, feeding it the host record's
 * methods, fields, aliases and categories resolved through the listing context. Every request
 * enters dispatch, which reduces the code by a KeyState-derived divisor and then serves results
 * from the host, its bridge, its parent scopes and shared extras, handing unmatched keys to
 * RecordStore. Item and parent lists live in cached values created at construction. invoke is
 * overridden to call dispatch, so nested invoke calls re-enter the same routing.
 */
package app.core

/**
 * The superclass receives category ids already mapped through CategoryLookup against the context's
 * category table, in the record's id order; an id that does not yield a Category fails the cast.
 */
@Retained
class ProviderScope @Retained constructor(
    @JvmField val host: ListingModel,
    @JvmField val cancellables: FragmentHost,
) : RecordStore(
    host.listingContext,
    host.record.methods,
    host.record.fields,
    host.record.aliases,
    CategoryGroup(host.record.categoryIds.map { id ->
        CategoryLookup.dispatchStatic(306965, host.listingContext.categoryTable, id) as Category
    }),
) {

    // Created through the context's ValueFactory with a loader holding this scope; allItems is
    // initialised before parents, so when ItemsLoader is built the parents field is not yet set.
    @Retained
    @JvmField
    val allItems: CachedValue<Collection<ScopeItem>> =
        (context.invoke(356844) as ValueFactory).invoke(169127, ItemsLoader(this)) as CachedValue<Collection<ScopeItem>>

    // The inheritance cases read parent scopes from here, while the name-set cases read
    // host.parentRefs instead.
    @Retained
    @JvmField
    val parents: CachedValue<Collection<ParentRef>> =
        (context.invoke(3840) as ValueFactory).invoke(280400, ParentsLoader(this)) as CachedValue<Collection<ParentRef>>

    // Operation codes are reduced by the runtime key before they are matched.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Stays null for cases that only fill a caller's collection, so those return null.
        var value: Any? = null
        when (val key = code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val category = args[0] as Category
                val target = args[1] as Target2
                // Records the lookup through the shared recorder, passing the target, the host and
                // the category.
                UsageRecorder.dispatchStatic(257085, context.shared.recorder, target, host, category)
            }

            2 -> {
                val output = args[0] as MutableCollection<Any?>
                val filter = args[1] as CategoryFilter
                val bridge = host.bridge
                // With no bridge nothing is added; categories whose bridged item is null are
                // dropped by mapNotNull.
                val bridged = bridge?.let { index ->
                    index.byCategory.keys.mapNotNull { category ->
                        index.invoke(234058, category) as BridgedItem?
                    }
                }
                output.addAll(bridged ?: emptyList())
            }

            4 -> {
                val category = args[0] as Category
                val output = args[1] as MutableCollection<CallableItem>
                val inherited = ArrayList<CallableItem>()
                // Inherited members come from every parent in INTERNAL mode; output is then
                // narrowed by AvailabilityFilter before extras are added, so neither extras nor
                // inherited members pass through that filter.
                for (parent in parents.invoke(196635) as Collection<ParentRef>) {
                    inherited.addAll(
                        (parent.invoke(245571) as LookupScope).invoke(54070, category, LookupMode.INTERNAL) as Collection<CallableItem>
                    )
                }
                output.retainAll(AvailabilityFilter(this))
                output.addAll(context.shared.extras.invoke(250879, category, host) as Collection<CallableItem>)
                mergeInherited(category, inherited, output)
            }

            5 -> {
                val category = args[0] as Category
                val output = args[1] as MutableCollection<CallableItem>
                val inherited = ArrayList<CallableItem>()
                for (parent in parents.invoke(350115) as Collection<ParentRef>) {
                    inherited.addAll(
                        (parent.invoke(230223) as LookupScope).invoke(22142, category, LookupMode.INTERNAL) as Collection<CallableItem>
                    )
                }
                // Same merge as the previous case, but without the filter or shared extras.
                mergeInherited(category, inherited, output)
            }

            6 -> {
                val category = args[0] as Category
                value = host.lookup.invoke(356844, category) as ClassItem
            }

            9 -> {
                val refs = host.parentRefs.invoke(329987) as List<ParentRef>
                // Unions the parents' name sets in parent order, dropping duplicates, then appends
                // shared extras; the set returned is the one filled here.
                val names = LinkedHashSet<Any?>()
                value = names
                for (ref in refs) {
                    ListUtils.dispatch(57559, names, (ref.invoke(310800) as LookupScope).invoke(223600) as Set<*>) as Boolean
                }
                names.addAll(context.shared.extras.invoke(191618, host) as Collection<Any?>)
            }

            10 -> {
                val refs = host.parentRefs.invoke(34538) as List<ParentRef>
                // Same union as the previous case, without the shared extras.
                val names = LinkedHashSet<Any?>()
                value = names
                for (ref in refs) {
                    ListUtils.dispatch(57559, names, (ref.invoke(195690) as LookupScope).invoke(242207) as Set<*>) as Boolean
                }
            }

            19 -> {
                val category = args[0] as Category
                val inherited = args[1] as Collection<*>
                val output = args[2] as Collection<*>
                // The strategy reads candidates from this copy, a separate list from the output
                // wrapped by OverrideCollector.
                val candidates = ArrayList(output)
                (context.shared.overrides.invoke(212123) as MergeStrategy)
                    .invoke(61393, category, inherited, candidates, host, OverrideCollector(output))
            }

            352 -> {
                val category = args[0] as Category
                val target = args[1] as Target2
                // Routes code 1 back through dispatch before delegating the lookup to RecordStore.
                invoke(1, category, target)
                value = super.invoke(42559, category, target) as Collection<*>
            }

            1819 -> {
                val category = args[0] as Category
                val target = args[1] as Target2
                invoke(299287, category, target)
                val bridge = host.bridge
                // A non-null bridged item wins; only when it is absent does the RecordStore lookup
                // run.
                if (bridge != null) {
                    value = bridge.invoke(268591, category) as BridgedItem?
                    if (value != null) {
                        return value
                    }
                }
                value = super.invoke(120766, category, target) as ClassifierItem?
            }

            2957 -> {
                val category = args[0] as Category
                val target = args[1] as Target2
                invoke(372190, category, target)
                value = super.invoke(129578, category, target) as Collection<*>
            }

            3446 -> {
                val filter = args[0] as ItemFilter
                val categoryFilter = args[1] as CategoryFilter
                // Answers from the cached allItems value created at construction.
                value = allItems.invoke(273375) as Collection<*>
            }

            else -> return super.invoke(key, *args)
        }
        return value
    }

    @Retained
    private fun <D : CallableItem> mergeInherited(category: Category, inherited: Collection<D>, result: MutableCollection<D>) {
        // Goes through dispatch with a fixed code, so the merge depends on which case that code
        // reduces to.
        dispatch(376045, category, inherited, result)
    }

    // RecordStore-style callers land in dispatch, which in turn uses invoke for nested steps and
    // super.invoke for fallbacks.
    override fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
