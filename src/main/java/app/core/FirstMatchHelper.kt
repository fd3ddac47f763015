/*
 * Supplies ShareCodeViewModel instances built from a ViewHost2 owner, plus two static helpers
 * chosen by the reduced hash. One finds the single TARGET-kind element in a resource's list. The
 * other runs a suspending search for an item's position in a PollableQueue. The finally block
 * hands the queue to Closer2.release whether the search returns or throws.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Keep2
class FirstMatchHelper(@JvmField val owner: ViewHost2) : LambdaBase<ShareCodeViewModel>(0), Provider<ShareCodeViewModel> {
    companion object {
        @JvmStatic
        fun call(hash: Int, vararg args: Any?): Any? {
            return when (hash % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> {
                    // Returns an element only if exactly one has kind TARGET; none, or two or
                    // more, give null, e.g. kinds [other, TARGET, other] give the second element.
                    val iterator = ((args[0] as NamedResource2<*>).dispatch(145736) as List<*>).iterator()
                    var match: Any? = null
                    var found = false
                    var single: Any? = null
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (found) single = match
                            break
                        }
                        val kc = iterator.next()
                        // Kinds are compared by identity, and a list element that is not
                        // IndexedNamed fails the cast.
                        if ((kc as IndexedNamed).dispatch(319592) as ModifierKind? !== ModifierKind.TARGET) continue
                        // A second match means there is no single one
                        if (found) break
                        match = kc
                        found = true
                    }
                    single as IndexedNamed?
                }
                3 -> {
                    val selectable = args[0] as PollableQueue<*>
                    val item = args[1]
                    val continuation = args[2] as Continuation<Int>
                    (suspend { indexOf(selectable, item) }).startCoroutineUninterceptedOrReturn(continuation)
                }
                else -> null
            }
        }

        private suspend fun indexOf(selectable: PollableQueue<*>, item: Any?): Int {
            var cause: Throwable? = null
            try {
                var x = 0
                val head = selectable.dispatch(59342) as Dispatchable31<*>
                // Each round suspends on the head's 196548 entry until it yields a Boolean; while
                // true, the next value is compared with item by equals and its zero-based position
                // is returned, and false ends the search with -1.
                while (suspendCoroutineUninterceptedOrReturn<Boolean> { head.dispatch(196548, it) }) {
                    if (item == head.next()) return x
                    x++
                }
                return -1
            } catch (e: Throwable) {
                // cause stays null on a normal return and holds the thrown error otherwise, so
                // release can tell the two apart.
                cause = e
                throw e
            } finally {
                Closer2.release(selectable, cause)
            }
        }
    }

    override fun dispatch(code: Int, vararg args: Any): Any? {
        val reduced = code % (0x4f9f5f50 xor DispatchKey.key())
        return when (reduced) {
            // A new view model is built on every call; other codes go to the superclass already
            // reduced.
            948 -> {
                ShareCodeViewModel(owner)
            }
            else -> super.dispatch(reduced, *args)
        }
    }
}
