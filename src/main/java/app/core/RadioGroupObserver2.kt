/*
 * Checks the radio button whose id comes from invoking each emitted SelectedOption. Its companion
 * throws ResourceUseError with the given message.
 */
package app.core

import android.widget.RadioGroup
import androidx.lifecycle.Observer

@DexObfuscated
class RadioGroupObserver2<T>(@JvmField val radioGroupIdX: RadioGroup) : Observer<T> {
    private fun checkSelected(id: SelectedOption) {
        radioGroupIdX.check(id())
    }

    override fun onChanged(t: T) {
        // A value that is not a SelectedOption fails this cast with ClassCastException.
        checkSelected(t as SelectedOption)
    }

    companion object {
        @JvmStatic
        fun failWithMessage(message: String): Nothing =
            throw ResourceUseError(StringBuilder().append("").append(message).toString())
    }
}
