/*
 * Layout parameters that add scale, pivot, translation, rotation and elevation values to
 * BaseLayoutParams, filled from XML attributes by the Context constructor. The companion holds two
 * separate helpers: joinTo writes a sequence into an Appendable with prefix, separator, limit and
 * postfix, and copyOf resizes an int array before handing it to IntArrayOps.dispatch.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import java.util.Arrays

@KeepMarker4
open class JoinHelper : BaseLayoutParams {
  var scale: Float = 1f

  var hasPivot = false
  var pivotX = 0f
  var pivotY = 0f
  var translationX = 0f
  var translationY = 0f
  var scaleX = 1f
  var scaleY = 1f
  var rotation = 0f
  var rotationX = 0f
  var elevation = 0f
  var rotationZ = 0f
  var elevationBase = 0f

  companion object {

    fun <T> ItemSequence<T>.joinTo(
      buffer: Appendable,
      separator: CharSequence,
      prefix: CharSequence,
      postfix: CharSequence,
      limit: Int,
      truncated: CharSequence,
      transform: ((T) -> CharSequence)?
    ): Appendable {
      // The separator is appended before the limit check, so elements a, b, c with limit 2 give
      // prefix, a, separator, b, separator, truncated, postfix; a negative limit never truncates.
      with(buffer) {
        append(prefix)
        var count = 0
        for (element in this@joinTo) {
          if (++count > 1) append(separator)
          if (limit >= 0 && count > limit) break
          AppendHelper.appendElement(this, element, transform)
        }
        if (limit in 0 until count) append(truncated)
        append(postfix)
      }
      return buffer
    }

    fun IntArray.copyOf(newSize:Int):IntArray{
      return IntArrayOps.dispatch(42271, Arrays.copyOf(this,newSize)) as IntArray
    }
  }

  constructor(widthIn: Int, heightIn: Int) : super(widthIn, heightIn)

  /**
   * Each attribute in the array overwrites its field, with the current value as default; absent
   * ones keep their initial values, and hasPivot becomes true only when pivotX is given.
   */
  constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
    val array = c.obtainStyledAttributes(attrs, AttrIds.layoutParams)
    for (i in 0 until array.indexCount) {
      val attr = array.getIndex(i)
      when (attr) {

        AttrIds.scale -> scale = array.getFloat(attr, scale)

        AttrIds.pivotX -> {
          pivotX = array.getFloat(attr, pivotX)
          hasPivot = true
        }

        AttrIds.pivotY -> pivotY = array.getFloat(attr, pivotY)

        AttrIds.translationX -> translationX = array.getFloat(attr, translationX)

        AttrIds.translationY -> translationY = array.getFloat(attr, translationY)

        AttrIds.scaleX -> scaleX = array.getFloat(attr, scaleX)

        AttrIds.scaleY -> scaleY = array.getFloat(attr, scaleY)

        AttrIds.rotation -> rotation = array.getFloat(attr, rotation)

        AttrIds.rotationX -> rotationX = array.getFloat(attr, rotationX)

        AttrIds.elevation -> elevation = array.getFloat(attr, elevation)

        AttrIds.rotationZ -> rotationZ = array.getFloat(attr, rotationZ)

        AttrIds.elevationBase -> elevation = array.getFloat(attr, elevationBase)
        else -> {

        }
      }
    }
  }


  constructor(other: JoinHelper) : super(other)
}
