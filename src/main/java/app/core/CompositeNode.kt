/*
 * Keeps a set of child nodes and answers calls chosen by a slot number, reduced modulo a runtime
 * key before matching. The reduced slots either forward a call to every child and then empty the
 * set, add an array of children, or return the set itself; any other slot returns null. The
 * companion's allMatch tests each char of an array against a predicate.
 */
package app.core

@KeepMarker4
open class CompositeNode : TreeNode<Any?, Any?> {
    @KeepMarker4
    @JvmField
    val children: HashSet<TreeNode<*, *>> = hashSetOf<TreeNode<*, *>>()

    override fun dispatch(slot: Int, vararg callSite: Any?): Any? {
        when (slot % (0x4f9f5f50 xor KeySource.key7())) {
            3518 -> {
                // Every child gets the call before the set is emptied; clearing first would leave
                // nothing to forward to.
                for (child in children) child.dispatch(310478)
                children.clear()
            }
            1 -> ListUtils.addAll(children, callSite[0] as Array<TreeNode<*, *>>)
            2 -> return children
        }
        return null
    }

    companion object {
        @JvmStatic
        fun allMatch(slot: Int, vararg callSite: Any?): Any? = when (slot % (0x4f9f5f50 xor KeySource.key7())) {
            4 -> {
                val boolTypeToPredicate = callSite[0] as CharArray
                val instance = callSite[1] as Dispatchable16<*, *>

                run test@ {
                    for (element in boolTypeToPredicate) {
                        // Stops at the first char the predicate rejects; an empty array yields
                        // true.
                        if (!(instance.dispatch(143267, element) as Boolean)) return@test false
                    }
                    true
                }
            }
            else -> null
        }
    }
}
