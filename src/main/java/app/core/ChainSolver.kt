/*
 * Places widgets from their anchor connections and gathers the widgets reachable through anchor
 * links. resolveWidgets positions one widget from the anchor it is attached to. It first recurses
 * into that anchor's owner when the owner is unresolved, and then marks the widget resolved.
 * dispatch forwards to dispatchLists, whose branches keep per-side start and end collections. They
 * also gather into visited every widget reachable from those that do not depend on anchors, and
 * leave the rest in pending. The walk sets each widget's traversed flag and never clears it here,
 * so within this class an already traversed widget is not added again.
 */
package app.core

class ChainSolver @Keep @JvmOverloads constructor(
    @Keep @JvmField var widgets: MutableList<WidgetAgent>,
    @JvmField var vertical: Boolean = false
) {

    @JvmField
    var startIndex = -1
    @JvmField
    var endIndex = -1
    @JvmField
    val sizes = intArrayOf(-1, -1)
    /**
     * Side 0 selects the start collections and side 1 the end collections in dispatchLists. Any
     * other side yields null or is ignored.
     */
    @Keep
    @JvmField
    var startWidgets: MutableList<WidgetAgent> = arrayListOf()
    @Keep
    @JvmField
    var endWidgets: MutableList<WidgetAgent> = arrayListOf()
    @Keep
    @JvmField
    var startTargets: HashSet<WidgetAgent> = HashSet()
    @Keep
    @JvmField
    var endTargets: HashSet<WidgetAgent> = HashSet()
    /**
     * The collection branch fills visited once and then returns it as a cache. It casts the list
     * to ArrayList, so any list assigned here must be an ArrayList.
     */
    @Keep
    @JvmField
    var visited: MutableList<WidgetAgent> = arrayListOf()
    /**
     * After collection, pending holds every widget in widgets that the walk did not reach.
     */
    @Keep
    @JvmField
    var pending: MutableList<WidgetAgent> = arrayListOf()

    companion object {
        @JvmStatic
        fun resolveWidgets(t: Int, vararg args: Any?): Any? = when (t % (0x4f9f5f50 xor RuntimeKey.value())) {
            7 -> {
                val solver = args[0] as ChainSolver
                val widget = args[1] as WidgetAgent
                // Only widgets that depend on anchors and whose dispatch(115198) is false are
                // placed. Any other widget is left unchanged, and the branch returns null.
                if (widget.dependsOnAnchors && !(widget.dispatch(115198) as Boolean)) {
                    val rightConnected = widget.rightAnchor.target != null
                    // When both horizontal sides are connected, the right anchor wins.
                    val horizontalTarget = (if (rightConnected) widget.rightAnchor else widget.leftAnchor).target
                    // targetX is the owner's posX for a LEFT target, and posX plus
                    // dispatch(184260) for a RIGHT target. Any other type, or no target, gives 0.
                    // Example: a RIGHT target whose owner has posX 40 and dispatch(184260) 60
                    // gives 100.
                    val targetX = if (horizontalTarget != null) {
                        val owner = horizontalTarget.owner
                        // Resolving the owner first ensures its position is placed before it is
                        // read. The recursion stops at owners already marked resolved.
                        if (!owner.resolved) {
                            resolveWidgets(145813, solver, owner)
                        }
                        when (horizontalTarget.type) {
                            AnchorType.RIGHT -> {
                                val source = horizontalTarget.owner
                                source.posX + (source.dispatch(184260) as Int)
                            }
                            AnchorType.LEFT -> horizontalTarget.owner.posX
                            else -> 0
                        }
                    } else {
                        0
                    }
                    // Holds the horizontal end first; the vertical pass only overwrites it when its target matches.
                    var position = if (rightConnected) {
                        // Example: right-connected with targetX 100 and a right-anchor value of 8
                        // gives 92. The left case instead adds the left-anchor value and
                        // dispatch(307044) to targetX.
                        targetX - (widget.rightAnchor.dispatch(191856) as Int)
                    } else {
                        targetX + Summation.add(widget.leftAnchor.dispatch(379869) as Int, widget.dispatch(307044) as Int)
                    }
                    // The horizontal pair is (position − dispatch(26943), position), so position
                    // acts as the end edge.
                    widget.dispatch(287893, position - (widget.dispatch(26943) as Int), position)
                    val baselineTarget = widget.baselineAnchor.target
                    // A baseline link takes precedence over top and bottom anchors. top =
                    // source.posY + source.baselineOffset − widget.baselineOffset, so for example
                    // 200 + 30 − 12 = 218, and the bottom is 218 plus height.
                    if (baselineTarget != null) {
                        val owner = baselineTarget.owner
                        if (!owner.resolved) {
                            resolveWidgets(145813, solver, owner)
                        }
                        val source = baselineTarget.owner
                        val top = source.posY + source.baselineOffset - widget.baselineOffset
                        widget.dispatch(115235, top, widget.height + top)
                        widget.resolved = true
                    } else {
                        // The bottom anchor wins over the top anchor, mirroring the horizontal
                        // pass.
                        val bottomConnected = widget.bottomAnchor.target != null
                        val verticalTarget = (if (bottomConnected) widget.bottomAnchor else widget.topAnchor).target
                        if (verticalTarget != null) {
                            val owner = verticalTarget.owner
                            if (!owner.resolved) {
                                resolveWidgets(145813, solver, owner)
                            }
                            when (verticalTarget.type) {
                                AnchorType.BOTTOM -> {
                                    val source = verticalTarget.owner
                                    // A BOTTOM target gives the owner's posY combined with
                                    // dispatch(61450) through Addition.add. A TOP target gives
                                    // posY alone.
                                    position = Addition.add(source.posY, source.dispatch(61450) as Int)
                                }
                                AnchorType.TOP -> position = verticalTarget.owner.posY
                                else -> {}
                            }
                        }
                        // When bottom-connected, the bottom edge is position minus the
                        // bottom-anchor value. Otherwise it is position plus the top margin plus
                        // size. The vertical pair is (bottom − dispatch(211093), bottom).
                        val bottom = if (bottomConnected) {
                            position - (widget.bottomAnchor.dispatch(368358) as Int)
                        } else {
                            val margin = widget.topAnchor.dispatch(218715) as Int
                            val size = widget.dispatch(11569) as Int
                            position + (margin + size)
                        }
                        widget.dispatch(203486, bottom - (widget.dispatch(211093) as Int), bottom)
                        widget.resolved = true
                    }
                }
                null
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val elements = args[0] as Array<Any?>
                @Suppress("UNCHECKED_CAST")
                val map = args[1] as MutableMap<Any?, MutableList<Any?>>
                @Suppress("UNCHECKED_CAST")
                val keySelector = args[2] as Dispatchable16<*, *>
                @Suppress("UNCHECKED_CAST")
                val valueSelector = args[3] as Dispatchable16<*, *>
                // keySelector picks a list for each element, creating it on first sight, and
                // valueSelector's result is appended, so element order is kept within each key.
                // The passed map is filled in place and also returned, and existing lists for a
                // key are extended rather than replaced.
                for (element in elements) {
                    val key = keySelector.dispatch(177800, element)
                    var list = map[key]
                    if (list == null) {
                        list = arrayListOf()
                        map[key] = list
                    }
                    list.add(valueSelector.dispatch(381161, element))
                }
                map
            }
            else -> null
        }
    }

    private fun dispatchLists(t: Int, vararg args: Any?): Any? = when (t % (0x4f9f5f50 xor RuntimeKey.value())) {
        1 -> {
            val value = args[0] as WidgetAgent
            val value4 = args[1] as Int
            // Side 0 adds to startTargets and side 1 to endTargets. Because these are sets, adding
            // the same widget twice has no effect, and other sides are dropped by ?.add.
            if (value4 == 0) {
                startTargets
            } else {
                if (value4 == 1) endTargets else null
            }?.add(value)
            null
        }
        2 -> {
            val value4 = args[0] as Int
            if (value4 == 0) {
                startWidgets
            } else {
                if (value4 == 1) endWidgets else null
            }
        }
        3 -> {
            val value4 = args[0] as Int
            if (value4 == 0) {
                startTargets
            } else {
                if (value4 == 1) endTargets else null
            }
        }
        4 -> {
            // A non-empty visited is returned unchanged, so this scan runs only once. If it
            // reaches no widget, visited stays empty and the next call repeats the scan.
            if (visited.isNotEmpty()) visited else {
                val listIterator = widgets.iterator()
                for (widget in listIterator) {
                    if (!widget.dependsOnAnchors) {
                        addWidget(visited as ArrayList<WidgetAgent>, widget)
                    }
                }
                // pending is rebuilt from scratch as all widgets minus those reached.
                pending.clear()
                pending.addAll(widgets)
                pending.removeAll(visited)
                visited
            }
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val value = args[0] as ArrayList<WidgetAgent>
            val value8 = args[1] as WidgetAgent
            // An already traversed widget is skipped. Otherwise it is appended and marked before
            // its neighbours are followed, which stops endless loops through anchor cycles.
            if (value8.traversed) null else {
                value.add(value8)
                value8.traversed = true
                // When dispatch(30784) is true, the widget itself is kept but its slots and anchor
                // targets are not followed.
                val skip = value8.dispatch(30784) as Boolean
                if (skip) null else {
                    val composite = value8 is CompositeNode
                    if (composite) {
                        val compositeNode = value8 as CompositeNode
                        val count = compositeNode.count
                        // Only the first count slots are visited, so any entries past count are
                        // ignored.
                        for (i in 0 until count) {
                            addWidget(value, compositeNode.slots[i])
                        }
                    }
                    for (anchor in value8.anchors) {
                        val target = anchor.target
                        if (target != null) {
                            val owner = target.owner
                            // An anchor pointing at this widget's own parent does not add that
                            // parent.
                            if (owner != value8.parent) addWidget(value, owner)
                        }
                    }
                    null
                }
            }
        }
        else -> null
    }

    @Keep
    private fun addWidget(list: ArrayList<WidgetAgent>, widgetAgent: WidgetAgent) {
        // Routes through dispatchLists with code 172673, using the list-then-widget argument order
        // that the traversal branch casts.
        dispatchLists(172673, list, widgetAgent)
    }

    fun dispatch(t: Int, vararg args: Any?): Any? = dispatchLists(t, *args)
}
