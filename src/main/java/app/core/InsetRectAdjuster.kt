/*
 * Sets item offsets on a Rect: a top inset only where group reports 0 for the view, and half the
 * inset below every item; other codes go to ItemDecorator.
 */
package app.core

import android.graphics.Rect
import android.view.View

@Retained
class InsetRectAdjuster(@JvmField val inset: Int) : ItemDecorator() {
    override fun invoke(code: Int, vararg args: Any?): Any? {
        // The code is reduced here, and super receives only the remainder.
        val op = code % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            17 -> {
                val rect = args[0] as Rect
                val view = args[1] as View
                val group = args[2] as GroupView
                val state = args[3] as ValueBag
                if (group(168857, view) as Int == 0) {
                    rect.top = inset
                }
                // Integer division: an inset of 9 gives a bottom of 4.
                rect.bottom = inset / 2
                return null
            }
            else -> return super.invoke(op, *args)
        }
    }
    companion object {
        @JvmStatic
        fun findPair(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val item = args[0] as Item4
                    // Returns null when the item's result is not a Pair2.
                    return (item(3843) as BasePair?) as? Pair2
                }
                else -> return null
            }
        }
    }
}
