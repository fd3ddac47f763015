/*
 * Saves the state of one suspended step of an `IntegerFlowCollector`. The spill fields carry
 * locals across suspension. Resuming stores the result, marks the index, and re-enters the
 * collector with this object as its continuation.
 */
package app.core

@KeepMarker4
class PointsFlowContinuation(
    @JvmField val flow: IntegerFlowCollector,
    completion: Dispatchable124<Any?>?
) : SuspendContinuation7(completion) {
    @JvmField
    var spill1: Any? = null

    @JvmField
    var spill2: Any? = null

    @JvmField
    var spill3: Any? = null

    @JvmField
    var spill4: Any? = null

    @JvmField
    var spill5: Any? = null

    @JvmField
    var spill6: Any? = null

    @JvmField
    var spill7: Any? = null

    @JvmField
    var suspendIndex: Int = 0

    @JvmField
    var suspendFlags: Int = 0

    @JvmField
    var result: Any? = null

    fun continueFlow(result: Any?): Any? {
        this.result = result
        // Setting the sign bit keeps the stored step in the low bits; for example, index 2 becomes
        // `Int.MIN_VALUE + 2`.
        this.suspendIndex = this.suspendIndex or Int.MIN_VALUE
        return flow.dispatch(211650, null, this)
    }

    // Routes an encoded selector to the matching member; unknown selectors go to the base class.
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val route = selector % (0x4f9f5f50 xor KeyState.key())
        return when (route) {
            3 -> continueFlow(args[0])
            else -> super.dispatch(route, *args)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(param1: Any?): Any? {
        return continueFlow(param1)
    }
}
