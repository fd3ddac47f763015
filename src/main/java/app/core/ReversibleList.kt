/*
 * Keeps a head pointer into LinkNode values and rewires parent links along sibling chains. One
 * branch detaches the current head and makes the nodes reached through its child's siblings point
 * back at one another. The other branch does the same starting from a given node. Both leave head
 * at the last node reached, so the chain can then be walked backwards through parent. A static
 * helper stores a boolean into a SparseBooleanArray.
 */
package app.core

import android.util.SparseBooleanArray

@Preserved
open class ReversibleList<K, V> {
    @field:Preserved
    @JvmField
    var head: LinkNode<K, V>? = null

    private fun dispatch(
        qualifier: Int,
        vararg args: Any?
    ): Any? {
        when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // With no head there is nothing to detach, so null is returned and nothing
                // changes.
                val node = head ?: return null
                // The old head's former parent becomes the parent of the child's first node, so
                // that link is kept while the head itself is cut off.
                var pending = node.parent
                node.parent = null
                var next = node.child
                var previous: LinkNode<K, V>? = null
                // Walk the child's sibling chain, pointing each node back at the one before it;
                // the last node reached becomes the new head.
                while (true) {
                    previous = pending
                    pending = next
                    if (pending == null) {
                        break
                    }
                    pending.parent = previous
                    next = pending.sibling
                }
                // If the old head had no child, the loop ends at once and head becomes the old
                // head's former parent.
                head = previous
                return node
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                var current = args[0] as LinkNode<K, V>?
                var previous: LinkNode<K, V>? = null
                // Example: for A whose sibling is B, A.parent becomes null, B.parent becomes A,
                // and head ends at B; a null argument leaves head null.
                while (current != null) {
                    current.parent = previous
                    val next = current.sibling
                    previous = current
                    current = next
                }
                head = previous
                return null
            }
        }
        return null
    }

    fun call(
        qualifier: Int,
        vararg args: Any?
    ): Any? = dispatch(qualifier, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(
            qualifier: Int,
            vararg args: Any?
        ): Any? {
            when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val array = args[0] as SparseBooleanArray
                    val intValue = args[1] as Int
                    val booleanValue = args[2] as Boolean
                    array.put(intValue, booleanValue)
                }
            }
            return null
        }
    }
}
