/*
 * Decides, for each child, whether a divider belongs below it, then both reserves that space and
 * paints it. The decision case reads the child's holder and its next sibling's holder. The offset
 * case and the drawing case both ask handle with the same code, so reserved space and painted
 * dividers follow one rule. Unmatched codes go to the superclass with the already reduced index.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/** Draws a divider below each child that allows one, as long as the next child allows one above. */
@KeepMarker4
open class DividerDecoration2(@JvmField val owner: OwnerArg) : ItemDecorator3() {

	/**
	 * While this is null nothing is drawn, but the offset case still reserves dividerHeight below
	 * qualifying children.
	 */
	@JvmField
	var divider: Drawable? = null

	@JvmField
	var dividerHeight: Int = 0

	/**
	 * Gives the answer for the last child, which has no next sibling to consult.
	 */
	@JvmField
	var showDividerAfterLast: Boolean = true

	private fun handle(i: Int, vararg os: Any?): Any? {
		val index = i % (0x4f9f5f50 xor KeyState.key())
		return when (index) {
			3 -> {
				val view = os[0] as View
				val parent = os[1] as GroupView
				val holder = parent.dispatch(103631, view) as ViewHolder?
				var result = false
				if (holder is AccountUtils && holder.dividerAllowedBelow) {
					var draw = showDividerAfterLast
					val childIndex = parent.indexOfChild(view)
					// Example: with three children, index 2 is last and keeps
					// showDividerAfterLast, while index 0 depends on whether child 1's holder
					// allows a divider above.
					if (childIndex < parent.childCount - 1) {
						val nextHolder = parent.dispatch(145838, parent.getChildAt(SumOps.add(childIndex, 1))) as ViewHolder?
						if (nextHolder is AccountUtils && nextHolder.dividerAllowedAbove) {
							result = true
						}
						draw = result
					}
					result = draw
				}
				result
			}

			17 -> {
				val outRect = os[0] as Rect
				val view = os[1] as View
				val parent = os[2] as GroupView
				val state = os[3] as ValueBag?
				if (handle(157320, view, parent) as Boolean) {
					outRect.bottom = dividerHeight
				}
				null
			}

			19 -> {
				val canvas = os[0] as Canvas
				val group: ViewGroup = os[1] as GroupView
				val state = os[2] as ValueBag?
				if (divider != null) {
					val childCount = group.childCount
					val width = group.width
					var childIndex = 0
					while (childIndex < childCount) {
						val child = group.getChildAt(childIndex)
						if (handle(157320, child, group) as Boolean) {
							// View.getY includes translation and is truncated toward zero: y 100.6
							// and height 50 give top 150, and dividerHeight 2 makes the bounds run
							// from 150 to 152 across the group's full width.
							val top = child.y.toInt() + child.height
							divider!!.setBounds(0, top, width, dividerHeight + top)
							divider!!.draw(canvas)
						}
						childIndex++
					}
				}
				null
			}

			else -> super.dispatch(index, *os)
		}
	}

	override fun dispatch(i: Int, vararg os: Any?): Any? {
		return handle(i, *os)
	}

	companion object {
		/** Case 2 returns the single value of a boolean array that matches the given condition. */
		@JvmStatic
		fun staticDispatch(i: Int, vararg os: Any?): Any? {
			return when (i % (0x4f9f5f50 xor KeyState.key())) {
				2 -> {
					val values = os[0] as BooleanArray
					val condition = os[1] as BooleanCondition
					val length = values.size
					var single: Boolean? = null
					var found = false
					var valueIndex = 0
					// The scan continues past a match so that a second match can be caught. A
					// second match throws IllegalArgumentException, and no match throws
					// NoSuchElementException. Example: [true, false, true] with a condition
					// accepting true fails at index 2.
					while (valueIndex < length) {
						val value = values[valueIndex]
						if (condition.dispatch(93386, value) as Boolean) {
							if (found) {
								val key = KeyMix.combine(RandomSeeds.nextSeed(), 32179).toShort()
								val codes = IntArray("".length)
								val reader = CodePointReader("")
								var count = 0
								while (reader.hasNext()) {
									val codePoint = reader.next()
									val shifter = CharShifter.forCode(codePoint)
									val code = shifter.toCode(codePoint)
									codes[count] = shifter.fromCode(code - (key + key + count))
									count++
								}
								throw IllegalArgumentException(String(codes, 0, count))
							}
							single = value
							found = true
						}
						valueIndex = PlusOps.add(valueIndex, 1)
					}
					if (!found) {
						throw NoSuchElementException(
							OffsetDecoder.decode("", KeyMix.combine(SeedSource.value(), -32008).toShort())
						)
					}
					if (single == null) {
						throw MissingValueException(
							ShiftDecoder.decode("", (SeedSource.value() xor -15963).toShort())
						)
					}
					single
				}

				else -> null
			}
		}
	}
}
