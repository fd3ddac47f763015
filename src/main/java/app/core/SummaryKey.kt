/*
 * Pairs a county id with a Locale and derives an id, the country code and a LocaleSetting from
 * them. toAttributes turns these into a three-entry map. As a data class, its equality and hash
 * use only countyId and stateLabel, not the derived fields.
 */
package app.core

import java.util.Locale

@KeepMarker4
data class SummaryKey(
    @JvmField val countyId: String?,
    @JvmField val stateLabel: Locale,
) {
    /**
     * A null, empty or whitespace-only countyId such as "  " is replaced by a fixed fallback,
     * while "12" is kept as is.
     */
    @JvmField
    val id: String = if (countyId.isNullOrBlank()) StringDecoder.decode("", (cdl.i() xor 0x7591).toShort()) else countyId

    /**
     * Locale.country is empty when the locale has no country set.
     */
    @JvmField
    val regionLabel: String = stateLabel.country

    /**
     * Built once at construction, so it always reflects the final id.
     */
    @JvmField
    val region: LocaleSetting = LocaleSetting(id, stateLabel)

    fun toAttributes(): Map<String, String> {
        val first = fjk.G("", Oak.Q(crl.Q(), 31223).toShort(), Mo.P(crl.Q(), 25981).toShort()) to id
        val second = ni.W("", Oak.Q(cdl.i(), 30804).toShort(), Mo.P(cdl.i(), 21336).toShort()) to regionLabel
        val setting = region
        val labelMatches = setting.label == PvP.h("", Mo.P(crl.Q(), 25806).toShort())
        val checked = LocaleChecks.test(setting.source)
        // The status value depends on how the region's check and label agree.
        var status = WTi.B("", (fM.P() xor 0x59be).toShort(), Mo.P(fM.P(), 17059).toShort())
        // If the check and the label match agree, the status gets one fixed text. Otherwise the
        // status is rebuilt in the loop, unless the label already equals the default status, in
        // which case the default is kept.
        if (checked == labelMatches) {
            status = StringDecoder.decode("", (fM.P() xor 0x6b1a).toShort())
        } else if (setting.label != status) {
            val shift = (crl.Q() xor 0x535b).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.gbk()) {
                val point = reader.Cbk()
                val codec = CharCodec.of(point)
                val base = codec.plP(point)
                val doubled = WNk.P(shift.toInt(), shift.toInt())
                codes[count] = codec.DlP(GBi.O(doubled + count, base))
                count = zg.Q(count, 1)
            }
            status = String(codes, 0, count)
        }
        // The third key is rebuilt the same way, but with a shift of its own.
        val shift = (wqk.i() xor -11782).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.gbk()) {
            val point = reader.Cbk()
            val codec = CharCodec.of(point)
            val base = codec.plP(point)
            val doubled = shift + shift
            codes[count] = codec.DlP(base - (doubled + count))
            count = WNk.P(count, 1)
        }
        val third = String(codes, 0, count) to status
        // If two keys happen to be equal, mapOf keeps the later value.
        return mapOf(first, second, third)
    }

    companion object {

        /**
         * Since the parameter is in T, a collection of any supertype can take the items.
         */
        @JvmStatic
        fun <T> appendAll(collection: MutableCollection<in T>, items: Iterable<T>) {
            collection.addAll(items)
        }

    }
}
