/*
 * When invoked with a context, posts the localized goal time-in-range label and its formatted
 * percentage to the card model's live data.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import java.text.NumberFormat

class TimeInRangeUpdater(private val model: SetGoalTirCard, private val value: Double?) : (Context)->Unit {
   override fun invoke(context: Context) {
        val label = context.resources.getString(R.string.generic_goalTimeInRange_label)
        // The value is treated as 0 to 100 and scaled to a fraction, with null read as 0: 42.0
        // becomes 0.42, formatted as "42%".
        val formattedValue = NumberFormat.getPercentInstance().format((value ?: 0.0) / 100)

        model.liveData.postValue(StringPair5(label, formattedValue))
    }
}
