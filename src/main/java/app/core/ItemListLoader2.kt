/*
 * Turns the entries of the source's value list into IndexedListItem rows. Group entries become an
 * item obtained through a static dispatch. Every other entry gets a TypeInfo wrapped around its
 * own ItemLoadTask. One flow is produced per load and handed to every task, so all non-group rows
 * of that load share it. The companion provides an array-slicing helper driven by an IndexRange.
 */
package app.core

@Keep
internal class ItemListLoader2(
    @JvmField val source: TypeInfo
) : LambdaBase<List<IndexedListItem>>(0), Invoker13<List<IndexedListItem>> {

    override fun dispatch(action: Int, vararg p: Any?): Any? = Appendable8(action, *p)

    private fun Appendable8(
        action: Int,
        vararg p: Any?
    ): Any? {
        // Action codes are reduced by a runtime key before they are matched.
        val key = action % (0x4f9f5f50 xor DispatchKey.current())
        when (key) {
            1 -> {
                val axs = (source.dispatch(168830) as AbstractValue).dispatch(356842) as List<*>
                // An empty list returns before any flow is produced, so no producer is created for
                // empty data.
                return if (axs.isEmpty()) {
                    emptyList<IndexedListItem>()
                } else {
                    val dispatcherId = FlowMode.DEFAULT
                    val initDispatch = ItemLoaderInit(this@ItemListLoader2)
                    // Created once, before the mapping starts; every ItemLoadTask below receives
                    // this same instance.
                    val coroutineDispatcher = FlowProducers.produceFlow(dispatcherId, initDispatch)

                    // index is the position in the raw list, group entries included. Task indexes
                    // can therefore skip the numbers where groups sit.
                    axs.mapIndexed { index, rawAx ->
                        rawAx as ExtendedArgDispatcher
                        val isGroup = rawAx.dispatch(96305) as Boolean
                        when {
                            isGroup -> {
                                // Group entries get no task and no TypeInfo.
                                val listHolder = IndexedListItem.dispatchStatic(353010) as IndexedListItem
                                listHolder
                            }
                            else -> {
                                val axItem = rawAx.dispatch(107712) as AbstractValue
                                val task = ItemLoadTask(index, this@ItemListLoader2, coroutineDispatcher, null)
                                val typeInfo = TypeInfo(axItem, task)
                                // Each EntryMode maps to the ItemKind of the same name, and the
                                // TypeInfo is shared by nothing else.
                                when (rawAx.dispatch(280304) as EntryMode) {
                                    EntryMode.PRIMARY -> IndexedListItem(ItemKind.PRIMARY, typeInfo)
                                    EntryMode.SECONDARY -> IndexedListItem(ItemKind.SECONDARY, typeInfo)
                                    EntryMode.TERTIARY -> IndexedListItem(ItemKind.TERTIARY, typeInfo)
                                }
                            }
                        }
                    }
                }
            }
            948 -> {
                // Re-enters dispatch with another code and expects a List back.
                return dispatch(303124) as List<*>
            }
            else -> return super.dispatch(key, *p)
        }
    }

    @Keep
    companion object {
        @JvmStatic
        fun sliceArray(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> {
                    val array = p[0] as Array<*>
                    val range = p[1] as IndexRange
                    // An empty range returns an empty list without touching the array.
                    return if (range.isEmpty()) {
                        emptyList<Any?>()
                    } else {
                        val start = range.dispatch(180344) as Int
                        val endInclusive = range.dispatch(76744) as Int
                        // The inclusive end is turned into an exclusive bound: a range of 2..4
                        // passes start 2 and end 5, and the copied array is then wrapped by
                        // ArrayViews.asList.
                        ArrayViews.asList(ArrayOps.invokeStatic(46046, array, start, endInclusive + 1) as Array<*>)
                    }
                }
                else -> return null
            }
        }
    }
}
