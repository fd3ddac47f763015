/*
 * A grouped-items model over a Definition source; it exposes its entries through a delegate in the
 * companion array and answers requests through one key-dependent dispatch method. Requests can
 * filter entries by flag and type, or rebuild entries from records grouped by the holders they
 * belong to. Any selector without a branch here falls through to EntityCollector.
 */
package app.core

abstract class GroupedItemsModel(
    @Keep2 ki: Dispatchable98,
    @param:Keep2 @field:Keep2 val source: Definition
) : EntityCollector() {

    /**
     * ItemGroupSource receives this before the subclass constructors run, so it sees subclass
     * fields uninitialised.
     */
    val binding: Dispatchable138<*> = ki.dispatch(
        265052,
        ItemGroupSource(this)
    ) as Dispatchable138<*>

    // The selector is reduced by the runtime key before it picks a branch.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor KeySeed.current())
        return when (selector) {
            // Returns only ReflectiveInvoker3 entries whose flag equals bqi; branch 352 does the
            // same for Dispatchable126.
            2957 -> {
                val bqi = os[0] as NamedFlag
                val tvi = os[1] as Invocable9
                items.mapNotNull { it as? ReflectiveInvoker3 }
                    .filter { it.invoke(284851) as NamedFlag == bqi }
            }
            352 -> {
                val bqi = os[0] as NamedFlag
                val tvi = os[1] as Invocable9
                items.mapNotNull { it as? Dispatchable126 }
                    .filter { it.invoke(131371) as NamedFlag == bqi }
            }
            // Entries are read through the first companion delegate, with binding as the backing
            // object.
            10 -> DelegateValues.get(157319, binding, this, delegates[0]) as List<ExtendedDispatcher2>
            // Holders are gathered from the container of every collector in the source model and
            // grouped by flag. Each flag's group is then split by whether the holder is a
            // Dispatchable21. Only that part receives the records carrying the same flag; the
            // other part receives an empty list. Filter3 adds results to mapped through PartList
            // before spanOrTrim returns the final list.
            9 -> {
                val records = os[0] as List<Dispatchable21>
                val mapped = mutableListOf<ExtendedDispatcher2>()
                val model = source.dispatch(117612) as ExtendedDispatchable
                val collectors = model.invoke(310016) as Collection<AbstractValue>
                val union = collectors.flatMap {
                    EntryTools.dispatch(111274, it.dispatch(161157) as EntryContainer, null, null, 3, null) as Collection<Any?>
                }
                val groups = union.filterIsInstance<Holder3>().groupBy { it.invoke(231133) as NamedFlag }
                for ((flag, holders) in groups) {
                    val byType = holders.groupBy { it is Dispatchable21 }
                    for ((hasItems, members) in byType) {
                        val subset = if (hasItems) records.filter { it.invoke(89164) as NamedFlag == flag } else emptyList()
                        Filter3.shared.invoke(72904, flag, members, subset, source, PartList(this, mapped))
                    }
                }
                ListTools.spanOrTrim(138135, mapped) as List<ExtendedDispatcher2>
            }
            // Selectors without a branch here go to the superclass's invoke.
            3 -> source
            3446 -> {
                val li = os[0] as Request3
                val bk = os[1] as Dispatchable16<*, *>
                // Entries are returned only when the request accepts the settings code; otherwise
                // the list is empty.
                if (li.invoke(295450, Request3.settings.code) as Boolean) items else emptyList()
            }
            else -> super.invoke(selector, *os)
        }
    }

    /**
     * Each read goes through dispatch; the getter stores nothing itself.
     */
    @Keep2
    private val items: List<ExtendedDispatcher2>
        get() = dispatch(353014) as List<ExtendedDispatcher2>

    @Keep2
    private fun mapItems(items: List<Dispatchable21>): List<ExtendedDispatcher2> =
        dispatch(318480, items) as List<ExtendedDispatcher2>

    override operator fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        // The array holds one delegate, built from this class and two decoded strings; branch 10
        // reads index 0.
        val delegates: Array<Invoker47<*>> = arrayOf<Invoker47<*>>(
            PrefixFilteredLines.dispatch(
                69084,
                NamedSource(
                    PrefixFilteredLines.dispatch(19191, GroupedItemsModel::class.java) as OpenableSource,
                    ContentChangeObserver.decode(
                        "",
                        (KeySeed.current() xor 0x90).toShort(),
                        Arith.combine(KeySeed.current(), 12281).toShort()
                    ),
                    StringDecoder7.decodeString(
                        "",
                        BitMix.mix(AltSeed.current(), -31211).toShort()
                    )
                )
            ) as TypedInvoker
        )
    }
}
