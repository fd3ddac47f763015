/*
 * Layout parameters that add a gravity value to margins; they are built from sizes, from XML
 * attributes or by copying other params. The XML constructor reads gravity from the
 * LAYOUT_GRAVITY_ATTRS styleable and then recycles the TypedArray. The companion
 * dropTrailingMatches walks an array from its end until the predicate rejects an element, then
 * asks ArrayTools for the result using that element's position.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.NonNull

@KeepMarker4
open class GravityLayoutParams2 : ViewGroup.MarginLayoutParams {
    @JvmField
    var gravity: Int = 0

    /**
     * Width -2 and height -1 are the platform's WRAP_CONTENT and MATCH_PARENT.
     */
    constructor(i: Int) : this(-2, -1, i)

    constructor(width: Int, height: Int) : super(width, height) {
        gravity = 8388627
    }

    constructor(width: Int, height: Int, i: Int) : super(width, height) {
        this.gravity = i
    }

    constructor(@KeepMarker4 @NonNull context: Context, attributeSet: AttributeSet?) :
        super(context, attributeSet) {
        val typedArrayObtainStyledAttributes =
            context.obtainStyledAttributes(attributeSet, AttrStyleables.LAYOUT_GRAVITY_ATTRS)
        gravity = typedArrayObtainStyledAttributes.getInt(AttrStyleables.gravityIndex, 0)
        // recycle must come after getInt, because a recycled TypedArray can no longer be read.
        typedArrayObtainStyledAttributes.recycle()
    }

    /**
     * Copying plain ViewGroup.LayoutParams keeps gravity at its field default of 0.
     */
    constructor(layoutParams: ViewGroup.LayoutParams) : super(layoutParams)

    constructor(gravityLayoutParams2: GravityLayoutParams2) : super(gravityLayoutParams2) {
        gravity = gravityLayoutParams2.gravity
    }
    companion object {
        @JvmStatic
        @KeepMarker4
        fun dropTrailingMatches(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val array = args[0] as Array<Any?>
                    val predicate = args[1] as Dispatchable16<*, *>
                    // Example: for [a, b, c] where only c matches, b is rejected at index 1, so
                    // ArrayTools receives the array and IntPlus.add(1, 1).
                    var index = ArrayUtil.lastIndex(array)
                    while (index >= 0) {
                        if (!(predicate.dispatch(373487, array[index]) as Boolean)) {
                            return ArrayTools.dispatchStatic(345332, array, IntPlus.add(index, 1)) as List<*>
                        }
                        index--
                    }
                    ArrayUtil.toList(array)
                }
                else -> null
            }
        }
    }
}
