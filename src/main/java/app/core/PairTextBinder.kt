/*
 * Observer that shows a StringPair5's two parts in two TextViews when it receives a change. Its
 * companion checks, through BuiFilter, whether a listener reached from an AbstractValue is
 * enabled.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@Keep2
class PairTextBinder<T>(@JvmField val firstView: TextView, @JvmField val secondView: TextView) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        dispatch(359564, t)
    }

    fun invoke(i: Int, vararg objArr: Any?): Any? = dispatch(i, *objArr)

    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2723 -> {
                // In this case the argument must be a StringPair5. Its first part goes to
                // firstView and its second part to secondView.
                val pair = objArr[0] as StringPair5
                firstView.text = pair.first
                secondView.text = pair.second
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val value = objArr[0] as AbstractValue
                    // The listener is reached in two steps, from the value's holder and then from
                    // the holder. A missing listener gives false without calling BuiFilter.
                    val listener = (value.invoke(253244) as ListenerHolder).invoke(35986) as Listener4?
                    return listener?.let { BuiFilter.isBuiEnabled(245570, it) as Boolean } ?: false
                }
            }
            return null
        }
    }
}
