/*
 * Builds accessibility nodes for a host view that draws its items itself, so assistive services
 * can find and focus each item. A request for the host id returns the host's own node with one
 * virtual child per item id. Any other id is looked up on the host and described by its bounds and
 * text. Text search reuses the same node builder, either over all items or over one item.
 */
package app.core

import android.graphics.Rect
import android.text.TextUtils
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider

/**
 * Exposes the virtual items of a host view as accessibility nodes.
 */
@HiltKeepMarker
class ViewAccessibilityProvider(
    private val host: VirtualViewHost
) : AccessibilityNodeProvider() {

    override fun createAccessibilityNodeInfo(
        itemId: Int
    ): AccessibilityNodeInfo? {
        // The host node carries only the item ids as virtual children, and each child's details
        // come from a later call with that id.
        if (itemId == AccessibilityNodeProvider.HOST_VIEW_ID) {
            val info = AccessibilityNodeInfo.obtain(host).apply {
                host.onInitializeAccessibilityNodeInfo(this)
            }
            host.content.items.forEach {
                info.addChild(host, it.id)
            }
            return info
        }
        // An id with no matching item yields null rather than an empty node.
        val virtualView = host.findItemById(itemId) ?: return null
        // Screen bounds are the bounds in the host offset by the host's location on screen.
        val rects = IntArray(2)
        host.getLocationOnScreen(rects)
        val relativeBoundsInParent = virtualView.getBoundsInParent(host.width, host.height)
        // For example, with the host at screen (100, 200) and item bounds (10, 20, 50, 60), the
        // screen bounds are (110, 220, 150, 260).
        val relativeBoundsInScreen = Rect(
            rects[0] + relativeBoundsInParent.left,
            rects[1] + relativeBoundsInParent.top,
            rects[0] + relativeBoundsInParent.right,
            rects[1] + relativeBoundsInParent.bottom
        )
        // Each item node offers only the focus and clear-focus actions, and is marked visible
        // whatever the item's position.
        val info = AccessibilityNodeInfo.obtain().apply {
            addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS)
            addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS)

            setPackageName(host.context.packageName)
            setClassName(virtualView.javaClass.name)
            setSource(host, itemId)

            setVisibleToUser(true)
            setBoundsInParent(relativeBoundsInParent)
            setBoundsInScreen(relativeBoundsInScreen)

            // Set the parent view holding this child
            setParent(host)

            text = virtualView.text
        }
        return info
    }

    override fun findAccessibilityNodeInfosByText(
        searchedLabel: String,
        itemId: Int
    ): List<AccessibilityNodeInfo> = when {
        // An empty label matches nothing rather than every item.
        TextUtils.isEmpty(searchedLabel) -> {
            emptyList()
        }
        else -> {
            val result = mutableListOf<AccessibilityNodeInfo>()
            // Searching from the host id checks every item case-insensitively, while searching
            // from an item id checks only that item.
            if (itemId == AccessibilityNodeProvider.HOST_VIEW_ID) {
                result.addAll(
                    host.content.items.filter { it.text.contains(searchedLabel, ignoreCase = true) }
                        .map { createAccessibilityNodeInfo(it.id)!! }
                )
            } else {
                val virtualView = host.findItemById(itemId)
                // A missing item or null text counts as no match.
                if (virtualView?.text?.contains(searchedLabel, ignoreCase = true) == true) {
                    result.add(createAccessibilityNodeInfo(itemId)!!)
                }
            }
            result
        }
    }

    /**
     * thirdValue throws when the array holds fewer than three values.
     */
    companion object {
        /**
         * Returns the third value of the array.
         */
        @JvmStatic
        fun thirdValue(values: ShortArray): Short = values[2]
    }
}
