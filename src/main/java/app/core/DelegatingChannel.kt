/*
 * Implements a coroutine that forwards nearly every channel operation to its delegate Cancellable,
 * routing each through dispatchChannel by op code. Receive and send clauses, the iterator, offer,
 * poll, emptiness and close calls pass straight through to the delegate. Cancel requests come back
 * through this object's own dispatch. Ops not handled here fall to CoroutineBase.
 */
package app.core

import java.util.concurrent.CancellationException

@Keep2
open class DelegatingChannel<E>(
    parentContext: Dispatchable134,
    @Keep2 @JvmField val delegate: Cancellable,
    active: Boolean
) : CoroutineBase<UnitValue>(parentContext, active), Cancellable {


    private fun dispatchChannel(_code: Int, vararg _args: Any?): Any? {
        val op = _code % (0x4f9f5f50 xor KeyState.value())
        return when (op) {
            // Turns a given cause into a cancellation exception; if that yields none, it creates a
            // CoroutineCancelledException named after this coroutine's type. The delegate is
            // cancelled with that exception, then this coroutine is cancelled with the same one,
            // and true is returned whatever that call reports.
            4 -> { val cause0 = _args[0] as Throwable?; var cancellation: CancellationException? = null
                if (cause0 != null) cancellation = CancellationOps.call(299344, this, cause0, null, 1, null) as CancellationException?
                if (cancellation == null) cancellation = CoroutineCancelledException((TypeNames.dispatchStatic2(241733, this) as String)
                        + StringDecoder2.decode("", (CardFragment2.value() xor 0x5553).toShort(), KeyMix.mix(CardFragment2.value(), 25078).toShort()),
                        null, this)
                delegate.dispatch(367548, cancellation); dispatch(92091, cancellation) as Boolean
                true
            }
            328 -> delegate.dispatch(261244) as Boolean
            478 -> delegate.dispatch(322786) as ReceiveClause
            1144 -> delegate.dispatch(181483, _args[0] as Dispatchable124<*>)
            1342 -> delegate.dispatch(273769, _args[0], _args[1] as Dispatchable124<*>)
            // Cancels with a null cause, discards the Boolean result and returns null.
            1511 -> { dispatch(11515, null) as Boolean; null }
            1675 -> delegate.dispatch(201199) as ReceiveClause
            1678 -> delegate.dispatch(158995) as Boolean
            1707 -> { delegate.dispatch(362385, _args[0] as Dispatchable16<*, *>); null }
            1787 -> delegate.dispatch(308747) as ValueSource
            1820 -> { val cause = _args[0] as Throwable?; delegate.dispatch(63212, cause) as Boolean }
            2198 -> dispatch(61396, _args[0] as Throwable?) as Boolean
            2292 -> delegate.isEmpty()
            2497 -> delegate.dispatch(263413, _args[0] as Dispatchable124<*>)
            2659 -> delegate.offer(_args[0] as E)
            2667 -> delegate.dispatch(44874) as ReceiveClause
            2905 -> this
            2959 -> delegate.poll()
            3033 -> { dispatch(287779, _args[0] as CancellationException?) as Boolean; null }
            3182 -> delegate.dispatch(344675, _args[0] as Dispatchable124<*>)
            3320 -> delegate.dispatch(22505) as SendClause
            3387 -> delegate.dispatch(302673) as Boolean
            else -> super.dispatch(op, *_args)
        }
    }

    /**
     * Every public override goes into dispatchChannel, so each op can also be reached from outside
     * through dispatch.
     */
    override fun dispatch(_code: Int, vararg _args: Any?): Any? = dispatchChannel(_code, *_args)

    override fun cancel() { dispatchChannel(62903) }

    override fun isEmpty(): Boolean = dispatchChannel(263208) as Boolean

    override fun offer(element: E): Boolean = dispatchChannel(240553, element) as Boolean

    /**
     * The cast to E is unchecked, so whatever the delegate returns is passed through as it is.
     */
    override fun poll(): E? = dispatchChannel(325267) as E?

}
