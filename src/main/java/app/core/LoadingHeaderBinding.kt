package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.glucoseRanges.GlucoseRangesVm

/**
 * Posts the header of the glucose ranges view model together with the loading text
 * as the header body arguments.
 */
class LoadingHeaderBinding (

    /**
     * The view model of the glucose ranges tab.
     */
    val glucoseRangesVm: GlucoseRangesVm

) : (Context) -> Unit {

    override fun invoke(context: Context) {
        val body = context.resources.getString(R.string.generic_loading)

        glucoseRangesVm.headerBodyArgs.postValue(StringPair4(
            glucoseRangesVm.header, body))
    }

    companion object {

        /**
         * Adds up the byte values of the given numbers.
         *
         * @param values The numbers to add up.
         * @return The sum of their byte values.
         */
        @JvmStatic
        fun sumOfBytes(values: Iterable<Number>): Int {
            var sum = 0
            for (number in values) {
                sum += number.toByte()
            }
            return sum
        }
    }
}
