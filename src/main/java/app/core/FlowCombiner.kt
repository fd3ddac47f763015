/*
 * Combines an array of flows using a binary combiner. Collecting it passes the target collector,
 * the flows, an ArrayProvider and a SuspendBlock4 built over this instance to
 * TaskHolder.popOrStart. The two selectors differ only in what they return.
 */
package app.core

@KeepAll
class FlowCombiner(@JvmField val flows: Array<Dispatcher146<*>>, @JvmField val combiner: BinaryOp<Any?, Any?, Any?>) : Dispatcher146<Any?> {

    // Selector-coded entry point; unknown selectors yield null.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchKey.value())

        return when (selector) {
            1 -> {
                val value = os[0] as ValueCollector<*>
                val continuation = os[1] as Dispatchable124<*>

                // Selector 1 builds a CombineContinuation over the caller's continuation without
                // keeping it. It then starts the same combine as selector 615 and returns Unit
                // instead of popOrStart's result.
                CombineContinuation(this, continuation)
                TaskHolder.popOrStart(337659, value, this.flows, ArrayProvider(this), SuspendBlock4(null, this), continuation)
                Unit
            }
            615 -> {
                val value = os[0] as ValueCollector<*>
                val continuation = os[1] as Dispatchable124<*>

                // Selector 615 returns popOrStart's result to the caller as is.
                TaskHolder.popOrStart(337659, value, this.flows, ArrayProvider(this), SuspendBlock4(null, this), continuation)
            }
            else -> null
        }
    }
}
