/*
 * Observes ChartPoint values and writes their two fields as the visibilities of two layouts inside
 * a TimeInRangeCard.
 */
package app.core

import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.R

@KeepMarker4
class DayNightViewObserver<T>(@JvmField val root: TimeInRangeCard) : Observer<ChartPoint> {
    override fun onChanged(value: ChartPoint) {
        val container = root.findViewById<ViewGroup>(R.id.layout_day_and_night_same)
        val separated = root.findViewById<ViewGroup>(R.id.layout_day_and_night_different)

        // first and second are assigned as View visibility values, so they must be valid
        // visibility constants.
        container.visibility = value.first
        separated.visibility = value.second
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchSeed.get())) {
            2723 -> onChanged(args[0] as ChartPoint)
        }
        // Always returns null, including after handling id 2723.
        return null
    }
}
