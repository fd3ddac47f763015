/*
 * Resumes a waiting continuation for a list node, then uses compare-and-set to swap the affected
 * node's link slot away from this object. tryResume asks the dispatcher for a result against the
 * affected node and the node it carries. A dispatch result installs a marker and calls node0. Any
 * other non-null result is passed to consensus and then node is restored. A null result stores
 * node or consensus, depending on what consensus() answers.
 */
package app.core

@KeepMarker4
class AtomicContinuation @KeepMarker4 constructor(
        @KeepMarker4
        @JvmField
        val node: ListNode,
        cont: ConsensusOnce<in ListNode>,
        @KeepMarker4
        @JvmField
        val dispatcher: AbstractDispatcher7
) : Dispatchable88() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    @KeepMarker4
    val consensus = cont as ConsensusOnce<ListNode>

    public override fun tryResume(value: Any?): Any? {
        val affected = value as ListNode
        val result = dispatcher.tryResume(affected, node)
        if (result != null) {
            if (result === ConstantsHolder2.dispatch()) {
                val marker = ListNode.createMarker(node) as NodeMarker
                // The compare-and-set only succeeds while the affected node's slot still holds
                // this object, so a concurrent change is left in place; node0 runs only when the
                // marker actually went in.
                if (ListNode.updater.compareAndSet(affected, this, marker)) {
                    affected.node0()
                }
            } else {
                consensus(result)
                ListNode.updater.compareAndSet(affected, this, node)
            }
        } else {
            val replacement: Any = if (consensus()) {
                node
            } else {
                consensus
            }

            ListNode.updater.compareAndSet(affected, this, replacement)
        }

        return result
    }
}
