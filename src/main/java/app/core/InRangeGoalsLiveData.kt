/*
 * Builds the goal text for a time-in-range card from an InRangeGoals value and posts it to the
 * card's LiveData. Calls enter through dispatch, which reduces the selector by a key-derived
 * modulus; the one handled case needs a Context for resource lookup, and every other remainder is
 * passed on to the base class. The companion separately offers a byte-array walker.
 */
package app.core

import android.content.Context

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.InRangeGoals

import java.text.NumberFormat

@KeepMarker4
class InRangeGoalsLiveData(@JvmField val card: GoalTimeInRangeCard, @JvmField val goals: InRangeGoals) :
    LambdaBase<Unit>(1), Dispatchable16<Context, Unit> {

    override fun dispatch(i: Int, vararg o: Any?): Any? = invokeView(i, *o)

    private fun invokeView(i: Int, vararg o: Any?): Any? {
        val selector = i % (KeyState.key() xor 0x4f9f5f50)
        return when (selector) {
            1298 -> {
                val context = o[0] as Context

                context.resources.run {
                    // The target percent is formatted by Element3.buildPm, and only the first
                    // element of the returned pair is used as the format argument.
                    getString(R.string.goalTimeInRange_yourGoalFormat, (Element3.buildPm(326146, goals.targetPercent.toDouble(), 0, 1, null) as Pair<*, *>).first as String).apply {
                        // toInt() drops any fractional part, so the same whole number drives both
                        // the displayed count and the plural form.
                        val days = goals.daysInRange.toInt()
                        val formattedDays = NumberFormat.getInstance().format(days)
                        val timesLabel = getQuantityString(R.plurals.goalTimeInRange_times__pluralizableFormat, days)
                        // postValue may be called from a background thread; LiveData delivers the
                        // latest value on the main thread.
                        card.goalData.postValue(SingleLiveEvent(
                            this,
                            formattedDays,
                            timesLabel,
                            0,
                            8,
                        ))
                    }
                }
                Unit
            }
            else -> super.dispatch(selector, *o)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchBytes(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> return MessageBuilder5()
                3 -> {
                    val byteArray = os[0] as ByteArray
                    @Suppress("UNCHECKED_CAST")
                    val action = os[1] as BinaryOp<Int, Any?, Unit>
                    var index = 0
                    for (b in byteArray) {
                        // Each byte is paired with its zero-based position; the walk always
                        // returns null.
                        action.invoke(index++, ByteValues.wrap(b))
                    }
                }
            }
            return null
        }
    }
}
