/*
 * Wraps a single value and, through one dispatch code, hands it with a continuation to a
 * collector's dispatch. The companion tests whether a predicate holds for every element of an
 * iterable.
 */
package app.core

@KeepMarker4
class PredicateMatcher(value: Any?) : Dispatcher146<Any?> {
    val value: Any?
    private fun match(collector: Dispatchable124<*>, continuation: EmitContinuation?): Any? {
        // Returns whatever the collector's dispatch returns, so the collector decides what the
        // call yields.
        return collector.dispatch(283792, value, continuation)
    }

    companion object {
        fun allMatch(
            list: Iterable<*>,
            predicate: Dispatchable16<*, *>
        ): Boolean {
            // An empty collection gives true without calling the predicate; an empty iterable that
            // is not a Collection also gives true, through the empty loop.
            if (list is Collection<*> && list.isEmpty()) {
                return true
            }
            for (`object` in list) {
                // Stops at the first false result, so later elements are never tested; each result
                // must be a Boolean or the cast throws.
                if (!(predicate.dispatch(235355, `object`) as Boolean)) {
                    return false
                }
            }
            return true
        }
    }

    init {
        this.value = value
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            615 -> return match(args[0] as Dispatchable124<*>, args[1] as EmitContinuation?)
            else -> {}
        }
        return null
    }
}
