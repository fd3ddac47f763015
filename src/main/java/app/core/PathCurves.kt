/*
 * Turns an android Path into a collection of CurveSegment objects by sampling it with
 * Path.approximate, and can also post a DelayedAction on a Handler. Each entry point goes through
 * dispatch, which picks a branch from the selector's remainder against a divisor derived from
 * KeyState.key(). The toCurves overloads only forward their arguments with a selector, and one
 * branch supplies the accuracy 0.5 itself.
 */
package app.core

import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import android.os.Handler
import androidx.annotation.FloatRange
import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import java.util.ArrayList

object PathCurves {

    @JvmStatic
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
            val path = args[0] as Path
            toCurves(path, 0.5F)
        }
        4 -> {
            val path = args[0] as Path
            val accuracy = args[1] as Float
            // approximate() yields (fraction, x, y) triplets; jumps and repeated points are skipped
            val points = path.approximate(accuracy)
            // Each sampled point takes three floats, so 12 floats give 4 points, and the loop
            // starting at 1 builds at most 3 segments, each joining the previous point to the
            // current one.
            val nums = points.size / 3
            val out =
                ArrayList<CurveSegment>(nums)
            for (num in 1 until nums) {
                val p0 = num * 3
                val p1 = (num - 1) * 3
                val controlX1 = points[p0 + 0]
                val controlY1 = points[p0 + 1]
                val x = points[p0 + 2]
                val y = points[p1 + 0]
                val y2 = points[p1 + 1]
                val y3 = points[p1 + 2]
                // The pair is skipped when both points share a fraction, which marks a jump, or
                // when they have identical coordinates.
                if (controlX1 == y || controlY1 == y2 && x == y3) continue
                val curve = CurveSegment(PointF(y2, y3), y,
                    PointF(controlX1, controlY1), x)
                out.add(curve)
            }
            out
        }
        2 -> {
            val h = args[0] as Handler
            val d = args[1] as Long
            val t = args[2]
            val r = Invoker13(args[3] as DelayedAction)
            if (t == null) h.postDelayed(r, d)
            else DelayedPosting.postDelayedCompat(126623, h, r, t, d) as Boolean
            // Returns the wrapper that was posted, whichever posting call ran.
            r
        }
        else -> null
    }

    @JvmStatic
    @KeepMarker4
    @NonNull
    @RequiresApi(Build.VERSION_CODES.O)
    fun toCurves(@KeepMarker4 @NonNull path: Path, @KeepMarker4 @FloatRange(from = 0.0) approximate: Float): Collection<CurveSegment> {
        return dispatch(222550, path, approximate) as Collection<CurveSegment>
    }

    @JvmStatic
    @KeepMarker4
    @NonNull
    @RequiresApi(Build.VERSION_CODES.O)
    fun toCurves(@KeepMarker4 @NonNull path: Path): Collection<CurveSegment> {
        return dispatch(257082, path) as Collection<CurveSegment>
    }

}
