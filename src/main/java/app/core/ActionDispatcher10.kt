/*
 * Implements a collector callback whose matching selector case runs a suspend block on the
 * caller's continuation. The block tests each item with action. When the result is true, the item
 * is written into store and PercentCancellationException is thrown to stop collection. A companion
 * helper sums an array of Double.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A [ValueCollector] that stores the first item matching [action] in [store]
 * and then aborts the collection.
 */
@KeepMarker4
class ActionDispatcher10 (@JvmField val action: BinaryOp<Any?, Any?, Any?>, @JvmField val store: Box<*>) : ValueCollector<Any?> {

    override fun dispatch(i: Int, vararg os: Any?): Any? = when(i % (0x4f9f5f50 xor KeyState.key())) {
        3691 -> {
            val it = os[0]
            @Suppress("UNCHECKED_CAST")
            val continuation = os[1] as Continuation<Any?>
            // The action result is cast to Boolean, so an action that returns any other type fails
            // with a ClassCastException instead of skipping the item.
            val emit: suspend () -> Any? = {
                if (action.invoke(it) as Boolean) {
                    store.value = it
                    throw PercentCancellationException()
                }
                UnitValue.INSTANCE
            }
            // Starts the block directly on the given continuation without a dispatcher. The result
            // is the block's value or the suspension marker.
            emit.startCoroutineUninterceptedOrReturn(continuation)
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun sumValues(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // Adds the values in array order. An empty array gives 0.0, and [1.5, 2.5] gives
                // 4.0.
                val values = os[0] as Array<Double>
                var sum = 0.0
                for (value in values) {
                    sum += value
                }
                sum
            }
            else -> null
        }
    }
}
