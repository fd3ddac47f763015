/*
 * Gathers clause callbacks into a list and later runs them through a Runner built from the
 * continuation. The registration keys wrap each clause with this queue and its consumer in an
 * action object and append it, while one key hands the clause to ClauseSupport instead. The run
 * key shuffles the list and invokes each callback unless the collector's check returns true. It
 * reports any thrown error to the collector and returns the collector's closing result, so
 * callbacks must be registered before the run.
 */
package app.core

import android.content.Context
import android.os.Build
import android.view.PointerIcon
import java.util.ArrayList
import java.util.Collections

@PublishedApi
internal class CallbackQueue<R>(continuation: ContinuationRef<in R>): Scope<R> {
    /** Routes keyed calls to the queue's operations. */
    override fun dispatch(routeKey: Int, vararg routeArgs: Any?): Any? = process(routeKey, *routeArgs)

    /** Registers clause callbacks, reports failures and runs the callbacks in random order. */
    private fun process(processKey: Int, vararg processArgs: Any?): Any? = when (processKey % (0x4f9f5f50 xor KeyState.key())) {
        2 -> { val e = processArgs[0] as Throwable; collector.dispatch(19211, e); null }
        3 -> {
            // When the check returns true, no callback runs, but the closing collector call below
            // still happens.
            if (!(collector.dispatch(19651) as Boolean)) {
                // The shuffle reorders the shared list in place. One failing callback stops the
                // rest and is reported once.
                try { Collections.shuffle(callbacks)
                    for (callback in callbacks) callback.dispatch(169776)
                } catch (e: Throwable) { collector.dispatch(184202, e) }
            }
            // Its return value becomes the result of this case.
            collector.dispatch(234082)
        }
        // The param is untyped and may be null.
        458 -> { val clause = processArgs[0] as ClauseWithParam; val param = processArgs[1]
                val consumer = processArgs[2] as BinaryOp<Any?, Any?, Any?>; callbacks.add(ParamClauseAction(this, clause, param, consumer)); null }
        1618 -> { val clause = processArgs[0] as ResultClause
                val consumer = processArgs[1] as BinaryOp<Any?, Any?, Any?>; callbacks.add(ResultClauseAction(this, clause, consumer)); null }
        2641 -> { val clause = processArgs[0] as ClauseWithParam
                val consumer = processArgs[1] as BinaryOp<Any?, Any?, Any?>; ClauseSupport.forward(260918, this, clause, consumer); null }
        // The delay must arrive boxed as a Long, because an Int fails the cast.
        3617 -> { val delayMillis = processArgs[0] as Long; val cont = processArgs[1] as UnaryOp
                callbacks.add(TimeoutAction(this, delayMillis, cont)); null }
        3194 -> { val target = processArgs[0] as SimpleClause
                val method = processArgs[1] as UnaryOp
                callbacks.add(SimpleClauseAction(this, target, method)); null }
        // Returns the live list itself, not a copy.
        1 -> callbacks
        else -> null
    }

    @JvmField val collector: Runner<R> = Runner(continuation)
    /**
     * Filled by the registration keys; nothing here clears it after a run.
     */
    @JvmField val callbacks = ArrayList<Thunk<UnitValue>>()

    companion object {
        /** Returns the smaller of an int and a long, or wraps a system pointer icon where the platform has one. */
        @JvmStatic
        fun minOrPointerIcon(utilKey: Int, vararg utilArgs: Any?): Any? = when (utilKey % (0x4f9f5f50 xor KeyState.key())) {
            // The Int is widened first, so the result is a Long; for example, 7 and 5L give 5L.
            5 -> Math.min((utilArgs[0] as Int).toLong(), utilArgs[1] as Long)
            6 -> { val context = utilArgs[0] as Context; val style = utilArgs[1] as Int
                // PointerIcon.getSystemIcon needs API 24, so older platforms get a holder wrapping
                // null.
                if (Build.VERSION.SDK_INT >= 24) PointerIconHolder(PointerIcon.getSystemIcon(context, style)) else PointerIconHolder(null) }
            else -> null
        }
    }
}
