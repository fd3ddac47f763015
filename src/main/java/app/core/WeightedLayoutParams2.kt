/*
 * FrameLayout layout params extended with an integer mode and a float weight. The XML constructor
 * reads both from styled attributes, and the other constructors leave them at 0 and 0.5. A private
 * dispatcher sets the mode or returns either field by code. The companion's static transform
 * either sums a mapped unsigned value for each element of a ShortArray, or filters a CharSequence
 * by an index-and-character predicate.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import java.io.IOException

@KeepMarker4
open class WeightedLayoutParams2 : FrameLayout.LayoutParams {
  @JvmField
  var mode: Int = 0
  @JvmField
  var weight: Float = DEFAULT_WEIGHT


  private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
    when (i % (0x4f9f5f50 xor GpsAlignSizing.key())) {
      // Setting the mode returns nothing, so the call falls through to return null.
      3 -> mode = os[0] as Int
      2 -> return weight
      1 -> return mode
    }
    return null
  }

  fun dispatch(i: Int, vararg os: Any?): Any? {
    return dispatchImpl(i, *os)
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    val typedArray: TypedArray = context.obtainStyledAttributes(attributeSet, StyleableIds3.collapseParallaxAttrs)
    val modeIndex = StyleableIds3.modeAttr
    mode = typedArray.getInt(modeIndex, 0)
    val weightIndex = StyleableIds3.weightAttr
    weight = typedArray.getFloat(weightIndex, DEFAULT_WEIGHT)
    // The TypedArray is recycled only after both values have been read from it.
    typedArray.recycle()
  }

  /**
   * Even when the source is a WeightedLayoutParams2, mode and weight are not copied; they keep
   * their initial values 0 and 0.5.
   */
  constructor(layoutParams: ViewGroup.LayoutParams) : super(layoutParams)

  constructor(marginLayoutParams: ViewGroup.MarginLayoutParams) : super(marginLayoutParams)

  @KeepMarker4
  @RequiresApi(19)
  constructor(layoutParams: FrameLayout.LayoutParams) : super(layoutParams)

  constructor(width: Int, height: Int) : super(width, height)

  constructor(width: Int, height: Int, gravity: Int) : super(width, height, gravity)

  companion object {
    const val MODE_NONE: Int = 0

    const val MODE_START: Int = 1

    const val MODE_END: Int = 2

    private val DEFAULT_WEIGHT: Float = 0.5f

    @JvmStatic
    @Throws(IOException::class)
    fun transform(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor GpsAlignSizing.key())) {
        11 -> {
          val values: ShortArray = os[0] as ShortArray
          val length = values.size
          var total = 0
          for (index in 0 until length) {
            val value: Short = values[index]
            // The short is read as an unsigned value
            total += BitFlags4.map(value.toInt() and 0xffff)
          }
          return total
        }
        10 -> {
          val sequence: CharSequence = os[0] as CharSequence
          val predicate: BinaryOp<Any?, Any?, Any?> = os[1] as BinaryOp<Any?, Any?, Any?>
          val charSequence: CharSequence = sequence
          val builder = StringBuilder()
          var index = 0
          while (index < charSequence.length) {
            val c = charSequence[index]
            val nextIndex = IntMath2.add(index, 1)
            // The predicate receives the index and the character, and its result is cast to
            // Boolean. For example, keeping even indices of abcde gives ace.
            if (predicate.invoke(index, c) as Boolean) {
              builder.append(c)
            }
            index = nextIndex
          }
          // Returns the StringBuilder itself rather than a String.
          return builder
        }
      }
      return null
    }
  }
}
