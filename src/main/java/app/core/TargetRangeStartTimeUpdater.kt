/*
 * Publishes a labelled start-time row for a target-range editor. Invoked with a Context, dispatch
 * reads a localized label and asks the TargetRangesViewModel for the TargetRangePeriod matching
 * editable and ranges. It posts both to the view model's startTimeRow. The companion's mobile
 * helper maps a selector to a string built by one of several decoders, fed with seeds from
 * SeedProvider, KeyState or MainThreadItemsHelper. Both entry points reduce the dispatch id by a
 * divisor derived from KeyState.key() before choosing a case.
 */
package app.core

import android.content.Context

import com.fendaria.clarity.mobile.api.models.TargetRangePeriod
import com.fendaria.clarity.mobile.api.models.TargetRanges

@Keep2
class TargetRangeStartTimeUpdater(
    val ps: TargetRangesViewModel,
    val editable: Boolean,
    val ranges: TargetRanges
) : LambdaBase<UnitValue>(1), Callback {
    companion object {
        @JvmStatic
        fun mobile(dispatchId: Int, vararg args: Any?): Any? {
            return when (dispatchId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val intValue = args[0] as Int
                    // Selectors 1, 2, 4, 8, 16 and 32 each build a string. Any other value,
                    // including a combination of those bits, returns null.
                    when (intValue) {
                        1 -> {
                            val s1 = (SeedProvider.nextInt() xor 0xffff8ce6.toInt()).toShort()
                            val i1 = SeedProvider.nextInt()
                            DualDecoder.decode("", s1, ((i1 or 0xffffed30.toInt()) and (i1.inv() or (-4816).inv())).toShort())
                        }
                        2 -> {
                            val i1 = KeyState.key()
                            ShortDecoder.decode("", ((i1 or 0x5948) and (i1.inv() or 22856.inv())).toShort())
                        }
                        4 -> {
                            val i1 = MainThreadItemsHelper.nextSeed()
                            val s1 = ((22686.inv() and i1) or (i1.inv() and 0x589e)).toShort()
                            val i2 = MainThreadItemsHelper.nextSeed()
                            val s2 = ((i2 or 0x43c8) and (i2.inv() or 17352.inv())).toShort()
                            // The array is sized from the input's char length, and that bounds the
                            // number of code points read, so count never exceeds it. Only the
                            // first count entries become the String.
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val code = reader.next()
                                val codec = CharCodec.of(code)
                                // Each code point is shifted by s2 minus s1 minus its position, so
                                // equal characters at different positions map to different values.
                                codes[count] = codec.fromValue(codec.toValue(code) - (s1 + count) + s2)
                                count = IntAdder.add(count, 1)
                            }
                            String(codes, 0, count)
                        }
                        8 -> {
                            val s1 = (SeedProvider.nextInt() xor 0xfffffd1d.toInt()).toShort()
                            val i1 = SeedProvider.nextInt()
                            KeyDecoder.decode("", s1, (((-13464).inv() and i1) or (i1.inv() and 0x3497.inv())).toShort())
                        }
                        16 -> {
                            val i1 = MainThreadItemsHelper.nextSeed()
                            PairDecoder.decode("", ((i1 or 0x51ea) and (i1.inv() or 20970.inv())).toShort(),
                                    ViewStyle.mix(MainThreadItemsHelper.nextSeed(), 24242).toShort())
                        }
                        32 -> {
                            val i1 = MainThreadItemsHelper.nextSeed()
                            val s1 = ((i1 or 0x590c) and (i1.inv() or 22796.inv())).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val code = reader.next()
                                val codec = CharCodec.of(code)
                                // Here the shift is s1 plus the position, added through IntAdder
                                // rather than subtracted as in case 4.
                                codes[count] = codec.fromValue(IntAdder.add(s1 + count, codec.toValue(code)))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        else -> null
                    }
                }
                else -> null
            }
        }
    }

    override fun dispatch(dispatchId: Int, vararg args: Any?): Any? {
        // Only case 1298 is handled here; other reduced ids go to LambdaBase.dispatch.
        val i1 = dispatchId % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            1298 -> {
                val context = args[0] as Context
                val string = context.getString(com.fendaria.clarity.mobile.R.string.profile_glucoseRanges_rangeEditor_startTime)
                // Passes the constructor's editable and ranges to the view model under id 4, and
                // keeps only the returned period's readableStartTime.
                val readableStartTime = (this.ps.dispatch(4, this.editable, this.ranges) as TargetRangePeriod)
                        .readableStartTime
                // The label and the time are posted together, so observers receive both in a
                // single update.
                this.ps.startTimeRow.postValue(LabeledValue(string, readableStartTime))
                UnitValue.INSTANCE
            }
            else -> super.dispatch(i1, *args)
        }
    }

}
