/*
 * Builds the best-day summary text for a context and hands it to glucoseViewModel.itemInfo through
 * postValue. dispatch forwards to postBestDayText, which picks a branch from i modulo a value
 * derived from KeyState.key(). Its one branch formats bestDay.date through the view model's
 * formatter, turns the percent-within-range statistic into a pair of texts via PmFactory, fills a
 * string resource with the first text and posts an ItemInfo. Keys without a branch fall through to
 * LambdaBase's dispatch. The companion latitudeOf returns a Location's latitude for one reduced
 * key and null for all others.
 */
package app.core

import android.content.Context
import android.location.Location
import com.fendaria.clarity.mobile.summary.model.BestDay

@KeepMarker4
class BestDayTextUpdater(
    @JvmField val glucoseViewModel: BestDayViewModel,
    @JvmField val bestDay: BestDay,
) :
    LambdaBase<Unit>(1),
    Dispatchable16<Context, Unit> {
    companion object {
        @JvmStatic
        @KeepMarker4
        fun latitudeOf(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> (args[0] as Location).getLatitude()
                else -> null
            }
        }
    }

    private fun postBestDayText(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            1298 -> {
                val context = args[0] as Context
                // Decodes the date pattern handed to the formatter
                val patternKey = IntOps2.xor(SeedState.seed(), 26092).toShort().toInt()
                val patternCodes = IntArray("".length)
                val patternReader = CodePointReader("")
                var patternLength = 0
                while (patternReader.hasNext()) {
                    val codePoint = patternReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    // Each position gets its own offset: patternKey combined through IntSum.add
                    // and IntAdd.add, plus the current index, so equal code points at different
                    // positions are shifted by different amounts.
                    val shift = IntAdd.add(IntSum.add(patternKey, patternKey), patternKey) + patternLength
                    patternCodes[patternLength] = codec.fromCode(shift + code)
                    patternLength++
                }
                val formatPlaceholder: String =
                    glucoseViewModel.formatter.dispatch(
                        360681,
                        bestDay.date,
                        String(patternCodes, 0, patternLength)
                    ) as String
                val wholePercentWithinRange =
                    bestDay.glucoseData.bestDayGlucoseStatistics.getPercentWithinRange()
                // PmFactory receives the percentage together with 0, 1 and null; both members of
                // the returned Pair are cast to String below, so any other member type throws
                // ClassCastException.
                val pm: Pair<*, *> =
                    PmFactory.dispatch(326146, wholePercentWithinRange, 0, 1, null) as Pair<*, *>
                val percentText = pm.first as String
                val detailText = pm.second as String
                val itemInfo = glucoseViewModel.itemInfo
                // Only the first text goes into the bestDay_percentInRange resource; the second
                // text is passed unchanged as the third ItemInfo field.
                val str: String = context.getResources().getString(
                    com.fendaria.clarity.mobile.R.string.bestDay_percentInRange,
                    percentText
                )
                itemInfo.postValue(
                    ItemInfo(
                        formatPlaceholder,
                        str,
                        detailText
                    )
                )
                Unit
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return postBestDayText(i, *args)
    }
}
