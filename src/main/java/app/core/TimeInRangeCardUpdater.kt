/*
 * Fills the time-in-range card header when called with a Context: it reads the title from
 * resources, rebuilds a key by shifting each character, has the view model's formatter describe
 * the date range with that key, and posts both as one CardTitle.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import java.util.Comparator

class TimeInRangeCardUpdater(
    private val viewModel: TimeInRangeDetailViewModel,
    private val dateRange: DateRange<Any?, Any?>
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        updateHeader(context)
    }

    private fun updateHeader(context: Context) {
        val resources = context.resources
        val title = resources.getString(R.string.timeInRangeCard_header)
        // The key is stored encoded and decoded at runtime
        val keyShift = KeyMath.mix(KeySeed.value(), 23154).toShort().toInt()
        val decoded = IntArray("".length)
        val cursor = EncodedString("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each character drops by the shift plus its position, so equal characters at
            // different positions map differently.
            decoded[index] = codec.encode(codec.decode(ch) - IntOps.add(keyShift, index))
            index = IntOps.add(index, 1)
        }
        val key = String(decoded, 0, index)
        // A null description becomes an empty subtitle, so the posted header always has a string.
        val subtitle = viewModel.dateRangeFormatter.getDateRangeDescription(context, dateRange, key) ?: ""
        viewModel.headerLiveData.postValue(CardTitle(title, subtitle))
    }

    companion object {
        /** Returns the greater of the two values according to [comparator], preferring [a] on ties. */
        @JvmStatic
        fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T =
            if (comparator.compare(a, b) < 0) b else a
    }
}
