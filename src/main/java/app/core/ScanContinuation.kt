/*
 * Implements a resumable two-argument suspend block that reads every element from a
 * PollableQueue's iterator. It sends each element, paired with its zero-based position as an
 * IndexedItem, to a DispatchableChannel collector. create, invoke and invokeSuspend each enter
 * perform with their own code; one branch builds an instance bound to a collector, and another
 * builds one and runs it at once. The fields keep the iterator, position, element and collector
 * across suspensions, and currentCount records whether the last suspension was a has-next check or
 * a send.
 */
package app.core

import android.os.Build

@KeepMarker4
class ScanContinuation(@JvmField val flow: PollableQueue<*>, completion: Dispatchable124<*>) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    /**
     * Resume state: 0 before starting, 1 while waiting on the iterator's has-next answer and 2
     * while waiting on a send to the collector; any other value fails.
     */
    @JvmField
    var currentCount = 0
    @JvmField
    var collector: DispatchableChannel<*>? = null
    @JvmField
    var index = 0 // index
    /**
     * Holds the iterator in state 1 but the element just sent in state 2, so its meaning depends
     * on currentCount.
     */
    @JvmField
    var item: Any? = null
    @JvmField
    var pendingIterator: Any? = null
    @JvmField
    var activeCollector: Any? = null

    private fun perform(code: Int, vararg args: Any?): Any? {
        val selector = code % (0x4f9f5f50 xor KeyState.key())
        val result: Any?
        when (selector) {
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<*>
                val continuation = ScanContinuation(flow, completion)
                result = continuation
                // A new instance is made for each call so every collection has its own state, with
                // the collector taken from the first argument.
                continuation.collector = value as DispatchableChannel<*>?
            }
            3 -> {
                var outcome = args[0]
                val suspended = SuspendMarker.SUSPENDED
                val iterator: Dispatchable31<*>
                var current: Int
                val target: DispatchableChannel<*>?
                if (currentCount == 1) {
                    iterator = item as Dispatchable31<*>
                    current = index
                    target = activeCollector as DispatchableChannel<*>?
                    ResultChecks.throwIfFailure(outcome)
                } else {
                    if (currentCount == 0) {
                        ResultChecks.throwIfFailure(outcome)
                        target = collector
                        current = 0
                        // A fresh start begins at position 0 with an iterator obtained from flow.
                        iterator = flow.dispatch(297236) as Dispatchable31<*>
                    } else {
                        if (currentCount != 2) {
                            val mixed = KeyBlend.combine(ShiftKey.value(), -15678).toShort()
                            val key = ShiftKey.value()
                            val message = PairDecoder.decode("",
                                    mixed, ((key or 0xffffd199.toInt()) and (key.inv() or (-11879).inv())).toShort())
                            throw IllegalStateException(message)
                        }
                        iterator = pendingIterator as Dispatchable31<*>
                        current = index
                        target = activeCollector as DispatchableChannel<*>?
                        ResultChecks.throwIfFailure(outcome)
                    }
                    // State 1 is saved before the has-next call, so a suspension here resumes in
                    // the first branch.
                    activeCollector = target
                    index = current
                    item = iterator
                    currentCount = 1
                    outcome = iterator.dispatch(89112, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // emits each element together with its position
                do {
                    // A false has-next ends the block with UnitValue.VALUE. For example, elements
                    // x and y send IndexedItem(0, x) and IndexedItem(1, y), then stop at the third
                    // check.
                    if (!(outcome as Boolean)) {
                        return UnitValue.VALUE
                    }
                    val next = iterator.next()
                    // The next position is computed and saved before the send, so a resume in
                    // state 2 goes on from there instead of sending this element again.
                    val nextIndex = IntMath.add(current, 1)
                    val value = IndexedItem(current, next)
                    activeCollector = target
                    index = nextIndex
                    item = next
                    pendingIterator = iterator
                    currentCount = 2
                    if (target!!.dispatch(269932, value, this) === suspended) {
                        return suspended
                    }
                    current = nextIndex
                    activeCollector = target
                    index = current
                    item = iterator
                    currentCount = 1
                    outcome = iterator.dispatch(89112, this)
                } while (outcome !== suspended)
                return suspended
            }
            2259 -> result = (create(args[0], args[1] as Dispatchable124<*>) as ScanContinuation).invokeSuspend(UnitValue.VALUE)
            else -> return super.dispatch(selector, *args)
        }
        return result
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return perform(code, *args)
    }

    @KeepMarker4
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return perform(379864, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return perform(270849, first, second)
    }

    @KeepMarker4
    override fun invokeSuspend(res: Any?): Any? {
        return perform(130461, res)
    }

    companion object {
        @JvmStatic
        fun sdkStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                // Reports whether the device runs API level 21 or higher.
                11 -> return Build.VERSION.SDK_INT >= 21
                else -> return null
            }
        }
    }
}
