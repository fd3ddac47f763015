/*
 * A grouping view that pushes its own visibility onto the views it lists by id, and on API 21 and
 * later its elevation as well. callAction reduces the operation code and picks a branch. One
 * branch applies attributes and then turns measuring off, and one resets two values on the layout
 * widget. A third looks up each stored id through the given event and updates every view it finds,
 * and any other code falls back to StyledView. The companion's runInContext runs a block between a
 * scope entry call and a scope exit call.
 */
package app.core

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

/**
 * Applies its own visibility and elevation to the views it references by id.
 */


open class ElevatedGroupView : StyledView {
    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context?) : super(context)

    @Suppress("MemberVisibilityCanBePrivate")

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun callAction(i: Int, vararg os: Any?): Any? {
        when (val i1 = i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                super.callAction(280104, os[0] as AttributeSet?)
                // Set after the parent has handled the attributes, so the parent's handling cannot
                // leave it on.
                measureEnabled = false
            }
            5 -> {
                // The event argument is only cast, not used.
                os[0] as ViewEvent?
                val lp = layoutParams as LayoutParams
                lp.widget.dispatch(299413, 0)
                lp.widget.dispatch(184293, 0)
            }
            6 -> {
                val mLayoutParams = os[0] as ViewEvent
                val childVisibility = visibility
                val elevation =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) elevation else 0f
                // The loop runs to childCount but indexes childIds, so childIds needs at least
                // childCount entries or this throws.
                for (i in 0 until childCount) {
                    val curView = mLayoutParams.dispatch(249414, childIds[i]) as View?
                    // Views are looked up by id, not by child index.
                    if (curView != null) {
                        curView.visibility = childVisibility
                        // We also override any elevation specified on items in our layout group
                        if (elevation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) curView.elevation =
                            elevation
                    }
                }
                return null
            }
            else -> return super.callAction(i1, *os)
        }
        // Reached after branches 3 and 5, which produce no value.
        return null
    }

    companion object {
        @JvmStatic
        fun runInContext(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                10 -> {
                    val instanceKey = os[0] as String
                    val block = os[1] as Invoker13<*>
                    ScopeEntry.dispatchStatic(264756, instanceKey)
                    // The finally block runs the exit call even when the block throws, and the
                    // branch returns the block's result.
                    try {
                        block.dispatch(330930)
                    } finally {
                        ScopeExit.dispatchStatic(99770)
                    }
                }
                else -> null
            }
        }
    }
}
