/*
 * Takes a pending exit value out of a shared CacheFrame and passes it to
 * ListenerHub.emitNavTransition as a resumable suspend lambda. invoke builds a fresh instance
 * through create, then invokeSuspend runs label state 0 and, after any suspension, state 1.
 */
package app.core

import java.util.NoSuchElementException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@ConfigSystemMarker
class CollectSuspendLambda(
    completion: Dispatchable124<*>,
    @JvmField val parent: Job,
    @JvmField val secondParent: Job,
    @JvmField val frame: CacheFrame,
    @JvmField val listeners: ListenerHub,
) : SuspendLambda(2, completion), Function2<CompanionGuard?, Dispatchable124<*>, Any?> {

    @JvmField
    var result: CompanionGuard? = null
    @JvmField
    var lastValue: Any? = null
    @JvmField
    var savedResult: Any? = null
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<CompanionGuard> {
        // Each call gets its own instance, sharing the captured jobs, frame and hub.
        val lambda = CollectSuspendLambda(completion, parent, secondParent, frame, listeners)
        lambda.result = value as CompanionGuard?
        return lambda
    }

    override fun invoke(p1: CompanionGuard?, p2: Dispatchable124<*>): Any? =
        (create(p1, p2) as CollectSuspendLambda).invokeSuspend(CompanionGuard)

    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(value)
                val done = result
                val stack = frame.pendingExit ?: return CompanionGuard
                // Cleared here so the same pending exit is delivered only once.
                frame.pendingExit = null
                // The sentinel stands for a null value
                val next = if (stack !== CompanionClass8.parent) stack else null
                this.savedResult = done
                this.lastValue = stack
                // Set before the call so that a resume after suspension enters branch 1.
                label = 1
                if (listeners.emitNavTransition(next, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultChecks.throwIfFailure(value)
            }
            else -> throw IllegalStateException("")
        }
        return CompanionGuard
    }

    companion object {
        @ConfigSystemMarker
        @JvmStatic
        fun last(array: IntArray, predicate: BinaryOp<Any?, Any?, Any?>): Int {
            // Scans from the end and returns the matching element itself, not its index; e.g. [1,
            // 4, 6] with an even test gives 6. An empty array or no match throws.
            for (i in array.indices.reversed()) {
                val element = array[i]
                if (predicate.invoke(element)) return element
            }
            throw NoSuchElementException("")
        }
    }
}
