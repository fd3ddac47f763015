/*
 * Observer that, on each change, casts the emitted value to TextTriple and writes its first,
 * second and third parts into the primary, secondary and tertiary TextViews. Its companion sums an
 * array of bytes.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

class SummaryTextBinder<T>(
    val primaryText: TextView,
    val secondaryText: TextView,
    val tertiaryText: TextView
) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a TextTriple throws ClassCastException here.
        bindValues(value as TextTriple)
    }

    private fun bindValues(triple: TextTriple) {
        primaryText.text = triple.first
        secondaryText.text = triple.second
        tertiaryText.text = triple.third
    }

    companion object {
        @JvmStatic
        fun sumBytes(bytes: Array<Byte>): Int {
            var sum = 0
            for (b in bytes) {
                // Bytes are signed, so an array of -1 and 2 sums to 1, not 256.
                sum += b
            }
            return sum
        }
    }
}
