/*
 * Observes a nullable string and shows it in the host card's previous-period change text view,
 * hiding the view when the value is null. Keyed call 2723 goes to onChanged. The companion's
 * static key 3 passes a string and 10 to ROP and casts the result to Pkl.
 */
package app.core

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.R
import app.core.Pkl
import app.core.ROP

@Keep
internal class PrevPeriodObserver(@JvmField val host: TimeInRangeCard) : Observer<String?> {
    override fun onChanged(t: String?) {
        val prevPeriodChangeView =
            host.findViewById<TextView>(R.id.text_view_prev_period_change)
        // The view is hidden first, so null leaves it hidden. Any non-null value is shown, even an
        // empty one.
        prevPeriodChangeView.visibility = View.GONE
        if (t != null) {
            prevPeriodChangeView.text = t
            prevPeriodChangeView.visibility = View.VISIBLE
        }
    }

    // Dispatches keyed calls to the members of this class.
    fun call(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor SeedProvider.seed())) {
            2723 -> onChanged(os[0] as String?)
        }
        // Null is returned for every key, including 2723.
        return null
    }

    companion object {
        @JvmStatic
        fun callStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedProvider.seed())) {
                3 -> return ROP.oCq(30704, os[0] as String, 10) as Pkl
            }
            return null
        }
    }
}
