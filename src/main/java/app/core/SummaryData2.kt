/*
 * Holds a nullable date, target ranges, a list of glucose time magnitudes and a TaskSource, and
 * exposes them, along with equality, hashing and string form, through one integer-selected
 * dispatch. The companion's static dispatch either passes a value through a ValueFilter or builds
 * a copy in which a bitmask picks, field by field, the source's value or a supplied one.
 */
package app.core

import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.summary.model.GlucoseTimeMagnitude
import java.util.ArrayList
import java.util.Date

@Keep
data class SummaryData2(
    val date: Date?,
    val targetRanges: TargetRanges,
    val magnitudes: ArrayList<GlucoseTimeMagnitude>,
    val meta: TaskSource
) {
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            1 -> date
            2 -> targetRanges
            3 -> magnitudes
            4 -> meta
            1749 -> equals(os[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                6 -> {
                    val value = os[0]
                    // os[1] must be a ValueFilter whose dispatch returns a Boolean; on true the
                    // value comes back unchanged, otherwise null.
                    if ((os[1] as ValueFilter).dispatch(312095, value) as Boolean) value else null
                }

                7 -> {
                    // Copy with defaults: each set bit of the mask keeps the source's value
                    val source = os[0] as SummaryData2
                    // os needs six entries: the source, four replacement values in field order,
                    // then the mask. For example, mask 5 keeps the source's date and magnitudes
                    // and takes targetRanges from os[2] and meta from os[4].
                    val mask = os[5] as Int
                    SummaryData2(
                        if ((mask and 1) != 0) source.date else os[1] as Date?,
                        if ((mask and 2) != 0) source.targetRanges else os[2] as TargetRanges,
                        if ((mask and 4) != 0) source.magnitudes else os[3] as ArrayList<GlucoseTimeMagnitude>,
                        if ((mask and 8) != 0) source.meta else os[4] as TaskSource
                    )
                }

                else -> null
            }
    }
}
