/*
 * Opens a glucose value picker for the high end of the target range when the edit control is
 * tapped. It logs an analytics event first. It then takes the range and glucose unit from the
 * card's view model and the upper limit from an integer resource, and converts all of them to the
 * user's unit. The companion adds a guard that throws unless the caller runs on a handler's
 * looper.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.View
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@KeepClassWithMembers
class RangeEditClickListener(@JvmField val hostHolder: AgpDetailsCard) : View.OnClickListener {
    companion object {
        @JvmStatic
        fun checkLooperThread(handler: Handler, errMsg: String?) {
            // Loopers are compared by identity; a thread without a looper gets null here and so
            // fails the check.
            if (Looper.myLooper() !== handler.looper)
                throw IllegalStateException(errMsg)
        }
    }

    override fun onClick(view: View?) {
        val agpDetailsViewModel = AgpDetailsCard.viewModelOf(hostHolder) as AgpDetailsViewModel

        agpDetailsViewModel.baseViewModel?.analyticsDelegate?.logEvent(AnalyticsEvent.TARGET_RANGE_EDIT)

        // The event is logged before these checks, so a tap with no range set is still counted but
        // opens nothing.
        val lowGv = agpDetailsViewModel.targetRange?.low ?: return
        val highGv = agpDetailsViewModel.targetRange?.high ?: return

        val res = agpDetailsViewModel.settingsRepository.viewContext.resources
        val glucoseUnit = agpDetailsViewModel.settingsRepository.appGlucoseUnit
        val increment = glucoseUnit.increment.value
        val highGvMax =
            GlucoseValue(res.getInteger(R.integer.agp_thresh_high_max)).valueAs(glucoseUnit).value
        // The high bound must stay one increment above low: low 70 with increment 1 lets the
        // picker start at 71.
        val highGvMin = lowGv.valueAs(glucoseUnit).value + increment
        val highLabel = res.getString(R.string.profile_glucoseRanges_rangeEditor_high)

        val baseViewModel = agpDetailsViewModel.baseViewModel ?: return
        val highGvValue = highGv.valueAs(glucoseUnit).value
        val pickerTitle = LabelDecoder.decode(
            "",
            (SeedProvider.seed() xor 5656).toShort(),
            (SeedProvider.seed() xor 0x134e).toShort()
        )
        val key = KeyMixer.mix(SeedSource.seed(), -7369).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val shift = key + key + key
            codePoints[index] = codec.encode(value - CounterMath.add(shift, index))
            index = CounterMath.add(index, 1)
        }

        baseViewModel.launchGlucoseValuesPicker(
            highGvMin,
            highGvMax,
            increment,
            highGvValue,
            highLabel,
            pickerTitle,
            String(codePoints, 0, index)
        )
    }
}
