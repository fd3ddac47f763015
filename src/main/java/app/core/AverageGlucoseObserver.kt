/*
 * Forwards each stats map update to the owning card's bind method for the average-glucose layout,
 * and offers a helper that checks a boolean array for a value.
 */
package app.core

import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R

@KeepMarker4
class AverageGlucoseObserver(
    @JvmField val owner: StatsCardView,
) : Observer<Map<StatsType, DataState<StatsValue>?>?> {
    override fun onChanged(t: Map<StatsType, DataState<StatsValue>?>?) {
        // A null map emission throws NullPointerException at t!!.
        owner.bindStatsViews(
            R.id.average_glucose_layout,
            t!!,
        )
    }

    companion object {
        @JvmStatic
        fun containsIndex( `in`: BooleanArray, target: Boolean): Boolean =
            `in`.indexOfValue(target) >= 0
    }
}
