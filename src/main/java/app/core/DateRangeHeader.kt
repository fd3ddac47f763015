/*
 * Builds a date-range header and a formatted label for a patterns card and posts them together to
 * the view model's LiveData. `dispatch` is the per-call entry: from a `Context` it gets a
 * pluralized header from two values read off `range`, and a label string from
 * `viewModel.labelFormatter`. The companion's `callStatic` holds two unrelated helpers: it groups
 * a `LongArray` by a selector key, or parses an integer.
 */
package app.core

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R
import java.util.ArrayList
import java.util.LinkedHashMap

@KeepName
class DateRangeHeader(
        @JvmField val viewModel: PatternsTimePeriodCard,
        @JvmField val range: DateRange4
    ) : LambdaBase<UnitValue>(1),
    Dispatchable16<Context, UnitValue> {

    /**
     * Only the remainder 1298 of `id`, modulo a value derived from `KeyProvider.key()`, is handled
     * here. Other remainders go to `LambdaBase`, which receives the remainder and not the raw
     * `id`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor KeyProvider.key())
        when (caseId) {
            1298 -> {
                val context = args[0] as Context
                // The first int from `range` picks the plural form, and the second fills the
                // format argument of the chosen form.
                val header = context.resources.getQuantityString(
                    R.plurals.patterns_dateRangeHeader__pluralizableFormat,
                    range.dispatch(138133) as Int,
                    range.dispatch(214873) as Int
                )
                val formatter = viewModel.labelFormatter
                // Decodes the format passed to the label formatter.
                val formatKey = Mixer.mix(ShiftProvider.shift(), 28595).toShort()
                val formatCodes = IntArray("".length)
                val formatReader = CodeReader("")
                var formatLength = 0
                while (formatReader.hasMore()) {
                    val code = formatReader.read()
                    val mapper = CharMapper.of(code)
                    // Each code goes through its own `CharMapper`, shifted by a value combined
                    // from twice `formatKey` and its position. `formatLength` is both the write
                    // index and the final character count.
                    formatCodes[formatLength] =
                        mapper.fromCode(mapper.toCode(code) - Combiner.combine(formatKey + formatKey, formatLength))
                    formatLength = Combiner.combine(formatLength, 1)
                }
                // The formatter may return null, and the label then becomes an empty string.
                val dose =
                    formatter.dispatch(
                        379865,
                        context,
                        range,
                        String(formatCodes, 0, formatLength)
                    ) as String?
                (viewModel.dispatch(46045) as MutableLiveData<Any?>).postValue(Tag2Value(header, dose ?: ""))
                return UnitValue.instance
            }
            else -> return super.dispatch(caseId, *args)
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun callStatic(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor KeyProvider.key())) {
                2 -> {
                    // Values are grouped under the key the selector returns, in a `LinkedHashMap`,
                    // so groups keep first-seen key order. For example, [5, 7, 5] with keys a, b,
                    // a gives {a: [5, 5], b: [7]}.
                    val values = args[0] as LongArray
                    val keySelector = args[1] as Dispatchable16<*, *>
                    val groups = LinkedHashMap<Any?, Any?>()
                    result = groups
                    val length = values.size
                    var index = 0
                    while (index < length) {
                        val value = values[index]
                        // Each value is boxed separately for the selector and for the list.
                        val key = keySelector.dispatch(127919, LongBoxing.box(value))
                        var group = groups[key]
                        if (group == null) {
                            group = ArrayList<Any?>()
                            groups[key] = group
                        }
                        (group as MutableList<Any?>).add(LongBoxing.box(value))
                        index = Accumulator.plus(index, 1)
                    }
                }
                // A non-numeric string makes `parseInt` throw `NumberFormatException`.
                3 -> result = Integer.parseInt(args[0] as String)
                else -> return null
            }
            return result
        }
    }
}
