/*
 * A coroutine continuation that sends payload through worker.parent.client.uploader together with
 * worker.parent.request. Create makes a fresh copy bound to a new completion and stores the scope
 * value in it. invokeSuspend runs a two-state machine: on the first run it calls the uploader and
 * returns the suspension marker if the uploader suspends. On resume it checks the result and
 * finishes with UnitValue. A label outside 0 and 1 throws.
 */
package app.core

@Retained
class SuspendContinuation5(
    @JvmField val payload: Any?,
    completion: Dispatchable124<*>?,
    @JvmField val worker: SyncWorker
) : CoroutineContinuation3(2, completion), SuspendBlock {
    /**
     * Set only on the copy built by the create case, then read when that copy first runs.
     */
    @JvmField
    var scope: Scope? = null

    // scope kept across the suspension point
    @JvmField
    var savedScope: Any? = null

    // 0 = not started, 1 = resumed after the upload call
    @JvmField
    var label: Int = 0

    private fun route(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchSalt.get())
        val o: Any?
        when (i1) {
            1 -> {
                val value = os[0]
                val completion = os[1] as Dispatchable124<*>
                // Each create builds a new instance whose label starts at 0, so the same block can
                // run again with another completion without reusing state.
                val copy = SuspendContinuation5(payload, completion, worker)
                o = copy
                copy.scope = value as Scope?
            }
            3 -> {
                val result = os[0]
                val suspended = SuspendMarker.marker
                if (label != 0) {
                    if (label != 1) {
                        // The label is only ever set to 0 or 1 in this class, so reaching this
                        // throw means the state was changed from outside.
                        throw IllegalStateException(StateDecoder.decode("", (DispatchSalt.get() xor 0x4643).toShort()))
                    }
                    // On resume, a failed upload result is rethrown here. Otherwise the machine
                    // falls through to return UnitValue.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val currentScope = scope
                    val uploader = worker.parent.client.uploader
                    val request = worker.parent.request
                    val data = payload
                    // The scope is saved and the label set to 1 before the uploader call. If the
                    // call suspends and later resumes this continuation, execution goes to the
                    // label-1 branch instead of uploading again.
                    savedScope = currentScope
                    label = 1
                    // The uploader receives this object as its continuation. When it does not
                    // suspend, the result is ready now and the method returns UnitValue straight
                    // away.
                    if (uploader.dispatch(65742, request, data, this) === suspended) {
                        return suspended
                    }
                }
                o = UnitValue.instance
            }
            // Builds a fresh continuation through create and starts it at once with UnitValue as
            // the initial result.
            2259 -> o = (create(os[0], os[1] as Dispatchable124<*>) as SuspendContinuation5).invokeSuspend(UnitValue.instance)
            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> =
        route(65230, value, completion) as Dispatchable124<UnitValue>

    override fun invoke(p1: Any?, p2: Any?): Any? = route(6096, p1, p2)

    override fun invokeSuspend(result: Any?): Any? = route(268593, result)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
                11 -> {
                    // binary search in [fromIndex, toIndex): the index if found, else -(insertion point + 1)
                    val array = os[0] as LongArray
                    val key = os[1] as Long
                    var low = os[2] as Int
                    val toIndex = os[3] as Int
                    // The range is checked against the array size before the search, so bad bounds
                    // fail there and not inside the loop.
                    RangeChecks.instance.dispatch(46048, low, toIndex, array.size)
                    var high = Plus.of(toIndex, -1)
                    while (low <= high) {
                        val mid = IntMix.apply(low, high) ushr 1
                        val cmp = LongCompare.dispatchStatic(92089, array[mid], key) as Int
                        if (cmp < 0) {
                            low = mid + 1
                        } else if (cmp > 0) {
                            high = mid - 1
                        } else {
                            return mid
                        }
                    }
                    // With no match, low is the insertion point. For example, searching 25 in [10,
                    // 20, 30] over the whole array ends with low = 2 and returns -3.
                    return -IntSum.apply(low, 1)
                }
                else -> return null
            }
        }
    }
}
