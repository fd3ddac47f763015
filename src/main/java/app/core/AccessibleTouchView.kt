/*
 * Exposes the items drawn in a focusable view to accessibility services as virtual children held
 * in a NodeTree. Every overridden framework hook and the public dispatch method go through one
 * integer-keyed dispatcher. The remainder of a task id against a seed-derived divisor selects the
 * branch, and unmatched remainders fall through to BaseSliderView. Hover handling reads nodeTree
 * on each event, so replacing the tree changes which items receive focus events. The companion
 * maps a virtual view id back to its node by index.
 */
package app.core

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeProvider

open class AccessibleTouchView(context: Context, attrs: AttributeSet?) : BaseSliderView(context, attrs), DispatchSource, Dispatchable115, Dispatcher83 {
    @JvmField
    val chartRenderer: ThemedTextAttributes = ThemedTextAttributes(context, attrs)
    @JvmField
    var nodeTree: NodeTree = NodeTree(this)
    @JvmField
    var accessibilityProvider: AccessibilityNodeProvider = ViewAccessibilityProvider(this)

    /**
     * Marks the view focusable and important for accessibility so that accessibility services
     * include it.
     */
    init {
        isFocusable = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun getAccessibilityNodeProvider(): AccessibilityNodeProvider {
        // The cast assumes the selected branch returns the provider; any other result throws
        // ClassCastException.
        return handleTask(330000) as AccessibilityNodeProvider
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        return handleTask(38378, event) as Boolean
    }

    override fun dispatch(taskId: Int, vararg args: Any?): Any? {
        return handleTask(taskId, *args)
    }

    /**
     * Picks a branch from taskId modulo a divisor computed from DispatchSeed on each call. The
     * argument casts inside each branch throw if callers pass other types or too few arguments.
     */
    private fun handleTask(taskId: Int, vararg args: Any?): Any? {
        val mod = taskId % (0x4f9f5f50 xor DispatchSeed.value())
        return when (mod) {
            1 -> {
                nodeTree = args[0] as NodeTree
                null
            }
            6 -> {
                nodeTree
            }
            8 -> {
                val event = args[0] as MotionEvent
                var listenerCalled = false
                // Each node whose bounds contain the pointer gets its own event, so overlapping
                // nodes each report a focus change.
                for (item in nodeTree.nodes) {
                    val rect = item.dispatch(295450, width, height) as Rect
                    // The pointer is shifted by the scroll offset to compare it with the node's
                    // Rect. A node is skipped unless the shifted pointer lies inside it and the
                    // action is hover enter or exit, so hover moves never match and the null case
                    // below is not reached.
                    if (!rect.contains(event.x.toInt() + scrollX, IntMath.add(event.y.toInt(), scrollY))
                        || MotionEvent.ACTION_HOVER_ENTER != event.action && MotionEvent.ACTION_HOVER_EXIT != event.action) {
                        continue
                    }
                    val eventType = when (event.action) {
                        MotionEvent.ACTION_HOVER_ENTER -> {
                            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        }
                        MotionEvent.ACTION_HOVER_EXIT -> {
                            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
                        }
                        else -> null
                    }

                    if (eventType != null) {
                        // decoded key for getSystemService
                        val serviceKey = (DispatchSeed.value() xor 0x123e).toShort().toInt()
                        val serviceCodes = IntArray("".length)
                        val serviceReader = CodePointReader("")
                        var serviceLength = 0
                        // Each code point is re-encoded after adding twice the key plus its
                        // position. The resulting string names the system service that is cast to
                        // AccessibilityManager.
                        while (serviceReader.hasNext()) {
                            val codePoint = serviceReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            serviceCodes[serviceLength] = codec.encode(IntArith.add(serviceKey + serviceKey + serviceLength, codec.decode(codePoint)))
                            serviceLength = IntOps.add(serviceLength, 1)
                        }
                        val accessibilityManager = context.getSystemService(String(serviceCodes, 0, serviceLength)) as AccessibilityManager

                        // Events are sent only while touch exploration is on, yet the node still
                        // counts as handled when it is off.
                        if (accessibilityManager.isTouchExplorationEnabled) {
                            val accessibilityEvent = AccessibilityEvent.obtain(eventType)
                            accessibilityEvent.apply {
                                this.packageName = context.packageName
                                this.className = item::class.java.name
                                // The node's index serves as the virtual view id, the same value
                                // findItemById matches on.
                                this.setSource(this@AccessibleTouchView, item.index)
                                this.text.add(item.name)
                                parent.requestSendAccessibilityEvent(this@AccessibleTouchView, this)
                            }
                        }
                    }

                    listenerCalled = true
                }

                // With no matching node, the standard onHoverEvent result is returned; otherwise
                // the result is true and the event is consumed.
                if (!listenerCalled) {
                    onHoverEvent(event)
                } else {
                    listenerCalled
                }
            }
            18 -> {
                accessibilityProvider
            }
            748 -> {
                nodeTree.dispatch(88257, args[0] as Float, args[1] as Float, args[2] as Float, args[3] as Float, args[4] as ViewStyle, args[5] as String?, args[6] as Int, args[7] as Boolean)
                null
            }
            1315 -> {
                nodeTree.dispatch(303132, args[0] as String, args[1] as Float, args[2] as Float, args[3] as TextStyle, args[4] as String?, args[5] as Int, args[6] as Shader2, args[7] as Matrix2, args[8] as Boolean)
                null
            }
            1799 -> {
                setLayerType(View.LAYER_TYPE_SOFTWARE, args[0] as Paint)
                null
            }
            else -> {
                // Passes the remainder rather than the original taskId, so the base class receives
                // the already reduced id.
                super<BaseSliderView>.dispatch(mod, *args)
            }
        }
    }

    companion object {
        @JvmStatic
        fun findItemById(taskId: Int, vararg args: Any?): Any? {
            val mod = taskId % (0x4f9f5f50 xor DispatchSeed.value())
            return when (mod) {
                3 -> {
                    val view = args[0] as AccessibleTouchView
                    val itemId = args[1] as Int
                    // Returns the first node whose index equals the id, or null when no node
                    // matches; duplicate indexes resolve to the earliest.
                    view.nodeTree.nodes.firstOrNull {
                        itemId == it.index
                    }
                }
                else -> {
                    null
                }
            }
        }
    }
}
