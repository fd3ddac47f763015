/*
 * Scans a bit matrix for square finder marks and groups three of similar size that form an
 * isosceles right triangle. detectTriangles walks rows at a step taken from the image height and
 * tracks five black/white run lengths. It hands each candidate run pattern to dispatch to be
 * confirmed and recorded in the points list. Branch 8 then sorts the stored points and tests
 * triples for matching radii, a leg-to-diameter range, equal legs and a hypotenuse close to the
 * right-triangle length. It throws NoStackException when no triple fits. Each accepted triple is
 * arranged into corner, start and end order.
 */
package app.core

import android.graphics.Point
import java.util.Collections
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Finder pattern detector that looks for three finder patterns forming a right triangle.
 */
@KeepMarker4
class TriangleDetector : Scan {

    companion object {
        /**
         * Relative radius difference at or above which two marks count as different sizes, but
         * only when the absolute gap also exceeds LENGTH_TOLERANCE.
         */
        private const val RATIO_TOLERANCE = 0.05f
        /**
         * Absolute radius gap allowed before the ratio test can reject a pair.
         */
        private const val LENGTH_TOLERANCE = 0.5f
        /**
         * Bounds for the combined-leg measure divided by a mark's diameter.
         */
        private const val ANGLE_MIN = 9f
        private const val ANGLE_MAX = 180f

        /**
         * Shared zero-length result, returned instead of allocating a new array when nothing is
         * found.
         */
        @JvmField
        val EMPTY: Array<ViewStateHolder> = emptyArray()

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val obf = code % (0x4f9f5f50 xor app.core.KeyState.key())
            return when (obf) {
                7 -> {
                    // Copy of point moved back by the coordinates of origin
                    val point = args[0] as Point
                    val origin = args[1] as Point
                    val shifted = Point(point.x, point.y)
                    // For example, point (10,7) with origin (4,2) gives (6,5), and the input point
                    // is left untouched.
                    shifted.offset(-origin.x, -origin.y)
                    shifted
                }
                else -> null
            }
        }
    }

    /**
     * @param image image to detect on
     */
    constructor(image: BitMatrix) : super(image)

    /**
     * @param image image to detect on
     * @param callback listener handed to the base scanner
     */
    constructor(image: BitMatrix, callback: ResultPointListener) : super(image, callback)

    /**
     * Scans the image row by row for finder patterns, then groups them into triangles.
     *
     * @param [hints] hints in decode to scan
     * @return [Array] containing [ViewStateHolder]
     */
    private fun detectTriangles(hints: Map<DecodeOptionKey, Any?>?): Array<ViewStateHolder> {
        // Only the presence of each key matters, not its value.
        val tryHarder = hints != null && hints.containsKey(DecodeOptionKey.HINT_A)
        val mirror = hints != null && hints.containsKey(DecodeOptionKey.HINT_B)

        val matrex = matrix
        val maxY: Int = matrex.height
        val maxX: Int = matrex.width
        // The row step scales with height: maxY 456 gives 456/228*3 = 6, while small images or
        // tryHarder clamp it to 3.
        var iSkip = (maxY / 228.0f * 3.0f).toInt()
        if (iSkip < 3 || tryHarder) {
            iSkip = 3
        }
        // Run lengths of alternating black and white modules along the current row
        val stateCount = IntArray(5)
        // The first row scanned is iSkip-1, for example row 2 for a step of 3.
        var k = iSkip - 1
        while (k < maxY) {
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            stateCount[3] = 0
            stateCount[4] = 0
            // Even states count black runs and odd states count white runs, so state 4 is the last
            // black run.
            var currentState = 0
            var j = 0
            while (j < maxX) {
                val black = matrex.dispatch(122788, j, k) as Boolean
                if (black) {
                    // A black pixel after a white run opens the next black run.
                    if ((currentState and 1) == 1) currentState++
                    stateCount[currentState]++
                } else {
                    when {
                        (currentState and 1) == 0 -> {
                            if (currentState == 4) {
                                // Five runs are complete, so check their ratios, then ask dispatch
                                // to confirm and record a center at row k, column j.
                                if (RequestResolver.isFinderPattern(23024, stateCount) as Boolean &&
                                    dispatch(376029, stateCount, k, j, mirror) as Boolean
                                ) {
                                    // Once confirmed, counting restarts from scratch.
                                    currentState = 0
                                    stateCount[0] = 0
                                    stateCount[1] = 0
                                    stateCount[2] = 0
                                    stateCount[3] = 0
                                    stateCount[4] = 0
                                } else {
                                    // If not confirmed, drop the first black/white pair and keep
                                    // the last three runs. The current white pixel counts as the
                                    // start of run 3, so an overlapping pattern can still be
                                    // found.
                                    stateCount[0] = stateCount[2]
                                    stateCount[1] = stateCount[3]
                                    stateCount[2] = stateCount[4]
                                    stateCount[3] = 1
                                    stateCount[4] = 0
                                    currentState = 3
                                }
                            } else {
                                // A white pixel after a black run in state 0 or 2 opens the
                                // following white run.
                                currentState++
                                stateCount[currentState]++
                            }
                        }
                        else -> {
                            // Inside a white run, the run keeps growing.
                            stateCount[currentState]++
                        }
                    }
                }
                j++
            }
            // A pattern touching the right edge is checked once more, with maxX as its end column.
            if (RequestResolver.isFinderPattern(23024, stateCount) as Boolean) {
                dispatch(65232, stateCount, k, maxX, mirror) as Boolean
            }
            k += iSkip
        }
        // Generate finder pattern by three pattern in triangle
        @Suppress("UNCHECKED_CAST")
        val points = dispatch(184184) as Array<Array<ToleranceZone>>
        val sets = mutableListOf<ViewStateHolder>()
        for (i in points.indices) {
            val triPoints = points[i]
            // Arranging fixes which point ViewStateHolder treats as corner, start and end.
            TriangleOrdering.arrange(95931, triPoints)
            sets.add(ViewStateHolder(triPoints))
        }
        // Returns the shared EMPTY array when no triples were produced.
        return if (sets.isEmpty()) EMPTY else sets.toTypedArray()
    }

    @Throws(NoStackException::class)
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Same key-derived reduction of code as the static dispatcher.
        val obf = code % (0x4f9f5f50 xor app.core.KeyState.key())
        return when (obf) {
            8 -> {
                // At least three stored points are needed, and exactly three are returned as the
                // only triangle without any geometric check.
                val size = points.size
                if (size < 3) throw NoStackException.dispatch(3840) as NoStackException
                if (size == 3) {
                    return arrayOf(
                        arrayOf(points[0] as ToleranceZone?, points[1] as ToleranceZone?, points[2] as ToleranceZone?)
                    )
                }
                // The inner loops break at the first size mismatch, which depends on the order
                // this sort produces.
                Collections.sort(points, ValueComparator(null))
                val triangles = mutableListOf<Array<ToleranceZone>>()
                var i = 0
                // i stops at size-3 so that j and k always have a point after it.
                while (i < size - 2) {
                    val A = points[i] as ToleranceZone?
                    if (A === null) {
                        // Null slots are skipped at every nesting level.
                        i++
                        continue
                    }
                    for (j in i + 1 until size - 1) {
                        val B = points[j] as ToleranceZone?
                        if (B === null) {
                            continue
                        }
                        // The ratio is signed: radii 12 and 10 give a gap of 2 > 0.5 and a ratio
                        // of 2/10 = 0.2 ≥ 0.05, so the j loop stops.
                        val AB = (A.radius - B.radius) / min(A.radius, B.radius)
                        val ltb = abs(A.radius - B.radius) > LENGTH_TOLERANCE && AB >= RATIO_TOLERANCE
                        // Ends the search over B for this A.
                        if (ltb) {
                            break
                        } else {
                            for (k in j + 1 until size) {
                                val C = points[k] as ToleranceZone?
                                if (C === null) {
                                    continue
                                }
                                val BC = (B.radius - C.radius) / min(B.radius, C.radius)
                                val gtt =
                                    (abs(B.radius - C.radius) > LENGTH_TOLERANCE) && BC >= RATIO_TOLERANCE
                                if (gtt) {
                                    // Ends the search over C for this A and B.
                                    break
                                } else {
                                    val triPoints = arrayOf(A, B, C)
                                    TriangleOrdering.arrange(95931, triPoints)
                                    val triangle = ViewStateHolder(triPoints)
                                    val cornerToStart = PointMath.distance(218711, triangle.corner, triangle.start) as Float
                                    val endToStart = PointMath.distance(218711, triangle.end, triangle.start) as Float
                                    val cornerToEnd = PointMath.distance(218711, triangle.corner, triangle.end) as Float

                                    // FloatPair.combine merges the two leg lengths, and the result
                                    // is scaled by A's diameter, so a triple outside
                                    // ANGLE_MIN..ANGLE_MAX is rejected.
                                    val analogAngle = FloatPair.combine(cornerToStart, cornerToEnd) / (A.radius * 2.0f)
                                    if (analogAngle > ANGLE_MAX || analogAngle < ANGLE_MIN) {
                                        continue
                                    }

                                    // The legs must match within 10%: 100 and 105 give 0.05 and
                                    // are accepted, while 100 and 115 give 0.15 and are rejected.
                                    val maxQ = (cornerToStart - cornerToEnd) / min(cornerToStart, cornerToEnd)
                                    if (abs(maxQ) >= 0.1f) {
                                        continue
                                    }

                                    // The third side has to match the hypotenuse of a right triangle
                                    val maxK = sqrt((cornerToStart * cornerToStart + cornerToEnd * cornerToEnd).toDouble()).toFloat()
                                    // Legs of 100 and 100 give maxK ≈ 141.4, so an endToStart of
                                    // 145 gives about 0.025 and is accepted.
                                    val maxC = (endToStart - maxK) / min(endToStart, maxK)
                                    if (abs(maxC) >= 0.1f) {
                                        continue
                                    }

                                    // Stores the same array that was arranged and wrapped above.
                                    triangles.add(triPoints)
                                }
                            }
                        }
                    }
                    i++
                }
                // Finding no qualifying triple throws the same exception as having too few points.
                if (triangles.isEmpty()) throw NoStackException.dispatch(3840) as NoStackException
                return triangles.toTypedArray()
            }
            // Entry for a full scan with decode hints, which may be null.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val hints = args[0] as Map<DecodeOptionKey, Any?>?
                detectTriangles(hints)
            }
            else -> {
                // Other selectors go to the Scan base with the reduced value.
                super.dispatch(obf, *args)
            }
        }
    }
}
