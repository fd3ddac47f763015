/*
 * Observer that writes each changed value, as a range string, into the tir_range_settings text
 * view of both the same-day-and-night and the different-day-and-night layouts under a
 * TirDetailsCard. onChanged forwards to dispatch with a fixed selector, and dispatch chooses its
 * branch from the selector's remainder against a modulus derived from KeyState.key().
 */
package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R

/**
 * Observer that writes the received range text into both the combined
 * day-and-night layout and the separate day/night layout.
 */
@Keep2
class DayNightBinder<T> (
    val rootView: TirDetailsCard,
) : Observer<Any?> {
    /**
     * Every change goes through dispatch, so the value must be a String when the range branch is
     * chosen, or the cast there throws.
     */
    override fun onChanged(value: Any?) {
        dispatch(29582, value)
    }

    /** Sets the received range text on both layouts. */
    fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
        2723 -> {
        val range = args[0] as String
        val combinedLayout = rootView.findViewById<ViewGroup>(R.id.layout_day_and_night_same)
        val separateLayout = rootView.findViewById<ViewGroup>(R.id.layout_day_and_night_different)

        // Both layouts get the same text, so the range is shown whichever layout is visible; each
        // lookup is dereferenced without a null check.
        combinedLayout.findViewById<TextView>(R.id.tir_range_settings).text = range
        separateLayout.findViewById<TextView>(R.id.tir_range_settings).text = range
        null}

        else -> null
    }
    companion object {
        @JvmStatic
        fun lookupOrCompute(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
            val store = args[0] as Map<Any?, Any?>
            val key = args[1]
            val factory = args[2] as Invoker13<Any?>
            // Returns the stored value for key and calls the factory only when the map yields
            // null; the factory's result is not stored back.
            store.get(key) ?: factory.dispatch(208146)}

            else -> null
        }
    }
}
