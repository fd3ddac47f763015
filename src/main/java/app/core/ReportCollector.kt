/*
 * Drives a resumable coroutine that drains a PollableQueue. It takes an iterator from the source,
 * asks whether another element exists, passes each element through transform, and sends the result
 * to scope, repeating until the iterator reports false. The label field records where execution
 * stopped, so a suspended call can re-enter invokeSuspend and continue from the same step. scope
 * is set only through create, which invoke calls before starting. On both normal and failing exits
 * the source is handed to Closer2.cancelConsumed, with null or with the thrown cause.
 */
package app.core

import android.util.SparseArray

private const val DISPATCH_MODULUS = 3837

//* ReportCollector: source의 각 요소를 transform으로 변환해 scope로 보내는 코루틴 본문 *

class ReportCollector(
    val source: PollableQueue<*>,
    val transform: BinaryOp<*, *, *>,
    completion: Dispatchable124<Unit>?
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {

    /**
     * This is only set by create. The send step dereferences it with !!, so it must be set before
     * the loop reaches that step.
     */
    var scope: SendScope? = null
    /**
     * The resume point: 0 is a fresh start, 1 is waiting on the next-element check, 2 on
     * transform, and 3 on the send. Any other value makes invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Kept across suspensions so that a resumed call reuses the same iterator instead of fetching
     * a new one.
     */
    var iterator: MessageSink? = null
    /**
     * Holds the element currently being transformed.
     */
    var item: Any? = null

    // 디스패치 키 1: create, 3: invokeSuspend, 2259: invoke
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val key = i % DISPATCH_MODULUS
        return when (key) {
            1 -> create(os[0], os[1] as Dispatchable124<*>)
            3 -> invokeSuspend(os[0])
            2259 -> invoke(os[0], os[1])
            else -> super.dispatch(key, *os)
        }
    }

    override fun create(o: Any?, completion: Dispatchable124<*>): Dispatchable124<Unit> {
        // Each run gets a fresh instance, so its label, iterator and scope start clean. source and
        // transform are shared with this object.
        val collector = ReportCollector(source, transform, completion as Dispatchable124<Unit>)
        collector.scope = o as SendScope?
        return collector
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Starts the new instance immediately from label 0, with Unit as the incoming result.
        return (create(value, completion as Dispatchable124<*>) as ReportCollector).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.SUSPENDED
        var result = o
        val iterator: MessageSink = when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    source.dispatch(301073) as MessageSink
                } catch (e: Throwable) {
                    Closer2.cancelConsumed(source, e)
                    throw e
                }
            }
            // On resume, result is the outcome of the call that suspended. A failed outcome is
            // rethrown only after the source is cancelled with that cause.
            1, 2, 3 -> {
                val saved = this.iterator as MessageSink
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    Closer2.cancelConsumed(source, e)
                    throw e
                }
                saved
            }
            else -> throw IllegalStateException("")
        }
        // 0: 다음 요소 확인, 1: 요소 변환, 2: 변환 결과 전송
        var step = if (label == 3) 0 else label
        try {
            while (true) {
                when (step) {
                    0 -> {
                        this.iterator = iterator
                        // The label is set before the call, so that if the call suspends, the
                        // resumption enters step 1 with its answer.
                        label = 1
                        result = iterator.dispatch(296310, this)
                        if (result === suspended) return suspended
                        step = 1
                    }
                    1 -> {
                        // A false answer exits the loop and falls through to the normal completion
                        // below.
                        if (!(result as Boolean)) break
                        val next = iterator.next()
                        item = next
                        label = 2
                        result = transform.invoke(next, this)
                        if (result === suspended) return suspended
                        step = 2
                    }
                    else -> {
                        label = 3
                        // The value returned by the send is not kept. It is only compared against
                        // the suspension marker.
                        if (scope!!.dispatch(331324, result, this) === suspended) return suspended
                        step = 0
                    }
                }
            }
        } catch (e: Throwable) {
            Closer2.cancelConsumed(source, e)
            throw e
        }
        Closer2.cancelConsumed(source, null)
        return Unit
    }

    companion object {
        fun <T> containsValue(array: SparseArray<T>, value: T): Boolean {
            // SparseArray.indexOfValue is a linear scan that compares values with == (reference
            // identity), not equals.
            return array.indexOfValue(value) != -1
        }
    }
}
