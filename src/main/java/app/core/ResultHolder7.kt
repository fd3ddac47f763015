/*
 * Resolves session entries by scoped name: the host session is asked for the entry, and a found
 * entry is given the host's listener before it is returned. Codes outside its own case go to the
 * LambdaBase superclass. A static helper scans a pixel matrix twice for pattern points, seeding
 * the second scan from a point found by the first.
 */
package app.core

@KeepMarker4
public class `ResultHolder7`(
    public val host: AbstractSession,
  ) : LambdaBase<SessionEntry>(1),
    Dispatchable16<ScopedName, SessionEntry> {
  public override fun `dispatch`(key: Int, vararg args: Any?): Any? {
    // The reduced code, not the original key, is what reaches super.dispatch.
    val code = key % (0x4f9f5f50 xor KeyState.key())
    return when (code) {
      1298 -> {
        val scopedName = args[0] as ScopedName
        val entry = host.dispatch(295450, scopedName) as SessionEntry?
        entry?.dispatch(211038, host.listener)
        // Returns null when the host has no entry, and only an existing entry receives the
        // listener.
        entry
      }

      else -> {
        super.dispatch(code, *args)
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun `computeTiles`(key: Int, vararg args: Any?): Any? {
      return when (key % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val matrix = args[0] as PixelMatrix
          val startX = args[1] as Int
          val startY = args[2] as Int
          val height: Int = matrix.height
          val width: Int = matrix.width
          // PointArrays fills these eight slots from the detector results using the two tables,
          // and any slot left unfilled stays null.
          val patternPoints: Array<FloatPoint?> = arrayOfNulls(8)
          PointArrays.dispatchStatic(
            314636,
            patternPoints,
            PatternDetector.findPatternPoints(353007, matrix, height, width, startX, startY, PatternTables.tableC) as Array<FloatPoint?>,
            PatternTables.tableA
          )
          var nStartX: Int = startX
          var nStartY: Int = startY
          // When slot 4 is set, the second search starts from its point, truncated to Int, so
          // (12.7, 30.2) gives x 12 and y 30. Otherwise the search reuses startX and startY.
          if (patternPoints[4] != null) {
            nStartY = patternPoints[4]!!.y.toInt()
            nStartX = patternPoints[4]!!.x.toInt()
          }
          PointArrays.dispatchStatic(
            314636,
            patternPoints,
            PatternDetector.findPatternPoints(353007, matrix, height, width, nStartX, nStartY, PatternTables.tableD) as Array<FloatPoint?>,
            PatternTables.tableB
          )
          patternPoints
        }
        else -> {
          null
        }
      }
    }
  }
}
