/*
 * Forwards radio-group selection changes to a date picker view model as a days-count update. The
 * checked button id is passed on unchanged. The same update can also be reached through a
 * selector-based dispatch entry.
 */
package app.core

import android.widget.RadioGroup
import com.fendaria.clarity.mobile.mvvm.cards.viewModels.DatePickerViewModel

@KeepMarker4
class DatePickerRadioListener(val model: DatePickerViewModel) : RadioGroup.OnCheckedChangeListener {

    /**
     * The group is ignored; only the checked button id reaches the view model.
     */
    private fun handleDaysCount(group: RadioGroup?, checkedId: Int) {
        model.onDaysCountUpdate(checkedId)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        handleDaysCount(group, checkedId)
    }

    companion object {
        /**
         * Returns an independent copy, so later writes to the result leave the input array
         * untouched.
         */
        fun copyInts(ints: IntArray): IntArray {
            return ints.copyOf()
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo a key-derived value; only the 2725 case runs the update,
        // and both paths return null.
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2725 -> handleDaysCount(args[0] as RadioGroup?, args[1] as Int)
            else -> return null
        }
        return null
    }
}
