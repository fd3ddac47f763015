/*
 * Stores one slot's result in a shared array and, once no slot is null, passes the collected
 * values to a transform as one coroutine step. Every instance shares runner, hashPresent, hashKeys
 * and treeResults, and each owns one slot index. create copies the captured fields into a new
 * instance and stores the incoming value in result. On its first run, invokeSuspend writes that
 * value into its slot. If it then finds every slot filled, it copies the values into a fresh array
 * from runner.listener and calls runner.transform with runner.collector. label records whether
 * that call has already been made.
 */
package app.core

@KeepMarker4
class BatchSuspendLambda(
    @JvmField val slot: Int,
    completion: Dispatchable124<Unit>?,
    @JvmField val runner: ParallelAwaiter,
    @JvmField val treeCount: Int,
    @JvmField val hashPresent: Array<Boolean>,
    @JvmField val hashKeys: Array<PollableQueue<*>>,
    @JvmField val treeResults: Array<Any?>
) : CoroutineContinuation3(
    2,
    completion
), BinaryOp<Any?, Any?, Any?> {

    /**
     * The value given to create; the first resumption writes it into treeResults[slot].
     */
    @JvmField
    var result: Any? = null

    // Values kept across the suspension point.
    @JvmField
    var pendingArgs: Any? = null

    @JvmField
    var pendingValue: Any? = null

    /**
     * State-machine step: 0 on the first run, set to 1 just before the transform call so a later
     * resumption only checks for failure.
     */
    @JvmField
    var label: Int = 0

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<Unit> {
        return handle(19186, value, completion) as Dispatchable124<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(243990, p1, p2)
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        return handle(368355, result)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The call id is reduced modulo a value derived from KeySource.current(), and the
        // remainder picks the branch. create, invoke and invokeSuspend each pass a fixed id, and
        // remainders with no branch go to the superclass dispatch.
        val index = id % (0x4f9f5f50 xor KeySource.current())
        val outcome: Any?
        when (index) {
            // Builds a fresh instance around the same runner and arrays, so every copy writes into
            // the same treeResults.
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<Unit>
                val lambda = BatchSuspendLambda(
                    slot, completion,
                    runner, treeCount, hashPresent, hashKeys, treeResults
                )
                outcome = lambda
                // Set after construction, so the value is read by the new lambda when it first
                // resumes, not by the caller.
                lambda.result = value
            }
            3 -> {
                val state = args[0]
                // Compared by identity with the transform call's return value to detect that the
                // call suspended.
                val suspended = SignaturePool.BLACK
                when (label) {
                    0 -> {
                        ListUtils.throwIfFailure(state)
                        val res = this.result
                        // treeResults is shared, so this write is visible to sibling lambdas; any
                        // instance that then finds no null slot does the forwarding.
                        treeResults[slot] = res
                        // Only forward once every slot has produced a value.
                        if (treeResults.all { it != null }) {
                            val arr = runner.listener.dispatch(215820) as Array<Any?>
                            for (i in 0 until treeCount) {
                                var v = treeResults[i]
                                // A slot holding this sentinel stands for a real null result; null
                                // itself marks an empty slot, so the value is mapped back to null
                                // only in the copy.
                                if (v === Sentinels.PRIMARY_KEY) {
                                    v = null
                                }
                                arr[i] = v
                            }
                            // The slot value and the array are kept across the suspension, and
                            // label is already 1 so the resumed call goes straight to the failure
                            // check.
                            pendingValue = res
                            pendingArgs = arr
                            label = 1
                            // Passes this instance as the continuation; if the marker comes back,
                            // the coroutine suspends and is resumed later through invokeSuspend
                            // with label 1.
                            if (runner.transform.dispatch(288288, runner.collector, arr, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        ListUtils.throwIfFailure(state)
                    }
                    else -> {
                        val key = BitOps.mix(SaltSource.value(), -11306).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val cp = CodePointCategory.of(c)
                            codes[count] = cp.toCodePoint(cp.byteLength(c) - ArithOps.sum(3 * key, count))
                            count = ArithOps.sum(count, 1)
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }
                // Both non-suspending paths end with Unit, including the case where some slot is
                // still null and nothing is forwarded.
                outcome = Unit
            }
            2259 -> {
                // Mirrors invoke: creates a fresh instance for the arguments and starts it at once
                // with Unit.
                outcome = (create(args[0], args[1] as Dispatchable124<*>) as BatchSuspendLambda).invokeSuspend(Unit)
            }
            else -> return super.dispatch(index, *args)
        }
        return outcome
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun comparatorDispatch(id: Int, vararg args: Any?): Any? {
            // Remainder 11 wraps the two comparators, in argument order, in a ChainedComparator3;
            // any other remainder returns null.
            return when (id % (0x4f9f5f50 xor KeySource.current())) {
                11 -> {
                    val primary = args[0] as Comparator<Any?>
                    val secondary = args[1] as Comparator<Any?>
                    ChainedComparator3(primary, secondary)
                }
                else -> null
            }
        }
    }

}
