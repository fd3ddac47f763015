/*
 * Click listener bound to a GoalTirDetailsCard that routes work through a coded dispatch. One code
 * forwards a request to the card's viewModel, and the companion code returns the larger of two
 * Doubles.
 */
package app.core

import android.view.View

@KeepName
class ClickListener2(@JvmField val vm: GoalTirDetailsCard) : View.OnClickListener {
    // Codes are reduced modulo a runtime key before being matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
            2731 -> {
                vm.viewModel.dispatch(195691)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun onClick(v: View) {
        // The click code is reduced like any other, so its branch depends on the runtime key. An
        // unmatched code does nothing.
        handle(29590, v)
    }

    companion object {
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> return Math.max(os[0] as Double, os[1] as Double)
                else -> return null
            }
        }
    }
}
