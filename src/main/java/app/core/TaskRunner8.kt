/*
 * A Runnable that starts timing for a key and time through DurationTracker when run. A companion
 * helper builds a node's list of targets.
 */
package app.core

internal class TaskRunner8(
    private val target: DurationTracker,
    private val key: String,
    private val timeMillis: Long,
) : Runnable {
    override fun run() = execute()

    companion object {
        @JvmStatic
        fun filterTargets(node: Node): List<Any?> {
            val list = node.dispatch(168574) as List<Any?>
            // Only nodes flagged by one dispatch, or whose other dispatch yields an
            // ExtendedTarget, get extra tasks. All other nodes return the base list unchanged.
            if (node.dispatch(253549) as Boolean || node.dispatch(104822) is ExtendedTarget) {
                val collected = CastHelper.collectToList(
                    CastHelper.mapWith(
                        CastHelper.retainIf(
                            CastHelper.filterBy(ItemLookup.itemsOf(node), BarTypePredicate.INSTANCE),
                            AlwaysTrueCheck.INSTANCE
                        ),
                        ValueListMapper
                    )
                )
                // Extra items come from the first Definition among the node's items. Without one,
                // an empty list is used.
                val definition = ItemLookup.itemsOf(node).firstOrNull { it is Definition } as Definition?
                val extraItems = (definition?.let { it.dispatch(340158) as ExtendedDispatchable? }
                    ?.dispatch(249335) as List<Any?>?) ?: EmptyListHolder.INSTANCE
                // With nothing collected and no extra items, a separate dispatched list replaces
                // the base list. Otherwise each item becomes a task appended after the base list
                // and is given the base size, so a base of 3 plus 2 items yields 5 entries.
                return if (collected.isEmpty() && extraItems.isEmpty()) node.dispatch(11257) as List<Any?>
                else list + collected.plus(extraItems).map {
                    TargetTaskFactory.createTask(379865, it, node, list.size)
                }

            } else return list
        }
    }

    private fun execute() {
        DurationTracker.startTiming(target, key, timeMillis)
    }
}
