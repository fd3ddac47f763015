/*
 * Serves as a descriptor base that answers integer operation codes through one dispatch entry
 * point. Each code is reduced by the runtime key and then either returns stored state (the data
 * source, the item list, the list delegate), builds a derived object, or goes to the superclass.
 * Several branches call dispatch again with other codes, so a subclass that overrides dispatch
 * changes what those branches return. The items list must be assigned before the branch that reads
 * it runs.
 */
package app.core

abstract class AbstractGlucoseChart(
    configOne: ConfigOne,
    configTwo: ConfigTwo,
    category: Category,
    configSeven: ConfigSeven,
    dataSource: ConfigFour,
) : AbstractDescriptor2(configOne, configTwo, category, configSeven), DescriptorNode {
    @JvmField
    val dataSource: ConfigFour = dataSource

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException,
     * which the items branch of handle would then raise.
     */
    @Keep
    lateinit var items: List<out IndexedDispatchable>

    /**
     * Created once per instance and bound to this chart; the delegate branch returns this same
     * object.
     */
    @JvmField
    val delegate: ListDescriptor = ListDescriptor(this)

    // Operation codes are reduced by the runtime key before they select a branch.
    private fun handle(code: Int, vararg args: Any?): Any? {
        // Unmatched codes reach the superclass in reduced form, not as the original code.
        val reduced = code % (0x4f9f5f50 xor RuntimeKey.get())
        return when (reduced) {
            1 -> {
                // A null holder, or a holder that yields no scope, falls back to
                // FallbackScope.DEFAULT before the factory is called.
                val holder = dispatch(185093) as ScopeHolder?
                val scope = holder?.dispatch(9910) as Scope? ?: FallbackScope.DEFAULT
                Factories.build(this, scope, ScopeCallback(this))
            }
            2 -> dispatch(184179) as DescriptorNode?
            3 -> super.dispatch(72905) as OwnerNode as DescriptorNode
            5 -> {
                val holder = dispatch(261833) as ScopeHolder?
                if (holder != null) {
                    val entries = holder.dispatch(60174) as Collection<*>
                    val list = ArrayList<ResolvedEntry>()
                    // The resolve context is fetched again for every entry, and entries that map
                    // to null are dropped, so the result can be shorter than the holder's
                    // collection.
                    for (entry in entries) {
                        val member = entry as MemberEntry
                        val mapper = EntryMappers.DEFAULT
                        val context = dispatch(99766) as ResolveContext?
                        val resolved = mapper.dispatch(138133, context, this, member) as ResolvedEntry?
                        if (resolved != null) {
                            list.add(resolved)
                        }
                    }
                    list
                } else {
                    EmptyResults.LIST
                }
            }
            220 -> false
            284 -> false
            304 -> dispatch(268593) as DescriptorNode?
            307 -> Factories.wrap(dispatch(138626) as Storage?, ValueCallback(this))
            566 -> dispatch(218712) as DescriptorNode?
            656 -> false
            1698 -> {
                // Expects a visitor followed by one data argument; with fewer than two arguments
                // the indexing throws.
                val visitor = args[0] as Visitor
                val data = args[1]
                visitor.dispatch(8049, this, data)
            }
            2419 -> DefaultKinds.DEFAULT
            2502 -> delegate
            // The `as` cast binds tighter than `+`, so the decoded prefix is joined to the
            // category's string; the key is combined with 28626 and narrowed to Short before
            // decoding.
            3460 -> StringCodec.decode("", KeyMath.combine(RuntimeKey.get(), 28626).toShort()) +
                (dispatch(23935) as Category).dispatch(376027) as String?
            3517 -> dataSource
            3583 -> items
            else -> super.dispatch(reduced, *args)
        }
    }

    /**
     * Routes every call, including the self-calls inside handle, through handle first.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    @Keep
    override fun toString(): String {
        // The cast fails if the branch chosen for this code returns null or a non-string.
        return handle(110896) as String
    }
}
