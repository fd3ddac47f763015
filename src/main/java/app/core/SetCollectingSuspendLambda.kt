/*
 * Runs as a resumable suspend lambda that walks the items of a source queue. It asks a suspending
 * transform about each item and sends each accepted item into the scope channel. Before each call
 * that may suspend, the state machine stores the channel, the iterator and the current item in
 * fields, so a later resume can continue from the same point. The label records which call was
 * pending: the hasNext check, the transform or the send. A separate static helper builds a HashSet
 * from an iterable.
 */
package app.core

import java.util.HashSet

@KeepMarker4
class SetCollectingSuspendLambda(val source: PollableQueue<*>,
                                 val transform: BinaryOp<Any?, Any?, Any?>, continuation: Dispatchable124<*>?) : CoroutineContinuation3(2, continuation), BinaryOp<Any?, Any?, Any?> {
    @JvmField var coroutineScope: DispatchableChannel<*>? = null
    @JvmField var label: Int = 0
    @JvmField var iterator: Any? = null
    // Holds the iterator while hasNext is pending and the current element while the transform is pending
    @JvmField var element: Any? = null
    /**
     * Keeps the channel across suspensions, because the local copy is lost when the method returns
     * SUSPENDED.
     */
    @JvmField var owner: Any? = null

    private fun dispatchInternal(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1 -> {
                val obj = objArr[0]
                val completion = objArr[1] as Dispatchable124<*>
                // The new instance shares the source and the transform but starts at label 0, with
                // the given scope stored as its channel.
                val suspendLambda = SetCollectingSuspendLambda(source, transform, completion)
                suspendLambda.coroutineScope = obj as DispatchableChannel<*>?
                return suspendLambda
            }
            3 -> {
                var result = objArr[0]
                val suspended = SuspendMarker.SUSPENDED
                val iter: Dispatchable31<*>
                val channel: DispatchableChannel<*>?
                var item: Any? = null
                // 0: ask hasNext, 1: check the hasNext result, 2: check the transform result
                var step: Int
                // Every resumed label first rethrows a failed result and then restores the locals.
                // Label 3 resumes at step 0, because a finished send only means the next item
                // should be asked for.
                when (this.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        channel = this.coroutineScope
                        iter = source.dispatch(343280) as Dispatchable31<*>
                        step = 0
                    }
                    1 -> {
                        iter = (this.element as Dispatchable31<*>)
                        channel = (this.owner as DispatchableChannel<*>?)
                        ResultChecks.throwIfFailure(result)
                        step = 1
                    }
                    2 -> {
                        iter = (this.iterator as Dispatchable31<*>)
                        item = this.element
                        channel = (this.owner as DispatchableChannel<*>?)
                        ResultChecks.throwIfFailure(result)
                        step = 2
                    }
                    3 -> {
                        iter = (this.iterator as Dispatchable31<*>)
                        channel = (this.owner as DispatchableChannel<*>?)
                        ResultChecks.throwIfFailure(result)
                        step = 0
                    }
                    else -> throw IllegalStateException(StringDecoder.decode("", KeyCombiner.combine(RandomSource.nextInt(), 26086).toShort()))
                }
                while (true) {
                    if (step == 0) {
                        this.owner = channel
                        this.element = iter
                        this.label = 1
                        result = iter.dispatch(238755, this)
                        if (result === suspended) return suspended
                        step = 1
                    }
                    if (step == 1) {
                        // A false hasNext ends the loop, and the lambda completes with
                        // UnitValue.VALUE.
                        if (!(result as Boolean)) {
                            break
                        }
                        item = iter.next()
                        this.owner = channel
                        this.element = item
                        this.iterator = iter
                        this.label = 2
                        result = transform.invoke(item, this)
                        if (result === suspended) return suspended
                    }
                    // This check is reached with the transform result, either straight from step 1
                    // or after a resume at label 2, and rejected items are skipped without a send.
                    // For example, with items a and b and a transform that accepts only b, only b
                    // is sent.
                    if (result as Boolean) {
                        this.owner = channel
                        this.element = item
                        this.iterator = iter
                        this.label = 3
                        // A non-null channel is required whenever an item is accepted.
                        if (channel!!.dispatch(331324, item, this) === suspended) return suspended
                    }
                    step = 0
                }
                return UnitValue.VALUE
            }
            // Creates a new lambda for the given scope and runs it at once, with UnitValue.VALUE
            // as the first result.
            2259 -> return (create(objArr[0], objArr[1] as Dispatchable124<*>) as SetCollectingSuspendLambda).invokeSuspend(UnitValue.VALUE)
            else -> return super.dispatch(i1, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatchInternal(i, *objArr)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(scope: Any?, continuation: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return dispatchInternal(172666, scope, continuation) as Dispatchable124<UnitValue>
    }

    override fun invoke(scope: Any?, it: Any?): Any? {
        return dispatchInternal(290034, scope, it)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return dispatchInternal(161157, result)
    }

    companion object {
        @JvmStatic fun toHashSet(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                11 -> {
                    val source = objArr[0] as Iterable<*>
                    // Sizes the set from the size of the source, with 12 given as the fallback to
                    // sizeOrDefault. It then passes the source and the set to ListUtils.dispatch
                    // and returns that result cast to HashSet.
                    return ListUtils.dispatch(272435, source, HashSet<Any?>(MapCapacity.initialCapacity(ListUtils.sizeOrDefault(source, 12)))) as HashSet<*>
                }
                else -> return null
            }
        }
    }
}
