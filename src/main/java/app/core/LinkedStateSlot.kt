/*
 * On invoke, compare-and-sets the node's updated field from this slot to initial when result is
 * null, otherwise to next; a successful swap with a null result then passes initial and next to a
 * static ListNode dispatch.
 */
package app.core

import kotlin.jvm.JvmField

@PublishedApi
internal abstract class LinkedStateSlot(@JvmField val initial: ListNode) : ConsensusOnce<ListNode>() {

    @JvmField
    var next: ListNode? = null

    private fun casNext(node: Any, result: Any?) {
        val target = if (result == null) initial else next
        if (target != null && ListNode.UPDATER.compareAndSet(node as ListNode, this, target) && result == null) {
            ListNode.dispatchStatic(80607, initial, next!!)
        }
    }

    override fun invoke(node: ListNode, result: Any?) {
        casNext(node, result)
    }
}
