/*
 * Adds a page index, a settings resolver, a page list, an item source and an optional parent to
 * ViewNode's state, and answers indexed execute calls. Each call index is first reduced and then
 * matched. Some cases return a stored field, one builds a copy of the session, one updates state
 * after the superclass has run, and the rest go to ViewNode. The companion's collectCounts tallies
 * how often each value occurs in a collection.
 */
package app.core

/**
 * ViewNode receives Dispatcher158.DEFAULT before the options, then fifthOption ahead of
 * thirdOption and fourthOption, with a literal false between them.
 */
class ReadingSession(
    dispatcher: ExtendedDispatcher2,
    invoker: ReflectiveInvoker3?,
    itemList: ItemList7,
    bounds: BoundsRef,
    option: Option,
    enabled: Boolean,
    namedFlag: NamedFlag,
    environment: Environment3,
    firstOption: Boolean,
    secondOption: Boolean,
    thirdOption: Boolean,
    fourthOption: Boolean,
    fifthOption: Boolean,
    val pageIndex: PageIndex,
    val settings: StringResolver,
    val profile: PageList,
    val source: ItemList9,
    val parent: Dispatchable18?
) : ViewNode(
    dispatcher,
    invoker,
    itemList,
    bounds,
    option,
    enabled,
    namedFlag,
    environment,
    Dispatcher158.DEFAULT,
    firstOption,
    secondOption,
    fifthOption,
    false,
    thirdOption,
    fourthOption
), CompositeListener4 {
    /**
     * Starts as INITIAL; case 11 of dispatch replaces it with params[4].
     */
    var state: NodeState = NodeState.INITIAL

    companion object {
        @JvmStatic
        fun collectCounts(index: Int, vararg params: Any?): Any? {
            val idx = index % (0x4f9f5f50 xor KeyState.key())
            when (idx) {
                21 -> {
                    val items = params[0] as Dispatchable59<*, *>
                    val counts = LinkedHashMap<Any?, IntHolder?>()
                    // Counts each value that findMinimum(57891, element) returns for the iterated
                    // elements. The LinkedHashMap keeps keys in first-seen order, so values a, b,
                    // a give {a=2, b=1} with a first.
                    val iter = items.findMinimum(229903) as Iterator<*>
                    while (iter.hasNext()) {
                        val item = items.findMinimum(57891, iter.next())
                        val existing = counts[item]
                        val holder = if (existing != null || counts.containsKey(item)) {
                            existing as IntHolder
                        } else {
                            IntHolder()
                        }
                        holder.value = holder.value + 1
                        counts[item] = holder
                    }
                    // Replace each holder with its plain count
                    for (entry in counts.entries) {
                        val entryMap = MapEntryProvider.toMapEntry(345379, entry) as MutableMap.MutableEntry<Any?, Any?>
                        val holder = entry.value as IntHolder
                        entryMap.value = holder.value
                    }
                    val result = NotificationStyles6.castToMap(230222, counts) as Map<*, *>
                    return result
                }
            }
            // Any other reduced index returns null.
            return null
        }
    }

    private fun dispatch(index: Int, vararg params: Any?): Any? {
        val idx = index % (0x4f9f5f50 xor KeyState.key())
        return when (idx) {
            4 -> {
                val dispatcher = params[0] as ExtendedDispatcher2
                val bounds = params[1] as BoundsRef
                val option = params[2] as Option
                val invoker = params[3] as ReflectiveInvoker3?
                val environment = params[4] as Environment3
                val namedFlag = params[5] as NamedFlag
                val flags = params[6] as Dispatcher158
                // Dispatcher, invoker, bounds, option, environment and namedFlag come from params.
                // The other values are fetched through execute, which passes through this class's
                // dispatch first. pageIndex and parent are copied from this instance.
                ReadingSession(
                    dispatcher,
                    invoker,
                    execute(3695) as ItemList7,
                    bounds,
                    option,
                    execute(319547) as Boolean,
                    namedFlag,
                    environment,
                    execute(293163) as Boolean,
                    execute(60610) as Boolean,
                    execute(30916) as Boolean,
                    execute(269506) as Boolean,
                    execute(380519) as Boolean,
                    pageIndex,
                    execute(158144) as StringResolver,
                    execute(193621) as PageList,
                    execute(196077) as ItemList9,
                    parent
                )
            }
            // Cases 10 and 2647 both return pageIndex.
            10 -> pageIndex
            390 -> source
            827 -> settings
            1771 -> profile
            2647 -> pageIndex
            220 -> {
                FieldKeys.BUILD_KEY.execute(130461, pageIndex.version) as Boolean
            }
            9 -> parent
            11 -> {
                // The superclass handles the first four params before state is taken from the
                // fifth, and this case returns null.
                super.execute(318478, params[0], params[1], params[2], params[3])
                state = params[4] as NodeState
                null
            }
            564 -> {
                CallbackBridge.dispatchStatic(88255, this) as List<*>
            }
            else -> super.execute(idx, *params)
        }
    }

    /**
     * All indexed calls, including the execute calls made while building a copy, go through
     * dispatch, and unmatched reduced indices go on to ViewNode's execute.
     */
    override fun execute(index: Int, vararg params: Any?): Any? = dispatch(index, *params)
}
