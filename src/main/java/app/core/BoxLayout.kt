/*
 * Holds a rectangle of bounds, offsets, gaps, two Measure values and a scale, and maps values onto
 * the bounds through scaleX and scaleY. Both use lazyBounds, a copy of bounds taken on first use.
 * Equality, hashing and text form go field by field, and the companion object holds two static
 * helpers.
 */
package app.core

import android.graphics.RectF

import java.io.IOException

class BoxLayout(val bounds: RectF, val left: Float, val top: Float, val gapX: Float = 10.0F, val gapY: Float =
    20.0F,
                val horizontalMeasure: Measure,
                val verticalMeasure: Measure,
                val scale: Float)  {
    /**
     * The copy is made only once, on first access, so later changes to the mutable bounds are not
     * seen by scaleX or scaleY.
     */
    val lazyBounds: RectF by lazy { RectF(bounds) }

      // Maps a horizontal value onto the width of the computed bounds.
      fun scaleX(value: Float): Float {
        // The factor is the ratio of width to size. For example, a width of 200 with size 50 gives
        // a factor of 4, so 3 maps to 12.
        return value * (lazyBounds.width() / horizontalMeasure.size)
      }

      // Maps a vertical value onto the height of the computed bounds.
      fun scaleY(value: Float): Float {
        return value * (lazyBounds.height() / verticalMeasure.size)
      }

      /**
       * The new instance takes its own lazyBounds snapshot from the bounds it is given.
       */
      fun copy(bounds: RectF = this.bounds, left: Float = this.left, top: Float = this.top,
               gapX: Float = this.gapX, gapY: Float = this.gapY,
               horizontalMeasure: Measure = this.horizontalMeasure,
               verticalMeasure: Measure = this.verticalMeasure,
               scale: Float = this.scale): BoxLayout {
        return BoxLayout(bounds, left, top, gapX, gapY, horizontalMeasure, verticalMeasure, scale)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is BoxLayout) {
          // Floats are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
          // is consistent with Float.hashCode.
          return ((((((((this.bounds == other.bounds) && (this.left
              .compareTo(other.left) == 0)) && (this.top.compareTo(other.top) == 0)) &&
              (this.gapX.compareTo(other.gapX) == 0)) && (this.gapY.compareTo(other.gapY) == 0)) &&
              (this.horizontalMeasure == other.horizontalMeasure)) && (this.verticalMeasure == other.verticalMeasure)) &&
              (this.scale.compareTo(other.scale) == 0))
        }
        return false
      }

      override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = result * 31 + left.hashCode()
        result = result * 31 + top.hashCode()
        result = result * 31 + gapX.hashCode()
        result = result * 31 + gapY.hashCode()
        result = result * 31 + horizontalMeasure.hashCode()
        result = result * 31 + verticalMeasure.hashCode()
        result = result * 31 + scale.hashCode()
        return result
      }

      override fun toString(): String {
        // Every separator is an empty string, so the field values run together with nothing
        // between them.
        return ((((((((("" + "" + bounds) + "" + left) + "" + top) + "" + gapX) + "" + gapY) + "" +
            horizontalMeasure) + "" + verticalMeasure) + "" + scale) + "")
      }

      companion object {
        @JvmStatic
        fun firstOrNull(values: LongArray, predicate: (ULong) -> Boolean): ULong? {
          for (value in values) {
            if (predicate(value.toULong())) {
              return value.toULong()
            }
          }
          return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendLine(appendable: Appendable, value: Char): Appendable {
          // Writes the character and then a line feed, and returns the same appendable so calls
          // can be chained.
          return appendable.append(value).appendLine()
        }
      }
    }
