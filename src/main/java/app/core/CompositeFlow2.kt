/*
 * Starts a combining collection over the children array, using a ChildArrayFactory and a
 * CombineBlock that are both bound to this instance. Both dispatch ids make the same
 * TaskHolder.popOrStart call with the target collector and continuation, and differ only in what
 * they return.
 */
package app.core

/**
 * A [Dispatcher146] that combines the upstream [children] and applies [mapper]
 * to what they produce.
 */
@KeepMarker4
class CompositeFlow2(
    @JvmField val children: Array<Dispatcher146<*>>,
    @JvmField val mapper: Invoker52
) : Dispatcher146<Any?> {

    override fun dispatch(vid: Int, vararg args: Any?): Any? =
        when (vid % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val target = args[0] as ValueCollector<*>
                val continuation = args[1] as Dispatchable124<*>
                CollectContinuation(this, continuation)
                TaskHolder.popOrStart(
                    337659,
                    target,
                    children,
                    ChildArrayFactory(this),
                    CombineBlock(null, this),
                    continuation
                )
                // Drops the popOrStart result and returns UnitValue.INSTANCE instead.
                UnitValue.INSTANCE
            }
            615 -> {
                val target = args[0] as ValueCollector<*>
                val continuation = args[1] as Dispatchable124<*>
                // Returns popOrStart's own result unchanged, unlike id 1.
                TaskHolder.popOrStart(
                    337659,
                    target,
                    children,
                    ChildArrayFactory(this),
                    CombineBlock(null, this),
                    continuation
                )
            }
            else -> null
        }

    companion object {
        // Adds everything each value maps to into the destination collection
        @JvmStatic
        fun collectAll(vid: Int, vararg args: Any?): Any? =
            when (vid % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = args[0] as BooleanArray
                    val destination = args[1] as Collection<*>
                    val transform = args[2] as Dispatchable16<*, *>
                    for (value in values) {
                        // Each flag goes through transform, and its result is cast to Iterable, so
                        // a non-Iterable result throws ClassCastException. The Boolean that
                        // ListUtils returns is not used.
                        ListUtils.dispatch(57559, destination, transform.dispatch(62690, value) as Iterable<*>) as Boolean
                    }
                    // Returns the same destination instance, which is left untouched when values
                    // is empty.
                    destination
                }
                else -> null
            }
    }
}
