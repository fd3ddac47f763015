/*
 * Keeps a drop-down's width and horizontal offset in line with the container's anchor view after
 * layout passes, and offers a companion routine that turns a double array into a set.
 * onLayoutChange and dispatch both feed the same private selector routine, which reduces its code
 * by the same modulus as the companion and acts only in one branch. That branch reads only the
 * container's views, resources and flags; the nine layout coordinates are cast but not used.
 */
package app.core

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

@Preserved
class LayoutChangeListener2(
    val container: SearchPanel,
) : View.OnLayoutChangeListener {
    companion object {
        @JvmStatic
        fun toSetOfDoubles(xp: Int, vararg i: Any?): Any? {
            when (xp % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val values = i[0] as DoubleArray
                    val length = values.size
                    // Empty input yields the shared empty set and a single value a singleton set;
                    // longer arrays are copied into a LinkedHashSet presized for the element
                    // count, so first-seen order is kept.
                    return when (length) {
                        0 -> EmptySetHolder.INSTANCE
                        1 -> SingletonSets.of(values[0])
                        else -> CollectionCopy.dispatchStatic(
                            272430,
                            values,
                            LinkedHashSet<Any?>(MapCapacity.initialCapacity(values.size)),
                        ) as Set<*>
                    }
                }
                else -> return null
            }
        }
    }

    private fun adjustDropDownWidth(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2790 -> {
                val view = args[0] as View?
                args[1] as Int
                args[2] as Int
                args[3] as Int
                args[4] as Int
                args[5] as Int
                args[6] as Int
                args[7] as Int
                args[8] as Int
                // A width of 0 or 1 is taken as not laid out yet, so the drop-down keeps its
                // current offset and width.
                if (container.anchorView.getWidth() > 1) {
                    val resources: Resources = container.getContext().getResources()
                    val paddingLeft: Int = container.plateView.getPaddingLeft()
                    val rect = Rect()
                    val rtl: Boolean = DirectionUtil.dispatchStatic(69070, container) as Boolean

                    val offset: Int
                    // The icon offset counts only when the container reports an icon; it is the
                    // icon size plus its padding and is 0 otherwise.
                    if (container.hasIconOffset) {
                        val iconSize = resources.getDimensionPixelSize(DimenIds.dropDownIcon)
                        val paddingSize = resources.getDimensionPixelSize(DimenIds.dropDownPadding)
                        offset = iconSize + paddingSize
                    } else {
                        offset = 0
                    }

                    // The background's padding fills rect with the insets drawn around the list,
                    // which the offset and width have to cancel.
                    container.textView.getDropDownBackground().getPadding(rect)
                    val left = rect.left
                    // In RTL only the left inset is undone; in LTR the plate's left padding is
                    // reduced by that inset plus the icon offset.
                    val horizontalOffset = if (rtl) -left else paddingLeft - IntArith.add(left, offset)
                    container.textView.setDropDownHorizontalOffset(horizontalOffset)
                    // The width is the anchor width widened by both background insets and the icon
                    // offset, and then the plate's left padding is taken off.
                    val width = IntMath2.add(container.anchorView.getWidth(), rect.left) + rect.right + offset
                    container.textView.setDropDownWidth(width - paddingLeft)
                }
                return null
            }
        }

        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = adjustDropDownWidth(i, *os)

    override fun onLayoutChange(view: View?, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int) {
        adjustDropDownWidth(44997, view, i, i1, i2, i3, i4, i5, i6, i7)
    }
}
