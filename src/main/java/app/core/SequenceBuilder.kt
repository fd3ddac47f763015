/*
 * Base for restricted-suspension sequence builders whose yieldAll overloads take an explicit
 * continuation and forward the element iterator to a dispatch code that subclasses handle.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.RestrictsSuspension
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Keep
@RestrictsSuspension
abstract class SequenceBuilder<in T> {

    // Routes a numeric operation code to the matching member; subclasses handle further codes.
    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
            2 -> yieldAll(args[0] as Iterable<T>, args[1] as Continuation<Unit>)
            4 -> yieldAll(args[0] as Sequence<T>, args[1] as Continuation<Unit>)
            else -> null
        }
    }

    fun yieldAll(elements: Iterable<T>, continuation: Continuation<Unit>): Any? {
        // An empty collection returns at once without dispatching; other iterables, even empty
        // ones that are not collections, are still forwarded.
        if (elements is Collection<*> && elements.isEmpty()) {
            return Unit
        }
        val result = dispatch(253245, elements.iterator(), continuation)
        // Only the suspension marker is passed back to the caller; any other result is reported as
        // Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun yieldAll(sequence: Sequence<T>, continuation: Continuation<Unit>): Any? {
        val result = dispatch(72906, sequence.iterator(), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
