/*
 * Builds the list this LambdaBase produces when invoked. It reads the source's items, gathers the
 * components of the provider's BuildInfo, and keeps only the Holder3 entries among them. It groups
 * those entries by NamedFlag, then splits each group by whether the entry is a Dispatchable21.
 * Every (flag, kind) subgroup is passed to Filter3.instance together with matching items and a
 * PartList that shares one list. That shared list then goes through ScheduledRelease.spanOrTrim,
 * and ListJoiner.concat combines the items with the released result.
 */
package app.core

import java.util.concurrent.TimeUnit

@KeepMarker4
public class ItemGroupSource(@JvmField public val source: GroupedItemsModel) : LambdaBase<List<out ExtendedDispatcher2>>(0), Invoker13<List<out ExtendedDispatcher2>> {
    private fun collectItems(callsiteId: Int, vararg args: Any?): Any? {
        val reduced = callsiteId % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            948 -> {
                val items = source.dispatch(84416) as List<*>
                // This list is shared by every PartList created below, and only afterwards is it
                // handed to ScheduledRelease.spanOrTrim.
                val count = ArrayList<Any?>(3)
                val buildInfo = source.provider.dispatch(225048) as BuildInfo
                val statsId = buildInfo.dispatch(129677) as Collection<*>
                val options = ArrayList<Any?>()
                // Each component's merged collection is appended to options, so options holds the
                // entries of all components in component order.
                for (component in statsId) {
                    val nameId = component as CollectionUtilsKt
                    val names = nameId.dispatch(126624) as Dispatcher15
                    val grouped = ComponentMerger.merge(111274, names, null, null, 3, null) as Collection<*>
                    ListUtils.dispatch(57559, options, grouped) as Boolean
                }
                val trackedNames = ArrayList<Holder3>()
                for (name in options) {
                    if (name is Holder3) {
                        trackedNames.add(name)
                    }
                }
                // Groups the tracked entries by their flag.
                val statsById = LinkedHashMap<NamedFlag, MutableList<Holder3>>()
                // The first entry with a given flag creates that flag's list, and later entries
                // append to it. Because the map is a LinkedHashMap, Filter3 receives the groups in
                // first-seen flag order.
                for (trackedName in trackedNames) {
                    val trace = trackedName.dispatch(365428) as NamedFlag
                    val componentNames = statsById.get(trace)
                    val type = if (componentNames == null) {
                        val fallbackNames = ArrayList<Holder3>()
                        statsById.put(trace, fallbackNames)
                        fallbackNames
                    } else {
                        componentNames
                    }
                    type.add(trackedName)
                }
                for ((nameId, groupedNames) in statsById) {
                    // Splits each group by whether the entry is a Dispatchable21.
                    val scores = LinkedHashMap<Boolean, MutableList<Holder3>>()
                    for (entry in groupedNames) {
                        val kind = entry is Dispatchable21
                        val kindNames = scores.get(kind)
                        val bucket = if (kindNames == null) {
                            val fallbackNames = ArrayList<Holder3>()
                            scores.put(kind, fallbackNames)
                            fallbackNames
                        } else {
                            kindNames
                        }
                        bucket.add(entry)
                    }
                    // There are at most two keys, true and false, visited in the order they first
                    // appeared within the group.
                    for ((key, value) in scores) {
                        val filter = Filter3.instance
                        val bindings: Collection<*> = if (key) {
                            val matching = ArrayList<Any?>()
                            // Every element of items must be a Dispatchable21 at this point, or
                            // the cast throws. For example, if the item flags are [A, B, A] and
                            // the group is A, the first and third items are bound.
                            for (item in items) {
                                if ((item as Dispatchable21).dispatch(353917) as NamedFlag? == nameId) {
                                    matching.add(item)
                                }
                            }
                            matching
                        } else {
                            // Entries that are not Dispatchable21 get an empty binding collection
                            // rather than any items.
                            EmptyListHolder.list
                        }
                        filter.dispatch(376027, nameId, value, bindings, source.provider, PartList(source, count))
                    }
                }
                val released = ScheduledRelease.spanOrTrim(138135, count) as List<*>
                return ListJoiner.concat(2, items, released) as List<*>
            }
            else -> return super.dispatch(reduced, *args)
        }
    }
    override fun dispatch(callsiteId: Int, vararg args: Any?): Any? = collectItems(callsiteId, *args)
    public companion object {
        @JvmStatic
        public fun convertToMillis(callsiteId: Int, vararg args: Any?): Any? {
            // A remainder of 2 needs a Double in args[0]. That value is passed with
            // TimeUnit.MILLISECONDS to TimeConverter.toNanos, and the result is returned as a
            // Double.
            when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = args[0] as Double
                    return TimeConverter.toNanos(122785, value, TimeUnit.MILLISECONDS) as Double
                }
                else -> return null
            }
        }
    }
}
