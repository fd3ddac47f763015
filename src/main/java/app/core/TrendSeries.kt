/*
 * Keeps a list of dated data points and, when asked to redraw, sorts them and sends each one to
 * the ConnectionSource with a lower, upper, neutral or gap style, while a StrokeRecorder collects
 * runs of lower and upper points into strokes. All behaviour goes through one integer-keyed
 * dispatch. The key is reduced modulo the constant XOR-ed with KeyState.seed(), and the reduced
 * code picks a branch; codes with no branch go to DateWindow. The other branches read or replace
 * the styles, time span, gap limit, order flag, settings and data source, rescale a value, or
 * filter points by date. The constructor must set all fields before it hands this to the cache and
 * data source.
 */
package app.core

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The default data source is a TrendChart built from the same settings and cache, so by default
 * chart and series share one ConnectionSource.
 */
@Keep open class TrendSeries (cache: ConnectionSource, settings: AutoValueWrapper,
        dataSource : ChartDataSource = TrendChart(settings, AActionDispatcher(cache), cache))
    : DateWindow() {

    /**
     * The comparator is fixed to DESCENDING and the redraw sort always uses it; the ascending flag
     * is only handed to StrokeRecorder.
     */
    @Keep protected val comparator : BinaryOp<DataPoint, DataPoint,Int> = DateComparator.DESCENDING
    protected var ascending = false
    /**
     * Null until a redraw receives a non-null list; after that it holds a sorted copy, so the
     * caller's list keeps its own order.
     */
    @Keep protected var points : List<DataPoint>? = null// data points

    /**
     * The four styles stay null until set through their setter codes, and null is passed on as it
     * is.
     */
    @Keep protected var lowerBoundary : PointStyle? = null
    @Keep protected var upperBoundary : PointStyle? = null
    @Keep protected var neutralBoundary : PointStyle? = null
    @Keep protected var gapBoundary : PointStyle? = null

    @Keep protected var settings : AutoValueWrapper
    /**
     * 10 minutes plus 30 seconds gives 630 seconds, which is the run-break threshold
     * StrokeRecorder compares against.
     */
    protected var timeSpan = TimeUnit.MINUTES.toSeconds(10) + TimeUnit.SECONDS.toSeconds(30)// in seconds

    @Keep protected var dataSource : ChartDataSource
    protected val cache : ConnectionSource
    @Keep protected var listener : SpacingInfo? = null

    companion object {
        /**
         * The default value for the maximum continuous gap allowed (in milliseconds).
         */
        val DEFAULT_MAX_GAP = QueryAdapter.sum(TimeUnit.MINUTES.toMillis(10), TimeUnit.SECONDS.toMillis(30))
    }

    /** The maximum continuous gap that's allowed (in milliseconds). */
    var maxGap : Long = DEFAULT_MAX_GAP

    /**
     * Fields are assigned before any dispatch, because the calls below pass this along and
     * dispatchInternal reads settings and cache.
     */
    init {
        this.cache = cache
        this.settings = settings
        this.dataSource = dataSource

        cache.dispatch(192056, this)
        dataSource.dispatch(286576, this)

        // The settings go through the same key reduction as an external call, not straight to a
        // fixed branch.
        dispatchInternal(49915, settings)
    }

    /**
     * Two calls in sequence: the first forwards the options, which may be null, and the second
     * takes no arguments.
     */
    open fun refresh(options: RefreshOptions? = null) {
        cache.dispatch(100908, options)
        cache.dispatch(268893)
    }

    /**
     * Setter branches leave result null; getter branches return the field as an untyped value that
     * callers must cast.
     */
    private fun dispatchInternal(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // the reduced code is also what gets handed on to the superclass
        val code = i % (0x4F9F5F50 xor KeyState.seed())
        when(code) {
            1 -> {
                this.cache.clear()
                this.cache.dispatch(245871)
            }
            2 -> {
                // Unchecked cast; with a null list only the setup calls above and the final cache
                // call run.
                val list = args[0] as List<DataPoint>?
                this.cache.dispatch(292621,
                        if (settings.dispatch(195697) as Boolean) settings.computeScaleValue() else null,
                        if (settings.dispatch(353012) as Boolean) settings.computeFrameRate() else null,
                        this.listener)
                dataSource.dispatch(364499)

                if(list != null) {
                    val source = this.cache
                    // The window's two dates are turned into x positions through this same
                    // dispatch before being passed to the cache.
                    val startX = this.dispatch(342989, this.dispatch(295465) as Date) as Float
                    val endX = this.dispatch(189509, this.dispatch(326159) as Date) as Float

                    source.dispatch(265180, startX, endX)

                    // points is assigned before sorting, but it is the same list object, so points
                    // ends up sorted.
                    val sorted = ArrayList(list)
                    points = sorted

                    Collections.sort(sorted, BinaryOpComparator(comparator))

                    // points was assigned just above, so this line only narrows the nullable type.
                    val sortedPoints = points ?: throw NullPointerException()
                    val currentSettings = settings
                    val currentCache = this.cache
                    val lowerLimit = settings.computeScaleValue() as Float
                    val upperLimit = settings.computeFrameRate() as Float
                    val span = this.timeSpan
                    val asc = this.ascending
                    val windowStart = this.dispatch(310813) as Date?
                    val windowEnd = this.dispatch(222560) as Date?

                    val strokeRecorder = StrokeRecorder(currentSettings, currentCache, lowerLimit, upperLimit, span, asc,
                            windowStart, windowEnd)


                    // Each point gets exactly one outcome, checked in this order: skipped, gap,
                    // lower, upper, neutral; each matched case continues to the next point.
                    for (point in sortedPoints) {
                        // Points without metadata are skipped, so they are neither drawn nor
                        // recorded.
                        if(point.dispatch(95927) as PointMetadata? == null) {
                            continue
                        }

                        val pointDate = point.dispatch(107440) as Date
                        val x = this.dispatch(9170, pointDate) as Float
                        val metadata = point.dispatch(218711) as PointMetadata
                        val y = this.dispatch(157329, metadata.dispatch(249406) as Int) as Float

                        // the last point is drawn with the gap style when it lies close to the end of the window
                        if(point === sortedPoints.get(sortedPoints.size - 1) && this.maxGap > 0 &&
                                (this.endDate != null)) {
                            // The check uses reference identity, so any earlier entry that is the
                            // same instance as the last one is also tested. Example: endDate
                            // 12:00:00 and maxGap 630000 ms mean a last point at 11:49:30 or later
                            // gets the gap style; a maxGap of 0 turns this off.
                            val lastPointDate = point.dispatch(260920) as Date
                            if(lastPointDate.time >= this.endDate!!.time - this.maxGap) {
                                this.cache.dispatch(122429, x, y, this.gapBoundary)
                                strokeRecorder.dispatch(257080, x, y)
                                continue
                            }
                        }

                        // Lower means strictly below the scale value when one flag is set, or
                        // equal to it when two other flags are both set. Example: with a scale
                        // value of 70, y=65 needs the first flag, while y=70 needs the other two.
                        if ((y < (settings.computeScaleValue() as Float) && (settings.dispatch(353014) as Boolean))
                                || (y == (settings.computeScaleValue() as Float) && (settings.dispatch(92098) as Boolean)
                                        && (settings.dispatch(199535) as Boolean))) {
                            this.cache.dispatch(148369, x, y, this.lowerBoundary)
                            val lowDate = point.dispatch(237898) as Date
                            // The point extends the lower run only when both recorder checks on
                            // its date are false; otherwise it is drawn but not recorded.
                            if (!(StrokeRecorder.dispatchStatic(333825, strokeRecorder, lowDate) as Boolean)
                                    && !(StrokeRecorder.dispatchStatic(103604, strokeRecorder, lowDate) as Boolean)) {
                                StrokeRecorder.dispatchStatic(145814, strokeRecorder)
                                if (strokeRecorder.lastDate != null) {
                                    // toSeconds truncates, so a gap of 630.9 s counts as 630 and
                                    // does not break the run. With lastDate 10:00:00, a point at
                                    // 10:11:00 (660 s) closes the run first, while one at 10:10:00
                                    // (600 s) continues it.
                                    if (TimeUnit.MILLISECONDS.toSeconds(lowDate.time - strokeRecorder.lastDate!!.time)
                                            > strokeRecorder.timeSpan) {
                                        // The first two value tests together mean y is strictly
                                        // below lowerValue. When the run already has more than one
                                        // point, a point at the previous x with lowerValue as y is
                                        // added before the run is closed.
                                        if (y <= strokeRecorder.lowerValue
                                                && (strokeRecorder.settings.dispatch(333829) as Boolean)
                                                && y != strokeRecorder.lowerValue
                                                && strokeRecorder.lowerPoints.size > 1) {
                                            val lowerPoints = strokeRecorder.lowerPoints
                                            val lastX = lowerPoints.get(lowerPoints.size - 1).x
                                            lowerPoints.add(StrokePoint(lastX, strokeRecorder.lowerValue))
                                        }
                                        strokeRecorder.dispatch(126623)
                                    }
                                }
                                // The recorder keeps a single lastDate for both runs, so the gap
                                // measured for a lower point may be counted from an upper one.
                                strokeRecorder.lastDate = lowDate
                                strokeRecorder.lowerPoints.add(StrokePoint(x, y))
                            }
                            continue
                        }

                        // Mirrors the lower case, using the frame-rate value and its own flags,
                        // with greater-than instead of less-than.
                        if ((y > (settings.computeFrameRate() as Float) && (settings.dispatch(141977) as Boolean))
                                || (y == (settings.computeFrameRate() as Float) && (settings.dispatch(138140) as Boolean)
                                        && (settings.dispatch(322317) as Boolean))) {
                            this.cache.dispatch(184968, x, y, this.upperBoundary)
                            val highDate = point.dispatch(245572) as Date
                            if (!(StrokeRecorder.dispatchStatic(333825, strokeRecorder, highDate) as Boolean)
                                    && !(StrokeRecorder.dispatchStatic(103604, strokeRecorder, highDate) as Boolean)) {
                                StrokeRecorder.dispatchStatic(42214, strokeRecorder)
                                if (strokeRecorder.lastDate != null) {
                                    if (TimeUnit.MILLISECONDS.toSeconds(highDate.time - strokeRecorder.lastDate!!.time)
                                            > strokeRecorder.timeSpan) {
                                        if (y >= strokeRecorder.upperValue
                                                && (strokeRecorder.settings.dispatch(249413) as Boolean)
                                                && y != strokeRecorder.upperValue
                                                && strokeRecorder.upperPoints.size > 1) {
                                            val upperPoints = strokeRecorder.upperPoints
                                            val lastX = upperPoints.get(upperPoints.size - 1).x
                                            upperPoints.add(StrokePoint(lastX, strokeRecorder.upperValue))
                                        }
                                        strokeRecorder.dispatch(191852)
                                    }
                                }
                                strokeRecorder.lastDate = highDate
                                strokeRecorder.upperPoints.add(StrokePoint(x, y))
                            }
                            continue
                        }

                        // Neutral points use the neutral style and give the recorder an
                        // argument-less call.
                        this.cache.dispatch(44041, x, y, this.neutralBoundary)
                        strokeRecorder.dispatch(138134)
                    }

                    // After the loop, if the recorder is enabled, both finishing calls run once
                    // more and each stroke is handed to the recorder's cache, which is this.cache,
                    // with a null second argument.
                    if (strokeRecorder.enabled) {
                        StrokeRecorder.dispatchStatic(145814, strokeRecorder)
                        StrokeRecorder.dispatchStatic(42214, strokeRecorder)
                        strokeRecorder.cache.dispatch(153792, strokeRecorder.lowerStroke, null)
                        strokeRecorder.cache.dispatch(97021, strokeRecorder.upperStroke, null)
                    }
                }

                // Runs whether or not a list was given.
                this.cache.dispatch(276567)
            }
            3 -> result = this.listener
            4 -> result = this.points
            5 -> result = this.timeSpan
            6 -> result = this.settings
            7 -> result = this.upperBoundary
            8 -> result = this.lowerBoundary
            9 -> result = this.neutralBoundary
            10 -> result = this.gapBoundary
            11 -> result = this.maxGap
            12 -> {
                // Clamps value to bounds from settings, subtracts an offset, and scales the result
                // by 1000 over the range width. Example: range 0..200 gives a factor of 5, so a
                // value of 50 with offset 0 becomes 250. Equal range ends give a float Infinity,
                // not an exception.
                val value = args[0] as Int
                val rangeEnd = settings.dispatch(149645) as Int
                val rangeStart = settings.dispatch(234060) as Int
                var scale = 1000.0f / (rangeEnd - rangeStart)

                scale = scale * ((if (value > (settings.dispatch(161156) as Int)) settings.dispatch(
                        268592) as Int else if (value < (settings.dispatch(92091) as Int)) settings.dispatch(
                        211038) as Int else value) - (settings.dispatch(122787) as Int))
                result = scale
                return result
            }
            13 -> {
                // Returns points whose start is at or after from and whose end is at or before to,
                // with both bounds inclusive, in stored order. It returns null rather than an
                // empty list when there is no match, when points is unset, or when type cannot
                // hold a DataPoint.
                val from = args[0] as Date
                val to = args[1] as Date
                val type = args[2] as Class<*>
                val current = this.points
                result = null
                if (current != null && type.isAssignableFrom(DataPoint::class.java)) {
                    val matches = ArrayList<DataPoint>()
                    var index = 0
                    while (index < current.size) {
                        val start = current.get(index).dispatch(26863) as Date
                        if (start.time >= from.time) {
                            val end = current.get(index).dispatch(264757) as Date
                            if (end.time <= to.time) {
                                matches.add(current.get(index))
                            }
                        }
                        ++index
                    }
                    if (matches.size != 0) {
                        result = matches
                    }
                }
            }
            17 -> result = this.ascending
            18 -> this.ascending = args[0] as Boolean
            // Codes 19 and 22 both replace the data source field only; the registration done in
            // init is not repeated.
            19 -> this.dataSource = args[0] as ChartDataSource
            20 -> this.listener = args[0] as SpacingInfo?
            21 -> this.timeSpan = args[0] as Long
            22 -> this.dataSource = args[0] as ChartDataSource
            23 -> this.settings = args[0] as AutoValueWrapper
            24 -> this.upperBoundary = args[0] as PointStyle?
            25 -> this.lowerBoundary = args[0] as PointStyle?
            26 -> this.neutralBoundary = args[0] as PointStyle?
            27 -> this.gapBoundary = args[0] as PointStyle?
            28 -> {
                // A negative gap throws and leaves maxGap unchanged; 0 is accepted and turns off
                // gap styling.
                val gap = args[0] as Long
                if (gap < 0) {
                    throw TypeResolutionException()
                }
                this.maxGap = gap
            }
            29 -> {
                // Repeats the settings step from the constructor.
                this.dispatchInternal(49915, args[0] as AutoValueWrapper)
            }
            34 -> {
                // Swaps the settings, then sends the current points, possibly null, back through
                // dispatch, where the key is reduced as usual.
                this.settings = args[0] as AutoValueWrapper
                this.dispatch(149645, this.points)
            }
            3393 -> {
                // A DataPoint with metadata is converted through its metadata integer and a bare
                // Int is converted directly; anything else, including a DataPoint without
                // metadata, yields 0.0f.
                var metadata : PointMetadata? = null
                val objToRender = args[0]
                if (objToRender is DataPoint) {
                    metadata = objToRender.dispatch(80579) as PointMetadata?
                }

                result = if (objToRender is DataPoint && metadata != null) {
                    this.dispatch(303135, metadata.dispatch(53719) as Int) as Float
                } else if (objToRender !is Int) {
                        0.0f
                    } else {
                        this.dispatch(303135, objToRender) as Float
                    }
            }
            else -> return super.dispatch(code, *args)
        }

        return result
    }

    /**
     * External calls take the same reduction path as internal ones.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchInternal(i, *args)
    }
}
