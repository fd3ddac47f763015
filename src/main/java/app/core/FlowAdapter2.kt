/*
 * Wraps an upstream Dispatcher146 so that a collector receives its values through a ForwardingFlow
 * built with this adapter, which carries the transformer. The two collect branches differ only in
 * what they return. The companion holds a float logarithm helper.
 */
package app.core

@Keep2
class FlowAdapter2(@JvmField val upstream: Dispatcher146<*>, @JvmField val transformer: ThreeArgFunction<*, *, *, *>) : Dispatcher146<Any?> {
    private fun handleCollect(method: Int, vararg args: Any?): Any? {
        return when (method % (MyMathUtils.key() xor 0x4f9f5f50)) {
            1 -> {
                val collector = args[0] as ValueCollector<*>?
                val continuation = args[1] as Dispatchable124<*>?
                ContinuationHelper(this, continuation)
                // This branch discards the upstream result and always returns SuspendMarker.VALUE,
                // whereas branch 615 returns whatever upstream gives.
                upstream.dispatch(280716, ForwardingFlow(collector, this), continuation)
                SuspendMarker.VALUE
            }

            615 -> {
                val collector = args[0] as ValueCollector<*>?
                val continuation = args[1] as Dispatchable124<*>?
                upstream.dispatch(296064, ForwardingFlow(collector, this), continuation)
            }

            else -> null
        }
    }

    override fun dispatch(method: Int, vararg args: Any?): Any? = handleCollect(method, *args)

    companion object {
        @JvmStatic
        fun logScale(method: Int, vararg args: Any?): Any? {
            return when (method % (MyMathUtils.key() xor 0x4f9f5f50)) {
                // Divides the natural log of the argument by MathConstants.LOG_BASE. As with
                // Math.log, zero and negative inputs give infinite or NaN results.
                3 -> (Math.log((args[0] as Float).toDouble()) / MathConstants.LOG_BASE).toFloat()
                else -> null
            }
        }
    }
}
