/*
 * Observer that passes each changed value through dispatch, where it must be a StringPair4; its
 * first half goes to the title view and its second to the subtitle view.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

class TextBinder4<T>(
    val titleView: TextView,
    val subtitleView: TextView,
) : Observer<T> {
    fun dispatch(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
        2723 -> run {
            val pair = args[0] as StringPair4

            titleView.text = pair.first
            subtitleView.text = pair.second
            null
        }
        else -> null
    }

    override fun onChanged(value: T) {
        dispatch(244454, value)
    }
}
