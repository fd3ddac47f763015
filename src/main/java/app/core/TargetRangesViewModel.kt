/*
 * Edits the day and night target ranges held in a MobileSettings snapshot and submits each edit.
 * Picker callbacks such as onTimePicker and onGlucoseValue work on a copy of
 * settings.targetRanges. They change a start time or a glucose bound on the selected period and
 * write both periods back through updateRangeTimes. They then call updateTargetRanges, which flags
 * the settings as changed and passes them to the base view model for writing. UI work is never
 * done directly: each step is queued on actions through contextDependentOp, and settings must be
 * assigned before any handler runs.
 */
package app.core

import androidx.annotation.VisibleForTesting
import com.fendaria.clarity.mobile.api.models.TargetRangePeriod
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import java.util.Locale

/**
 * isAlternate is passed as the isDay flag throughout, so true edits targetRanges.day and false
 * edits targetRanges.night.
 */
abstract class TargetRangesViewModel(
    var actions: ViewHost2,
    screenId: Int,
    var isAlternate: Boolean,
    val store: ClarityApiClient,
    private val context: ScreenRouter
) : ScreenViewModel(screenId, 0) {

    companion object {
        /**
         * Minutes by which a clashing start time is moved in updateStartTime.
         */
        const val STEP_MINUTES = 15

        @JvmField
        val FIRST_TAG: String = run {
            val seed = fM.P()
            PvP.h("", ((28001.inv() and seed) or (seed.inv() and 0x6d61)).toShort())
        }

        @JvmField
        val SECOND_TAG: String = run {
            val offset = (wqk.i() xor 0xffff8025.toInt()).toShort()
            val shift = (wqk.i() xor 0xffffcefe.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.gbk()) {
                val code = reader.Cbk()
                val glyph = CharCodec.of(code)
                codes[index] = glyph.DlP(offset + index + glyph.plP(code) - shift)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val THIRD_TAG: String = StringDecoder.decode("", zll.O(wqk.i(), -15652).toShort())

        @JvmField
        val FOURTH_TAG: String = StringDecoder.decode("", (cdl.i() xor 0x7ae0).toShort())

        @JvmField
        val FIFTH_TAG: String = run {
            val seed = cdl.i()
            val offset = ((seed or 0x2cea) and (seed.inv() or 11498.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.gbk()) {
                val code = reader.Cbk()
                val glyph = CharCodec.of(code)
                codes[index] = glyph.DlP(glyph.plP(code) - (offset + offset + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmStatic
        @VisibleForTesting
        fun resetForTest() {}
    }

    /**
     * Every handler reads this, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: MobileSettings
    val changeListeners = SingleLiveEvent<UiEvent>()
    val errorListeners = SingleLiveEvent<UiEvent>()
    val rangeListeners = SingleLiveEvent<UiEvent>()
    val valueListeners = SingleLiveEvent<UiEvent>()

    override fun onTimePicker(hour: Int, minute: Int, value: String) {
        // With no target ranges set, nothing changes and nothing is submitted; otherwise the edit
        // is made on the copy and then submitted.
        val targetRanges = settings.targetRanges?.copy() ?: return

        updateStartTime(isAlternate, hour, minute, targetRanges, value)
        updateTargetRanges(targetRanges)
    }

    /**
     * The value decides which start time changes: the end-time type sets the opposite period's
     * start, and the start-time type sets the selected period's start. Any other value changes
     * neither, but the periods are still written back. For example, editing night with the
     * end-time type and 7:00 sets day's start to 7:00.
     */
    fun updateStartTime(isDay: Boolean, hour: Int, minute: Int, targetRanges: TargetRanges, value: String) {
        val startTimePeriod = getTargetRangePeriod(isDay, targetRanges)
        val endTimePeriod = getOppositeTargetRangePeriod(isDay, targetRanges)
        val formatSeed = crl.Q()
        val timeFormat = fjk.G(
            "",
            ((formatSeed or 0x60a9) and (formatSeed.inv() or 24745.inv())).toShort(),
            Oak.Q(crl.Q(), 1360).toShort()
        )

        val endTimeType = run {
            val offset = Oak.Q(fM.P(), 29210).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.gbk()) {
                val code = reader.Cbk()
                val glyph = CharCodec.of(code)
                codes[index] = glyph.DlP(glyph.plP(code) - (zg.Q(offset + offset, offset.toInt()) + index))
                index = WNk.P(index, 1)
            }
            String(codes, 0, index)
        }

        // A clashing start time pushes the other period's start by STEP_MINUTES before the new time is taken.
        if (value == endTimeType) {
            val newTime = String.format(Locale.US, timeFormat, hour, minute)
            if (newTime == startTimePeriod.startTime) {
                // When the day period is being edited, a clash ends the whole update and leaves
                // targetRanges untouched; only a night edit moves the clashing period.
                if (isDay) return
                // Example: editing night, picking 7:00 while night already starts at 7:00 moves
                // night's start STEP_MINUTES past its startDate, and only then is day set to 7:00.
                val newDate = DateUtils.addMinutes(startTimePeriod.startDate, STEP_MINUTES)
                startTimePeriod.setStartTime(newDate.hours, newDate.minutes)
            }
            endTimePeriod.setStartTime(hour, minute)
        } else {
            val startTimeType = run {
                val offset = Mo.P(cdl.i(), 15131).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.gbk()) {
                    val code = reader.Cbk()
                    val glyph = CharCodec.of(code)
                    val shift = GBi.O(offset.toInt(), offset.toInt()) + offset + index
                    codes[index] = glyph.DlP(GBi.O(shift, glyph.plP(code)))
                    index++
                }
                String(codes, 0, index)
            }

            if (value == startTimeType) {
                val newTime = String.format(Locale.US, timeFormat, hour, minute)
                if (newTime == endTimePeriod.startTime) {
                    // This rule is the mirror image: a clash ends the update when editing night
                    // and moves the opposite period when editing day.
                    if (!isDay) return
                    val newDate = DateUtils.addMinutes(endTimePeriod.startDate, STEP_MINUTES)
                    endTimePeriod.setStartTime(newDate.hours, newDate.minutes)
                }
                startTimePeriod.setStartTime(hour, minute)
            }
        }

        // Reached only when no clash ended the update early.
        updateRangeTimes(isDay, targetRanges, startTimePeriod, endTimePeriod)
    }

    /**
     * This reverses the getTargetRangePeriod pair. Passing back the selected and opposite periods
     * with the same isDay leaves each in the slot it came from.
     */
    fun updateRangeTimes(
        isDay: Boolean,
        targetRanges: TargetRanges,
        startTimePeriod: TargetRangePeriod,
        endTimePeriod: TargetRangePeriod
    ) {
        if (isDay) {
            targetRanges.day = startTimePeriod
            targetRanges.night = endTimePeriod
        } else {
            targetRanges.night = startTimePeriod
            targetRanges.day = endTimePeriod
        }
    }

    /**
     * Each of these four helpers only queues a task on actions, handing it this view model, the
     * flag and the ranges.
     */
    private fun onHighRangeUpdated(isDay: Boolean, targetRanges: TargetRanges) {
        actions.contextDependentOp(HighRangeLabelTask(this, isDay, targetRanges))
    }

    private fun onTargetStartTimeUpdated(isDay: Boolean, targetRanges: TargetRanges) {
        actions.contextDependentOp(TargetRangeStartTimeUpdater(this, isDay, targetRanges))
    }

    private fun showStartTime(isDay: Boolean, targetRanges: TargetRanges) {
        actions.contextDependentOp(StartTimeProvider(this, isDay, targetRanges))
    }

    private fun onLowRangeUpdated(isDay: Boolean, targetRanges: TargetRanges) {
        actions.contextDependentOp(RangeLabelUpdater(this, isDay, targetRanges))
    }

    fun getTargetRangePeriod(isDay: Boolean, targetRanges: TargetRanges): TargetRangePeriod {
        return if (isDay) targetRanges.day else targetRanges.night
    }

    fun getOppositeTargetRangePeriod(isDay: Boolean, targetRanges: TargetRanges): TargetRangePeriod {
        return if (isDay) targetRanges.night else targetRanges.day
    }

    override fun messageListenerOnOk(tag: String) {
        val confirmTag = dHi.A("", Oak.Q(fM.P(), 17621).toShort(), Mo.P(fM.P(), 23067).toShort())
        // Any other dialog tag is ignored; the matching one resubmits the current settings as they
        // are.
        if (tag != confirmTag) return

        onSettingsSelected(settings)
    }

    fun updateTargetRanges(targetRanges: TargetRanges) {
        // Replacing the field means later handlers read the edited ranges, with isChanged set to
        // true.
        settings = settings.copy(targetRanges = targetRanges, isChanged = true)
        onSettingsSelected(settings)
    }

    fun onImageViewSelected() {
        // The analytics event is sent even when the picker below is not shown.
        if (isAlternate) baseViewModel?.analyticsDelegate?.dispatch(46496, AnalyticsEvent.TARGET_RANGE_LOW_ALT)
        else baseViewModel?.analyticsDelegate?.dispatch(46496, AnalyticsEvent.TARGET_RANGE_LOW)

        settings.targetRanges?.let { ranges ->
            val input = getTargetRangePeriod(isAlternate, ranges)
            // This return exits onImageViewSelected itself, so a missing min or max means no
            // picker is queued.
            val max = input.glucoseRange?.max ?: return
            val min = input.glucoseRange?.min ?: return
            actions.contextDependentOp(GlucoseRangePicker(min, max, input, ranges, this))
        }
    }

    fun onSupportViewSelected() {
        if (isAlternate) baseViewModel?.analyticsDelegate?.dispatch(58007, AnalyticsEvent.TARGET_RANGE_HIGH_ALT)
        else baseViewModel?.analyticsDelegate?.dispatch(58007, AnalyticsEvent.TARGET_RANGE_HIGH)

        settings.targetRanges?.let { ranges ->
            val input = getTargetRangePeriod(isAlternate, ranges)
            val min = input.glucoseRange?.min ?: return
            val max = input.glucoseRange?.max ?: return
            // Max comes before min here, the reverse of the argument order used for
            // GlucoseRangePicker.
            actions.contextDependentOp(LowRangeAction(max, min, input, ranges, this))
        }
    }

    override fun onGlucoseValue(value: GlucoseValue, type: String) {
        // The copy is only the container: the periods are read from the current settings below,
        // changed in place, then stored into this copy.
        val targetRanges = settings.targetRanges?.copy() ?: return
        val isDay = isAlternate

        settings.targetRanges?.let { currentRanges ->
            val input = getTargetRangePeriod(isDay, currentRanges)
            val input2 = getOppositeTargetRangePeriod(isDay, currentRanges)
            val minOffset = Oak.Q(crl.Q(), 31335).toShort()
            val minSeed = crl.Q()
            val minTag = dHi.A("", minOffset, ((25278.inv() and minSeed) or (minSeed.inv() and 0x62be)).toShort())

            // A type matching neither tag changes no bound, yet the ranges are still written back
            // and resubmitted.
            if (type == minTag) {
                // This is skipped without error when the period has no glucoseRange.
                input.glucoseRange?.min = value
            } else if (type == Vhl.a("", Oak.Q(cdl.i(), 25643).toShort())) {
                input.glucoseRange?.max = value
            }

            updateRangeTimes(isDay, targetRanges, input, input2)
        }

        updateTargetRanges(targetRanges)
    }

    fun showTimePicker(isDay: Boolean, targetRanges: TargetRanges?, type: String) {
        // targetRanges may be null and is passed to the task as is.
        actions.contextDependentOp(TimePickerLauncher(this, targetRanges, isDay, type))
    }

    /**
     * The parameter shadows the settings field. The four tasks are queued in this order, and none
     * is queued when there are no target ranges.
     */
    fun onStartTimeUpdated(day: Boolean, settings: MobileSettings) {
        settings.targetRanges?.let { ranges ->
            showStartTime(day, ranges)
            onHighRangeUpdated(day, ranges)
            onLowRangeUpdated(day, ranges)
            onTargetStartTimeUpdated(day, ranges)
        }
    }

    fun onSettingsSelected(settings: MobileSettings) {
        // Nothing happens when baseViewModel is null; SettingsUpdater and ErrorDialogAction are
        // each bound to this view model and passed along with the settings.
        baseViewModel?.checkAndWriteMobileSettings(actions, settings, store, SettingsUpdater(this), ErrorDialogAction(this))
    }
}
