/*
 * Expands a checkable menu item into a toolbar's action view and collapses it again, with every
 * request routed through one integer-coded dispatch. Expanding lazily creates a collapse button,
 * adds it and the item's action view, and moves every other child except the pinned view into the
 * toolbar's hiddenViews list. Collapsing removes both views and re-adds the hidden children.
 * expandedItem and menu are the shared state. Another case passes the expanded item to the old
 * menu before a new menu replaces it, and one case collapses the item once it is no longer among
 * the menu's items.
 */
package app.core

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup

@Preserved
open class ActionViewPresenter2(val toolbar: ExpandableToolbar) : ActionPresenter {
    /**
     * Item whose action view is currently shown; set on expansion, cleared on collapse, and
     * compared by reference against the menu's items.
     */
    var expandedItem: CheckableItem? = null
    /**
     * Menu this presenter was last given; replaced in the case that takes a Context and a
     * MenuBuilder.
     */
    var menu: MenuBuilder? = null

    companion object {
        // Operation 2 drops the trailing values that match the predicate and returns the rest as a list.
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            // Cases are chosen by the remainder of i against a modulus derived from
            // KeyState.key(), not by i directly.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = os[0] as ShortArray
                    val predicate = os[1] as Dispatchable16<Any?, Any?>
                    // Starts at the index ShortArrayOps returns for the array and walks backward
                    // while the predicate accepts each value, so lastIndex stops at the last
                    // rejected value.
                    var lastIndex = ShortArrayOps.dispatch(287809, values) as Int
                    while (lastIndex >= 0) {
                        if (predicate.dispatch(365813, values[lastIndex]) as Boolean) {
                            lastIndex--
                            continue
                        }
                        // count is the number of values up to and including the last rejected one;
                        // for five values whose final two match, lastIndex stops at 2 and count is
                        // 3.
                        val count = lastIndex + 1
                        if (count < 0) {
                            val key1 = KeyBlender.blend(KeyState.key(), 12225).toShort()
                            // Decodes the text before the count
                            val codes1 = IntArray("".length)
                            val cursor1 = CodePointCursor("")
                            var length1 = 0
                            while (cursor1.hasMore()) {
                                val cp = cursor1.nextCodePoint()
                                val codec = CharCodec.of(cp)
                                codes1[length1] = codec.charOf(codec.codeOf(cp) - IntAdder.add(key1.toInt(), length1))
                                length1++
                            }
                            val key2 = KeyBlender.blend(SeedSource.seed(), -7126).toShort()
                            // Decodes the text after the count
                            val codes2 = IntArray("".length)
                            val cursor2 = CodePointCursor("")
                            var length2 = 0
                            while (cursor2.hasMore()) {
                                val cp = cursor2.nextCodePoint()
                                val codec = CharCodec.of(cp)
                                codes2[length2] = codec.charOf(CodeFolder.fold(key2.toInt(), length2) + codec.codeOf(cp))
                                length2++
                            }
                            val message = StringBuilder()
                                .append(String(codes1, 0, length1))
                                .append(count)
                                .append(String(codes2, 0, length2))
                                .toString()
                            throw IllegalArgumentException(message)
                        }
                        // dropCount is the size minus count, clamped at zero before it goes to
                        // ShortArraySlicer; in the five-value example it is 2.
                        val dropCount = values.size - count
                        return ShortArraySlicer.dispatch(253244, values, if (dropCount < 0) 0 else dropCount) as List<*>
                    }
                    // Reached only when the loop ends without finding a rejected value, that is,
                    // when lastIndex falls below zero.
                    return ShortArrayOps.toList(values)
                }
                else -> return null
            }
        }
    }

    /**
     * Cases that only cast their arguments do nothing and return null; several others just return
     * the fixed values 0, false or null.
     */
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            890 -> {
                os[0] as PresenterCallback?
            }
            1011 -> {
                result = 0
            }
            1018 -> {
                result = false
            }
            1087 -> {
                os[0] as Boolean
                // Runs only while something is expanded; the menu is scanned by reference, so an
                // equal but distinct item counts as missing.
                if (expandedItem != null) {
                    val currentMenu = menu
                    var found = false
                    if (currentMenu != null) {
                        val size = currentMenu.size()
                        for (index in 0 until size) {
                            if (currentMenu.getItem(index) === expandedItem) {
                                found = true
                                break
                            }
                        }
                    }
                    // The expanded item is no longer in the menu, so collapse it
                    if (!found) {
                        dispatch(352125, menu, expandedItem) as Boolean
                    }
                }
            }
            1277 -> {
                os[0] as MenuBuilder?
                val item = os[1] as CheckableItem
                // The button is built once and reused on later expansions; its params come from
                // the toolbar's dispatch and carry viewType 2, so the hiding loop below keeps it.
                if (toolbar.collapseButton == null) {
                    toolbar.collapseButton = TintedImageButton2(toolbar.context, null, AttrIds.collapseButtonStyle)
                    toolbar.collapseButton.setImageDrawable(toolbar.collapseIcon)
                    toolbar.collapseButton.contentDescription = toolbar.collapseDescription
                    val params = toolbar.dispatch(130471) as ToolbarLayoutParams
                    params.gravity = BitwiseOps.bitwiseOr(8388611, toolbar.gravity and 0x70)
                    params.viewType = 2
                    toolbar.collapseButton.layoutParams = params
                    toolbar.collapseButton.setOnClickListener(CollapseClickListener(toolbar))
                }
                // Detaches the button from any other ViewGroup first, because Android allows a
                // view only one parent and addView fails on a view that already has one.
                val buttonParent = toolbar.collapseButton.parent
                if (buttonParent !== toolbar) {
                    if (buttonParent is ViewGroup) {
                        buttonParent.removeView(toolbar.collapseButton)
                    }
                    toolbar.addView(toolbar.collapseButton)
                }
                // The item's action view becomes the toolbar's expanded view; like the button, it
                // leaves a foreign parent and gets viewType 2 params before being added.
                toolbar.expandedActionView = item.actionView
                expandedItem = item
                val actionParent = toolbar.expandedActionView.parent
                if (actionParent !== toolbar) {
                    if (actionParent is ViewGroup) {
                        actionParent.removeView(toolbar.expandedActionView)
                    }
                    val params = toolbar.dispatch(303136) as ToolbarLayoutParams
                    params.gravity = BitwiseOps.bitwiseOr(8388611, IntMasker.bitwiseAnd(toolbar.gravity, 112))
                    params.viewType = 2
                    toolbar.expandedActionView.layoutParams = params
                    toolbar.addView(toolbar.expandedActionView)
                }
                // Hide every child that is not part of the expanded state
                var index = toolbar.childCount - 1
                // Walks from the last child down so that removeViewAt does not shift indices still
                // to be visited; hiddenViews therefore fills in reverse, e.g. children A, B, C end
                // up as [C, B, A].
                while (index >= 0) {
                    val child = toolbar.getChildAt(index)
                    // A child stays if its params carry viewType 2 or it is the pinned view; the
                    // cast expects every child to have ToolbarLayoutParams.
                    if ((child.layoutParams as ToolbarLayoutParams).viewType != 2 && child !== toolbar.pinnedView) {
                        toolbar.removeViewAt(index)
                        toolbar.hiddenViews.add(child)
                    }
                    index = IntAdder.add(index, -1)
                }
                // Relayout follows the change to the child list; the item is then passed true
                // through its dispatch, and a CollapsibleView action view is told it expanded.
                toolbar.requestLayout()
                item.dispatch(211047, true)
                val actionView = toolbar.expandedActionView
                if (actionView is CollapsibleView) {
                    actionView.onActionViewExpanded()
                }
                result = true
            }
            1304 -> {
                os[0] as MenuBuilder?
                os[1] as Boolean
            }
            1748 -> {
                result = null
            }
            2216 -> {
                os[0] as MenuItemHolder?
                result = false
            }
            2917 -> {
                os[0] as ViewGroup?
                result = null
            }
            2958 -> {
                os[0] as MenuBuilder?
                val item = os[1] as CheckableItem
                // Undoes the expansion: a CollapsibleView is told first, then the action view and
                // the button are removed, and the button object stays on the toolbar for the next
                // expansion.
                val actionView = toolbar.expandedActionView
                if (actionView is CollapsibleView) {
                    actionView.onActionViewCollapsed()
                }
                toolbar.removeView(toolbar.expandedActionView)
                toolbar.removeView(toolbar.collapseButton)
                toolbar.expandedActionView = null
                // Restore the hidden children in their original order
                var index = toolbar.hiddenViews.size - 1
                // Reading hiddenViews backward undoes the reversed order, so [C, B, A] is re-added
                // as A, B, C after any children still present.
                while (index >= 0) {
                    toolbar.addView(toolbar.hiddenViews[index])
                    index--
                }
                // Clearing the list and expandedItem returns to the unexpanded state, after which
                // the item is passed false through its dispatch.
                toolbar.hiddenViews.clear()
                expandedItem = null
                toolbar.requestLayout()
                item.dispatch(145818, false)
                result = true
            }
            3510 -> {
                os[0] as Context?
                val newMenu = os[1] as MenuBuilder?
                val currentMenu = menu
                // When both an old menu and an expanded item exist, the old menu's dispatch
                // receives the item before the new menu replaces it; otherwise the menu is simply
                // replaced.
                if (currentMenu != null) {
                    val item = expandedItem
                    if (item != null) {
                        currentMenu.dispatch(157324, item) as Boolean
                    }
                }
                menu = newMenu
            }
            3819 -> {
                os[0] as Parcelable?
            }
            else -> return null
        }
        return result
    }

    /**
     * Public entry point that passes the code and arguments on unchanged.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }
}
