/*
 * NodeIterator pairs an Insets provider with a recursive grouping pass. Its dispatch reduces the
 * selector modulo a divisor derived from KeyState.key(). One value fetches Insets from the lazy
 * scope of the attached GlucoseGraphView, and all others go to LambdaBase. The companion's
 * visitNode follows nodes through their anchors. It puts each unassigned node into a shared
 * NodeGroup, sorts it into that group's horizontal and vertical lists, and merges in any other
 * group it reaches. It calls RecordListSupplier.resetFlags for layouts it cannot place, and when
 * stopOnReset is set, such a case aborts the walk with false.
 */
package app.core

@Keep
class NodeIterator(
    @JvmField val source: GlucoseGraphView?
) : LambdaBase<Insets>(0), Invoker13<Insets> {

    private fun resolve(i: Int, vararg args: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor KeyState.key())
        when (selector) {
            948 -> return (GlucoseGraphView.getLazyScope(
                272434,
                source
            ) as Holder5<Insets>).dispatch(375542) as Insets?
        }
        // The already reduced selector, not the raw i, is forwarded to the superclass.
        return super.dispatch(selector, *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = resolve(i, *args)

    companion object {
        @JvmStatic
        fun visitNode(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // The arguments are: the node to visit, the group being filled, the list of
                    // all groups (read only when merging), and whether a reset should abort the
                    // walk.
                    val node = args[0] as AudioTrackCursor3?
                    val group = args[1] as NodeGroup?
                    val groups = args[2] as MutableList<NodeGroup?>?
                    val stopOnReset = args[3] as Boolean
                    // Stays true unless an abort path or a failed nested visit sets it false, so a
                    // null node yields true.
                    var result = true
                    // The labelled block lets every abort path jump straight to the final return.
                    run l1@{
                        if (node != null) {
                            // The marked flag is cleared on every non-null visit, including visits
                            // that only merge groups.
                            node.marked = false
                            val parent = node.parent as ClassCursor?
                            val existingGroup = node.group
                            // An unassigned node is claimed by this group. A node already in this
                            // same group does nothing and returns true, which ends recursion when
                            // anchors lead back to visited nodes.
                            if (existingGroup == null) {
                                node.grouped = true
                                group!!.nodes.add(node)
                                node.group = group
                                // A node with no anchor targets at all is reset, and with
                                // stopOnReset the walk aborts.
                                if (node.left.target == null && node.right.target == null &&
                                    node.top.target == null && node.bottom.target == null &&
                                    node.baseline.target == null && node.center.target == null
                                ) {
                                    RecordListSupplier.resetFlags(318473, parent, node, group)
                                    if (stopOnReset) {
                                        result = false
                                        return@l1
                                    }
                                }
                                // When both vertical sides are anchored, stopOnReset always aborts
                                // here. Otherwise the node is reset only when either side points
                                // at an owner other than the parent.
                                if (node.top.target != null && node.bottom.target != null) {
                                    val verticalMode = parent!!.dispatch(184259) as SizeMode?
                                    val fixedMode = SizeMode.FIXED
                                    if (stopOnReset) {
                                        RecordListSupplier.resetFlags(318473, parent, node, group)
                                        result = false
                                        return@l1
                                    }
                                    if (node.top.target!!.owner !== node.parent ||
                                        node.bottom.target!!.owner !== node.parent
                                    ) {
                                        RecordListSupplier.resetFlags(318473, parent, node, group)
                                    }
                                }
                                // The horizontal pair follows the same rule as the vertical pair
                                // above.
                                if (node.left.target != null && node.right.target != null) {
                                    val horizontalMode = parent!!.dispatch(260978) as SizeMode?
                                    val fixedMode = SizeMode.FIXED
                                    if (stopOnReset) {
                                        RecordListSupplier.resetFlags(318473, parent, node, group)
                                        result = false
                                        return@l1
                                    }
                                    if (node.left.target!!.owner !== node.parent ||
                                        node.right.target!!.owner !== node.parent
                                    ) {
                                        RecordListSupplier.resetFlags(318473, parent, node, group)
                                    }
                                }
                                val firstMatches = if ((node.dispatch(322370) as
                                            SizeMode?) == SizeMode.MATCH) 1 else 0
                                val secondMatches = if ((node.dispatch(349250) as
                                            SizeMode?) == SizeMode.MATCH) 1 else 0
                                // true when exactly one of the two sizes matches
                                val oneMatches = !(firstMatches == 0 && secondMatches == 0 ||
                                        firstMatches != 0 && secondMatches != 0)
                                // A ratio is solved only when exactly one of the first two size
                                // modes is MATCH. Otherwise, MATCH on either of the other two
                                // modes forces a reset.
                                if (oneMatches &&
                                    node.ratio != 0f
                                ) {
                                    RatioSolver.solve(99768, node) as Int
                                } else if ((node.dispatch(234119) as
                                            SizeMode?) ==
                                    SizeMode.MATCH ||
                                    (node.dispatch(161237) as
                                            SizeMode?) ==
                                    SizeMode.MATCH
                                ) {
                                    RecordListSupplier.resetFlags(318473, parent, node, group)
                                    if (stopOnReset) {
                                        result = false
                                        return@l1
                                    }
                                }
                                // The node joins horizontalNodes unless a horizontal target points
                                // outside the parent. It is kept when it has no left or right
                                // target, when exactly one side targets the parent, or when both
                                // sides target the parent. For example, left to the parent with
                                // right unset passes, while left to a sibling returns early.
                                run l2@{
                                    if (node.left.target != null || node.right.target != null) {
                                        if (node.left.target == null ||
                                            node.left.target!!.owner !== node.parent ||
                                            node.right.target != null
                                        ) {
                                            if (node.right.target == null ||
                                                node.right.target!!.owner !==
                                                node.parent ||
                                                node.left.target != null
                                            ) {
                                                if (node.left.target == null ||
                                                    node.left.target!!.owner !==
                                                    node.parent ||
                                                    node.right.target == null ||
                                                    node.right.target!!.owner !==
                                                    node.parent
                                                ) {
                                                    return@l2
                                                }
                                            }
                                        }
                                    }
                                    // Center-anchored nodes, markers and pools stay out of the
                                    // list even when their edges qualify.
                                    if (node.center.target == null && node !is MarkerNode &&
                                        node !is ChildPool
                                    ) {
                                        group.horizontalNodes.add(node)
                                    }
                                }
                                // The vertical axis is filtered the same way, using the top and
                                // bottom anchors.
                                run l3@{
                                    if (node.top.target != null || node.bottom.target != null) {
                                        if (node.top.target == null ||
                                            node.top.target!!.owner !== node.parent ||
                                            node.bottom.target != null
                                        ) {
                                            if (node.bottom.target == null ||
                                                node.bottom.target!!.owner !==
                                                node.parent ||
                                                node.top.target != null
                                            ) {
                                                if (node.top.target == null ||
                                                    node.top.target!!.owner !==
                                                    node.parent ||
                                                    node.bottom.target == null ||
                                                    node.bottom.target!!.owner !==
                                                    node.parent
                                                ) {
                                                    return@l3
                                                }
                                            }
                                        }
                                    }
                                    // For the vertical list, a baseline target also excludes the
                                    // node.
                                    if (node.center.target == null && node.baseline.target == null &&
                                        node !is MarkerNode && node !is ChildPool
                                    ) {
                                        group.verticalNodes.add(node)
                                    }
                                }
                                // A pool is always reset and aborts under stopOnReset. Otherwise
                                // its first count slots are visited into the same group, and any
                                // false result aborts the walk.
                                if (node is ChildPool) {
                                    RecordListSupplier.resetFlags(318473, parent, node, group)
                                    if (stopOnReset) {
                                        result = false
                                        return@l1
                                    }
                                    val pool = node
                                    var index = 0
                                    while (index < pool.count) {
                                        if (!(visitNode(
                                                230222,
                                                pool.slots[index],
                                                group,
                                                groups,
                                                stopOnReset
                                            ) as Boolean)
                                        ) {
                                            result = false
                                            return@l1
                                        }
                                        index++
                                    }
                                }
                                // Each anchor whose target lies outside the parent pulls that
                                // target's owner into this group through a recursive visit.
                                for (index in 0..<node.anchors.size) {
                                    val anchor = node.anchors[index]
                                    if (anchor.target != null && anchor.target!!.owner !== node.parent) {
                                        // A center anchor to a non-parent resets the node. With
                                        // stopOnReset, the loop breaks before that target is
                                        // visited.
                                        if (anchor.type == Direction.CENTER) {
                                            RecordListSupplier.resetFlags(318473, parent, node, group)
                                            if (stopOnReset) {
                                                result = false
                                                break
                                            }
                                        } else {
                                            val dependents = anchor.dependents
                                            // When the target does not point back at this anchor,
                                            // this anchor's dependents are handed to the target's
                                            // dependents before recursing.
                                            if (anchor.target != null && anchor.target!!.target !== anchor) {
                                                anchor.target!!.dependents.dispatch(138133, dependents)
                                            }
                                        }
                                        // A false from the nested visit sets the result and stops
                                        // scanning the remaining anchors.
                                        if (!(visitNode(
                                                230222,
                                                anchor.target!!.owner,
                                                group,
                                                groups,
                                                stopOnReset
                                            ) as Boolean)
                                        ) {
                                            result = false
                                            break
                                        }
                                    }
                                }
                            } else if (existingGroup !== group) {
                                // The node already belongs to another group, so that group's nodes
                                // and both axis lists are copied into this one.
                                group!!.nodes.addAll(existingGroup.nodes)
                                group.horizontalNodes.addAll(node.group!!.horizontalNodes)
                                group.verticalNodes.addAll(node.group!!.verticalNodes)
                                // The merged group becomes invalid if the absorbed group was
                                // invalid.
                                if (!node.group!!.valid) {
                                    group.valid = false
                                }
                                // The absorbed group is dropped from groups, and each of its
                                // members, including this node, is repointed to the surviving
                                // group.
                                groups!!.remove(node.group)
                                for (member in node.group!!.nodes) {
                                    member.group = group
                                }
                            }
                        }
                    }
                    return result
                }
            }
            // null means the selector matched no branch, which callers can tell apart from the
            // Boolean results.
            return null
        }
    }
}
