/*
 * Draws divider lines between the items of a GroupView-based preference list and reserves space
 * for them. Both the offset case and the drawing case ask one shared decision case whether a child
 * gets a divider. That case reads the child's holder flags and the next child's holder flags. The
 * divider Drawable, its height and the end-of-list flag are public fields set from outside. A
 * companion helper reads a length-prefixed char array from a Parcel and resolves a config value
 * from a listener.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.view.View

@KeepMarker4
open class PreferenceDividerDecoration(parent: BasePreferenceFragment) :
    ItemDecorator() {
    @JvmField
    val parent: BasePreferenceFragment = parent
    /**
     * While null, no lines are drawn, but the offset case still reserves dividerHeight below each
     * qualifying child.
     */
    @JvmField
    var divider: Drawable? = null
    /**
     * Used both as the reserved gap and as the drawn thickness, which keeps the two in step.
     */
    @JvmField
    var dividerHeight: Int = 0
    /**
     * Decides the divider only for the last child; any other child defers to its next sibling's
     * holder.
     */
    @JvmField
    var drawAtEnd: Boolean = true

    private fun dispatchDecoration(i: Int, vararg objArr: Any?): Any? {
        var result: Boolean? = null
        // The remainder selects the case; any other remainder goes to the superclass.
        val selector = i % (0x4f9f5f50 xor KeySource.key())
        when (selector) {
            4 -> {
                // Whether a divider belongs below the given child.
                val view = objArr[0] as View?
                val parentView = objArr[1] as GroupView
                val holder = parentView.dispatch(314666, view) as ViewHolder?
                var shouldDraw = false
                // A child without a PreferenceHolder, or whose holder is not selected, never gets
                // a divider.
                if (holder is PreferenceHolder && holder.selected) {
                    var allowed = drawAtEnd
                    val indexOfChild = parentView.indexOfChild(view)
                    // When a next sibling exists, the divider also requires that sibling's holder
                    // to be a PreferenceHolder with pressed set.
                    if (indexOfChild < parentView.childCount - 1) {
                        val nextHolder =
                            parentView.dispatch(337688, parentView.getChildAt(indexOfChild + 1)) as ViewHolder?
                        allowed = nextHolder is PreferenceHolder && nextHolder.pressed
                    }
                    shouldDraw = allowed
                }
                // Only this case yields a non-null result; cases 17 and 19 return null.
                result = shouldDraw
            }
            17 -> {
                val rect = objArr[0] as Rect
                val view = objArr[1] as View?
                val parentView = objArr[2] as GroupView?
                val state = objArr[3] as ValueBag?
                if (dispatchDecoration(276268, view, parentView) as Boolean) {
                    // Only the bottom inset is set, leaving the other edges as the caller supplied
                    // them.
                    rect.bottom = dividerHeight
                }
            }
            19 -> {
                val canvas = objArr[0] as Canvas?
                val group = objArr[1] as GroupView
                val state = objArr[2] as ValueBag?
                if (divider != null) {
                    val childCount = group.childCount
                    val width = group.width
                    var index = 0
                    // Children are visited in index order; each call uses the same decision as the
                    // offset case, so lines land inside the reserved gaps.
                    while (index < childCount) {
                        val childAt = group.getChildAt(index)
                        if (dispatchDecoration(276268, childAt, group) as Boolean) {
                            // bottom edge of the child, added by carry propagation
                            var top = childAt.y.toInt()
                            var height = childAt.height
                            while (height != 0) {
                                val sum = top xor height
                                height = (top and height) shl 1
                                top = sum
                            }
                            // Spans the full group width from top to top + dividerHeight, for
                            // example 150 to 154 when dividerHeight is 4.
                            divider!!.setBounds(0, top, width, IntSum.add(dividerHeight, top))
                            divider!!.draw(canvas)
                        }
                        index = CacheLoadTask.add(index, 1)
                    }
                }
            }
            else -> return super.dispatchPrivate(selector, *objArr)
        }
        return result
    }

    override fun dispatchPrivate(i: Int, vararg objArr: Any?): Any? {
        // All selector-based calls on an instance go through dispatchDecoration.
        return dispatchDecoration(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun parcelOrFail(i: Int, vararg objArr: Any?): Any? {
            var parcelOrFail: Any?
            when (i % (0x4f9f5f50 xor KeySource.key())) {
                2 -> {
                    val parcel = objArr[0] as Parcel
                    val intValue = ThrowableRef.readValue(
                        191852,
                        parcel,
                        objArr[1] as Int
                    ) as Int
                    // Recorded after the size value is read, so the skip below is measured from
                    // the start of the payload.
                    val dataPosition = parcel.dataPosition()
                    // A size of zero returns null and leaves the parcel position where the size
                    // read left it.
                    parcelOrFail = if (intValue == 0) {
                        null
                    } else {
                        val createCharArray = parcel.createCharArray()
                        // Moves to start plus the declared size, however many bytes
                        // createCharArray actually consumed. Position 40 with size 24 ends at 64.
                        parcel.setDataPosition(IntMath.add(dataPosition, intValue))
                        createCharArray
                    }
                }
                3 -> {
                    val api = objArr[0] as DispatchableApi?
                    val listener = objArr[1] as ConfigListener
                    if (listener is PurchaseFlowParams) {
                        // Only a PurchaseFlowParams listener supplies the value. Any other
                        // listener type throws below.
                        parcelOrFail = listener.dispatchPrivate(61405) as ConfigValue?
                    } else {
                        val stringBuilder = StringBuilder()
                        val offset = (RandomSource.nextInt() xor 0x1e1).toShort()
                        val shift = PrefixFilteredLines.xor(RandomSource.nextInt(), 22714).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val nextChar = cursor.nextChar()
                            val category = CodePointCategory.of(nextChar)
                            codes[length] = category.toCodePoint(
                                category.byteLength(nextChar) -
                                    ((offset.toInt() and length) + (offset.toInt() or length)) - shift.toInt()
                            )
                            length = IntMath.add(length, 1)
                        }
                        val stringBuilder2 = stringBuilder.append(String(codes, 0, length))
                            .append(listener)
                        val first = ForwardingCollection.xor(RandomSource.nextInt(), 5475).toShort()
                        val seed = RandomSource.nextInt()
                        val second = ((2476.inv() and seed) or (seed.inv() and 0x9ac)).toShort()
                        // The message names the listener and the ClassFactory result for the
                        // listener's class.
                        val message = stringBuilder2.append(ClearFieldTask.decodeString("", first, second))
                            .append(ClassFactory.dispatchStatic(19191, listener.javaClass) as OpenableSource?)
                            .toString()
                        throw IllegalArgumentException(message)
                    }
                }
                else -> parcelOrFail = null
            }
            return parcelOrFail
        }
    }

}
