/*
 * When invoked with a Context, builds the text of the night target-range card from MobileSettings
 * and writes it into rangeCard. The night and day start times fill a time format. The night
 * range's min and max, read in the glucose unit taken from the host, fill low and high threshold
 * formats. A separator string joins the three pieces. If any part of targetRanges is missing, the
 * safe calls pass null into the matching format argument.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@Keep
internal class TargetRangeCardPresenter(
    @Keep private val glucoseSource: NightRangesCard,
    @Keep private val settings: MobileSettings,
    @Keep private val rangeCard: Box<String>
) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {

    @Keep
    override fun subscribeAll(context: Context): UnitValue {
        val targetRanges = glucoseSource.host.appGlucoseUnit

        val resources: Resources = context.resources
        val dayStart: String? = settings.targetRanges?.day?.readableStartTime
        val nightStart: String? = settings.targetRanges?.night?.readableStartTime
        val minReadableValueAndSymbol = settings.targetRanges?.night?.glucoseRange?.min?.valueAs(targetRanges)?.localizedValueAndSymbol(resources)
        val maxReadableValueAndSymbol = settings.targetRanges?.night?.glucoseRange?.max?.valueAs(targetRanges)?.localizedValueAndSymbol(resources)
        // The format takes the night start first and the day start second.
        val nightRangeText = resources.getString(
            R.string.profile_glucoseRanges_rangeCard_timeFormat,
            nightStart,
            dayStart
        )
        val key = RandomSource3.nextInt()
        val separator = TextDecoder2.decode("", (((-4426).inv() and key) or (key.inv() and 0x1149.inv())).toShort())
        rangeCard.value =  nightRangeText + separator + resources.getString(
            R.string.profile_glucoseRanges_rangeCard_lowThresholdFormat,
            minReadableValueAndSymbol
        ) + separator + resources.getString(
            R.string.profile_glucoseRanges_rangeCard_highThresholdFormat,
            maxReadableValueAndSymbol
        )
        return UnitValue.instance
    }

    @Keep
    companion object {
        /**
         * counts the elements for which [predicate] returns true
         */
        @JvmStatic
        fun IntArray.count(predicate: Dispatchable16<Any?, Any?>): Int {
            var count = 0
            // Each int is passed through UIntValues.hexCValue before the predicate sees it. The
            // predicate's result is cast to Boolean, so a non-Boolean result throws
            // ClassCastException.
            for (element in this) if (predicate.subscribeAll(UIntValues.hexCValue(element)) as Boolean) count = count + 1
            return count
        }

        /**
         * wraps [sequence] into one that maps its elements together with their index
         */
        @JvmStatic
        fun mapIndexed(sequence: ItemSequence<Any?>, transform: BinaryOp<Int, Any?, Any?>): Any? =
            SequenceSupport.adapt(IndexedMappingSequence(sequence, transform))
    }
}
