/*
 * Carries a TaskConfig, head and tail node slots that start empty, and a count that starts at
 * zero. The companion's dispatchStatic has two branches. One removes and returns the element at
 * ListUtils.lastIndex of a mutable list, or null when the list is empty. The other wraps its
 * arguments in a ParallelAwaiter and hands it, with a continuation, to ResultHandler3.awaitResult.
 * popOrStart reaches both of these.
 */
package app.core

@Keep
open class TaskHolder(
    @JvmField
    val config: TaskConfig,
) {
    @JvmField
    var head: TaskNode? = null

    @JvmField
    var tail: TaskNode? = null

    @JvmField
    var count: Int = 0

    companion object {
        /** The steps of [dispatchStatic] under the name its callers use. */
        @JvmStatic
        fun popOrStart(id: Int, vararg args: Any?): Any? = dispatchStatic(id, *args)

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
                2 -> {
                    val list = args[0] as MutableList<Any?>
                    // The empty check comes first, so removeAt is never called on an empty list.
                    result = if (list.isEmpty()) null else list.removeAt(ListUtils.lastIndex(list))
                }
                3 -> {
                    val closer = args[0] as ValueCollector<*>
                    val dispatchers = args[1] as Array<Dispatcher146<*>>
                    val invoker = args[2] as Invoker13<*>
                    val mapper = args[3] as CharMapper
                    val continuation = args[4] as Dispatchable124<*>
                    // The awaiter gets the collector, dispatchers, invoker and mapper, plus a null
                    // final argument. Only the continuation is passed separately.
                    result = ResultHandler3.awaitResult(
                        42210,
                        ParallelAwaiter(closer, dispatchers, invoker, mapper, null),
                        continuation
                    )
                }
                else -> return null
            }
            return result
        }
    }
}
