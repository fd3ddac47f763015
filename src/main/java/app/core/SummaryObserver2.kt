/*
 * Observes values from androidx.lifecycle and passes each one, via route, to the owning fragment's
 * cardHolderVm as an updated summary. A static helper converts a millisecond duration to Double.
 */
package app.core

import androidx.lifecycle.Observer
import java.util.concurrent.TimeUnit

/** 类型特定的观察者 */
@KeepMarker4
class SummaryObserver2<T>(@JvmField val owner: CardHolderFragment) : Observer<T> {

    private fun applySummary(summary: ParcelableServiceStub) {
        val cardFragment3 = owner.cardHolderVm
        // Nothing is updated while cardHolderVm is null.
        cardFragment3?.updatedSummary(summary)
    }

    private fun route(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2723 -> applySummary(os[0] as ParcelableServiceStub)
        }
        return null
    }

    companion object {

        /** 以毫秒为单位的 [Long] 时长转为 [Double] */
        @JvmStatic
        fun toMillisDouble(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val duration = os[0] as Long
                val unit = TimeUnit.MILLISECONDS
                (TimeConverter.convertDuration(180341, duration, unit) as Double).toDouble()
            }
            else -> null
        }

    }

    fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    override fun onChanged(t: T) {
        // The value is cast to ParcelableServiceStub and applied only when 14234 lands on the 2723
        // remainder.
        route(14234, t)
    }

}
