/*
 * A continuation that keeps a callee, the last resumed value and a label, and routes every call
 * through one dispatch. Both routers reduce the incoming index modulo a constant xor
 * RouteKey.current() and pick a case. The instance case records the value, marks the label, then
 * re-enters callee.dispatch with this continuation. invokeSuspend uses that router too. The static
 * router turns an iterable of Freezable items into a list of their frozen values.
 */
package app.core

@Keep3
class FreezeContinuation(
    @JvmField val callee: TransformingHandler,
    completion: Dispatchable124<Any?>?
) : SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    private fun route(index: Int, vararg args: Any?): Any? {
        // The key depends on RouteKey.current() at call time, so one index can reach different
        // cases if that value changes.
        val key = index % (0x4f9f5f50 xor RouteKey.current())
        return when (key) {
            3 -> {
                result = args[0]
                // Sets the sign bit of label
                label = -1 - ((-1 - label) and (-1 - Int.MIN_VALUE))
                callee.dispatch(7528, null, this)
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? = route(index, *args)

    @Keep3
    override fun invokeSuspend(@Keep3 value: Any?): Any? = route(322311, value)

    companion object {
        @JvmStatic
        fun routeStatic(index: Int, vararg args: Any?): Any? {
            when (index % (0x4f9f5f50 xor RouteKey.current())) {
                8 -> {
                    val iterable = args[0] as Iterable<*>
                    val list = ArrayList<Any?>()
                    @Suppress("UNCHECKED_CAST")
                    for (item in iterable as Iterable<Freezable<*>>) {
                        // Items are frozen in iteration order, so the list keeps the iterable's
                        // order. A non-Freezable element fails here on the cast.
                        list.add(item.freeze())
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
