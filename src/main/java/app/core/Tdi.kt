/*
 * Builds one combined flow from several Dispatcher146 sources, given either as an array or as an
 * iterable. The four typed public builders all forward to combineDispatch with fixed selectors and
 * cast its untyped result back to Dispatcher146. combineDispatch reduces the selector against
 * KeyState.key() to choose a branch. Iterable inputs pass through GestureHelper.toList and are
 * copied into an array, so every branch works on an array of flows. A BinaryOp transform is
 * wrapped directly in SuspendFunction or CompositeFlow. A ThreeArgFunction transform is wrapped in
 * CombineCoroutine or FlowOwner, with null as the last argument, and then passed to
 * CoroutineUtils.create.
 */
package app.core

import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Builders that combine several flows into one.
 */
@KeepMarker4
object FlowBuilders {
    /**
     * If the reduced selector matches no branch, this returns null; the public builders' non-null
     * casts would then throw.
     */
    @JvmStatic
    fun combineDispatch(j: Int, vararg objects: Any?): Any? {
        when (j % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val flows = objects[0] as Iterable<*>
                val transform = objects[1] as BinaryOp<Any?, Any?, Any?>
                // The typed array gives the iterable branches the same input shape as the array
                // branches.
                val array = (GestureHelper.toList(329989, flows) as List<Dispatcher146<*>>).toTypedArray()
                return SuspendFunction(array, transform)
            }
            2 -> {
                val flows = objects[0] as Array<Dispatcher146<*>>
                val transform = objects[1] as BinaryOp<Any?, Any?, Any?>
                return CompositeFlow(flows, transform)
            }
            3 -> {
                val flows = objects[0] as Iterable<*>
                val transform = objects[1] as ThreeArgFunction<*, *, *, *>
                val array = (GestureHelper.toList(329989, flows) as List<Dispatcher146<*>>).toTypedArray()
                // The iterable and array forms of the three-argument transform use different
                // wrapper classes, CombineCoroutine and FlowOwner respectively.
                return CoroutineUtils.create(CombineCoroutine(array, transform, null))
            }
            4 -> {
                val flows = objects[0] as Array<Dispatcher146<*>>
                val transform = objects[1] as ThreeArgFunction<*, *, *, *>
                return CoroutineUtils.create(FlowOwner(flows, transform, null))
            }
        }
        return null
    }

    @JvmStatic
    @ExperimentalCoroutinesApi
    @OptIn(ExperimentalTypeInference::class)
    fun <T, R> combineArray(
        flows: Array<out Dispatcher146<T>>,
        @BuilderInference transform: ThreeArgFunction<in ValueCollector<in R>, in Array<T>, in Dispatchable124<UnitValue>, out Any?>
    ): Dispatcher146<R> {
        return combineDispatch(372193, flows, transform) as Dispatcher146<R>
    }

    @JvmStatic
    @ExperimentalCoroutinesApi
    @OptIn(ExperimentalTypeInference::class)
    fun <T, R> combineIterable(
        flows: Iterable<Dispatcher146<T>>,
        @BuilderInference transform: ThreeArgFunction<in ValueCollector<in R>, in Array<T>, in Dispatchable124<UnitValue>, out Any?>
    ): Dispatcher146<R> {
        return combineDispatch(291615, flows, transform) as Dispatcher146<R>
    }

    /**
     * Takes the two-argument BinaryOp form rather than the collector-based ThreeArgFunction; the
     * returned value is cast with no check that the chosen branch built a flow.
     */
    @JvmStatic
    @ExperimentalCoroutinesApi
    fun <T, R> transformArray(
        flows: Array<out Dispatcher146<T>>,
        transform: BinaryOp<in Array<T>, in Dispatchable124<R>, out Any?>
    ): Dispatcher146<R> {
        return combineDispatch(46046, flows, transform) as Dispatcher146<R>
    }

    @JvmStatic
    @ExperimentalCoroutinesApi
    fun <T, R> transformIterable(
        flows: Iterable<Dispatcher146<T>>,
        transform: BinaryOp<in Array<T>, in Dispatchable124<R>, out Any?>
    ): Dispatcher146<R> {
        return combineDispatch(76741, flows, transform) as Dispatcher146<R>
    }
}
