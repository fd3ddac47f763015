/*
 * Observer that rebuilds the donut chart inside an InsulinSummaryView from InsulinStatistics on
 * each LiveData change. onChanged forwards the value to the handler with a fixed code, and the
 * branch taken depends on its remainder modulo the DispatchKey-derived divisor. The 2723 branch
 * empties the donut's segment list and appends a fast-acting segment, then a long-acting one, each
 * with its colour and label resources. It then makes one more static call on the card.
 */
package app.core

import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.InsulinStatistics

import java.util.ArrayList

/**
 * LiveData observer that binds InsulinStatistics to InsulinSummaryView.
 */
@KeepMarker4
class InsulinCardObserver<T>(@JvmField val card: InsulinSummaryView) : Observer<T> {

    // Routes an operation code to its handler.
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2723 -> {
                // A value that is not InsulinStatistics, including null, makes this cast throw
                // before the chart is touched.
                val stats = args[0] as InsulinStatistics
                val card: LinearLayout = this.card
                (InsulinSummaryView.dispatchStatic(253248, card) as InsulinDonutView).segments.clear()
                val fastSegments: ArrayList<InsulinSegment> =
                    (InsulinSummaryView.dispatchStatic(253248, card) as InsulinDonutView).segments
                val fastActingPercent = stats.fastActingPercent
                val fastColor = card.context.getColor(R.color.colorFastActingInsulin)
                val fastLabel = card.context.getString(R.string.insulinCard_fastActing)
                fastSegments.add(InsulinSegment(fastActingPercent, fastColor, fastLabel))
                val longSegments: ArrayList<InsulinSegment> =
                    (InsulinSummaryView.dispatchStatic(253248, card) as InsulinDonutView).segments
                val longActingPercent = stats.longActingPercent
                val longColor = card.context.getColor(R.color.colorLongActingInsulin)
                val longLabel = card.context.getString(R.string.insulinCard_longActing)
                longSegments.add(InsulinSegment(longActingPercent, longColor, longLabel))
                // This call runs only after both segments have been added to the list.
                InsulinSummaryView.dispatchStatic(42212, card)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun onChanged(stats: T?) {
        handle(121670, stats)
    }
}
