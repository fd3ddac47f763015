/*
 * TextBinder3 is a LiveData observer that writes each changed value into its TextView. onChanged
 * forwards the value by key, and the 2723 handler sets it as the text as a nullable String.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

class TextBinder3<T>(val textView: TextView) : Observer<T> {
    fun dispatchCall(i: Int, vararg os: Any?): Any? = setTextOp(i, *os)

    override fun onChanged(value: T) {
        setTextOp(244454, value)
    }

    private fun setTextOp(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2723 -> {
                val s = os[0] as String?
                textView.setText(s)
                return null
            }
            else -> return null
        }
    }
}
