/*
 * A LiveData observer that writes a StringPair5 into two TextViews, routing onChanged through a
 * key-dependent selector.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@Keep2
class DualTextObserver<T>(
    val firstView: TextView,
    val secondView: TextView
) : Observer<T> {

    // The selector is reduced by the runtime key before it picks a branch.
    private fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeySeed.current())) {
            // The first value goes to firstView and the second to secondView; any other branch
            // leaves both views untouched.
            2723 -> {
                val pair = os[0] as StringPair5
                firstView.text = pair.first
                secondView.text = pair.second
                null
            }
            else -> null
        }

    operator fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    override fun onChanged(value: T) {
        dispatch(378749, value)
    }
}
