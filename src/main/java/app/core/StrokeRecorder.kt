/*
 * Collects (timestamp, value) samples that fall at or below lowLimit or at or above highLimit into
 * pending point lists, each gated by a Boolean from host.dispatch. After every sample, and on the
 * second event branch, the recorder passes itself to process with two fixed codes. Two of
 * process's branches turn a pending list with at least two points into a run closed at its limit,
 * store a copy in a set and clear the list. Other branches check a date against the recorder's
 * range and remove a matching SparseIntArray entry.
 */
package app.core

import android.util.SparseIntArray
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedList

@KeepMarker4
class StrokeRecorder(
    @KeepMarker4 val host: AutoValueWrapper,
    @KeepMarker4 val config: ConnectionSource,
    val lowLimit: Float,
    val highLimit: Float,
    val timeoutMs: Long,
    val enabled: Boolean,
    @KeepMarker4 val startDate: Date?,
    @KeepMarker4 val endDate: Date?
) {
    var lastTouch: Date? = null

    @KeepMarker4
    val highRuns = HashSet<List<DateRange<Float, Float>>>(0)

    @KeepMarker4
    val lowRuns = HashSet<List<DateRange<Float, Float>>>(0)

    @KeepMarker4
    val highPoints = LinkedList<DateRange<Float, Float>>()

    @KeepMarker4
    val lowPoints = LinkedList<DateRange<Float, Float>>()

    private fun handleEvent(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> onSample(args[0] as Float, args[1] as Float)

            // Uses the same two codes as onSample, in the opposite order, and does nothing when
            // disabled.
            2 -> {
                if (enabled) {
                    process(145814, this)
                    process(42214, this)
                }
            }
        }

        return null
    }

    private fun onSample(timestamp: Float, value: Float) {
        // Samples are dropped entirely when disabled.
        if (!enabled) return

        // && short-circuits, so host is queried only for values that reach the limit; with
        // lowLimit 10 and highLimit 90, 5 goes low, 95 goes high and 50 goes nowhere.
        val withinTimeout = (value <= lowLimit) && (host.dispatch(107446) as Boolean)
        if (withinTimeout) {
            lowPoints.add(DateRange(timestamp, value))
        }

        val aboveHigh = value >= highLimit && (host.dispatch(249413) as Boolean)
        if (aboveHigh) {
            highPoints.add(DateRange(timestamp, value))
        }

        process(42214, this)
        process(145814, this)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = handleEvent(key, *args)

    companion object {
        @JvmStatic
        fun process(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    // Removes the entry under key index when its stored value equals value and
                    // returns true; it returns false when the lookup gives -1 or the value
                    // differs.
                    val input = args[0] as SparseIntArray
                    val index = args[1] as kotlin.Int
                    val value = args[2] as kotlin.Int
                    val hasValue = input.indexOfKey(index)
                    return if (hasValue != -1 && value == input.valueAt(hasValue)) {
                        input.removeAt(hasValue)
                        true
                    } else {
                        false
                    }
                }

                5 -> {
                    val recorder = args[0] as StrokeRecorder
                    val date = args[1] as Date
                    // Both bounds are dereferenced with !!, so branch 6 must report them present
                    // first. With start 1000 and end 2000 ms, 2000 gives false and 2001 gives
                    // true.
                    return date.time < recorder.startDate!!.time || date.time > recorder.endDate!!.time
                }

                6 -> {
                    val recorder = args[0] as StrokeRecorder
                    val date = args[1] as Date?
                    return !recorder.enabled || recorder.startDate == null || recorder.endDate == null || date == null
                }

                7 -> {
                    val recorder = args[0] as StrokeRecorder
                    // With lowLimit 10 and points (1,8),(2,5), the stored run is
                    // (1,10),(1,8),(2,5),(2,10).
                    if (recorder.lowPoints.size > 0) {
                        if (recorder.lowPoints.size > 1) {
                            recorder.lowPoints.addFirst(DateRange(recorder.lowPoints[0].x, recorder.lowLimit))
                            recorder.lowPoints.add(DateRange(recorder.lowPoints[recorder.lowPoints.size - 1].x, recorder.lowLimit))
                            // The copy keeps the stored run intact when the pending list is
                            // cleared.
                            recorder.lowRuns.add(ArrayList(recorder.lowPoints))
                        }
                        // A single pending point is discarded without forming a run.
                        recorder.lowPoints.clear()
                    }
                    return null
                }

                8 -> {
                    val recorder = args[0] as StrokeRecorder
                    if (recorder.highPoints.size > 0) {
                        // Mirrors the low branch, closing the run at highLimit.
                        if (recorder.highPoints.size > 1) {
                            recorder.highPoints.addFirst(DateRange(recorder.highPoints[0].x, recorder.highLimit))
                            recorder.highPoints.add(DateRange(recorder.highPoints[recorder.highPoints.size - 1].x, recorder.highLimit))
                            recorder.highRuns.add(ArrayList(recorder.highPoints))
                        }
                        recorder.highPoints.clear()
                    }
                    return null
                }
            }

            return null
        }
    }
}
