/*
 * Collects Definition items that match a filter into a shared, insertion-ordered set, and can also
 * walk child dispatchers recursively. Both invoke and dispatch route into one id-keyed method. One
 * branch forwards its two arguments back through dispatch and returns UnitValue. Another branch
 * does the walk and re-enters dispatch for each child. A companion helper boxes every flag of a
 * BooleanArray into a given collection.
 */
package app.core

@KeepMarker4
class MatchCollector(
    @JvmField val filter: Definition,
    @JvmField val results: LinkedHashSet<Any?>
) : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    private fun visitMatches(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val key = id % (0x4f9f5f50.toInt() xor KeyState.key())
        when (key) {
            2259 -> {
                val first = args[0]
                val second = args[1]
                dispatch(46045, first as Dispatcher15, second as Boolean)
                result = UnitValue.INSTANCE
            }
            1 -> {
                val dispatcher = args[0] as Dispatcher15
                val recursive = args[1] as Boolean
                // Items that are not Definition are skipped. A matching item is added to results,
                // and LinkedHashSet ignores duplicates while keeping first-seen order.
                for (item in CollectionMerger2.merge(111274, dispatcher, Request3.INSTANCE, null, 2, null) as Collection<ExtendedDispatcher2>) {
                    if (item !is Definition) continue
                    val definition = item as Definition
                    if (Category.matches(180363, definition, filter) as Boolean) {
                        results.add(item)
                    }
                    if (recursive) {
                        // Descend into the child dispatcher with the same setting
                        val child = definition.dispatch(282518) as Dispatcher15
                        // Each child reuses the same results set, so matches found at every depth
                        // accumulate together.
                        dispatch(353005, child, recursive)
                    }
                }
            }
            else -> result = super.dispatch(key, *args)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun copyBooleansInto(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50.toInt() xor KeyState.key())) {
                3 -> {
                    val flags = args[0] as BooleanArray
                    val collection = args[1] as MutableCollection<Any?>
                    val length = flags.size
                    var index = 0
                    while (index < length) {
                        collection.add(flags[index])
                        index = IntMath2.add(index, 1)
                    }
                    // Returns the same collection it was given, now holding one Boolean per flag
                    // in array order.
                    collection
                }
                else -> null
            }
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return visitMatches(id, *args)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return visitMatches(355263, first, second)
    }
}
