/*
 * Finds four corner points of a black shape in a BitMatrix. It starts from a small square around a
 * centre and grows it outward until every side lies on a line with no black pixel. The constructor
 * fixes the starting square and rejects one that leaves the image. The instance dispatch then runs
 * the growth, a diagonal corner search, a one-pixel inward shift of the corners, a line scan and a
 * ray walk, all calling one another through handle. Every failure is reported as the exception
 * built from NoStackException.dispatch(3840).
 */
package app.core

class QuadSearch @Throws(NoStackException::class) constructor(
  image: BitMatrix,
  size: Int,
  centerX: Int,
  centerY: Int
) {
  @JvmField val source: BitMatrix
  @JvmField val height: Int
  @JvmField val width: Int
  @JvmField val minX: Int
  @JvmField val maxX: Int
  @JvmField val minY: Int
  @JvmField val maxY: Int
  init {
    source = image
    height = image.height
    width = image.width
    // The square spans centre ± half inclusive. For example, size 10 at centre (50, 40) gives x
    // 45..55 and y 35..45, and an odd size 11 gives the same bounds.
    val half = size / 2
    minX = centerX - half
    maxX = centerX + half
    minY = centerY - half
    maxY = centerY + half
    // The upper bounds must be strictly below height and width, matching the right < width and
    // bottom < height limits the search uses later.
    if (minY < 0 || minX < 0 || maxY >= height || maxX >= width) {
      throw NoStackException.dispatch(3840) as NoStackException
    }
  }

  /**
   * Starts from a DEFAULT_MARGIN square at the image centre, so an image narrower than 10 pixels
   * is rejected: width 8 gives centre 4 and minX −1.
   */
  @JvmOverloads
  @Throws(NoStackException::class)
  public constructor(image: BitMatrix) :
      this(image, DEFAULT_MARGIN, image.width / 2, image.height / 2)
  companion object {
    /**
     * Default size of the initial search square.
     */
    private const val DEFAULT_MARGIN = 10
    private const val STEP = 1

    @JvmStatic
    public fun toSetAll(i: Int, vararg os: Any?): Any? {
      return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        4 -> {
          // Builds a set from values, then passes it with iterable to ListUtils. That call's
          // Boolean is discarded and the set itself is returned.
          val values = os[0] as Array<*>
          val iterable = os[1] as Iterable<*>
          val set = SetFactory.createSet(57557, values) as Set<*>
          ListUtils.dispatch(30710, set, iterable) as Boolean
          set
        }
        else -> null
      }
    }
  }

  @Throws(NoStackException::class)
  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return handle(i, *os)
  }

  // Picks the operation by the key modulo a value known only at run time.
  @Throws(NoStackException::class)
  private fun handle(i: Int, vararg os: Any?): Any? {
    return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
      1 -> {
        // Grows the rectangle until all four borders are white, then looks for a point near each corner.
        var edgeFound = false
        var left = minX
        var right = maxX
        var top = minY
        var bottom = maxY
        var rightFound = false
        var bottomFound = false
        var leftFound = false
        var topFound = false
        var anyFound = false
        var found = true
        // Each pass pushes right, bottom, left and top outward in that order. A side moves
        // unconditionally until a test reports black for it. After that it moves only while the
        // test stays true, and this found flag carries into later passes.
        while (found) {
          found = false
          var hasBlack = true
          while ((hasBlack || !rightFound) && right < width) {
            hasBlack = handle(99768, top, bottom, right, false) as Boolean
            if (hasBlack) {
              right += 1
              rightFound = true
              found = true
            } else if (!rightFound) {
              right += 1
            }
          }
          // Reaching the image edge on any side skips the remaining sides and falls to edgeFound,
          // which leads to the exception below.
          if (right < width) {
            hasBlack = true
            while ((hasBlack || !bottomFound) && bottom < height) {
              hasBlack = handle(99768, left, right, bottom, true) as Boolean
              if (hasBlack) {
                bottom += 1
                bottomFound = true
                found = true
              } else if (!bottomFound) {
                bottom++
              }
            }
            if (bottom < height) {
              hasBlack = true
              while ((hasBlack || !leftFound) && left >= 0) {
                hasBlack = handle(99768, top, bottom, left, false) as Boolean
                if (hasBlack) {
                  left -= 1
                  leftFound = true
                  found = true
                } else if (!leftFound) {
                  left--
                }
              }
              if (left >= 0) {
                hasBlack = true
                while ((hasBlack || !topFound) && top >= 0) {
                  hasBlack = handle(99768, left, right, top, true) as Boolean
                  if (hasBlack) {
                    top -= 1
                    topFound = true
                    found = true
                  } else if (!topFound) {
                    top--
                  }
                }
                // With all four sides still inside, a pass that moved any side records anyFound
                // and runs again. A pass with no growth leaves found false, so the loop ends with
                // edgeFound still false.
                if (top >= 0) {
                  if (found) {
                    anyFound = true
                  }
                  continue
                }
              }
            }
          }
          edgeFound = true
          break
        }
        // Fails when a side ran off the image or no completed pass ever grew the box.
        if (edgeFound || !anyFound) {
          throw NoStackException.dispatch(3840) as NoStackException
        }
        // The box width bounds how far each corner search moves in from its corner.
        val maxSize = right - left
        var bottomLeftCorner: FloatPoint? = null
        // Each offset asks handle for a point on the short diagonal from (left, bottom − offset)
        // to (left + offset, bottom), so the segment slides inward from the corner. With left 20
        // and bottom 80, offset 3 tests (20, 77) to (23, 80). The first non-null point wins.
        for (offset in 1 until maxSize) {
          if (bottomLeftCorner != null) {
            break
          }
          val x = (left + offset).toFloat()
          val y = (bottom - offset).toFloat()
          bottomLeftCorner = handle(122791, left.toFloat(), y, x, bottom.toFloat()) as FloatPoint?
        }
        if (bottomLeftCorner == null) {
          throw NoStackException.dispatch(3840) as NoStackException
        }
        var topLeftCorner: FloatPoint? = null
        for (offset in 1 until maxSize) {
          if (topLeftCorner != null) {
            break
          }
          val x = (left + offset).toFloat()
          val y = top + offset
          topLeftCorner = handle(122791, left.toFloat(), y.toFloat(), x, top.toFloat()) as FloatPoint?
        }
        if (topLeftCorner == null) {
          throw NoStackException.dispatch(3840) as NoStackException
        }
        var topRightCorner: FloatPoint? = null
        // The top-right and bottom-right searches mirror the left ones from the right edge, going
        // from x = right to right − offset.
        for (offset in 1 until maxSize) {
          if (topRightCorner != null) {
            break
          }
          val x = right.toFloat()
          val y = top + offset
          topRightCorner = handle(122791, x, y.toFloat(), (right - offset).toFloat(), top.toFloat()) as FloatPoint?
        }
        if (topRightCorner == null) {
          throw NoStackException.dispatch(3840) as NoStackException
        }
        var bottomRightCorner: FloatPoint? = null
        for (offset in 1 until maxSize) {
          if (bottomRightCorner != null) {
            break
          }
          val y = (bottom - offset).toFloat()
          bottomRightCorner = handle(122791, right.toFloat(), y, (right - offset).toFloat(), bottom.toFloat()) as FloatPoint?
        }
        if (bottomRightCorner == null) {
          throw NoStackException.dispatch(3840) as NoStackException
        }
        // The corners go to handle in bottom-right, bottom-left, top-right, top-left order, and
        // its result, cast to an array of FloatPoint, is the value returned.
        handle(
            264758,
            bottomRightCorner,
            bottomLeftCorner,
            topRightCorner,
            topLeftCorner,
        ) as Array<FloatPoint>
      }
      5 -> {
        // Moves each point one pixel toward the inside of the shape.
        val bottomRight = os[0] as FloatPoint
        val bottomLeft = os[1] as FloatPoint
        val topRight = os[2] as FloatPoint
        val topLeft = os[3] as FloatPoint
        // The branch depends on whether bottomRight lies left of the horizontal middle: with width
        // 100, x 40 takes the first branch and x 60 the second. Both return topLeft, bottomLeft,
        // topRight, bottomRight, unlike the input order.
        if (bottomRight.x < width / 2.0f) {
          arrayOf(
              FloatPoint(topLeft.x - 1.0f, topLeft.y + 1.0f),
              FloatPoint(bottomLeft.x + 1.0f, bottomLeft.y + 1.0f),
              FloatPoint(topRight.x - 1.0f, topRight.y - 1.0f),
              FloatPoint(bottomRight.x + 1.0f, bottomRight.y - 1.0f)
          )
        } else {
          arrayOf(
              FloatPoint(topLeft.x + 1.0f, topLeft.y + 1.0f),
              FloatPoint(bottomLeft.x + 1.0f, bottomLeft.y - 1.0f),
              FloatPoint(topRight.x - 1.0f, topRight.y + 1.0f),
              FloatPoint(bottomRight.x - 1.0f, bottomRight.y - 1.0f)
          )
        }
      }
      6 -> {
        val left = os[0] as Int
        val right = os[1] as Int
        val fixed = os[2] as Int
        val horizontal = os[3] as Boolean
        // When horizontal, fixed is the row and x runs from left to right inclusive; otherwise
        // fixed is the column and y runs over the range. A reversed range tests nothing and yields
        // false.
        if (horizontal) {
          for (x in left..right) {
            if (source.dispatch(157321, x, fixed) as Boolean) {
              return true
            }
          }
        } else {
          for (y in left..right) {
            if (source.dispatch(80581, fixed, y) as Boolean) {
              return true
            }
          }
        }
        false
      }
      7 -> {
        // Walks from the first point to the second and returns the first black pixel.
        val fromX = os[0] as Float
        val fromY = os[1] as Float
        val toX = os[2] as Float
        val toY = os[3] as Float
        // steps is an Int derived from the Float that PointOps computes from the two end points,
        // and dx, dy are the per-step moves. Offsets 0 to steps − 1 are tested, so the end point
        // itself never is. If steps is 5 from (0, 0) to (3, 4), dx is 0.6 and dy 0.8. A steps of 0
        // skips the loop and returns null.
        val steps = NumberOps.dispatch(318473, PointOps.dispatch(84422, fromX, fromY, toX, toY) as Float) as Int
        val stepCount = steps.toFloat()
        val dx = (toX - fromX) / stepCount
        val dy = (toY - fromY) / stepCount
        for (offset in 0 until steps) {
          val position = offset.toFloat()
          val x = NumberOps.dispatch(318473, position * dx + fromX) as Int
          val y = NumberOps.dispatch(318473, position * dy + fromY) as Int
          if (source.dispatch(230224, x, y) as Boolean) {
            return FloatPoint(x.toFloat(), y.toFloat())
          }
        }
        null
      }
      else -> null
    }
  }
}
