/*
 * Carries out steps of a lock-free linked-list operation; each op is reduced modulo a seed-derived
 * divisor and the remainder picks the branch. Branch 2 prepares the operation: it loops until it
 * installs an AtomicContinuation on the next node or learns that the operation is finished or has
 * failed. Branch 1 completes it by swapping the once marker for its final value. Both branches use
 * ListNode.UPDATER compare-and-sets, so they race with other threads working on the same nodes.
 */
package app.core

@Keep2
abstract class AbstractDispatcher7 : Invoker2() {
    private fun dispatchOp(op: Int, vararg args: Any?): Any? {
        when (op % (0x4F9F5F50 xor DispatchSeed.value())) {
            1 -> {
                val once = args[0] as ConsensusOnce
                val data = args[1]
                // 1 when no data was passed, 0 otherwise
                val empty = if (data != null) 0 else 1
                val next = invoke(118952) as ListNode?
                if (next != null) {
                    val desc = invoke(126627) as ListNode?
                    if (desc != null) {
                        val replacement = if (empty != 0) invoke(99772, next, desc) else desc
                        // The swap succeeds only while next still points at once, so a helper that
                        // has already finished leaves it alone; the follow-up call runs only when
                        // this thread won and no data was passed.
                        if (ListNode.UPDATER.compareAndSet(next, once, replacement) && empty != 0) invoke(245572, next, desc)
                    } else if (AssertionState.enabled && XorMath.xor(empty, 1) == 0) {
                        throw AssertionError()
                    }
                } else if (AssertionState.enabled && (empty xor 1) == 0) {
                    throw AssertionError()
                }
                return null
            }
            2 -> {
                val once = args[0] as ConsensusOnce
                while (true) {
                    val next = invoke(111282, once) as ListNode
                    val node = next._next
                    if (node === once || once.dispatch(211038) as Boolean) return null
                    // Another operation is in progress on this node; helping it first and then
                    // retrying keeps the loop lock-free.
                    if (node is Dispatchable88) {
                        node.dispatch(176503, next)
                        continue
                    }
                    val result = invoke(103602, next)
                    if (result != null) return result
                    if (invoke(72911, next, node) as Boolean) continue
                    if (node == null) throw CastFailureException(MessageDecoder.decode("", XorMath.xor(MaskSeed.value(), -419).toShort()))
                    val op = AtomicContinuation(node as ListNode, once, this)
                    if (ListNode.UPDATER.compareAndSet(next, node, op)) {
                        val decision = op.dispatch(230221, next)
                        // Losing the compare-and-set, or getting the retry marker back, restarts
                        // the loop with a fresh read.
                        if (decision !== NodeMarkers.resolve(92096)) return decision
                    }
                }
            }
            3 -> {
                val next = args[0] as ListNode
                return null
            }
            8 -> {
                val node = args[0] as ListNode
                val desc = args[1]
                return false
            }
            9 -> {
                val descriptor = args[0] as Dispatchable88
                return (invoke(184181) as ListNode?)!!
            }
        }
        return null
    }

    override fun invoke(op: Int, vararg args: Any?): Any? = dispatchOp(op, *args)
}
